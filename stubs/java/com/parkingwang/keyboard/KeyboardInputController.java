// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers. Puts a plate number into
// the attached input view.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;

public class KeyboardInputController {

    private final InputView inputView;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
    }

    /**
     * Shows number in the input view. lockType fixes the plate type (7 or 8 characters) in the
     * library; this stand-in always offers the eighth (new-energy) field, so there is no type to lock.
     */
    public void updateNumberLockType(String number, boolean lockType) {
        inputView.updateNumber(number);
    }
}

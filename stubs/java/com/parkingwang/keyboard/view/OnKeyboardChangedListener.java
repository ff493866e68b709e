// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers.
package com.parkingwang.keyboard.view;

import com.parkingwang.keyboard.engine.KeyboardEntry;

public interface OnKeyboardChangedListener {

    /** A text key was pressed; its text is already in the input view. */
    void onTextKey(String text);

    /** The delete key was pressed; the input view has already dropped a character. */
    void onDeleteKey();

    /** The confirm key was pressed. */
    void onConfirmKey();

    /** The keyboard now shows another key set. */
    void onKeyboardChanged(KeyboardEntry keyboard);
}

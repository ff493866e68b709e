// Stand-in for the parkingwang plate keyboard (com.parkingwang:keyboard), not served by the
// registry: a small working replacement written from the app's callers. A plate keyboard shown at
// the bottom of the activity's content; attach binds it to an InputView, whose taps show it.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {

    private final KeyboardView keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
    }

    public void attach(InputView inputView, Activity activity) {
        controller = new KeyboardInputController(inputView);
        keyboardView.bindInputView(inputView);
        inputView.setOnClickListener(v -> {
            if (!isShown()) {
                show(activity);
            }
        });
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public void show(Activity activity) {
        if (isShown()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(Activity activity) {
        if (isShown()) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }
}

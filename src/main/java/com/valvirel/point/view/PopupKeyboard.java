package com.valvirel.point.view;

import android.app.Activity;
import android.content.Context;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

/**
 * 车牌号输入键盘弹窗（会员、车队成员、积分赠送页面使用）。
 * It wraps the plate keyboard library's popup and keeps the same calls: attach the InputView
 * once, then show/dismiss per tap; number locking goes through getController().
 */
public class PopupKeyboard {

    private final com.parkingwang.keyboard.PopupKeyboard mKeyboard;

    public PopupKeyboard(Context context) {
        mKeyboard = new com.parkingwang.keyboard.PopupKeyboard(context);
    }

    /**
     * 绑定车牌输入框，必须在 show 之前调用
     */
    public void attach(InputView inputView, Activity activity) {
        mKeyboard.attach(inputView, activity);
    }

    public KeyboardView getKeyboardView() {
        return mKeyboard.getKeyboardView();
    }

    public KeyboardInputController getController() {
        return mKeyboard.getController();
    }

    public void show(Activity activity) {
        mKeyboard.show(activity);
    }

    public void dismiss(Activity activity) {
        mKeyboard.dismiss(activity);
    }

    public boolean isShown() {
        return mKeyboard.isShown();
    }
}

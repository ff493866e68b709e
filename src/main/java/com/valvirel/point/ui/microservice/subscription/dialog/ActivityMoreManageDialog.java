/*
 * Shows a bottom sheet with four actions for an activity (share to a WeChat friend, share to
 * Moments, edit, delete) plus a cancel button. onCreate inflates the layout, wires the clicks in
 * initView and pins the window to the bottom at full width. Each action click closes the sheet and
 * then calls the matching method of the listener set through setButtonClickListen. With no
 * listener set, the four actions do nothing and the sheet stays open; only cancel still closes it.
 */
package com.valvirel.point.ui.microservice.subscription.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

//活动管理中更多按钮弹框
public class ActivityMoreManageDialog extends Dialog {
    private Context mContext;

    private TextView tvCancel;
    private LinearLayout llShareToWeChat, llShareToMoments,llDelete,llEdit;

    private ChooseDialogButtonListen chooseDialogButtonListen;

    public ActivityMoreManageDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_more_manage);

        initView();
        // requireNonNull makes a missing window fail here at once; the window is anchored to the
        // bottom edge at full width.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zero decor padding removes the theme's inset so the sheet reaches both screen sides.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        //设置窗口入场动画
        getWindow().setWindowAnimations(R.style.dialog_style);

        // The back key does not close the sheet; cancel or an action with a listener set are the
        // only ways out.
        setCancelable(false);
    }

    private void initView() {
        llShareToWeChat = (LinearLayout) findViewById(R.id.llShareToWeChat);
        llShareToMoments = (LinearLayout) findViewById(R.id.llShareToMoments);
        llDelete = (LinearLayout) findViewById(R.id.llDelete);
        llEdit = (LinearLayout) findViewById(R.id.llEdit);
        tvCancel = (TextView) findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(view ->dismiss());

        //分享到微信好友
        llShareToWeChat.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null) {
                // The sheet is closed first and the callback runs after, the same order for all
                // four actions.
                dismiss();
                chooseDialogButtonListen.clickShareWeChat();
            }
        });

        //分享到微信朋友圈
        llShareToMoments.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null) {
                dismiss();
                chooseDialogButtonListen.clickShareMoments();
            }
        });

        //编辑
        llEdit.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null) {
                dismiss();
                chooseDialogButtonListen.clickEdit();
            }
        });

        //删除
        llDelete.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null) {
                dismiss();
                chooseDialogButtonListen.clickDelete();
            }
        });
    }

    /**
     * The click handlers read this field at click time, so the listener can be set before or after
     * show().
     */
    public void setButtonClickListen(ChooseDialogButtonListen listen) {
        this.chooseDialogButtonListen = listen;
    }

    //点击按钮的回调
    public interface ChooseDialogButtonListen{

        //分享到微信好友
        void clickShareWeChat();

        //分享到微信朋友圈
        void clickShareMoments();

        //编辑
        void clickEdit();

        //删除
        void clickDelete();

    }
}

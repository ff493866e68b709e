/*
 * Shows a centred dialog, which back press and outside touches cannot close, where the user picks
 * one of three destinations, in-app, WeChat or Moments, when following a user. Each option row
 * closes the dialog first and then calls the matching ClickButtonListen method, while the close
 * icon only dismisses. Without a listener, option clicks are ignored and the dialog stays open.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 关注用户的时候，添加内容到什么位置的弹窗
 */
public class FollowTypeChooseDialog extends Dialog {

    private Context mContext;
    private LinearLayout ll_followToApp; //添加到应用内
    private LinearLayout ll_followToWeChat; //添加到微信
    private LinearLayout ll_followToMoments; //添加到朋友圈
    private ImageView iv_close;

    private ClickButtonListen listen;

    public FollowTypeChooseDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_type_choose);
        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        //设置显示效果
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Decor view padding of 100 pixels per side is narrower than in the other dialogs here,
        // leaving this one as wide as the screen minus 200 pixels.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);  //设置间距
        getWindow().setAttributes(params);
        // Since back press and outside touches cannot close it, the close icon is the only exit
        // that works when no listener is set.
        setCancelable(false);//点击空白处无法取消弹窗
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        ll_followToApp = findViewById(R.id.ll_followToApp);
        ll_followToWeChat = findViewById(R.id.ll_followToWeChat);
        ll_followToMoments = findViewById(R.id.ll_followToMoments);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        ll_followToApp.setOnClickListener(v -> { //应用内
            if(listen != null){
                dismiss();
                listen.toApp();
            }

        });
        ll_followToWeChat.setOnClickListener(v -> { //微信
            if(listen != null){
                dismiss();
                listen.toWeChat();
            }
        });
        ll_followToMoments.setOnClickListener(v -> {
            if(listen != null){ //朋友圈
                dismiss();
                listen.toMoments();
            }
        });
    }

    /**
     *
     * 描述: 设置点击回调
     */
    public void setListen(ClickButtonListen listen) {
        // May be set or replaced at any time before a click, because the click lambdas read this
        // field when they fire, not when initView ran.
        this.listen = listen;
    }

    /**
     * 描述:  对外提供一个点击监听的对象
     */
    public interface ClickButtonListen {
        void toApp();

        void toWeChat();

        void toMoments();
    }


}

/*
 * Bottom-anchored, full-width sheet offering two share targets; choosing either dismisses the
 * dialog and then notifies the listener, while the close text only dismisses.
 */
package com.valvirel.point.ui.mine.dialog;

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

public class ShareAppChannelDialog extends Dialog {

    private Context mContext;
    /**
     * While null, tapping either share row does nothing and the sheet stays open.
     */
    private ClickButtonListen listen;

    private TextView tv_close;
    private LinearLayout ll_shareToWeChat,ll_shareToMoments;

    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    public ShareAppChannelDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_app_channel);
        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zero padding lets the sheet span the whole width at the bottom, unlike the centred
        // dialogs with side padding.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.dialog_style);
        // With cancelling off, back presses do not close it; the close text or a share target is
        // needed.
        setCancelable(false);
    }

    private void initView() {
        tv_close = findViewById(R.id.tv_close);
        ll_shareToWeChat = findViewById(R.id.ll_shareToWeChat);
        ll_shareToMoments = findViewById(R.id.ll_shareToMoments);

        tv_close.setOnClickListener(view -> dismiss());
        ll_shareToWeChat.setOnClickListener(view -> {
            if (listen != null){
                dismiss();
                listen.shareToWeChat();
            }
        });
        ll_shareToMoments.setOnClickListener(view -> {
            if (listen != null){
                dismiss();
                listen.shareToMoments();
            }
        });

    }

    /**
     * Each method runs once per tap on its row, after dismiss() has already been called.
     */
    public interface ClickButtonListen {
        void shareToWeChat();

        void shareToMoments();
    }
}

/*
 * Shows a centered, non-cancelable dialog with a close icon and two share targets, and passes the
 * chosen target to a ClickButtonListen registered through setListen. The listener is reached only
 * through the two option rows, and only when one has been set.
 */
package com.valvirel.point.ui.microservice.information.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvirel.point.R;

import java.util.Objects;

public class InfoShareChooseDialog extends Dialog {
    private Context mContext;
    private ImageView iv_close;
    private ClickButtonListen listen;
    private LinearLayout ll_followToWeChat,ll_followToMoments;

    public InfoShareChooseDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_share_choose);
        initView();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The 100-pixel side padding on the decor view insets the match-parent width, so the
        // dialog sits 100 px in from each screen edge.
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(lp);
        // With cancel turned off, a back press or an outside touch does not close the dialog, so
        // the close icon is the only way out without choosing.
        setCancelable(false);
    }
    private void initView(){
        iv_close = findViewById(R.id.iv_close);
        ll_followToWeChat = findViewById(R.id.ll_followToWeChat);
        ll_followToMoments = findViewById(R.id.ll_followToMoments);
        iv_close.setOnClickListener(view -> dismiss());
        // With no listener set, a tap does nothing and the dialog stays open; with one, the dialog
        // is dismissed first and then toWeChat runs.
        ll_followToWeChat.setOnClickListener(view -> {
            if (listen != null){
                dismiss();
                listen.toWeChat();
            }
        });
        ll_followToMoments.setOnClickListener(view -> {
            if (listen != null){
                dismiss();
                listen.toMoments();
            }
        });
    }

    public void setListen(ClickButtonListen listen){
        this.listen = listen;
    }

    public interface ClickButtonListen{
        void toWeChat();
        void toMoments();
    }

}

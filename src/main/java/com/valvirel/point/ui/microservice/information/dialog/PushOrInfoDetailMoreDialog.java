/*
 * Shows a bottom sheet with share-to-WeChat, share-to-Moments, delete and cancel actions, and
 * reports the chosen action to a ChooseDialogButtonListen. The deleteType field ties the delete
 * row's look to its behaviour. setDeleteButtonType repaints the row and stores the type, and the
 * delete click fires only while the type is 1. setDeleteButtonType writes to views found in
 * initView, so it must run after onCreate, that is, after the dialog is created or shown.
 */
package com.valvirel.point.ui.microservice.information.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class PushOrInfoDetailMoreDialog extends Dialog {
    private Context mContext;
    private LinearLayout llShareToWeChat, llShareToMoments, llDelete;
    private ChooseDialogButtonListen chooseDialogButtonListen;
    private TextView tvCancel;
    private ImageView ivDeleteImage;
    private TextView tvDeleteWord;

    //想要在该变量设置 不可以进行点击的文字，则该变量需要在 这个点击回调前进行设置
    private int deleteType = 1;


    public PushOrInfoDetailMoreDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_or_info_detail_more);
        initView();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        // The window is anchored at the bottom at full width with no padding, and dialog_style
        // supplies its window animations.
        getWindow().setWindowAnimations(R.style.dialog_style);
        setCancelable(false);
    }
    private void initView(){
        llShareToWeChat = findViewById(R.id.llShareToWeChat);
        llShareToMoments = findViewById(R.id.llShareToMoments);
        llDelete = findViewById(R.id.llDelete);
        ivDeleteImage = findViewById(R.id.ivDeleteImage);
        tvDeleteWord = findViewById(R.id.tvDeleteWord);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view -> dismiss());
        // The share rows ignore deleteType. Like delete, they dismiss the dialog before calling
        // back and do nothing when no listener is set.
        llShareToWeChat.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null){
                dismiss();
                chooseDialogButtonListen.clickShareWeChat();
            }
        });
        llShareToMoments.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null){
                dismiss();
                chooseDialogButtonListen.clickShareMoments();
            }
        });
        llDelete.setOnClickListener(view -> {
            // Any deleteType other than 1 turns this tap into a no-op and keeps the dialog open,
            // so a greyed-out row cannot be used.
            if (chooseDialogButtonListen != null && deleteType == 1){
                dismiss();
                chooseDialogButtonListen.clickDelete();
            }
        });
    }

    public void setButtonClickListen(ChooseDialogButtonListen listen){
        this.chooseDialogButtonListen = listen;
    }


    public void setDeleteButtonType(int deleteType){
        this.deleteType = deleteType;
        // Worked case: 3 paints a grey bin and the label "deleted", and the stored 3 blocks the
        // click handler. A value outside 1 to 3 changes no view but still disables delete, because
        // only 1 passes the check.
        switch (this.deleteType){
            case 2:
                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_grey);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvDeleteWord.setText("不可删除");
                break;
            case 3:
                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_grey);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvDeleteWord.setText("已删除");
                break;
            case 1:
                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_red);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
                tvDeleteWord.setText("删除");
                break;
            default:break;
        }
    }



    public interface ChooseDialogButtonListen{
        void clickDelete();
        void clickShareWeChat();
        void clickShareMoments();
    }
}

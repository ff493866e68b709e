/*
 * Shows a bottom sheet with edit, delete and cancel actions for an item, and reports edit or
 * delete to a ChooseDialogButtonListen. A single deleteType gates both actions: either click fires
 * only while it is 1, after the dialog is dismissed. Two setters store the type and restyle the
 * rows. setDeleteButtonType hides the edit row and styles only delete, while setDeleteAndEditType
 * styles both. Both setters touch views bound in initView, so they must be called after onCreate
 * has run.
 */
package com.valvirel.point.ui.microservice.information.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class PushOrInfoManagerDialog extends Dialog {
    private Context mContext;
    private LinearLayout llEdit, llDelete;
    private ChooseDialogButtonListen chooseDialogButtonListen;
    private TextView tvCancel;
    private ImageView ivEditImage, ivDeleteImage;
    private TextView tvEditWord, tvDeleteWord;

    //想要在该变量设置 不可以进行点击的文字，则该变量需要在 这个点击回调前进行设置
    private int deleteType = 1;


    public PushOrInfoManagerDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_or_info_manager);
        initView();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        // The window is anchored at the bottom at full width with no padding, and dialog_style
        // gives it its animations. With cancel disabled, the cancel text is the only way to close
        // the sheet without acting.
        getWindow().setWindowAnimations(R.style.dialog_style);
        setCancelable(false);
    }
    private void initView(){
        llEdit = findViewById(R.id.llEdit);
        llDelete = findViewById(R.id.llDelete);
        ivEditImage = findViewById(R.id.ivEditImage);
        ivDeleteImage = findViewById(R.id.ivDeleteImage);
        tvEditWord = findViewById(R.id.tvEditWord);
        tvDeleteWord = findViewById(R.id.tvDeleteWord);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view -> dismiss());
        llEdit.setOnClickListener(view -> {
            // The edit tap is also gated by deleteType, so a type that blocks delete blocks edit
            // too, even while the edit row is visible.
            if (chooseDialogButtonListen != null && deleteType == 1){
                dismiss();
                chooseDialogButtonListen.clickEdit();
            }
        });
        llDelete.setOnClickListener(view -> {
            if (chooseDialogButtonListen != null && deleteType == 1){
                dismiss();
                chooseDialogButtonListen.clickDelete();
            }
        });
    }

    public void setButtonClickListen(ChooseDialogButtonListen listen){
        this.chooseDialogButtonListen = listen;
    }


    /**
     * Use this when only delete applies. The edit row is set to GONE before the switch, so it is
     * hidden whatever the type. A later setDeleteAndEditType does not show it again, because that
     * method never changes visibility.
     */
    public void setDeleteButtonType(int deleteType){
        this.deleteType =deleteType;
        llEdit.setVisibility(View.GONE);
        switch (deleteType){
            case 1:
                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_red);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
                tvDeleteWord.setText("删除");
                break;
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
            default:break;
        }
    }


    /**
     * Keeps the edit row's current visibility and restyles both rows together. 1 shows a blue edit
     * icon and a red bin with active text. 2 greys both rows with "cannot edit" and "cannot
     * delete". 3 greys both with "cannot edit" and "deleted". Any other value leaves the views
     * unchanged but still blocks both taps.
     */
    public void setDeleteAndEditType(int deleteType){
        this.deleteType = deleteType;
        switch (deleteType){
            case 1:
                ivEditImage.setImageResource(R.mipmap.icon_edit_round_blue);
                tvEditWord.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
                tvEditWord.setText("修改文章");

                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_red);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_six_2019));
                tvDeleteWord.setText("删除");
                break;
            case 2:
                ivEditImage.setImageResource(R.mipmap.icon_edit_round_grey);
                tvEditWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvEditWord.setText("不可修改");

                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_grey);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvDeleteWord.setText("不可删除");
                break;
            case 3:
                ivEditImage.setImageResource(R.mipmap.icon_edit_round_grey);
                tvEditWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvEditWord.setText("不可修改");

                ivDeleteImage.setImageResource(R.mipmap.icon_waste_bin_grey);
                tvDeleteWord.setTextColor(mContext.getResources().getColor(R.color.text_color_153));
                tvDeleteWord.setText("已删除");
                break;
            default:break;
        }
    }

    public interface ChooseDialogButtonListen{
        void clickDelete();
        void clickEdit();
    }
}

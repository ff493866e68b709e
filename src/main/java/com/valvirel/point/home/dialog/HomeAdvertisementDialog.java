/*
 * Shows a full-screen dialog holding one advert image and a close button. The constructor keeps
 * the context for Glide, onCreate inflates the layout, looks up the views and stretches the
 * window, and setAdvertImage loads a URL into the image view that onCreate found.
 */
package com.valvirel.point.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;

import java.util.Objects;

/**
 * Describe 广告弹窗
 */
public class HomeAdvertisementDialog extends Dialog {

    /**
     * 数据
     */
    private Context mContext;
    /**
     * 控件
     */
    //广告图片
    private ImageView ivAdvertisementImage;
    //关闭
    private ImageView ivClose;

    public HomeAdvertisementDialog(Context context) {
        // The main_dialog style supplies the dialog theme; the window attributes below then
        // override its size and position.
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views once a
        // content view exists.
        setContentView(R.layout.dialog_home_advertisement);
        initView();
        // getWindow() is not null for a dialog that is being created, so requireNonNull acts only
        // as a guard here.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Removing the decor padding lets the MATCH_PARENT layout reach the screen edges instead
        // of sitting inside the theme's inset.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        // With cancelling turned off, the back key and outside touches do not close the dialog;
        // the user closes it with the close button.
        setCancelable(false);
    }

    /**
     * @Title: initView
     * @Description: 初始化View
     */
    private void initView() {
        //广告图片
        ivAdvertisementImage = findViewById(R.id.ivAdvertisementImage);
        //关闭
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * @Description 设置广告图片
     */
    public void setAdvertImage(String advertImage) {
        // The image view is assigned in onCreate, so call this only after show() has created the
        // dialog; Glide loads the URL asynchronously.
        Glide.with(mContext).load(advertImage).into(ivAdvertisementImage);
    }
}

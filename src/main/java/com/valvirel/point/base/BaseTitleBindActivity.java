/*
 * Activity base that fixes the outer binding to a shared shell layout and lets subclasses supply
 * their own content binding. Base onCreate calls initViews, which builds the page with initPage
 * and then calls initChildViews; afterViews simply forwards to afterChildViews. initPage
 * optionally puts a title bar into flTitle, adds the subclass content to flContent and routes the
 * drag button's clicks to onClick. The shell binding stays in baseBinding and the subclass binding
 * goes in viewBinding.
 */
package com.valvirel.point.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valvirel.point.databinding.ActivityBaseTitleBinding;
import com.valvirel.point.databinding.LayoutTitleTopBinding;

public abstract class BaseTitleBindActivity<T extends ViewBinding> extends BaseBindActivity<ActivityBaseTitleBinding> {

    protected LayoutTitleTopBinding layoutTitleTopBinding;

    protected T viewBinding;

    @Override
    protected ActivityBaseTitleBinding getBindView() {
        return ActivityBaseTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initPage();
        initChildViews(savedInstanceState);
    }

    protected abstract void initChildViews(Bundle savedInstanceState);

    @Override
    public void afterViews() {
        afterChildViews();
    }

    protected abstract void afterChildViews();

    private void initPage() {
        // Type 0 adds no title bar and leaves layoutTitleTopBinding null, so the title and
        // right-button setters must only be called when getTitleType is non-zero.
        if (getTitleType() != 0) {
            // Inflated with the shell root as parent for layout parameters but not attached, then
            // added to flTitle below.
            layoutTitleTopBinding = LayoutTitleTopBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), false);
            // Per the type table: 1 hides the title and right button, 2 the right button, 3 the
            // right image, 4 the right text; any other non-zero value shows everything.
            if (getTitleType() == 1) {
                layoutTitleTopBinding.tvTitle.setVisibility(View.GONE);
                layoutTitleTopBinding.rlRightBt.setVisibility(View.GONE);
            } else if (getTitleType() == 2) {
                layoutTitleTopBinding.rlRightBt.setVisibility(View.GONE);
            } else if (getTitleType() == 3) {
                layoutTitleTopBinding.ivRightBt.setVisibility(View.GONE);
            } else if (getTitleType() == 4) {
                layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
            }
            layoutTitleTopBinding.ivBack.setOnClickListener(this);
            layoutTitleTopBinding.ivRightBt.setOnClickListener(this);
            layoutTitleTopBinding.tvRightBt.setOnClickListener(this);
            layoutTitleTopBinding.vCoverUp.setOnClickListener(this);
            baseBinding.flTitle.addView(layoutTitleTopBinding.getRoot());
        }
        // A null child binding leaves flContent empty and viewBinding null; otherwise the binding
        // stored and added is the one returned by the second call.
        if (getChildBindView() != null) {
            viewBinding = getChildBindView();
            baseBinding.flContent.addView(viewBinding.getRoot());
        }
        baseBinding.dragButton.setOnClickListener(this);
    }

    protected abstract T getChildBindView();

    /**
     * 头部类型
     *
     * @return 0无头部显示,1标题和右按钮不显示,2右按钮不显示,3右按钮图片不显示,4右按钮文字不显示
     */
    abstract protected int getTitleType();

    /**
     * 设置标题文字
     *
     * @param text
     */
    protected void setTitleText(String text) {
        layoutTitleTopBinding.tvTitle.setText(text);
    }

    /**
     * 设置右按钮文字
     *
     * @param text
     */
    protected void setRightButtonText(String text) {
        layoutTitleTopBinding.tvRightBt.setText(text);
    }

    /**
     * 设置右按钮图片
     *
     * @param img
     */
    protected void setRightButtonImg(int img) {
        layoutTitleTopBinding.ivRightBt.setImageResource(img);
    }

    /**
     * 右侧悬浮按钮
     *
     * @param isShow
     */
    protected void showDragButton(boolean isShow) {
        baseBinding.dragButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; clicks from the right buttons, cover view and drag
        // button arrive too, so subclasses override and can call super to keep the back behaviour.
        if (layoutTitleTopBinding != null && layoutTitleTopBinding.ivBack.equals(v)) {
            finish();
        }
    }

}

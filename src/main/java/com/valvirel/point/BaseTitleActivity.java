/*
 * Abstract base that builds every screen from activity_base_title, filling its title container
 * with layout_title_top and its content container with the subclass layout. onCreate runs in a
 * fixed order: BaseActivity setup, setContentView, initPage, then initView and afterView. Because
 * of that order, the subclass hooks already see the title widgets and the inflated content. The
 * value from getTitleType decides whether the title bar is added and which parts are hidden.
 * Clicks on the back, right image, right text and cover views go to this activity's onClick, which
 * subclasses must implement.
 */
package com.valvirel.point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * @Description: 带有标准标题栏布局的基类
 */
public abstract class BaseTitleActivity extends BaseActivity implements View.OnClickListener {
    private ViewGroup fl_title;
    private ViewGroup fl_content;
    private View titleView;
    private View contentView;

    // 返回按钮
    protected ImageView iv_back;
    // 右侧按钮图标
    protected ImageView iv_right_bt;
    //右侧按钮
    protected RelativeLayout rl_right_bt;
    // 标题
    protected TextView tv_title;
    // 右侧按钮文字
    protected TextView tv_right_bt;
    // 盖帽
    protected View v_coverUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_title);
        initPage();
        initView(savedInstanceState);
        afterView();
    }

    private void initPage() {
        fl_title = (ViewGroup) findViewById(R.id.fl_title);
        fl_content = (ViewGroup) findViewById(R.id.fl_content);
        // With type 0 the title widget fields stay null, so setTitleText and the right-button
        // setters must only be used with a non-zero type.
        if (getTitleType() != 0) {
            titleView = LayoutInflater.from(this).inflate(R.layout.layout_title_top, fl_title, false);
            iv_back = (ImageView) titleView.findViewById(R.id.iv_back);
            iv_right_bt = (ImageView) titleView.findViewById(R.id.iv_right_bt);
            rl_right_bt = (RelativeLayout) titleView.findViewById(R.id.rl_right_bt);
            tv_title = (TextView) titleView.findViewById(R.id.tv_title);
            tv_right_bt = (TextView) titleView.findViewById(R.id.tv_right_bt);
            v_coverUp = titleView.findViewById(R.id.v_coverUp);

            // For example, type 2 hides only the right-button group, while values above 4 hide
            // nothing.
            if (getTitleType() == 1) {
                tv_title.setVisibility(View.GONE);
                rl_right_bt.setVisibility(View.GONE);
            } else if (getTitleType() == 2) {
                rl_right_bt.setVisibility(View.GONE);
            } else if (getTitleType() == 3) {
                iv_right_bt.setVisibility(View.GONE);
            } else if (getTitleType() == 4) {
                tv_right_bt.setVisibility(View.GONE);
            }

            // Listeners are attached whatever the type, including on views that were just hidden.
            iv_back.setOnClickListener(this);
            iv_right_bt.setOnClickListener(this);
            tv_right_bt.setOnClickListener(this);
            v_coverUp.setOnClickListener(this);

            fl_title.addView(titleView);
        }

        // A child layout id of 0 leaves the content container empty.
        if (getChildLayoutId() != 0) {
            // Inflated against fl_content to get its layout params, but attached only by the
            // explicit addView.
            contentView = LayoutInflater.from(this).inflate(getChildLayoutId(), fl_content, false);
            fl_content.addView(contentView);
        }
    }

    /**
     * 设置标题栏的标题
     *
     * @param title
     */
    protected void setTitleText(String title) {
        tv_title.setText(title);
    }

    /**
     * 设置右边按钮的值
     *
     * @param rightText
     */
    protected void setRightButtonText(String rightText) {
        tv_right_bt.setText(rightText);
    }

    /**
     * 设置右边按钮的图片
     *
     * @param rightImgRes
     */
    protected void setRightButtonImg(int rightImgRes) {
        iv_right_bt.setImageResource(rightImgRes);
    }

    /**
     * 初始化视图的变量
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 子类中已经初始化完成变量，接下来使用初始化完成的变量
     */
    protected abstract void afterView();

    /**
     * 设置子类布局
     */
    protected abstract int getChildLayoutId();

    /**
     * 设置标题类型 0，不显示标题栏；1，隐藏标题和右按钮；2，隐藏右按钮；3，隐藏右按钮图标；4，隐藏右按钮文字
     *
     * @return
     */
    protected abstract int getTitleType();

}

/*
 * Wraps an included title bar: the constructor looks up the back area, the title, and the
 * right-side area, text and icon by id, then wires the two click targets. The setters only change
 * what is shown. Clicks are not handled here, so a screen that wants back or right-button
 * behaviour has to receive the NoticeEvent.
 */
package com.valvirel.point;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.point.bean.NoticeEvent;

import de.greenrobot.event.EventBus;

/**
 * 通用标题栏（layout_top，页面中以 common_back 引入）。
 * Back and the right button are only announced over EventBus as TAG_CLOSE_ACTIVITY and
 * TAG_DO_RIGHT; the screen that is current (NotiTag.equalsTags) acts on them.
 */
public class HeadView {

    private ViewGroup mViewGroup;

    private ImageView ivBack;

    private LinearLayout llBack;

    private TextView tvTitle;

    private RelativeLayout rlRight;

    private TextView tvRight;

    private ImageView ivRight;

    /**
     * viewGroup must contain all six ids; a missing one leaves its field null, and the listener or
     * setter that uses it then throws NullPointerException.
     */
    public HeadView(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
        ivBack = mViewGroup.findViewById(R.id.top_view_close_iv);
        llBack = mViewGroup.findViewById(R.id.top_view_close_ll);
        tvTitle = mViewGroup.findViewById(R.id.top_view_title_tv);
        rlRight = mViewGroup.findViewById(R.id.top_view_right_rl);
        tvRight = mViewGroup.findViewById(R.id.top_view_right_tv);
        ivRight = mViewGroup.findViewById(R.id.top_view_right_iv);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NoticeEvent("TAG_CLOSE_ACTIVITY"));
            }
        });

        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right text is read at click time, so a later setRightText changes what is
                // sent; with nothing set it is "".
                EventBus.getDefault().post(new NoticeEvent("TAG_DO_RIGHT", getRightText()));
            }
        });
    }

    public void setLeftImage(int imageRes) {
        ivBack.setImageResource(imageRes);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /**
     * 右侧显示文字（同时隐藏右侧图标）
     */
    public void setRightText(String right) {
        // Shows the text and hides the icon, but does not make rlRight visible again after
        // setHiddenRight.
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setText(right);
    }

    /**
     * 右侧文字，未设置时为 ""
     */
    public String getRightText() {
        return tvRight.getText() == null ? "" : tvRight.getText().toString();
    }

    /**
     * 隐藏整个右侧可点击区域
     */
    public void setHiddenRight() {
        // Hiding rlRight removes the text, the icon and their click target together.
        rlRight.setVisibility(View.GONE);
    }
}

/*
 * Wraps an already inflated header bar, looking up its back, title and right-hand views once in
 * the constructor. Clicks are not handed to callbacks: the back area posts a close notice on the
 * default EventBus, and the right area posts a notice that carries the right-hand text. The
 * setters switch the right slot between text mode and image mode, and show or hide the left or
 * right area.
 */
package com.valvirel.point;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.valvirel.point.bean.NoticeEvent;

import de.greenrobot.event.EventBus;

public class HeadViolationView {

    private ViewGroup mViewGroup ;

    private ImageView ivBack;

    private LinearLayout llBack;

    private TextView tvTitle ;

    private RelativeLayout rlRight;

    private TextView tvRight;

    private ImageView ivRight;

    /**
     * The view group must contain all six ids, because the listeners are attached to llBack and
     * rlRight at once, with no null check.
     */
    public HeadViolationView(ViewGroup viewGroup){
        mViewGroup = viewGroup ;
        ivBack=mViewGroup.findViewById(R.id.top_view_close_iv);
        llBack=mViewGroup.findViewById(R.id.top_view_close_ll);
        tvTitle=mViewGroup.findViewById(R.id.top_view_title_tv);
        rlRight=mViewGroup.findViewById(R.id.top_view_right_rl);
        tvRight=mViewGroup.findViewById(R.id.top_view_right_tv);
        ivRight=mViewGroup.findViewById(R.id.top_view_right_iv);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new NoticeEvent("TAG_CLOSE_ACTIVITY"));
            }
        });

        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The payload is the text view's current text, or an empty string when getText is
                // null. After setRightImage the text view is hidden but keeps its last text, so
                // that text is still sent.
                EventBus.getDefault().post(new NoticeEvent("TAG_DO_RIGHT",tvRight.getText()==null?"":tvRight.getText().toString()));
            }
        });
    }

    public RelativeLayout getRlRight() {
        return rlRight;
    }

    public void setLeftImage(int imageRes) {
        ivBack.setImageResource(imageRes);
    }

    /**
     * setRightImage and setRightText each hide the other view, so whichever was called last
     * decides what the right slot shows.
     */
    public void setRightImage(int imageRes){
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(imageRes);
    }

    public void setRightText(String right){
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setText(right);
    }

    public void setColorText(@ColorInt int color){
        tvRight.setTextColor(color);
    }

    public void setTitleText(String title){
        tvTitle.setText(title);
    }

    /**
     * Hiding the whole right area also removes its click target, so no right-hand notice can be
     * posted until cancelHiddenRight makes it visible again.
     */
    public void setHiddenRight(){
        rlRight.setVisibility(View.GONE);
    }

    public void cancelHiddenRight(){
        rlRight.setVisibility(View.VISIBLE);
    }

    public void setHiddenLeft(){
        llBack.setVisibility(View.GONE);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}

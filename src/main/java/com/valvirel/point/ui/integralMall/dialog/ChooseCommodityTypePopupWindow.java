/*
 * Shows a full-screen popup holding a three-column grid of commodity types and passes the type the
 * user taps to the caller's ChooseCategory callback. The constructor inflates the view and builds
 * the adapter before it configures the window, so setTypeList can be called at any point after
 * construction. The adapter reports taps back through clickItem, which only forwards them. Tapping
 * the background layout closes the window.
 */
package com.valvirel.point.ui.integralMall.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.integralMall.adapter.CommodityTypeAdapter;
import com.valvirel.point.ui.integralMall.bean.IntegralCommodityType;

import java.util.ArrayList;

public class ChooseCommodityTypePopupWindow extends PopupWindow implements CommodityTypeAdapter.ChooseType {

    private Context mContext;
    private ChooseCategory mChooseCategory;
    private View mPopView;
    private RelativeLayout rl_bg;
    private RecyclerView rcl_typeList;
    private CommodityTypeAdapter adapter;

    /**
     * init must run before setPopupWindow, because setPopupWindow uses mPopView as the content
     * view and adds a click listener to rl_bg, and both are null until init has run.
     */
    public ChooseCommodityTypePopupWindow(Context context, ChooseCategory mChooseCategory) {
        this.mContext = context;
        this.mChooseCategory = mChooseCategory;
        init();
        setPopupWindow();
    }

    private void init() {
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.choose_commodity_type_popupwindow, null);
        rl_bg = mPopView.findViewById(R.id.rl_bg);
        rcl_typeList = mPopView.findViewById(R.id.rcl_typeList);

        // The grid has three columns, so for example seven types fill two full rows and put one
        // item in a third row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rcl_typeList.setLayoutManager(gridLayoutManager);
        adapter = new CommodityTypeAdapter(mContext, this);
        rcl_typeList.setAdapter(adapter);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setFocusable(true);
        // Touches outside are not used to close the window. The window fills the screen, so the
        // click listener on rl_bg below is the way it gets dismissed.
        this.setOutsideTouchable(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xcc666666);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);

        rl_bg.setOnClickListener(view -> dismiss());
    }

    /**
     * The list goes straight to the adapter that init created, which then draws the grid.
     */
    public void setTypeList(ArrayList<IntegralCommodityType> typeList) {
        adapter.setListData(typeList);
    }

    @Override
    public void clickItem(IntegralCommodityType typeItem) {
        mChooseCategory.clickAdapterChoose(typeItem);
    }

    public interface ChooseCategory {
        void clickAdapterChoose(IntegralCommodityType typeItem);
    }


}

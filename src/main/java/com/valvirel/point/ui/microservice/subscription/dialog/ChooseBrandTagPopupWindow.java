/*
 * Presents a full-screen popup in which the user picks brand tags from a four-column grid and
 * confirms them. The constructor inflates the layout, sets up the grid and adapter, then
 * configures the window, so callers can feed it the full tag list with setAllData and the current
 * choice with setChooseData. Tapping the background or cancel just closes it. Confirming closes it
 * and hands the adapter's selection string to the listener given at construction.
 */
package com.valvirel.point.ui.microservice.subscription.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.subscription.adapter.ChooseBrandAllTagAdapter;

import java.util.List;

public class ChooseBrandTagPopupWindow extends PopupWindow {

    private Context mContext;
    private View mPopView;

    private RelativeLayout rlBg;
    private RecyclerView rclTagList;
    private TextView tvCancel,tvSure;

    private ChooseBrandAllTagAdapter chooseBrandAllTagAdapter;

    private ChooseBrandTagListen chooseBrandTagListen;


    /**
     * init must run before setPopupWindow, because the latter sets the inflated view as content
     * and attaches click handlers to views that init looks up.
     */
    public ChooseBrandTagPopupWindow(Context context, ChooseBrandTagListen chooseBrandTagListen) {
        this.mContext = context;
        this.chooseBrandTagListen = chooseBrandTagListen;

        //初始化view
        init();

        //设置popupWindow
        setPopupWindow();
    }

    private void init() {
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.choose_brand_tag_popupwindow, null);

        rlBg = (RelativeLayout) mPopView.findViewById(R.id.rlBg);
        rclTagList = (RecyclerView) mPopView.findViewById(R.id.rclTagList);
        tvCancel = (TextView) mPopView.findViewById(R.id.tvCancel);
        tvSure = (TextView) mPopView.findViewById(R.id.tvSure);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
        rclTagList.setLayoutManager(gridLayoutManager);
        chooseBrandAllTagAdapter = new ChooseBrandAllTagAdapter(mContext);
        rclTagList.addItemDecoration(new CommunityImageItemDecoration(4,10,false));
        rclTagList.setAdapter(chooseBrandAllTagAdapter);
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height both match the parent, so the popup covers the whole screen; outside
        // touches are off, and closing on a tap around the list is done by the rlBg click handler
        // below.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0xcc666666));
        this.setAnimationStyle(R.style.AnimBottom);

        //点击空白处关闭窗口
        rlBg.setOnClickListener(view -> dismiss());

        //取消
        tvCancel.setOnClickListener(view -> dismiss());

        //确定
        tvSure.setOnClickListener(view -> {
            // The window closes before the listener is called; the listener receives whatever
            // string the adapter builds from the current selection, and nothing is sent on cancel
            // or background taps.
            dismiss();
            if (chooseBrandTagListen != null) {
                chooseBrandTagListen.sureChooseTags(chooseBrandAllTagAdapter.getChooseTagString());
            }
        });
    }

    //初始化全部品牌标签的数据
    public void setAllData(List<Dict> dictsList) {
        // Both setters only forward to the adapter, which holds the tag list and the selection
        // that confirm later reads back.
        chooseBrandAllTagAdapter.setDataList(dictsList);
    }

    //设置已经选择的标签
    public void setChooseData(String chooseTag) {
        chooseBrandAllTagAdapter.setChooseString(chooseTag);
    }


    //确定选择标签回调
    public interface ChooseBrandTagListen{
        void sureChooseTags(String chooseTagString);
    }
}

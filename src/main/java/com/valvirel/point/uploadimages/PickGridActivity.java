/*
 * Gives the image and video pick pages a shared list, a tick count and a grid adapter, with
 * subclasses filling dataList and saying per item whether it is ticked. selectedCount scans the
 * whole list on each call, and the inner adapter serves dataList by position. Any change to
 * dataList must be followed by notifyDataSetChanged on the subclass's adapter for the grid to
 * match.
 */
package com.valvirel.point.uploadimages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 本机图片、视频多选页面的共用部分（AlbumActivity、OldVideoGridActivity）：标题栏、列表 dataList 及其
 * 表格适配器的计数、已选数量；收到 TAG_CLOSE_ACTIVITY 时关闭。
 */
public abstract class PickGridActivity<T> extends BaseActivity {

    /**
     * Owned by the activity and shared with the inner adapter, which reads it directly.
     */
    protected final List<T> dataList = new ArrayList<>();

    protected abstract boolean isSelected(T item);

    /**
     * 标题栏：左侧关闭，标题为相册
     */
    protected void initTitle(View commonBack) {
        setImmerseLayout(commonBack);
        HeadView headView = new HeadView((ViewGroup) commonBack);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText(getResources().getString(R.string.sale_after_album));
        headView.setHiddenRight();
    }

    /**
     * A full scan on each call, so the count always matches the item flags; subclasses call it on
     * every tap and on confirm.
     */
    protected int selectedCount() {
        int count = 0;
        for (T item : dataList) {
            if (isSelected(item)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            // Only the TAG_CLOSE_ACTIVITY notice closes the page; every other event is ignored.
            if (NotiTag.equalsTags(this, NotiTag.TAG_CLOSE_ACTIVITY, ((NoticeEvent) event).getTag())) {
                finish();
            }
        }
    }

    /**
     * 列出 dataList 的表格适配器，子类给出每一格
     */
    protected abstract class PickAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when the list changes.
            return position;
        }
    }
}

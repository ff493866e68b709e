/*
 * Keeps an adapter-owned list of items for a ListView or GridView and turns each position into a
 * row view. Callers fill the list through appendToList or updateList and empty it through clear or
 * clearOnly; every change except clearOnly calls notifyDataSetChanged. getView asks the subclass
 * for a holder only when no recycled view is passed in, then always hands the position, its item
 * and the holder to initView.
 */
package com.valvirel.point;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 适配器基类：子类在 getHolder 中创建行视图并查找控件，在 initView 中填充数据。
 * The holder is built once per row and kept as the row's tag, so a recycled row is only filled
 * again through initView.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    protected Context mContext;

    private final List<T> mList = new ArrayList<T>();

    public AdapterBase(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so edits made through it reach the screen only
     * after notifyDataSetChanged is called.
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * 追加一组数据并刷新
     */
    public void updateList(List<T> list) {
        // Despite the name it appends; old items stay unless clear or clearOnly ran first.
        appendToList(list);
    }

    public void appendToList(List<T> list) {
        // A null list is ignored and no refresh is sent.
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void appendToList(T item) {
        if (item == null) {
            return;
        }
        mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * 清空数据并刷新
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 只清空数据，不刷新；调用方随后 updateList 时再刷新
     */
    public void clearOnly() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            holder = getHolder(position, convertView, parent);
            convertView = holder.rootView;
            // Storing the holder as the tag is what lets the else branch get it back from a
            // recycled view.
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }
        initView(position, getItem(position), holder);
        return convertView;
    }

    /**
     * 填充一行的数据
     */
    protected abstract void initView(int position, T data, BaseHolder baseHolder);

    /**
     * 创建一行的视图，返回的 holder 必须设置 rootView
     */
    protected abstract BaseHolder getHolder(int position, View convertView, ViewGroup parent);

    /**
     * 行视图的持有者，子类在其中保存查找到的控件
     */
    public static class BaseHolder {
        /**
         * Must be non-null when getHolder returns: getView uses it as the row view and sets the
         * holder as its tag.
         */
        public View rootView;
    }
}

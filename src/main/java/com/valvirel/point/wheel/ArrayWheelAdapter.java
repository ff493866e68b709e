/*
 * Gives a WheelView the item count, each item's text and each item's colour from a fixed array.
 * notifyDataChangedEvent tells every registered observer to redraw.
 */
package com.valvirel.point.wheel;

import android.content.Context;
import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 数组数据的滚轮适配器：每项显示 toString() 的文字。
 * setCurrentItemIndex marks one index to be drawn in the highlight colour; -1 (the default)
 * marks none. A change only shows after notifyDataChangedEvent().
 */
public class ArrayWheelAdapter<T> {

    /**
     * 普通项文字颜色
     */
    private static final int TEXT_COLOR = 0xFF585858;
    /**
     * 标记项文字颜色
     */
    private static final int TEXT_COLOR_CURRENT = 0xFF1F7FF2;

    private final Context context;
    private final T[] items;
    /**
     * -1 can never equal a valid index, so by default no item is highlighted.
     */
    private int currentItemIndex = -1;
    private final List<DataSetObserver> observers = new LinkedList<DataSetObserver>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        // A null array counts as empty, so a wheel using it draws no items.
        return items == null ? 0 : items.length;
    }

    /**
     * 第 index 项的文字，越界时为 null
     */
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            T item = items[index];
            // A null element shows as an empty string; an out-of-range index returns null instead,
            // and the wheel skips that row.
            return item == null ? "" : item.toString();
        }
        return null;
    }

    public int getItemTextColor(int index) {
        // Only the one marked index gets the highlight colour; for example, with 2 marked, items
        // 0, 1 and 3 use the normal colour.
        return index == currentItemIndex ? TEXT_COLOR_CURRENT : TEXT_COLOR;
    }

    public void setCurrentItemIndex(int currentItemIndex) {
        this.currentItemIndex = currentItemIndex;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * 通知滚轮重绘
     */
    public void notifyDataChangedEvent() {
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}

/*
 * Abstract source for RollingTextView items: reports how many exist and builds or reuses each
 * item's view.
 */
package com.valvirel.point.ui.other.adapter;

import android.content.Context;
import android.view.View;

/**
 * 功    能：RollingTextView的适配器
 */
public abstract class RollingTextAdapter {

    public abstract int getCount();

    public abstract View getView(Context mContext, View convertView, int position);

}

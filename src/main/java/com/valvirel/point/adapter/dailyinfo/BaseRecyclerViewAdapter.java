/*
 * Base RecyclerView adapter holding a context, an untyped data list and an optional item-click
 * listener. setData and clearData swap the list and refresh, and subclasses read it back through
 * getData with the element type they expect. The attached RecyclerView is kept between attach and
 * detach so clicks can pass it on, and each bind installs a handler that looks up the holder's
 * current position.
 */
package com.valvirel.point.adapter.dailyinfo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：保存 Context 与数据列表，并把条目点击交给 OnItemClickListener。
 * 子类只需实现 onCreateViewHolder 与 onBindViewHolder，可直接用 ViewHolder 包住条目视图。
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference: setData keeps the caller's list, so changes the caller makes to it show
     * here only after a notify call.
     */
    private List<?> data = new ArrayList<>();
    /**
     * Null before attach and after detach; a click in that window passes null as the parent.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    /**
     * 返回当前的数据列表（即 setData 传入的那个列表），元素类型由调用方决定。
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getData() {
        // The cast is unchecked: asking for the wrong element type compiles and fails with
        // ClassCastException only where an element is used.
        return (List<T>) data;
    }

    /**
     * 换成新的数据列表并刷新。传入 null 时按空列表处理。
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * 清空数据并刷新；原来传入的列表不受影响。
     */
    public void clearData() {
        this.data = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * 先给条目设置点击监听，再交给子类绑定数据；子类在 onBindViewHolder 里自己设置的点击监听会覆盖这里的。
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so an item that moved since
                // binding reports its current index; NO_POSITION, as during a pending removal, is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(recyclerView, v, adapterPosition);
                }
            }
        });
        // The base payload version forwards to the subclass's two-argument onBindViewHolder, which
        // is why the listener above is set first.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position at click time; parent may be null when the adapter is
         * detached.
         */
        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * 只包住条目视图的 ViewHolder，子类通过 holder.itemView 取控件。
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

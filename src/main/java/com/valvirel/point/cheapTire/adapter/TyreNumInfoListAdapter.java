/*
 * Shows a read-only list of tire-number strings, one text row per entry, in list order.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.ArrayList;

public class TyreNumInfoListAdapter extends RecyclerView.Adapter<TyreNumInfoListAdapter.TyreNumInfoViewHolder> {
    private Context mContext;
    private ArrayList<String> mList;

    public TyreNumInfoListAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public TyreNumInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreNumInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tyre_num_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreNumInfoViewHolder holder, int position) {
        holder.tv_type_num.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TyreNumInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type_num;

        public TyreNumInfoViewHolder(View view) {
            super(view);
            tv_type_num = view.findViewById(R.id.tv_type_num);
        }
    }

    /**
     * Keeps the caller's list object and redraws all rows from it.
     */
    public void setData(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}

/*
 * Shows the name of each User and colours the row at selectPo blue and every other row a default
 * text colour. selectPo starts at -1, so no row is highlighted until setSelectPo is called.
 * setSelectPo does not refresh the list, so the caller must rebind after changing it.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.model.entity.sys.User;

public class DialogNameAdapter extends BaseRecyclerViewAdapter {

    /**
     * The highlight is tied to an index, not to a user, so it stays at the same index if the data
     * is reordered.
     */
    private int selectPo = -1;

    public DialogNameAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_name, null,true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element of getData must be a User, or the cast throws ClassCastException.
        User user = (User) getData().get(position);
        TextView name_tv = holder.itemView.findViewById(R.id._dialog_item_name_text);
        name_tv.setText(user.getName());
        if (position == selectPo){
            name_tv.setTextColor(getContext().getResources().getColor(R.color.text_blue_2019));
        }else {
            name_tv.setTextColor(getContext().getResources().getColor(R.color.text_three_2019));
        }
    }

    public int getSelectPo() {
        return selectPo;
    }

    public void setSelectPo(int selectPo) {
        this.selectPo = selectPo;
    }
}

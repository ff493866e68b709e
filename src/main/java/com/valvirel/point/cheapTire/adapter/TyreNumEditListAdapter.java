/*
 * Edits a list of tire numbers as text fields, one row per string. Typing writes back into the
 * backing list at the row's index. Row 0 carries an "添加" button that appends an empty entry. Each
 * other row carries a "删除" button that removes its own entry, then the whole list redraws.
 * getNoNullList returns the entries with empty strings left out, and setUnEdit turns every row
 * read-only.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;

import java.util.ArrayList;

public class TyreNumEditListAdapter extends RecyclerView.Adapter<TyreNumEditListAdapter.TyreNumEditViewHolder> {
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Once cleared by setUnEdit it is never set back, so editing stays off for the life of the
     * adapter.
     */
    private boolean canEdit = true;

    public TyreNumEditListAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public TyreNumEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TyreNumEditViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tyre_num_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TyreNumEditViewHolder holder, int position) {
        // Text is set before the watcher is attached, so filling the field does not trigger this
        // watcher.
        holder.et_tyre_num_info.setText(mList.get(position));
        // Each bind adds another watcher to the field. Holders are made non-recyclable in the view
        // holder so a field is not reused for a different index.
        holder.et_tyre_num_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mList.set(position, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the first row can add, so an empty list shows no rows and offers no way to add an
        // entry.
        if (position == 0) {
            holder.tv_addOrDelete.setText("添加");
            holder.tv_addOrDelete.setTextColor(mContext.getResources().getColor(R.color.blue_1eb));
        } else {
            holder.tv_addOrDelete.setText("删除");
            holder.tv_addOrDelete.setTextColor(mContext.getResources().getColor(R.color.red_707));
        }
        // Row 0 appends a blank entry at the end, and any other row removes its own index. Both
        // then redraw every row, rebuilding each one's position-bound watcher and button.
        holder.tv_addOrDelete.setOnClickListener(view -> {
            if (position == 0) {
                mList.add("");
            } else {
                mList.remove(position);
            }
            notifyDataSetChanged();
        });

        if(!canEdit){
            holder.et_tyre_num_info.setClickable(false);
            holder.et_tyre_num_info.setFocusable(false);
            holder.et_tyre_num_info.setEnabled(false);
            holder.et_tyre_num_info.setLongClickable(false);
            holder.et_tyre_num_info.setBackground(null);
            holder.tv_addOrDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TyreNumEditViewHolder extends RecyclerView.ViewHolder {
        private EditText et_tyre_num_info;
        private TextView tv_addOrDelete;

        TyreNumEditViewHolder(View view) {
            super(view);
            // Keeps each holder tied to one position, because the watchers attached in binding
            // write to the index captured when the row was bound.
            setIsRecyclable(false);
            et_tyre_num_info = view.findViewById(R.id.et_tyre_num_info);
            tv_addOrDelete = view.findViewById(R.id.tv_addOrDelete);
        }
    }

    public void setData(ArrayList<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Copies the list without empty strings, for example ["A", "", "B"] gives ["A", "B"]. The
     * backing list is not changed.
     */
    public ArrayList<String> getNoNullList() {
        ArrayList<String> newList = new ArrayList<>();
        for (String str : mList) {
            if (!"".equals(str)) {
                newList.add(str);
            }
        }
        return newList;
    }

    /**
     * Disables the field, drops its background and hides the add/delete button on every row after
     * the redraw.
     */
    public void setUnEdit() {
        canEdit = false;
        notifyDataSetChanged();
    }
}

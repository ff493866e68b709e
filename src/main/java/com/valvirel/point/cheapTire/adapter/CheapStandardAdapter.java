/*
 * Each outer row rebuilds the selected flags of its group's standards from brandSelectList at bind
 * time, then hands that list to a new inner adapter. Inner taps arrive as what 0, with the tapped
 * StoreDialogStandard in obj and arg1 equal to 1 for a select. The handler updates
 * brandSelectList, rebinds all rows and relays the event, so setHandler must be called before the
 * first tap. In single-choice mode (the default) every tap empties the list and re-adds at most
 * the selected standard. In multi-choice mode the list keeps every touched standard together with
 * its flag.
 */
package com.valvirel.point.cheapTire.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.bean.CheapStandardList;
import com.valvirel.point.cheapTire.bean.StoreDialogStandard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer list with one row per standard group, each holding a 4-column grid driven by a nested
 * CheapInsideAdapter. Taps in the grids come back through dialogStandardHandler, are recorded in
 * brandSelectList, and are forwarded to the outer handler as what 1.
 */
public class CheapStandardAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "CheapStandardAdapter";
    private Handler handler;
    /**
     * The handler reaches the adapter through a WeakReference, so queued messages do not keep the
     * adapter alive. It is created with the adapter and uses the constructing thread's Looper.
     */
    private DialogStandardAdapterHandler dialogStandardHandler = new DialogStandardAdapterHandler(this);

    /**
     * setBrandSelectList can replace this list. If the list is null or empty, binding clears every
     * flag.
     */
    private List<StoreDialogStandard> brandSelectList = new ArrayList<>();

    private boolean isSingleChoose = true;

    private String currentStandardName = "";

    public CheapStandardAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_standard, null, true);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheapStandardList cheapStandardList = (CheapStandardList) getData().get(position);
        TextView type_tv = holder.itemView.findViewById(R.id.item_cheap_standard_node);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_cheap_standard_recy);
        type_tv.setText(cheapStandardList.getType());
        List<StoreDialogStandard> list = cheapStandardList.getStandardList();
        // Each bind installs a new 4-column GridLayoutManager on the row's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        Log.e(TAG, "onBindViewHolder ===== 多选: " );
        // Single-choice example: if the list holds standard A with selected true, then in a group
        // containing A, A becomes true and every other standard false; in a group without A, all
        // become false. In multi-choice mode a matching standard copies the recorded flag and the
        // others keep theirs.
        if (brandSelectList != null && brandSelectList.size() != 0){
            for (int i = 0; i < brandSelectList.size(); i++) {
                StoreDialogStandard selectedStandard = brandSelectList.get(i);
                for (StoreDialogStandard standard : list) {
                    // The recorded standard's text must not be null, because equals is called on
                    // it.
                    if (selectedStandard.getStandard().equals(standard.getStandard())) {
                        standard.setSelected(selectedStandard.isSelected());
                    }else {
                        if (isSingleChoose){
                            standard.setSelected(false);
                        }
                    }
                }
            }
        }else {
            for (StoreDialogStandard standard : list) {
                standard.setSelected(false);
            }
        }
        // Every row gets a new inner adapter, and all of them share dialogStandardHandler, so a
        // tap in any group reaches the same selection state.
        CheapInsideAdapter cheapInsideAdapter = new CheapInsideAdapter(getContext());
        cheapInsideAdapter.setHandler(dialogStandardHandler);
        recyclerView.setAdapter(cheapInsideAdapter);
        cheapInsideAdapter.setData(list);

    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private static class DialogStandardAdapterHandler extends Handler {
        private final WeakReference<CheapStandardAdapter> weakReference;
        private DialogStandardAdapterHandler(CheapStandardAdapter cheapStandardAdapter) {
            weakReference = new WeakReference<>(cheapStandardAdapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // The adapter is fetched first; if it has been collected, the message is dropped.
            CheapStandardAdapter adapter = weakReference.get();
            super.handleMessage(msg);
            if (adapter != null) {
                if (msg.what == 0) {
                    StoreDialogStandard storeDialog = (StoreDialogStandard) msg.obj;
                    if (adapter.isSingleChoose) {
                        int item = msg.arg1;
                        // Example: a tap on A with arg1 1 gives [A], then a tap on B gives [B],
                        // then a tap on B with arg1 0 gives []. An arg1 other than 1 always leaves
                        // the list empty.
                        adapter.brandSelectList.clear();
                        if (item == 1) {
                            storeDialog.setSelected(true);
                            adapter.brandSelectList.add(storeDialog);
                        }
                        Log.e(TAG, "handleMessage ===== 长度: " + adapter.brandSelectList.size());
                        // The full refresh rebinds every row, so flags in other groups are reset
                        // from the new list.
                        adapter.notifyDataSetChanged();
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = item;
                        message.obj = storeDialog;
                        // The relay keeps the original arg1 and object. arg2 stays 0, which equals
                        // the value the multi-choice branch sets explicitly.
                        adapter.handler.sendMessage(message);
                    } else {
                        int item = msg.arg1;
                        if (item == 1) {
                            storeDialog.setSelected(true);
                        } else {
                            storeDialog.setSelected(false);
                        }
                        // Removing and then adding moves the entry to the end and keeps a single
                        // equal entry. A deselected standard stays in the list with flag false, so
                        // later binds copy false into matching standards.
                        adapter.brandSelectList.remove(storeDialog);
                        adapter.brandSelectList.add(storeDialog);
                        adapter.notifyDataSetChanged();
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = item;
                        message.arg2 = 0;
                        message.obj = storeDialog;
                        adapter.handler.sendMessage(message);
                    }
                }
            }
        }
    }

    /**
     * The live list is returned, so changes by the caller show up at the next bind.
     */
    public List<StoreDialogStandard> getBrandSelectList() {
        return brandSelectList;
    }

    public void setBrandSelectList(List<StoreDialogStandard> brandSelectList) {
        this.brandSelectList = brandSelectList;
    }

    public boolean isSingleChoose() {
        return isSingleChoose;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public String getCurrentStandardName() {
        return currentStandardName;
    }

    public void setCurrentStandardName(String currentStandardName) {
        this.currentStandardName = currentStandardName;
    }
}

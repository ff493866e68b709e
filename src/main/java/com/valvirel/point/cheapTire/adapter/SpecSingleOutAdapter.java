/*
 * Groups size specs by type and shows each group as a title plus a nested four-column grid of
 * choices. Every group builds its own SpecSingleAdapter, and all groups share currentStandardName
 * as the one chosen spec. Clicking any choice records its name and refreshes every group, so each
 * rebuilt grid is handed the same name. Messages from the inner grids arrive at the weakly
 * referenced handler. That handler forwards the chosen name to the Handler given through
 * setHandler, which must be set before a choice is reported.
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
 * 功能:规格弹窗 - 父布局, 按类型分组展示规格
 */
public class SpecSingleOutAdapter extends BaseRecyclerViewAdapter {
    private final static String TAG = "CheapStandardAdapter";
    /**
     * Handed to every inner grid adapter, which reports picks to it with what 0 and the spec name
     * as obj.
     */
    private SpecSingleAdapterHandler specSingleHandler = new SpecSingleAdapterHandler(this);
    /**
     * Outside receiver for picks, which arrive with what 1. handleMessage dereferences it without
     * a null check.
     */
    private Handler handler;
    private List<StoreDialogStandard> brandSelectList = new ArrayList<>();
    private boolean isSingleChoose = true;//默认是单选
    /**
     * Shared by all groups. Each inner adapter gets this value when its group is bound, so one
     * pick shows across the whole list.
     */
    private String currentStandardName = "";//当前展示的已选择规格

    public SpecSingleOutAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent, inflation keeps none of the root's layout params, so the next line sets
        // full-width, wrap-height params itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_cheap_standard, null, true);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheapStandardList cheapStandardList = (CheapStandardList) getData().get(position);

        TextView textView = holder.itemView.findViewById(R.id.item_cheap_standard_node);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_cheap_standard_recy);

        textView.setText(cheapStandardList.getType());

        List<StoreDialogStandard> standardList = cheapStandardList.getStandardList();
        // Four choices per row. The manager and adapter are rebuilt on every bind, so a recycled
        // row never keeps the previous group's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        Log.e(TAG, "onBindViewHolder ===== 单选: ");
        // A fresh inner adapter per bind. It takes the current shared name, so a refresh of the
        // outer list redraws the selection in every group.
        final SpecSingleAdapter stringAdapter = new SpecSingleAdapter(getContext());
        stringAdapter.setHandler(specSingleHandler);//设置handle
        stringAdapter.setCurrentName(currentStandardName);//设置当前选中的规格

        // Resets the shared name and schedules a full outer rebind, then records the clicked spec.
        // The rebind runs on a later layout pass, so the rebuilt groups see the newly recorded
        // name.
        stringAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //清除整个适配器的已经选择
                currentStandardName = "";
                SpecSingleOutAdapter.this.notifyDataSetChanged();
                List<StoreDialogStandard> data = stringAdapter.getData();
                currentStandardName = data.get(position).getStandard();//记录选择的
                Log.e(TAG, "onItemClick ===== 点击的规格: " + currentStandardName);
                stringAdapter.setCurrentName(data.get(position).getStandard());
                // Tells the clicked grid which position is chosen, then redraws only that cell
                // right away.
                stringAdapter.setCurrentPo(position);
                stringAdapter.notifyItemChanged(position);//只刷新这一项
            }
        });
        recyclerView.setAdapter(stringAdapter);
        // Data is set after attaching the adapter, so the grid fills from the new group's spec
        // list.
        stringAdapter.setData(standardList);
    }


    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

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

    //静态内部类Handle
    private static class SpecSingleAdapterHandler extends Handler {
        //handler 内存泄漏,建议定义为静态类
        private final WeakReference<SpecSingleOutAdapter> weakReference;

        private SpecSingleAdapterHandler(SpecSingleOutAdapter adapter) {
            weakReference = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // Resolved before anything else. If the adapter has been collected, the message is
            // dropped.
            SpecSingleOutAdapter outerAdapter = weakReference.get();

            super.handleMessage(msg);

            if (outerAdapter != null) {
                switch (msg.what) {
                    case 0:
                        //点击的规格
                        String standardName = (String) msg.obj;
                        // Re-sent as a new message with code 1 and the same spec name. The inner
                        // and outer codes stay separate this way.
                        Message message = new Message();//转发给外部的handler
                        message.what = 1;
                        message.obj = standardName;
                        Log.e(TAG, "handleMessage ===== 收到的规格: " + standardName);
                        outerAdapter.handler.sendMessage(message);
                        break;
                }
            }
        }
    }
}

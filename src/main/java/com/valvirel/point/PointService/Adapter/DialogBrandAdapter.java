/*
 * Shows a list of letter headers, and under each header a nested 4-column grid of the brands whose
 * pinyin initial is that letter. In single-choice mode each grid uses BrandSingleAdapter, and one
 * currentBrandName is shared across all sections. In multi-choice mode each grid uses
 * ItemStoreDialgAdapter, seeded from brandSelectList. The inner adapters report taps to
 * DialogBrandHandler as what=0 messages. The handler updates the selection state and forwards a
 * what=1 message to the handler given through setHandler. Both setBrandBeanList and setHandler
 * must be called before rows bind and before any tap.
 */
package com.valvirel.point.PointService.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.PointService.bean.StoreDialogBrand;
import com.valvirel.point.R;
import com.valvirel.point.adapter.dailyinfo.BaseRecyclerViewAdapter;
import com.valvirel.point.cheapTire.adapter.BrandSingleAdapter;
import com.valvirel.point.dailyInfo.bean.BrandBean;
import com.valvirel.point.tools.city.PinYin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DialogBrandAdapter extends BaseRecyclerViewAdapter {

    private static final String TAG = "DialogBrandAdapter" ;

    private String tempNode = "" ;

    private List<BrandBean> brandBeanList ;

    private DialogBrandHandler dialogBrandHandler ;
    private Handler handler ;

    /**
     * Holds each brand toggled in multi-choice mode together with its latest selected flag.
     * Rebinding matches these entries to fresh rows by brand name.
     */
    private List<StoreDialogBrand> brandSelectList ;
    private List<StoreDialogBrand> brandSelectTempList ;//添加已选品牌信息的临时list

    private boolean isSingleChoose ;

    private int lastPo = -1 ; //上次点击的Po
    private int lastTempPo = -1 ;
    private BrandSingleAdapter lastInsideAdapter ;//内部上次点击的适配器
    private BrandSingleAdapter lastTempAdapter ;

    private String currentBrandName ="";

    public DialogBrandAdapter(Context context) {
        super(context);
        dialogBrandHandler = new DialogBrandHandler(this) ;
        brandSelectList = new ArrayList<>() ;
        brandSelectTempList = new ArrayList<>() ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_store_dialog_brand, null, true);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Each outer data item must be a String letter header.
        String node = (String) getData().get(position);

        TextView nodeTv = holder.itemView.findViewById(R.id.item_dialog_store_brand_node);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_dialog_store_brand_recy);
        nodeTv.setText(node);
        // A new layout manager, a new brand list and a new inner adapter are created on every
        // bind, so each section is rebuilt from brandBeanList and the stored selection state.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        List<StoreDialogBrand> brandList = new ArrayList<>() ;

        // Entries flagged as nodes are skipped. A brand goes under header "B" when the first
        // character of its pinyin, upper-cased, is "B". substring(0,1) needs the pinyin to be
        // non-empty.
        for (BrandBean brandBean : brandBeanList) {
            if (!brandBean.isNode()&&PinYin.getPinYin(brandBean.getBrandName()).substring(0,1).toUpperCase().equals(node)){
                brandList.add(new StoreDialogBrand(brandBean.getBrandName(),false));
            }
        }

        if (isSingleChoose){

            final BrandSingleAdapter adapter = new BrandSingleAdapter(getContext());
            adapter.setHandler(dialogBrandHandler);
            if (currentBrandName==null){
                Log.e(TAG, "onBindViewHolder ===== 空的1: " );
            }
            Log.e(TAG, "onBindViewHolder ===== 名字: "+currentBrandName );
            // Every section's inner adapter gets the same currentBrandName, which is the only
            // selection state shared across sections in single-choice mode.
            adapter.setCurrentName(currentBrandName);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int positionInside) {
                    // notifyDataSetChanged only requests a rebind, which runs on a later layout
                    // pass. By then the name set just below is in place, so every section is
                    // rebuilt with the new choice and earlier highlights in other sections are
                    // cleared.
                    currentBrandName = "";
                    notifyDataSetChanged();
                    List<StoreDialogBrand> brandList1 = adapter.getData();
                    currentBrandName = brandList1.get(positionInside).getBrand();
                    if ( brandList1.get(positionInside).getBrand()==null){
                        Log.e(TAG, "onItemClick ===== 空的2: " );
                    }
                    adapter.setCurrentName(brandList1.get(positionInside).getBrand());
                    adapter.setCurrentPo(positionInside);
                    adapter.notifyItemChanged(positionInside);
                }
            });
            recyclerView.setAdapter(adapter);
            adapter.setData(brandList);
        }else {

            Log.e(TAG, "onBindViewHolder ===== 多选: " );

            //对当前选择的数据
            if (brandSelectList.size()!=0) {
                int i = brandSelectList.size();
                int j = brandList.size() ;
                if (i>=j){
                    for (int k = 0; k < i; k++) {
                        StoreDialogBrand selectBrand = brandSelectList.get(k);
                        for (StoreDialogBrand brand : brandList) {
                            if (selectBrand.getBrand().equals(brand.getBrand())){
                                brand.setSelected(selectBrand.isSelected());
                            }
                        }
                    }
                }else {
                   for (int k = 0;k<j;k++){
                       StoreDialogBrand brand = brandList.get(k);
                       for (StoreDialogBrand selectBrand : brandSelectList) {
                           if (brand.getBrand().equals(selectBrand.getBrand())){
                               brand.setSelected(selectBrand.isSelected());
                           }
                       }
                   }
                }

            }else {
                // With nothing stored, every brand in this section starts unselected.
                for (StoreDialogBrand brand : brandList) {
                    brand.setSelected(false);
                }
            }

            ItemStoreDialgAdapter adapter = new ItemStoreDialgAdapter(getContext());
            adapter.setHandler(dialogBrandHandler);
            recyclerView.setAdapter(adapter);
            adapter.setData(brandList);
        }

    }

    public List<BrandBean> getBrandBeanList() {
        return brandBeanList;
    }

    public void setBrandBeanList(List<BrandBean> brandBeanList) {
        this.brandBeanList = brandBeanList;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public List<StoreDialogBrand> getBrandSelectList() {
        return brandSelectList;
    }

    public void setBrandSelectList(List<StoreDialogBrand> brandSelectList) {
        this.brandSelectList = brandSelectList;
    }

    public boolean isSingleChoose() {
        return isSingleChoose;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    public String getCurrentBrandName() {
        return currentBrandName;
    }

    public void setCurrentBrandName(String currentBrandName) {
        this.currentBrandName = currentBrandName;
    }

    /**
     * Holds the adapter through a WeakReference, so messages still queued do not keep it alive;
     * they are ignored once it is gone.
     */
    private static class DialogBrandHandler extends Handler {

        private final WeakReference<DialogBrandAdapter> weakReference ;

        private DialogBrandHandler(DialogBrandAdapter dialogBrandAdapter){
            weakReference = new WeakReference<>(dialogBrandAdapter)  ;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            DialogBrandAdapter dialogBrandAdapter = weakReference.get();
            super.handleMessage(msg);
            if (dialogBrandAdapter!=null){
                // Only what=0, the code the inner adapters send, is handled; other codes are
                // ignored.
                if (msg.what==0){
                    if (dialogBrandAdapter.isSingleChoose) {
                        // In single-choice mode obj is the brand name String, and it is forwarded
                        // unchanged as what=1.
                        String brand = (String) msg.obj;
                        Message message = new Message();
                        message.what = 1;
                        message.obj = brand;
                        dialogBrandAdapter.handler.sendMessage(message);
                    }else {
                        // In multi-choice mode obj is the StoreDialogBrand the inner adapter
                        // toggled, and arg1 is 1 for selected or 0 for not selected.
                        StoreDialogBrand dialogBrand = (StoreDialogBrand) msg.obj;
                        int choose = msg.arg1;
                        if (choose==1){
                            dialogBrand.setSelected(true);
                        }else {
                            dialogBrand.setSelected(false);
                        }
                        // Removing before adding stops repeated toggles of an equal brand from
                        // piling up duplicate entries, and leaves the latest one at the end.
                        dialogBrandAdapter.brandSelectList.remove(dialogBrand);
                        dialogBrandAdapter.brandSelectList.add(dialogBrand);
                        // Rebinds all sections, which reapply brandSelectList by name so every
                        // grid reflects the new flag.
                        dialogBrandAdapter.notifyDataSetChanged();

                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = choose;//选中1  未选中0
                        message.arg2 = 0;
                        message.obj = dialogBrand ;
                        // The outer handler receives what=1 with arg1 kept from the tap and arg2
                        // fixed at 0, so the position the inner adapter sent is not passed on.
                        dialogBrandAdapter.handler.sendMessage(message);
                    }
                }
            }
        }
    }
}

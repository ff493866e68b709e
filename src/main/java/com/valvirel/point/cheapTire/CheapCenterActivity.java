/*
 * Shows a paged, pull-to-refresh list of special-offer tyre groups and lets the user add offers or
 * delete several at once. Data comes in through getData, which loads page 1 on every onResume and
 * after a successful delete, and through refreshData, which the refresh and load-more listeners
 * call with the shared pageNo counter. Both parse the JSON with GsonUtil and hand the group list
 * to CheapCenterAdapter. Delete mode lives in the text of the top delete label and the add button:
 * toggling it swaps their labels and the adapter's delete flag, and the add button then either
 * opens CheapCenterPublicActivity or runs handleDelete.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.adapter.CheapCenterAdapter;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferData;
import com.valvirel.point.cheapTire.bean.SpecialOfferTemp;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.result.cheapTire.StaffCheapTire;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CheapCenterActivity extends BaseActivity {
    private static final String TAG = "CheapCenterActivity";
    private HeadView headView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView cheapRecycler;
    /**
     * The list shown by the adapter. A page-1 load replaces the reference with the response's
     * list, later pages append to it, and handleDelete scans it for chosen offers.
     */
    private List<SpecialOfferTemp> cheapTireDateLists = new ArrayList<>();
    private CheapCenterAdapter cheapCenterAdapter;
    private SVProgressHUD svProgressHUD;
    private TextView deleteText;
    /**
     * Raw JSON of the latest response, assigned in both load paths; only handleFirstData passes it
     * to the adapter through setJson.
     */
    private String json;  // 获取到的原数据
    /**
     * The page last requested. Refresh and getData reset it to 1, load-more increments it before
     * the request, and the failure paths step it back.
     */
    private int pageNo = 1; // 页码
    private Button addButton;
    private int numLocal = 0;
    /**
     * Read only by the load-more listener, where a value of -1 makes it show the all-loaded toast
     * and stop without sending a request.
     */
    private int numFromJson = 0;
    private SpecialOfferData jsonDataListTest = new SpecialOfferData();
    private CheapCenterHandler handler;

    // 创建Handler
    private static class CheapCenterHandler extends Handler {
        /**
         * A weak reference, so a message still queued on this handler does not keep a finished
         * activity in memory; handleMessage checks for null before touching it.
         */
        private final WeakReference<CheapCenterActivity> weakReference;

        CheapCenterHandler(CheapCenterActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CheapCenterActivity cheapCenterActivity = weakReference.get();
            super.handleMessage(msg);
            if(cheapCenterActivity != null) {
                switch (msg.what) {
                    case 0:
                        break;
                    case 1:
                        break;
                }

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_center);

        initView();
    }

    private void initView() {
        handler = new CheapCenterHandler(this);
        svProgressHUD = new SVProgressHUD(this);
        // From KitKat on, the placeholder view at the top is resized to the status bar height
        // recorded in BaseApplication, so the bar area is filled by that view.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View top_view = findViewById(R.id.cheap_center_top_view);
            final ViewGroup.LayoutParams layoutParams = top_view.getLayoutParams();
            layoutParams.height = BaseApplication.statusBarHeight;
            top_view.setLayoutParams(layoutParams);
        }
        // 返回
        ImageView imageView = findViewById(R.id.cheap_center_top_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 删除
        deleteText = findViewById(R.id.cheap_center_top_delete);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's current text is the only record of delete mode. "删除" means the list
                // is in normal mode and switches into selection mode; any other text switches
                // back. The add button's label is swapped in step, because its click handler
                // branches on that text.
                String s = deleteText.getText().toString();
                if("删除".equals(s)) {
                    deleteText.setText("取消");
                    addButton.setText("删除");
                    cheapCenterAdapter.setDelete(true);
                    // A full notifyDataSetChanged is needed because the delete flag changes how
                    // every row is drawn, not a single item.
                    cheapCenterAdapter.notifyDataSetChanged();
                }else {
                    deleteText.setText("删除");
                    addButton.setText("新增");
                    cheapCenterAdapter.setDelete(false);
                    cheapCenterAdapter.notifyDataSetChanged();
                }
            }
        });

        refreshLayout = findViewById(R.id.cheap_center_refresh);

        cheapRecycler = findViewById(R.id.cheap_center_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        cheapRecycler.setLayoutManager(linearLayoutManager);
        cheapCenterAdapter = new CheapCenterAdapter(this);
        cheapRecycler.setAdapter(cheapCenterAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, which handleData treats as replacing
                // the list rather than appending.
                pageNo = 1;
                refreshData(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(numFromJson == -1) {
                    Toast.makeText(CheapCenterActivity.this,"已加载全部数据", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }else {
                    // pageNo is advanced before the request. If the request fails or returns
                    // nothing, refreshData's callbacks set it back to the requested page minus
                    // one. For example, from 2 a load-more asks for 3 and a failure leaves it at
                    // 2.
                    pageNo++;
                    refreshData(pageNo);
                }
            }
        });

        addButton = findViewById(R.id.cheap_center_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = addButton.getText().toString();
                // The same button acts as add or as confirm-delete, depending on the label the
                // delete toggle set.
                if ("新增".equals(s)) {
                    Log.e(TAG, "onClick: 新增 ===== ");
                    Intent intent = new Intent(CheapCenterActivity.this, CheapCenterPublicActivity.class);
                    startActivity(intent);
                } else if ("删除".equals(s)) {
                    Log.e(TAG, "onClick: 删除 ===== ");
                    handleDelete();
                }
            }
        });
    }

    /**
     * Loads page 1 with a progress HUD and fills the list through handleFirstData. It also resets
     * pageNo, so a reload after onResume or after a delete puts paging back at the start.
     */
    private void getData() {
        pageNo = 1;
        svProgressHUD.showWithStatus("加载数据中...");
        SpecialOfferRequest.getInstance()
                .getStaffSpecialOfferList(this, "0", 1, new RequestResult<SpecialOfferData>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Each callback that ends the request dismisses the HUD; the isShowing
                        // check makes repeated dismissal across callbacks harmless.
                        if(svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onCallback(String data) {
                        super.onCallback(data);
                        // A null or empty body and a body that Gson cannot turn into an object are
                        // treated the same way: dismiss the HUD and show the no-data toast.
                        if(data != null && !"".equals(data)) {
                            CheapCenterActivity.this.json = data;
                            SpecialOfferData specialOfferData = GsonUtil.toType(data, SpecialOfferData.class);
                            if(specialOfferData != null) {
                                handleFirstData(specialOfferData);
                            }else {
                                Log.e(TAG, "onCallback: 解析后空的 ===== " );
                                if(svProgressHUD != null && svProgressHUD.isShowing()) {
                                    svProgressHUD.dismiss();
                                }
                                Toast.makeText(CheapCenterActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Log.e(TAG, "onCallback: 获取的数据为空 ===== ");
                            if(svProgressHUD != null && svProgressHUD.isShowing()) {
                                svProgressHUD.dismiss();
                            }
                            Toast.makeText(CheapCenterActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        Toast.makeText(CheapCenterActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        if(svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }
                });
    }

    /**
     * A non-empty list replaces the displayed data and the stored JSON goes to the adapter. An
     * empty or missing list shows the no-data toast and clears both the local list and the
     * adapter, so stale rows from a previous load disappear.
     */
    private void handleFirstData(SpecialOfferData data) {
        if(data.getSpecialOfferList() != null && data.getSpecialOfferList().size() != 0) {
            cheapTireDateLists = data.getSpecialOfferList();
            cheapCenterAdapter.setJson(json);
            cheapCenterAdapter.setData(cheapTireDateLists);
            if(svProgressHUD != null && svProgressHUD.isShowing()) {
                svProgressHUD.dismiss();
            }
        }else {
            if(svProgressHUD != null && svProgressHUD.isShowing()) {
                svProgressHUD.dismiss();
            }
            Toast.makeText(mContext,"无数据",Toast.LENGTH_SHORT).show();
            cheapTireDateLists.clear();
            cheapCenterAdapter.clearData();
            cheapCenterAdapter.notifyInside();
        }
    }

    /**
     * Inside these callbacks the name pageNo means this method's parameter, not the field. Writes
     * go to the field through CheapCenterActivity.this, so a failed page-N request leaves the
     * field at N-1, but never below 1.
     */
    private void refreshData(int pageNo) {
        SpecialOfferRequest.getInstance()
                .getStaffSpecialOfferList(this, "0", pageNo, new RequestResult<StaffCheapTire>(this) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Both finish calls are made whichever gesture started the request, so the
                        // refresh header and the load-more footer are always released.
                        CheapCenterActivity.this.refreshLayout.finishRefresh();
                        CheapCenterActivity.this.refreshLayout.finishLoadMore();
                        if(svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onCallback(String data) {
                        super.onCallback(data);
                        if(data != null && !"".equals(data)) {
                            CheapCenterActivity.this.json = data;
                            SpecialOfferData specialOfferData = GsonUtil.toType(data, SpecialOfferData.class);
                            if(specialOfferData != null) {
                                Log.e(TAG, "onCallback: numFromJson ===== " + numFromJson);
                                handleData(specialOfferData);
                            }else {
                                Log.e(TAG, "onCallback: 解析后空的 ===== " );
                                if(pageNo > 1) CheapCenterActivity.this.pageNo = pageNo - 1;
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if(svProgressHUD != null && svProgressHUD.isShowing()) {
                                    svProgressHUD.dismiss();
                                }
                            }
                        }else {
                            Log.e(TAG, "onCallback: 获取的数据为空 ===== " );
                            if(pageNo > 1) CheapCenterActivity.this.pageNo = pageNo - 1;
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if(svProgressHUD != null && svProgressHUD.isShowing()) {
                                svProgressHUD.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        if(pageNo > 1) CheapCenterActivity.this.pageNo = pageNo - 1;
                        CheapCenterActivity.this.refreshLayout.finishRefresh();
                        CheapCenterActivity.this.refreshLayout.finishLoadMore();
                        if(svProgressHUD != null && svProgressHUD.isShowing()) {
                            svProgressHUD.dismiss();
                        }
                    }
                });
    }

    private void handleData(SpecialOfferData data) {
        // Here pageNo is the field, already set by the listener that triggered the load. Page 1
        // replaces the list and later pages append to it.
        if(pageNo == 1) {
            if(data.getSpecialOfferList() != null && data.getSpecialOfferList().size() != 0) {
                // The old list object is emptied before the reference is switched to the newly
                // parsed list.
                cheapTireDateLists.clear();
                cheapTireDateLists = data.getSpecialOfferList();
                cheapCenterAdapter.setData(cheapTireDateLists);
                cheapCenterAdapter.notifyInside();
            }else {
                Toast.makeText(mContext,"无数据",Toast.LENGTH_SHORT).show();
                cheapTireDateLists.clear();
                cheapCenterAdapter.clearData();
            }
        } else { // 加载更多
            // An empty later page shows the end-of-data toast and steps pageNo back.
            if (data.getSpecialOfferList() != null && data.getSpecialOfferList().size() != 0) {
                // The new page's groups are appended to the current list and the combined list is
                // given to the adapter again.
                cheapTireDateLists.addAll(data.getSpecialOfferList());
                cheapCenterAdapter.setData(cheapTireDateLists);
            } else {
                Toast.makeText(mContext, "已加载全部数据",Toast.LENGTH_SHORT).show();
                // Undoes the listener's increment, so the next load-more asks for the same page
                // again.
                pageNo--;
            }
        }
        // Reached for every parsed response, empty or not, so the refresh and load-more indicators
        // and the HUD never stay up.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(svProgressHUD != null && svProgressHUD.isShowing()) {
            svProgressHUD.dismiss();
        }
    }

    /**
     * Walks every group's offers and joins the ids of chosen offers with commas: chosen ids a, b
     * and c give "a,b,c". The first id is added without a leading comma, which is tracked by the
     * size of the strings list. If nothing is chosen, no request is sent and a prompt asks the
     * user to pick tyres.
     */
    private void handleDelete() {
        StringBuilder str = new StringBuilder("");
        List<String> strings = new ArrayList<>();
        for(SpecialOfferTemp specialOfferTemp : cheapTireDateLists) {
            for (SpecialOffer specialOffer : specialOfferTemp.getSpecialOfferList()) {
                if(specialOffer.isChoose()) {
                    strings.add(specialOffer.getId());
                    if(strings.size() == 1) {
                        str.append(specialOffer.getId());
                    }else {
                        str.append("," + specialOffer.getId());
                    }
                }
            }
        }
        if(!"".equals(str.toString())) {
            // Delete mode is turned off before the request is sent, so the UI goes back to normal
            // whatever the server answers.
            deleteText.setText("删除");
            addButton.setText("新增");
            cheapCenterAdapter.setDelete(false);
            cheapCenterAdapter.notifyDataSetChanged();
            SpecialOfferRequest.getInstance()
                    .delSpecialOfferLists(this, str.toString(), "0", new RequestResultListener() {
                        @Override
                        public void onSuccess(String data) {
                            Toast.makeText(CheapCenterActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                            // After a successful delete the list is reloaded from page 1, which
                            // drops the removed offers and resets paging.
                            getData();
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(mContext,"删除失败",Toast.LENGTH_SHORT).show();
                            if(svProgressHUD != null && svProgressHUD.isShowing()) {
                                svProgressHUD.dismiss();
                            }
                        }
                    });
        }else {
            Toast.makeText(mContext, "请选择要删除的轮胎", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // The close tag and the right-button tag are checked separately, not with else-if. The
        // right-button tag toggles delete mode the same way the top delete label does, using the
        // head view's right text as the current mode.
        if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            if (NotiTag.equalsTags(CheapCenterActivity.this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
            if (NotiTag.equalsTags(CheapCenterActivity.this, "TAG_DO_RIGHT", tag)) {
                String rightText = headView.getRightText();
                if("删除".equals(rightText)) {
                    headView.setRightText("取消");
                    addButton.setText("删除");
                    cheapCenterAdapter.setDelete(true);
                    cheapCenterAdapter.notifyDataSetChanged();
                }else {
                    headView.setRightText("删除");
                    addButton.setText("新增");
                    cheapCenterAdapter.setDelete(false);
                    cheapCenterAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list on first display and each time the user comes
        // back, for example after adding an offer in CheapCenterPublicActivity.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(handler != null) {
            // Passing null removes every pending callback and message on the handler, so none runs
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }

    }
}

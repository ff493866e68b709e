/*
 * Shows the violation records for one vehicle, paging through them with the record list request.
 * The request uses the plate, type and engine/frame numbers passed in a bundle from the add-car
 * screen. Loading starts at page 1 on every resume and on pull-to-refresh, and continues when the
 * list stops scrolled at its last row while isDownload is true. Each successful page refills the
 * adapter with the accumulated list and updates the count, points and fine totals. A page shorter
 * than num ends paging and removes the loading footer.
 */
package com.valvirel.point.view.illegal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvirel.point.BaseIllegalActivity;
import com.valvirel.point.HeadViolationView;
import com.valvirel.point.R;
import com.valvirel.point.adapter.illegal.RecordViolationAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.violation.RecordListDetailData;
import com.valvirel.point.model.entity.violation.ViolationRecord;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.RecordListRequest;
import com.valvirel.point.view.PullToRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RecordViolationActivity extends BaseIllegalActivity implements PullToRefreshView.OnHeaderRefreshListener,
        AbsListView.OnScrollListener  {


    protected ListView lvViolation;
    protected PullToRefreshView prvViolationCash;
    private Context mContext;
    /**
     * Next page to request, 1-based; it is incremented only after a successful reply.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a reply with fewer records than this is treated as the
     * last page.
     */
    private int num = 15;
    private View loadingView;
    private LinearLayout llLoading;
    /**
     * Index of the last row on screen, written by onScroll and checked when scrolling stops.
     */
    private int lastVisibleItem;
    protected TextView tvViolationTitle1,tvViolationTitle2,tvViolationTitle3;
    private RecordViolationAdapter adapter;
    /**
     * Records kept across pages; it is cleared when page 1 succeeds and copied into the adapter.
     */
    private List<ViolationRecord> list = new ArrayList<ViolationRecord>();
    private Bundle bundle;
    /**
     * Whether more pages may exist; initData does nothing while it is false.
     */
    private boolean isDownload = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_record_violation);
        mContext=this;
        // The bundle written by AddCarActivity, holding hphm, hpzl, engineno and classno; the
        // title and every request read from it.
        bundle = getIntent().getBundleExtra("RecordViolationActivity");
        initTitle();
        initView();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        HeadViolationView headView = new HeadViolationView((ViewGroup) findViewById(R.id.common_back));
        headView.setLeftImage(R.drawable.back);
        headView.setTitleText(bundle.getString("hphm"));
        headView.setRightText("");
    }
    private void initData(){
        if(isDownload){
            // The progress dialog appears only for the first page; later pages use the footer
            // spinner.
            if(page==1){
                showProgress("");
            }
            // The page at send time is captured so that a reply for an older page, for example a
            // page-2 reply arriving after a refresh reset page to 1, is dropped.
            final int requestPage = page;
            RecordListRequest.getInstance().recordList(mContext,bundle.getString("hphm"),bundle.getString("hpzl"),bundle.getString("engineno"),bundle.getString("classno"),page+"",num+"",new RequestResultListener() {
                @Override
                public void onSuccess(String str) {
                    if (requestPage != page) {
                        return;
                    }
                    dismiss();
                    // Ends the pull-to-refresh header whatever the outcome.
                    prvViolationCash.onHeaderRefreshComplete();
                    Gson gson=new Gson();
                    BaseResult<RecordListDetailData> baseResult=gson.fromJson(str,new TypeToken<BaseResult<RecordListDetailData>>(){}.getType());
                    if(baseResult.getMsgCode().equals("000000")){
                        // Page 1 restarts the list and restores the footer if an earlier short
                        // page removed it.
                        if(page == 1){
                            list.clear();
                            if (lvViolation.getFooterViewsCount() == 0) {
                                lvViolation.addFooterView(loadingView);
                            }
                        }
                        List<ViolationRecord> recordList = ((RecordListDetailData) baseResult.getData()).getRecordList();
                        if (recordList == null) {
                            recordList = new ArrayList<ViolationRecord>();
                        }
                        // A page with fewer than num records, for example 9 of 15, stops further
                        // loading and removes the footer.
                        if (recordList.size()<num){
                            isDownload = false;
                            lvViolation.removeFooterView(loadingView);
                        }
                        if(recordList.size()<num){
                            isDownload=false;
                            lvViolation.removeFooterView(loadingView);
                        }
                        // Only records whose plate equals the requested hphm are kept.
                        for (int i = 0;i < recordList.size(); i++) {
                            if(recordList.get(i).getHphm().equals(bundle.getString("hphm"))){
                                list.add(recordList.get(i));
                            }
                        }
                        // Totals come from the reply, not from the kept records; a count of "0"
                        // shows zero for all three.
                        if (((RecordListDetailData) baseResult.getData()).getCount().equals("0")) {
                            tvViolationTitle1.setText("违章（0）");
                            tvViolationTitle3.setText("罚款（0）");
                            tvViolationTitle2.setText("扣分（0）");
                        }else {
                            tvViolationTitle1.setText("违章（" + ((RecordListDetailData) baseResult.getData()).getCount() + "）");
                            tvViolationTitle2.setText("扣分（" + ((RecordListDetailData) baseResult.getData()).getSumFen() + "）");
                            tvViolationTitle3.setText("罚款（" + ((RecordListDetailData) baseResult.getData()).getSumMoney() + "）");
                        }
                        // The adapter is refilled with the whole list unless more pages are
                        // expected and nothing has been kept yet, in which case its previous
                        // contents stay.
                        if(!(isDownload && list.size()==0)){
                            llLoading.setVisibility(View.GONE);
                            adapter.clear();
                            adapter.appendToList(list);
                        }
                        page++;
                    }else{
                        showErrorWithStatus(baseResult.getMsg());
                        llLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                    prvViolationCash.onHeaderRefreshComplete();
                    showErrorWithStatus("请求失败");
                    llLoading.setVisibility(View.GONE);
                }
            });

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads from the first page.
        isDownload = true;
        page = 1;
        initData();
    }


    @Override
    public void onEventMainThread(BaseResponse response) {
        if (response instanceof NoticeEvent) {
            String tag = ((NoticeEvent) response).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //看滚动的位置, +1是因为触底的时候最后一条会显示出来
                if (lastVisibleItem + 1 == lvViolation.getCount()) {
                    loadMore();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the footer spinner only while more pages are expected; initData itself returns early
     * once paging has ended.
     */
    private void loadMore() {
        if(isDownload){
            llLoading.setVisibility(View.VISIBLE);
        }else{
            llLoading.setVisibility(View.GONE);
        }
        initData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With firstVisibleItem 10 and 6 rows visible this is 15. getCount includes the footer, so
        // the bottom check in onScrollStateChanged counts the footer row.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Refresh re-enables paging and restarts from page 1, the same reset as onResume.
        isDownload = true;
        page=1;
        initData();
    }



    private void initView() {
        lvViolation = (ListView) findViewById(R.id.lvViolation);
        prvViolationCash = (PullToRefreshView)findViewById(R.id.prv_violation_cash);
        adapter = new RecordViolationAdapter(this);
        //FooterView
        loadingView = LayoutInflater.from(this).inflate(R.layout.loading_test,null);
        llLoading = (LinearLayout) loadingView.findViewById(R.id.loading_test_ll);
        llLoading.setVisibility(View.GONE);
        // The footer is added before setAdapter, which older Android versions require for footers.
        lvViolation.addFooterView(loadingView);

        lvViolation.setAdapter(adapter);
        //添加一个监听事件
        lvViolation.setOnScrollListener(this);
        prvViolationCash.setOnHeaderRefreshListener(this);

        tvViolationTitle1=(TextView)findViewById(R.id.tv_violation_title1);
        tvViolationTitle2=(TextView)findViewById(R.id.tv_violation_title2);
        tvViolationTitle3=(TextView)findViewById(R.id.tv_violation_title3);
    }
}

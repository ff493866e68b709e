/*
 * Shows the points-voucher screen, with two record tabs (application records and gift records) in
 * a paged, pull-to-refresh list. A tab switch, a submitted application or a result from the gift
 * editor all run changeTypeStyle, which marks the active tab and reloads page 1 for the current
 * type. Each list response also updates the remaining voucher count, stored in maxNum and passed
 * to the gift editor. Applying for vouchers goes through an input dialog and
 * savePointsTicketDetail, then shows the application tab. Taps on list items open the editor in a
 * mode chosen from the item's status, or show the rejection reason in a notice dialog.
 */
package com.valvirel.point.ui.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityGiveIntegralBinding;
import com.valvirel.point.dialog.InputDialog;
import com.valvirel.point.dialog.NoticeDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.service.IntegralTicket;
import com.valvirel.point.ui.integralMall.adapter.GiveIntegralListAdapter;
import com.valvirel.point.ui.integralMall.bean.PointsTicketDetail;
import com.valvirel.point.ui.integralMall.bean.PointsTicketList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 积分赠送
 */
public class GiveIntegralActivity extends BaseTitleBindActivity<ActivityGiveIntegralBinding> implements OnRefreshListener, OnLoadMoreListener, GiveIntegralListAdapter.ClickListItem {

    private GiveIntegralListAdapter adapter;
    /**
     * Both dialogs are created once in afterChildViews and reused, so each use resets their title,
     * text and listener.
     */
    private NoticeDialog noticeDialog;
    private InputDialog inputDialog;

    /**
     * 数据类型，0申请记录，1赠送记录
     */
    private int type = 0;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 最大数量
     */
    private int maxNum = 0;

    @Override
    protected ActivityGiveIntegralBinding getChildBindView() {
        return ActivityGiveIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("积分赠送");
        //下拉刷新
        viewBinding.srlList.setOnRefreshListener(this);

        viewBinding.srlList.setOnLoadMoreListener(this);

        // This activity is the click listener, and onClick tells the buttons apart by comparing
        // views.
        viewBinding.btApplyImmediately.setOnClickListener(this);
        viewBinding.btSendImmediately.setOnClickListener(this);
        viewBinding.rlApplyRecord.setOnClickListener(this);
        viewBinding.rlSendRecord.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        noticeDialog = new NoticeDialog(this);
        inputDialog = new InputDialog(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);

        adapter = new GiveIntegralListAdapter(this);
        adapter.setClickItemListen(this);
        viewBinding.rclList.setAdapter(adapter);

        // Sets the initial tab style and loads the first page in one step, because changeTypeStyle
        // ends with a refresh.
        changeTypeStyle();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.equals(viewBinding.btApplyImmediately)){
            inputDialog.show();
            inputDialog.setTitleName("积分券申请");
            inputDialog.setContentHintText("请输入申请积分券数量");
            inputDialog.setContextInputType(InputType.TYPE_CLASS_NUMBER);
            inputDialog.setListen(content -> {
                // Amounts of zero or below are rejected with a toast. Otherwise the typed text is
                // sent as the voucher count unchanged.
                if (Float.parseFloat(content) <= 0){
                    showToast("请输入正确的数额");
                    return;
                }
                integralCouponApply(content);
            });

        }else if (view.equals(viewBinding.btSendImmediately)){
            // Request code 1 matches the check in onActivityResult, which reloads the gift tab
            // when the editor reports result code 1.
            startActivityForResult(new Intent(this, AddOrUpdateGiveIntegralActivity.class).putExtra("maxNum",maxNum),1);
        }else if (view.equals(viewBinding.rlApplyRecord)){
            // Reloads only when the tab actually changes, so tapping the active tab again does not
            // refetch.
            if (type != 0){
                type = 0;
                changeTypeStyle();
            }
        }else if (view.equals(viewBinding.rlSendRecord)){
            if (type != 1){
                type = 1;
                changeTypeStyle();
            }
        }
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page+=1;
        getPageData(2);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPageData(1);
    }

    /**
     * 积分赠送adapter点击事件
     * @param mData 传递的数据
     */
    @Override
    public void jumpInfoPage(PointsTicketDetail mData) {
        Intent intent = new Intent(GiveIntegralActivity.this,AddOrUpdateGiveIntegralActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail",mData);
        // Maps item status to editor mode: "0" opens mode 1, "1" opens mode 2, and any other
        // status, including null, opens mode 3. The item travels serialized inside a Bundle under
        // "info".
        if ("0".equals(mData.getStatus())){
            intent.putExtra("type",1);
        }else if ("1".equals(mData.getStatus())){
            intent.putExtra("type",2);
        }else {
            intent.putExtra("type",3);
        }
        intent.putExtra("info",bundle);
        startActivityForResult(intent,1);
    }

    /**
     * 积分赠送adapter点击事件，展示item问题
     * @param message 展示内容
     */
    @Override
    public void showItemWarning(String message) {
        noticeDialog.show();
        noticeDialog.setTitleName("未通过原因");
        noticeDialog.setContentText(message);
        noticeDialog.setButtonText("知道啦");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against the literal result code 1, not RESULT_OK (-1), so only an editor
        // returning 1 switches to the gift-record tab and reloads.
        if (requestCode == 1 && resultCode == 1){
            type = 1;
            changeTypeStyle();
        }
    }

    /**
     * 改变类型样式
     */
    private void changeTypeStyle(){
        // Sets exactly one tab selected, then always refreshes. Any change to type must be
        // followed by this call for the list to match.
        if (type == 0){
            viewBinding.rlApplyRecord.setSelected(true);
            viewBinding.rlSendRecord.setSelected(false);
        }else {
            viewBinding.rlApplyRecord.setSelected(false);
            viewBinding.rlSendRecord.setSelected(true);
        }
        onRefresh(viewBinding.srlList);
    }

    /**
     * 获取list
     * @param loadType 1刷新 2 加载
     */
    private void getPageData(int loadType){
        showProgress();
        // Sends the current tab as the type, so the server returns applications for 0 and gifts
        // for 1, 20 rows per page.
        IntegralTicket.getInstance().getPointsTicketList(GiveIntegralActivity.this,type+"",page+"","20",new RequestResultListener() {
            @Override
            public void onSuccess(String message) {
                dismiss();
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                }else {
                    viewBinding.srlList.finishLoadMore();
                }

                BaseResult<PointsTicketList> baseResult = new Gson().fromJson(message, new TypeToken<BaseResult<PointsTicketList>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())){
                    // The remaining count is refreshed on every successful page, including
                    // load-more; for example a restCount of 5 shows "当前剩余5张" and caps the gift
                    // editor at 5.
                    if (baseResult.getData().getPointsTicket() != null){
                        maxNum = baseResult.getData().getPointsTicket().getRestCount();
                        viewBinding.tvCouponNum.setText(String.format("当前剩余%d张",baseResult.getData().getPointsTicket().getRestCount()));
                    }

                    // As in the member list, an empty page clears rows only on refresh; load-more
                    // keeps what is already shown.
                    if (baseResult.getData().getPointsTicketDetailList() != null && baseResult.getData().getPointsTicketDetailList().size()>0)
                    {
                        if (loadType == 1){
                            adapter.setListData(baseResult.getData().getPointsTicketDetailList());
                        }else {
                            adapter.addListData(baseResult.getData().getPointsTicketDetailList());
                        }
                    }else {
                        if (loadType == 1){
                            adapter.setListData(new ArrayList<>());
                        }
                    }
                    // Toggles both the list and the no-data label, based on the adapter's total
                    // rows.
                    if (adapter.getItemCount() > 0){
                        viewBinding.rclList.setVisibility(View.VISIBLE);
                        viewBinding.tvNoData.setVisibility(View.GONE);
                    }else {
                        viewBinding.rclList.setVisibility(View.GONE);
                        viewBinding.tvNoData.setVisibility(View.VISIBLE);
                    }
                }else {
                    GiveIntegralActivity.this.showToast(baseResult.getMsg());
                    // A failed load-more steps the page back so the next pull asks for the same
                    // page again.
                    if (loadType != 1){
                        page-=1;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (loadType == 1){
                    viewBinding.srlList.finishRefresh();
                }else {
                    page-=1;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getPointsTicketList");
            }
        });
    }

    /**
     * 申请积分券
     * @param ticketCount 数量
     */
    private void integralCouponApply(String ticketCount){
        showProgress();
        // The first argument "0" and the blank remaining fields make up an application request
        // carrying only the count.
        IntegralTicket.getInstance().savePointsTicketDetail(GiveIntegralActivity.this,"0",ticketCount,"","","",
                "","",new RequestResultListener() {
            @Override
            public void onSuccess(String message) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(message, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())){
                    showToast("申请已提交");
                    // After a successful application the view moves to the application tab and
                    // reloads it, so the new request appears at the top of page 1.
                    type = 0;
                    changeTypeStyle();
                }else {
                    GiveIntegralActivity.this.showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-savePointsTicketDetail");
            }
        });
    }
}

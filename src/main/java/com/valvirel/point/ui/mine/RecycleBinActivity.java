/*
 * Shows recycle-bin records as a paged list with pull-to-refresh and load-more, and lets the user
 * open or delete each record. afterChildViews wires the RecyclerView, adapter and dialog, then
 * fetches page 1. Refresh and load-more both go through getInfoAuditList, which reads the shared
 * pageNo counter to decide whether to replace or append rows and which loading animation to end.
 * Adapter callbacks come back into clickCheckDetails, which picks a detail screen, and into
 * clickDeleteButton, which asks for confirmation before deleteInfoAudit removes the row.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityRecycleBinBinding;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.RecycleRequest;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.mine.adapter.RecycleBinAdapter;
import com.valvirel.point.ui.mine.bean.RecycleBinListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Description: 回收站
 */
public class RecycleBinActivity extends BaseTitleBindActivity<ActivityRecycleBinBinding> implements OnRefreshListener,
        OnLoadMoreListener, RecycleBinAdapter.RecycleBinListen {

    //TODO****************************************************变量属性*****************************************************
    private int pageNo = 1;//当前页
    /**
     * Kept as a string because it is passed straight to the request; every page asks for 10 rows.
     */
    private String pageSize = "10";//每页数据条数
    /**
     * Created in afterChildViews with this activity as its listener, so row clicks arrive at
     * clickCheckDetails and clickDeleteButton.
     */
    private RecycleBinAdapter recycleBinAdapter;//回收站列表适配器
    /**
     * One dialog instance serves every delete confirmation; each click gives it a new listener.
     */
    private TipsDialog tipsDialog;//提示弹窗

    //TODO****************************************************基本方法*****************************************************
    @Override
    protected ActivityRecycleBinBinding getChildBindView() {
        return ActivityRecycleBinBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("回收站");
        // Both gestures report back to this activity: refresh resets pageNo and load-more advances
        // it.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    /**
     * The first fetch runs only after the adapter exists, because the request callback writes into
     * the adapter.
     */
    @Override
    protected void afterChildViews() {
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        //适配器
        recycleBinAdapter = new RecycleBinAdapter(mContext, this);
        viewBinding.rclData.setAdapter(recycleBinAdapter);
        //提示弹窗
        tipsDialog = new TipsDialog(mContext);
        //数据请求
        getInfoAuditList();
    }

    //TODO*******************************************************跳转*******************************************************

    //回收站列表适配器点击查看详情
    @Override
    public void clickCheckDetails(String id, String type, DynamicInfo item) {
        // Routes on the record type string; a value other than "1" to "4" matches no case, so the
        // click does nothing. Types "2" and "3" share one branch.
        switch (type) {
            case "1"://帖子详情回收站界面
                startActivity(new Intent(mContext, RecycleSubjectActivity.class)
                        .putExtra("id", id));
                break;
            case "2"://动态详情回收站界面
            case "3"://动态详情回收站界面
                // The dynamic screens need the item's vote id and content type, so a null item
                // shows a toast instead of opening anything.
                if (item != null) {
                    Intent intent = new Intent();
                    // The vote check wins over the content type. For example, a record with any
                    // vote id other than the empty string and content type "3" still opens
                    // RecycleVoteActivity.
                    if (!"".equals(item.getVoteId())) {//如果动态存在投票，类型跳转到回收站的投票界面
                        intent.setClass(mContext, RecycleVoteActivity.class);
                    } else {//如果动态不存在投票，则区分动态和资讯，进入到回收站的动态页面或资讯页面
                        String typeDyn = item.getType();
                        // With no vote, content type "3" or "6" opens the information screen, and
                        // any other type opens the dynamic screen.
                        if ("3".equals(typeDyn) || "6".equals(typeDyn)) {
                            intent.setClass(mContext, RecycleInformationActivity.class);
                        } else {
                            intent.setClass(mContext, RecycleDynamicActivity.class);
                        }
                    }
                    // These screens read the id under "dynamicId", while types "1" and "4" pass it
                    // as "id". showType is derived from the item by DynamicTypeTool.
                    intent.putExtra("dynamicId", id);
                    intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(item));
                    startActivity(intent);
                } else {
                    showToast("数据缺失，无法查看详情");
                }
                break;
            case "4":
                startActivity(new Intent(mContext, RecycleIssueActivity.class)
                        .putExtra("id", id));
                break;
        }
    }

    //回收站列表适配器点击删除按钮
    @Override
    public void clickDeleteButton(String id, int position) {
        // Deletion runs only when the dialog's listener fires. The listener captures the id and
        // the adapter position as they were at the time of the click.
        tipsDialog.show();
        tipsDialog.setTitleName("提示");
        tipsDialog.setContentText("确定删除该条记录?");
        tipsDialog.setListen(() -> deleteInfoAudit(id, position));
    }

    //TODO****************************************************上拉载入下拉刷新**************************************************
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent, and the callback steps it back if the
        // load fails.
        pageNo++;
        getInfoAuditList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        pageNo = 1;
        getInfoAuditList();
    }

    //TODO*******************************************************网络请求********************************************************

    //查询回收站的数据列表
    private void getInfoAuditList() {
        showProgress();
        RecycleRequest.getInstance().getInfoAuditList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                //返回成功，加载是成功，顺便结束刷新,区分上拉刷新和下拉刷新，两者不同
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                //转化实体类
                Gson gson = new Gson();
                BaseResult<RecycleBinListBean> baseResult = gson.fromJson(result, new TypeToken<BaseResult<RecycleBinListBean>>() {
                }.getType());
                // Only message code "000000" touches the list. Any other code shows the server's
                // message and leaves the rows as they were.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getList() != null) {
                        if (pageNo == 1) {
                            recycleBinAdapter.setDataList(baseResult.getData().getList());
                        } else {
                            recycleBinAdapter.addDataList(baseResult.getData().getList());
                        }
                    } else {
                        // A null list on page 1 clears the adapter so stale rows disappear. On a
                        // later page the rows already shown are kept.
                        if (pageNo == 1) {
                            recycleBinAdapter.setDataList(new ArrayList<>());
                        }
                    }
                } else {
                    //不是成功的话，显示报错提示
                    showToast(baseResult.getMsg());
                    // Rolls the page back so the next load-more asks for the same page again. For
                    // example, if page 3 returns an error code, pageNo drops to 2 and the next
                    // pull requests page 3 again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
                // The empty placeholder is recomputed after every parsed response, including error
                // codes, from whatever the adapter now holds.
                viewBinding.llNoData.setVisibility(recycleBinAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Only load-more is rolled back; a failed page 1 stays at 1.
                    pageNo--;
                }
                showToast("服务器请求失败-getInfoAuditList");
            }
        });
    }

    //删除回收站记录
    private void deleteInfoAudit(String id, int position) {
        showProgress();
        RecycleRequest.getInstance().deleteInfoAudit(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                //转化实体类
                Gson gson = new Gson();
                BaseResult<Object> baseResult = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("删除成功");
                    // Removes the row locally by position instead of fetching again. The
                    // placeholder only needs to be shown here, never hidden, because a deletion
                    // can only lower the count.
                    recycleBinAdapter.deleteItemData(position);
                    if (recycleBinAdapter.getItemCount() == 0) {
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    //不是成功的话，显示报错提示
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-deleteInfoAudit");
            }
        });
    }

}

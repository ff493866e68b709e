/*
 * Shows a paged message list with pull-to-refresh and loading on scroll to the end. The message
 * type comes from the intent extra, or from a PushNotificationBean parsed out of the intent's data
 * URI or its JMessageExtra extra when a push opens the screen. initData fetches the current page
 * through MessageRequest. ifGet stops further requests after a short page, and downData blocks
 * scroll-triggered loads until a response returns. initDataAgain resets the paging for a refresh.
 */
package com.valvirel.point.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.me.MessageListData;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.jPush.ManufacturerPushManage;
import com.valvirel.point.jPush.PushNotificationBean;
import com.valvirel.point.me.Fragment.adapter.MessageAdapter;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Message;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.PullToRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageInfoActivity extends BaseActivity implements AbsListView.OnScrollListener,PullToRefreshView.OnHeaderRefreshListener {
    /**
     * Static, so the value is shared by every instance of this activity and survives after it
     * finishes.
     */
    public static String type;
    private ListView listView;
    private View loadingView;
    private LinearLayout llLoading;
    private MessageAdapter adapter;
    private List<Message> messageList;
    private List<Message> messageListMore;
    /**
     * False after a page shorter than pageSize; initData sends nothing while it is false.
     */
    private boolean ifGet = true;
    private int page = 1;
    private int pageSize = 15;
    /**
     * Cleared when a scroll load starts and set again by either response callback, so only one
     * scroll load runs at a time.
     */
    private boolean downData = true;
    /**
     * A ListView position, so it counts the header and footer rows as well as messages.
     */
    private int lastVisibleItem;
    // 自定义下拉刷新和上拉加载
    private PullToRefreshView mPullToRefreshView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message);
        initTitle();
        init();
        initData(true);
    }

    private void initTitle(){
        View headerLayout = (View)findViewById(R.id.common_back);
        setImmerseLayout(headerLayout);
        HeadView headView = new HeadView((ViewGroup)headerLayout);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText(getResources().getString(R.string.message_title));
        headView.setHiddenRight();
    }

    private void init(){
        Intent intent = this.getIntent();
        // The extra gives the base type, and a parsed push payload below overrides it.
        type =  intent.getStringExtra("type");
        String data = null;

        // 极光厂商通道推送
        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        // The data URI is read first; the JMessageExtra extra is used only when the URI is absent
        // or empty.
        if (TextUtils.isEmpty(data)) {
            if (intent.getExtras() != null) {
                data = intent.getExtras().getString("JMessageExtra");
            }
        }

        if (!TextUtils.isEmpty(data)) {
            // 解析参数
            data = ManufacturerPushManage.analysisParam(mContext, data);
            if (StringUtil.isNotBlank(data)) {
                Gson gson = new Gson();
                Type msgBeanType = new TypeToken<PushNotificationBean>() {}.getType();
                PushNotificationBean pushNotificationBean = gson.fromJson(data, msgBeanType);
                type = pushNotificationBean.getType();
            }
        }
        //初始化消息
        listView = (ListView) findViewById(R.id.message_lv);
        // messageList is still null here; messages reach the adapter later through updateData.
        adapter = new MessageAdapter(this, messageList);
        //加载更多
        loadingView = LayoutInflater.from(this).inflate(R.layout.loading_test, null);
        llLoading = (LinearLayout) loadingView.findViewById(R.id.loading_test_ll);
        llLoading.setVisibility(View.GONE);

        // This header and the footer below add rows to listView.getCount, and the end-of-list
        // check in onScrollStateChanged relies on that count.
        View header= LayoutInflater.from(this).inflate(R.layout.loading_test_one, null);
        listView.addHeaderView(header);
        listView.addFooterView(loadingView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        // 自定义下拉刷新和上拉加载
        mPullToRefreshView = (PullToRefreshView) findViewById(R.id.list_pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(MessageInfoActivity.this);
    }

    /**
     * 查询消息
     */
    private void initData(boolean isFrist) {
        if (ifGet){
            if (isFrist){
                // The progress dialog appears only for the first load, not for refreshes or scroll
                // loads.
                showProgress();
            }
            // page and pageSize are sent as strings, with 15 messages per page.
            MessageRequest.getInstance().getMessageList(mContext, page + "", pageSize + "", type, new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    // Set again here and in onFailed, so a later scroll can start another load.
                    downData = true;
                    mPullToRefreshView.onHeaderRefreshComplete();
                    Gson gson = new Gson();
                    Type resultType = new TypeToken<BaseResult<MessageListData>>() {}.getType();
                    BaseResult<MessageListData> result = gson.fromJson(data, resultType);
                    String code = result.getMsgCode();
                    // Only the code "000000" is treated as success; any other code shows the
                    // server message.
                    if ("000000".equals(code)){
                        // Page one starts a fresh list, so a refresh replaces the old messages
                        // instead of appending to them.
                        if (page == 1){
                            messageList = new ArrayList<>();
                        }
                        messageListMore = new ArrayList<>();
                        // A page that arrives with no list is treated as an empty page.
                        messageListMore = result.getData().getMessageList();
                        if (messageListMore == null)
                            messageListMore = new ArrayList<>();
                        // A page shorter than pageSize is the last one: e.g. 7 of 15 stops further
                        // loads and drops the loading footer.
                        if (messageListMore.size() < pageSize){
                            ifGet = false;
                            listView.removeFooterView(loadingView);
                        }
                        messageList.addAll(messageListMore);
                        // An empty last page leaves the adapter untouched, except on page one,
                        // where the now empty list replaces the one on screen.
                        if (ifGet || messageListMore.size() != 0 || page == 1){
                            llLoading.setVisibility(View.GONE);
                            updateData();
                        }
                        // The page number moves forward only on success, so a failed or rejected
                        // request is retried with the same page next time.
                        page++;
                    }else {
                        showErrorWithStatus(result.getMsg());
                        llLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailed() {
                    showErrorWithStatus();
                    downData = true;
                    mPullToRefreshView.onHeaderRefreshComplete();
                    llLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 刷新消息列表
     */
    private void updateData() {
        adapter.update(messageList);
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A refresh resets the paging without showing the progress dialog.
        initDataAgain(false);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Index of the last visible row: with firstVisibleItem 5 and 12 visible rows, it is 16.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With a header, 15 messages and a footer, getCount is 17, so a last visible index of 16
        // gives 17 and starts a load once scrolling stops.
        if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem+1 ==listView.getCount()&& downData) {
            downData = false;
            loadMore();
        }
    }

    /**
     * The footer spinner is shown only while more pages may exist.
     */
    private void loadMore() {
        if (ifGet){
            llLoading.setVisibility(View.VISIBLE);
        }else {
            llLoading.setVisibility(View.GONE);
        }
        // When ifGet is false, initData sends nothing, so downData stays false and blocks scroll
        // loads until a refresh response sets it again.
        initData(false);
    }

    /**
     * 下拉刷新消息
     */
    private void initDataAgain(boolean isFirst){
        // The footer removed after a short page is added back, so loading can show again after the
        // refresh.
        ifGet = true;
        page = 1;
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadingView);
        }
        initData(isFirst);
    }
}

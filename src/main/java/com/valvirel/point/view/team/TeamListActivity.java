/*
 * Lists team-related user accounts on one screen whose title, add button and data source depend on
 * intent extras. The data is a team list, an in-car worker list, or a member list filtered by
 * review status. initData picks the request from member and worker and fills the shared list using
 * page and num. Every list callback stops the pull-to-refresh header and clears isLoadingMore.
 * Page 1 loads come from onResume, pull-down, a status choice, a refresh event or a successful
 * delete. Scrolling to the footer loads the next page until a short page ends paging. Event-bus
 * messages close the screen, open the add form, delete a user and apply the status filter.
 */
package com.valvirel.point.view.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.adapter.sys.TeamUserListAdapter;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.model.result.sys.UserListData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.view.PullToRefreshView;
import com.valvirel.point.wheel.SingleEvent;
import com.valvirel.point.wheel.SingleSelectUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
 * 车队页面
 */
public class TeamListActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,AbsListView.OnScrollListener,View.OnClickListener {

    /**
     * Intent extra. "0" selects the admin title, and the value is passed on to the adapter and the
     * team request.
     */
    private String teamType;
    /**
     * Intent extra. "1" selects the admin title with an add button, and the value is also
     * forwarded to the adapter, the team request and the add form.
     */
    private String isTeamAdmin;
    private ListView lvUser;
    private TeamUserListAdapter adapter;
    /**
     * The single backing list shared with the adapter. Page 1 responses clear it and later pages
     * append to it.
     */
    private List<User> list = new ArrayList<>();
    private PullToRefreshView mPullToRefreshView;
    private LinearLayout llLoading;
    /**
     * Index of the last visible item, counting the header view, and updated on every scroll.
     */
    private int lastVisibleItem;
    /**
     * True while more pages may exist. A page shorter than num sets it to false, and every page 1
     * load sets it back to true.
     */
    private boolean isDownload = true;
    /**
     * Stops a second load-more from starting before the current request's callback has run.
     */
    private boolean isLoadingMore = false;
    /**
     * Page to request next. It advances only when a response holds exactly num rows, so a failed
     * request asks for the same page again.
     */
    private int page = 1;
    /**
     * Page size. A response with fewer rows than this is treated as the last page.
     */
    private int num = 15;
    /**
     * Footer holding the load-more spinner. It is removed after the last page and re-added on the
     * next page 1 load.
     */
    private View loadingView;
    /**
     * Intent extra. "1" shows the status filter and the member title, and a non-blank value
     * switches initData to the member list.
     */
    private String member;

    private TextView tvStatus;
    private LinearLayout llStatus;
    /**
     * A non-blank value, with member blank, loads the worker list and makes the add button open
     * the form with "staff" set.
     */
    private String worker;//随车师傅账号列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);

        // All four extras are read before initTitle and init, because both branch on them.
        teamType = getIntent().getStringExtra("teamType");
        isTeamAdmin = getIntent().getStringExtra("isTeamAdmin");
        member = getIntent().getStringExtra("member");
        worker = getIntent().getStringExtra("worker");

        initTitle();
        init();
    }

    private void initTitle() {
        final View commonBack = findViewById(R.id.common_back);

        setImmerseLayout(commonBack);
        HeadView headview = new HeadView((ViewGroup)commonBack);
        headview.setLeftImage(R.mipmap.header_view_close);

        // The admin test comes first, so isTeamAdmin "1" or teamType "0" gives the admin title
        // even when member or worker is also set.
        if("1".equals(isTeamAdmin) || "0".equals(teamType)){
            //车队管理员账号
            headview.setTitleText("车队管理");
            headview.setRightText("添加");
        }else{
            //车队成员账号
            if("1".equals(member)){
                //会员
                headview.setTitleText("司机会员");
                headview.setHiddenRight();//隐藏添加按钮
            }else{
                //成员
                if("1".equals(worker)){
                    //随车师傅账号列表
                    headview.setTitleText("随车司机");
                    headview.setRightText("添加");
                }else{
                    headview.setTitleText("车辆管理");
                    headview.setRightText("添加");
                }
            }
        }
    }

    private void init() {
        lvUser = (ListView)findViewById(R.id.lvUser_team_list);
        // The adapter gets this same list, and update is called with it again after each response.
        adapter = new TeamUserListAdapter(this, list, isTeamAdmin, teamType);

        loadingView = LayoutInflater.from(this).inflate(R.layout.loading_test, null);
        llLoading = (LinearLayout)loadingView.findViewById(R.id.loading_test_ll);
        llLoading.setVisibility(View.GONE);

        View view =  LayoutInflater.from(this).inflate(R.layout.loading_test_one, null);
        // The header and footer both count in getCount, which the scroll check compares with
        // lastVisibleItem.
        lvUser.addHeaderView(view);
        lvUser.addFooterView(loadingView);
        lvUser.setAdapter(adapter);
        lvUser.setOnScrollListener(this);

        mPullToRefreshView = (PullToRefreshView)findViewById(R.id.list_pull_refresh_view);
        mPullToRefreshView.setOnHeaderRefreshListener(this);

        //查询审核状态
        tvStatus = (TextView)findViewById(R.id.tv_choose_status);
        llStatus = (LinearLayout)findViewById(R.id.ll_choose_status);
        llStatus.setOnClickListener(this);
        // Only the member list has a review status to filter. In other modes this view keeps the
        // visibility set by the layout.
        if("1".equals(member)){
            llStatus.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // A page 1 load restarts paging. It re-enables load-more and puts back the footer if a
        // previous last page removed it, with the spinner hidden until the next scroll to the
        // bottom.
        if(page == 1){
            isDownload = true;
            if(lvUser.getFooterViewsCount() == 0){
                llLoading.setVisibility(View.GONE);
                lvUser.addFooterView(loadingView);
            }
        }
        showProgress("");
        //司机账号列表
        if(StringUtil.isBlank(member)){
            //车队账号列表
            if(StringUtil.isBlank(worker)){
                //获取司机账号列表
                UserRequest.getInstance().getTeamList(mContext, isTeamAdmin, teamType, page+"", num+"",  new RequestResultListener() {

                    @Override
                    public void onSuccess(String jsonString) {
                        dismiss();
                        BaseResult<UserListData> baseResult
                                = new Gson().fromJson(jsonString, new TypeToken<BaseResult<UserListData>>() {}.getType());
                        // Runs before the msgCode check, so the header stops and load-more is
                        // re-armed on error codes too.
                        mPullToRefreshView.onHeaderRefreshComplete();
                        isLoadingMore = false;
                        if(baseResult.getMsgCode().equals("000000") ) {
                            if(page == 1){
                                list.clear();
                            }

                            List<User> userList = baseResult.getData().getUserList();
                            if(userList == null){
                                userList = new ArrayList<User>();
                            }
                            // Example with num 15: 15 rows move page from 1 to 2 for the next
                            // scroll, while 9 rows end paging and remove the footer, leaving page
                            // unchanged.
                            if(userList.size() < num){
                                isDownload = false;
                                lvUser.removeFooterView(loadingView);
                            }else if(userList.size() == num){
                                page++;
                            }
                            list.addAll(userList);
                            // The two trailing arguments differ by list. Here both are null, the
                            // worker list passes "1" last, and the member list passes "1" second.
                            adapter.update(list, null, null);
                        }else{
                            showErrorWithStatus(baseResult.getMsg());
                            // Only the spinner is hidden. page and isDownload are unchanged, so
                            // scrolling to the bottom again asks for the same page.
                            llLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        showErrorWithStatus("请求失败");
                        llLoading.setVisibility(View.GONE);
                        mPullToRefreshView.onHeaderRefreshComplete();
                        isLoadingMore = false;
                    }
                });
            }else{
                //获取随车司机列表
                UserRequest.getInstance().getWorkerList(mContext, page+"", num+"", new RequestResultListener() {

                    @Override
                    public void onSuccess(String jsonString) {
                        dismiss();
                        BaseResult<UserListData> baseResult
                                = new Gson().fromJson(jsonString, new TypeToken<BaseResult<UserListData>>() {}.getType());
                        mPullToRefreshView.onHeaderRefreshComplete();
                        isLoadingMore = false;
                        if(baseResult.getMsgCode().equals("000000") ) {
                            if(page == 1){
                                list.clear();
                            }

                            List<User> userList = baseResult.getData().getUserList();
                            if(userList == null){
                                userList = new ArrayList<User>();
                            }
                            if(userList.size() < num){
                                isDownload = false;
                                lvUser.removeFooterView(loadingView);
                            }else if(userList.size() == num){
                                page++;
                            }
                            list.addAll(userList);
                            adapter.update(list, null, "1");
                        }else{
                            showErrorWithStatus(baseResult.getMsg());
                            llLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        showErrorWithStatus("请求失败");
                        llLoading.setVisibility(View.GONE);
                        mPullToRefreshView.onHeaderRefreshComplete();
                        isLoadingMore = false;
                    }
                });

            }


        }else{
            //账号审核列表
            String status = "";
            // Each chosen label maps to a status code from "0" to "3". The first label, or any
            // text that matches none of them, leaves status as an empty string.
            if(!"全部".equals(tvStatus.getText())){
                if("编辑".equals(tvStatus.getText())){
                    status = "0";
                }else if("待审核".equals(tvStatus.getText())){
                    status = "1";
                }else if("审核通过".equals(tvStatus.getText())){
                    status = "2";
                }else if("审核不通过".equals(tvStatus.getText())){
                    status = "3";
                }
            }
            UserRequest.getInstance().getMemberList(mContext, status,  page+"", num+"",  new RequestResultListener() {

                @Override
                public void onSuccess(String jsonString) {
                    dismiss();

                    BaseResult<UserListData> baseResult
                            = new Gson().fromJson(jsonString, new TypeToken<BaseResult<UserListData>>() {}.getType());
                    mPullToRefreshView.onHeaderRefreshComplete();
                    isLoadingMore = false;

                    if(baseResult.getMsgCode().equals("000000") ) {
                        if(page == 1){
                            list.clear();
                        }

                        List<User> userList = baseResult.getData().getUserList();
                        if(userList == null){
                            userList = new ArrayList<User>();
                        }
                        if(userList.size() < num){
                            isDownload = false;
                            lvUser.removeFooterView(loadingView);
                        }else if(userList.size() == num){
                            page++;
                        }
                        list.addAll(userList);
                        adapter.update(list, "1", null);
                    }else{
                        showErrorWithStatus(baseResult.getMsg());
                        llLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailed() {
                    showErrorWithStatus("请求失败");
                    llLoading.setVisibility(View.GONE);
                    mPullToRefreshView.onHeaderRefreshComplete();
                    isLoadingMore = false;
                }
            });
        }

    }

    private void deleteData(String userId){
        showProgress("");
        UserRequest.getInstance().deleteUser(mContext,  userId, new RequestResultListener() {

            @SuppressWarnings("serial")
            @Override
            public void onSuccess(String jsonString) {
                dismiss();
                BaseResult<EmptyData> baseResult
                        = new Gson().fromJson(jsonString, new TypeToken<BaseResult<EmptyData>>() {}.getType());
                if(baseResult.getMsgCode().equals("000000") ) {
                    // After a delete, the whole list reloads from page 1 instead of one row being
                    // removed locally, so page, isDownload and the footer are reset together.
                    page = 1;
                    initData();
                }else{
                    showErrorWithStatus(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showErrorWithStatus("请求失败");
            }
        });
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if(baseResponse instanceof NoticeEvent){
            NoticeEvent response = (NoticeEvent) baseResponse;
            String currentTag = response.getTag();

            if(NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", currentTag)) {
                finish();
            }


            //添加车队账号，点击添加
            if(NotiTag.equalsTags(this, "TAG_DO_RIGHT", currentTag)) {

                // When worker is blank, the form gets the admin flag and teamType "0". Otherwise
                // it gets only "staff" set to "1".
                Intent intent = new Intent(mContext, TeamFormActivity.class);

                if(StringUtil.isBlank(worker)){
                    intent.putExtra("isTeamAdmin", isTeamAdmin);
                    intent.putExtra("teamType", "0");
                }else{
                    intent.putExtra("staff", "1");
                }
                startActivity(intent);
            }

            if("TAG_REFRESH_DATA".equals(currentTag)) {
                page = 1;
                initData();
            }

            //确认删除，TAG_DIALOG_CONFIRM
            if("TAG_DIALOG_CONFIRM".equals(currentTag)) {
                // The event text carries the id of the user to delete.
                String uid = response.getText();
                deleteData(uid);
            }
        }else if(baseResponse instanceof SingleEvent){
            SingleEvent response = (SingleEvent)baseResponse;
            String currentTag = response.getTag();
            // Resets to page 1 and writes the chosen label into tvStatus before reloading, because
            // initData reads the filter from that text.
            if("STATUS_LIST".equals(currentTag)){
                page = 1;
                tvStatus.setText(response.getmValue());
                initData();
            }
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        page = 1;
        initData();
    }

    @Override
    public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // The index includes the header view, so it can reach the footer's position, which is
        // getCount minus 1.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads more only when scrolling stops with the final item in view. Example: header, 15
        // rows and footer give getCount 17, so lastVisibleItem must be 16.
        if(scrollState==SCROLL_STATE_IDLE && lastVisibleItem + 1 == lvUser.getCount()) {
            if(isDownload){
                if(isLoadingMore){
                    return;
                }
                isLoadingMore = true;
                llLoading.setVisibility(View.VISIBLE);
                initData();
            }else{
                // When no more pages exist, reaching the end only keeps the spinner hidden.
                llLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        //审核状态选择，弹出筛选项popwindow
        switch (v.getId()) {
            case R.id.ll_choose_status:
                if(ClickUtil.isFastClick()){
                    List<Dict> dicts = new ArrayList<Dict>();
                    dicts.add(new Dict("全部", "全部"));
                    dicts.add(new Dict("编辑", "编辑"));
                    dicts.add(new Dict("待审核", "待审核"));
                    dicts.add(new Dict("审核通过", "审核通过"));
                    dicts.add(new Dict("审核不通过", "审核不通过"));
                    // The current label is passed as the preselected value, and the tag
                    // "STATUS_LIST" routes the choice back through onEventMainThread.
                    SingleSelectUtil.getInstance().showDialog(this, dicts, tvStatus.getText()+"", "STATUS_LIST");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including the first after onCreate, reloads from page 1, so accounts added
        // in the form appear on return.
        page = 1;
        initData();
    }
}

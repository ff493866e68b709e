/*
 * Screen showing one of two paged lists, chosen by tab, loaded through
 * CommunityRequest.getAttentionList with the user id, tab index, page number and page size. Tab
 * changes, pull-to-refresh and load-more all go through getAttentionList. Its requestType decides
 * whether the adapter's rows are replaced (1) or appended to (2), and pageNo and tabType are the
 * state these paths share. Row callbacks from FollowFansListAdapter either open TaHomepageActivity
 * or call saveAttention. On success, saveAttention edits the adapter's list in place and posts the
 * change on the default EventBus.
 */
package com.valvirel.point.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.FollowFansListAdapter;
import com.valvirel.point.ui.community.bean.AttentionBackBean;
import com.valvirel.point.ui.community.bean.AttentionBean;
import com.valvirel.point.ui.community.bean.AttentionListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class FollowListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
        FollowFansListAdapter.FollowFansListen {
    @BindView(R.id.rl_follow)
    RelativeLayout rl_follow;
    @BindView(R.id.tv_followText)
    TextView tv_followText;
    @BindView(R.id.rl_fans)
    RelativeLayout rl_fans;
    @BindView(R.id.tv_fansText)
    TextView tv_fansText;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_data)
    RecyclerView rcl_data;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    /**
     * Built in onCreate with mode 0 when userId is empty and 1 otherwise. Its data list is the
     * object saveAttention edits in place.
     */
    private FollowFansListAdapter followFansListAdapter;

    /**
     * Replaced in onCreate by the id extra and sent unchanged to both server calls. An empty
     * string selects the own-list branches in saveAttention.
     */
    private String userId = "";
    /**
     * One-based page index. Refresh and tab change reset it to 1, load-more increments it before
     * requesting, and a failed load-more decrements it back.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * Starts at -1 so the first changeTab call always loads, even for tab 0. It is sent to the
     * server as the list type and decides which id jumpPersonalData passes on.
     */
    private int tabType = -1;//0关注，1粉丝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        ButterKnife.bind(this);

        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);

        Intent intent = getIntent();
        userId = intent.getStringExtra("id");
        // A missing extra gives null, which does not equal "". It therefore takes the same path as
        // a non-empty id: the labels change and the adapter gets mode 1.
        if (!"".equals(userId)) {
            tv_followText.setText("Ta关注的");
            tv_fansText.setText("关注Ta的");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcl_data.setLayoutManager(linearLayoutManager);
        followFansListAdapter = new FollowFansListAdapter(mContext, "".equals(userId) ? 0 : 1, this);
        rcl_data.setAdapter(followFansListAdapter);

        // Defaults to tab 0 when no type extra is given. Because tabType is still -1, this call
        // always triggers the first load.
        changeTab(intent.getIntExtra("type", 0));
    }

    @OnClick({R.id.iv_back, R.id.rl_follow, R.id.rl_fans})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_follow:
                changeTab(0);
                break;
            case R.id.rl_fans:
                changeTab(1);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. If that load fails, onFailed undoes it: with pageNo at
        // 2, load-more asks for 3, and a failure sets pageNo back to 2 so the next attempt asks
        // for 3 again.
        pageNo++;
        getAttentionList(2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getAttentionList(1);
    }

    @Override
    public void clickItemButton(String id, int position, int type) {
        saveAttention(id, position, type);
    }

    @Override
    public void jumpPersonalData(AttentionBean bean) {
        // Tab 0 passes the row's attentionId as the userId extra, while tab 1 passes the row's id.
        if (tabType == 0) {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", bean.getAttentionId()));
        } else {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", bean.getId()));
        }
    }

    private void changeTab(int type) {
        // Selecting the tab already shown returns early, so it neither resets the page nor
        // reloads.
        if (tabType == type) {
            return;
        } else {
            tabType = type;
        }

        if (type == 0) {
            rl_follow.setSelected(true);
            rl_fans.setSelected(false);
        } else {
            rl_follow.setSelected(false);
            rl_fans.setSelected(true);
        }
        // A tab change starts again at page 1 with requestType 1, so the other tab's rows replace
        // the current ones instead of being appended.
        pageNo = 1;
        followFansListAdapter.setStateType(type);
        getAttentionList(1);
    }

    /**
     * requestType 1 replaces the adapter's rows and ends a refresh; any other value appends and
     * ends a load-more. The request uses the tabType and pageNo current at call time.
     */
    private void getAttentionList(int requestType) {
        CommunityRequest.getInstance().getAttentionList(mContext, userId, String.valueOf(tabType), String.valueOf(pageNo), pageSize,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        // The indicator is closed before parsing, so it stops even when the
                        // response carries an error code.
                        if (requestType == 1) {
                            srl_list.finishRefresh();
                        } else {
                            srl_list.finishLoadMore();
                        }

                        BaseResult<AttentionListBean> baseResult = new Gson().fromJson(data,
                                new TypeToken<BaseResult<AttentionListBean>>() {
                                }.getType());
                        // "000000" is the only msgCode treated as success. Any other code just
                        // shows the server's message and leaves the rows unchanged.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData().getAttentionList() != null &&
                                    baseResult.getData().getAttentionList().size() > 0) {
                                if (requestType == 1) {
                                    followFansListAdapter.setDataList(baseResult.getData().getAttentionList());
                                } else {
                                    followFansListAdapter.addDataList(baseResult.getData().getAttentionList());
                                }
                            } else {
                                // An empty page clears the list on refresh or tab change. On
                                // load-more it leaves the existing rows, and pageNo keeps its
                                // increment.
                                if (requestType == 1) {
                                    ArrayList<AttentionBean> list = new ArrayList<>();
                                    followFansListAdapter.setDataList(list);
                                }
                            }
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }

                        // The empty-state view follows the adapter's item count after every
                        // response that reaches onSuccess, including error codes. onFailed leaves
                        // it unchanged.
                        if (followFansListAdapter.getItemCount() == 0) {
                            ll_noData.setVisibility(View.VISIBLE);
                        } else {
                            ll_noData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (requestType == 1) {
                            srl_list.finishRefresh();
                        } else {
                            // Rolls back the increment from onLoadMore, so the failed page is
                            // requested again next time.
                            pageNo--;
                            srl_list.finishLoadMore();
                        }

                        ToastUtil.makeText(mContext, "error:http-getAttentionList");
                    }
                });
    }

    /**
     * How the row is updated depends on type from the adapter, on whether userId is empty, and on
     * the current tab.
     */
    private void saveAttention(String id, int position, int type) {
        // The progress indicator is dismissed first thing in both callbacks.
        showProgress();
        CommunityRequest.getInstance().saveAttention(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<AttentionBackBean> baseResult = new Gson().fromJson(data,
                        new TypeToken<BaseResult<AttentionBackBean>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // position must still point at the row that was tapped, because the list is
                    // edited by index after the request returns.
                    ArrayList<AttentionBean> list = followFansListAdapter.getDataList();
                    // With an empty userId, type 0 sets the row's flag to "1" and type 1 drops the
                    // row. Any other type drops the row on tab 0 but only clears the flag on tab
                    // 1.
                    if ("".equals(userId)) {
                        if (type == 0) {
                            list.get(position).setIsAttention("1");
                        } else if (type == 1) {
                            list.remove(list.get(position));
                        } else {
                            if (tabType == 0) {
                                list.remove(list.get(position));
                            } else {
                                list.get(position).setIsAttention("");
                            }
                        }
                    } else {
                        // With a non-empty userId, type 0 copies the flag from the response's
                        // infoAttention, falling back to "0" when that is null. Every other type
                        // clears the flag.
                        if (type == 0) {
                            if (baseResult.getData().getInfoAttention() != null) {
                                list.get(position).setIsAttention(baseResult.getData().getInfoAttention().getIsAttention());
                            } else {
                                list.get(position).setIsAttention("0");
                            }
                        } else {
                            list.get(position).setIsAttention("");
                        }
                    }
                    // Passes the edited list back through setDataList so the adapter receives the
                    // changed rows.
                    followFansListAdapter.setDataList(list);

                    // Listeners on the default EventBus receive the affected id, with "0" for type
                    // 0 and "" for every other type.
                    if (type == 0) {
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", id, "0"));
                    } else {
                        EventBus.getDefault().post(new NoticeEvent("DYNAMIC_DETAILS_FOLLOW", id, ""));
                    }
                } else {
                    ToastUtil.makeText(mContext, baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext, "error:http-saveAttention");
            }
        });
    }
}

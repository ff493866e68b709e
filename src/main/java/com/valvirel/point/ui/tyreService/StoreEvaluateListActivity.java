/*
 * Shows a paged list of store reviews for the pointId passed in the intent, filtered by a rating
 * tab (statusType 0 to 3) and an images-only toggle (imageType 0 or 1). Every filter change,
 * pull-to-refresh and load-more goes through onRefresh or onLoadMore into getListData. getListData
 * sends the page number, the page size and both filters, then either replaces the adapter's rows
 * (page 1) or appends to them. The adapter calls back playVideo to stream a comment's voice clip
 * through one shared MP3RadioStreamPlayer, while a Timer pushes the remaining seconds back to the
 * adapter once per second.
 */
package com.valvirel.point.ui.tyreService;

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

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.PointRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.tyreService.adapter.ServiceStoreCommentAdapter;
import com.valvirel.point.ui.tyreService.bean.StoreEvaluateListBean;
import com.valvirel.point.ui.tyreService.bean.StoreEvaluateStatisticsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class StoreEvaluateListActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener, MP3RadioStreamDelegate, ServiceStoreCommentAdapter.StoreCommentListen {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.tv_tabAll)
    TextView tv_tabAll;
    @BindView(R.id.tv_tabGood)
    TextView tv_tabGood;
    @BindView(R.id.tv_tabSecondary)
    TextView tv_tabSecondary;
    @BindView(R.id.tv_tabBad)
    TextView tv_tabBad;
    @BindView(R.id.ll_screenImage)
    LinearLayout ll_screenImage;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;
    @BindView(R.id.tv_noDataText)
    TextView tv_noDataText;

    /**
     * One player is shared by all rows and released before each new clip starts.
     */
    private MP3RadioStreamPlayer player;
    private ServiceStoreCommentAdapter serviceStoreCommentAdapter;
    /**
     * The current countdown is recreated for each clip and cancelled when playback stops, when
     * another clip starts and on destroy.
     */
    private TimerTask mTimerTask;
    private Timer mTimer;

    /**
     * Stays empty when the intent carries no "pointId" extra, and is then sent as is.
     */
    private String pointId = "";
    /**
     * 1 while the images-only toggle is selected, 0 otherwise.
     */
    private int imageType = 0;
    /**
     * Tab index: 0 all, 1 good, 2 middle, 3 bad. It starts at 0 to match the All tab that
     * afterView selects.
     */
    private int statusType = 0;
    /**
     * 1-based. It is reset to 1 by onRefresh, raised by onLoadMore and rolled back when that page
     * fails.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * Seconds left in the countdown, seeded from the clip duration and decremented only on the UI
     * thread.
     */
    private int surplusTime;

    /**
     * Only the back arrow is handled here; the tabs and the image toggle go through clickPageView.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_store_evaluate_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleText("门店评价");

        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
    }

    /**
     * The adapter gets this activity as its listener so row taps reach playVideo. The adapter must
     * exist before onRefresh, because the request callbacks write into it.
     */
    @Override
    protected void afterView() {
        Intent intent = getIntent();
        if (intent.hasExtra("pointId")) {
            pointId = intent.getStringExtra("pointId");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcl_list.setLayoutManager(linearLayoutManager);
        serviceStoreCommentAdapter = new ServiceStoreCommentAdapter(mContext, this);
        rcl_list.setAdapter(serviceStoreCommentAdapter);
        rcl_list.setFocusableInTouchMode(false);
        rcl_list.setFocusable(false);
        rcl_list.setHasFixedSize(true);

        // Mp3音频播放
        player = new MP3RadioStreamPlayer();
        player.setDelegate(this);

        tv_tabAll.setSelected(true);

        onRefresh(srl_list);
    }

    @Override
    public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player) {

    }

    /**
     * May be called off the UI thread, so the cleanup is posted with runOnUiThread, and it is
     * skipped once the activity is finishing.
     */
    @Override
    public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> {
            if (player.getState() == MP3RadioStreamPlayer.State.Playing) {
                player.stop();
            }
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            // 语音播放完后停止列表中的播放状态
            serviceStoreCommentAdapter.stopPlayWay();
        });
    }

    @Override
    public void onRadioPlayerError(MP3RadioStreamPlayer player) {
        // Posted to the UI thread like the stop callback.
        runOnUiThread(() -> ToastUtil.makeText(mContext, "音频播放失败"));
    }

    @Override
    public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

    }

    @OnClick({R.id.tv_tabAll, R.id.tv_tabGood, R.id.tv_tabSecondary, R.id.tv_tabBad, R.id.ll_screenImage})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.tv_tabAll:
                changeTabStatus(0);
                break;

            case R.id.tv_tabGood:
                changeTabStatus(1);
                break;

            case R.id.tv_tabSecondary:
                changeTabStatus(2);
                break;

            case R.id.tv_tabBad:
                changeTabStatus(3);
                break;

            case R.id.ll_screenImage:
                // Flips the toggle: if it is unselected, changeImageTab(1) selects it and reloads
                // with imageType 1; if it is selected, it goes back to 0.
                changeImageTab(ll_screenImage.isSelected() ? 0 : 1);
                break;
        }
    }

    /**
     * The page is raised before the request; getListData lowers it again on failure, so the next
     * load-more asks for the same page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getListData();
    }

    /**
     * Also called directly by afterView, changeTabStatus and changeImageTab; the layout argument
     * is not used.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getListData();
    }

    /**
     * Called by the adapter. The current clip and its countdown are stopped first, so tapping
     * another row replaces the old clip. An empty URL only stops what was playing.
     */
    @Override
    public void playVideo(String voiceUrl, int duration) {
        player.release();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

        if (!"".equals(voiceUrl)) {
            player.setUrlString(voiceUrl);
            try {
                player.play();
            } catch (IOException e) {
                e.printStackTrace();
                serviceStoreCommentAdapter.stopPlayWay();
                return;
            }

            // A new Timer is needed for each clip, because a cancelled java.util.Timer cannot
            // schedule again.
            mTimer = new Timer();
            // 计时器倒计时
            surplusTime = duration;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so the adapter update is posted to
                    // the UI thread.
                    runOnUiThread(() -> {
                        // 更新评论播放时间
                        if (surplusTime > 0) {
                            serviceStoreCommentAdapter.updateCountDown(surplusTime);
                            surplusTime--;
                        }
                    });
                }
            };
            // A zero delay shows the first value at once, then one tick per second.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Releasing the player and the timer keeps any later tick or callback from touching the
     * adapter after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * Tapping the tab that is already selected returns early, so no reload happens. Otherwise all
     * four tabs are cleared before one is set, the empty-state text changes and page 1 is
     * reloaded.
     */
    private void changeTabStatus(int status) {
        if (status == statusType) {
            return;
        }
        statusType = status;

        tv_tabAll.setSelected(false);
        tv_tabGood.setSelected(false);
        tv_tabSecondary.setSelected(false);
        tv_tabBad.setSelected(false);

        switch (status) {
            case 0: {
                tv_tabAll.setSelected(true);
                tv_noDataText.setText("当前没有评价哦");
                break;
            }

            case 1: {
                tv_tabGood.setSelected(true);
                tv_noDataText.setText("当前没有好评哦");
                break;
            }

            case 2: {
                tv_tabSecondary.setSelected(true);
                tv_noDataText.setText("当前没有中评哦");
                break;
            }

            case 3: {
                tv_tabBad.setSelected(true);
                tv_noDataText.setText("当前没有差评哦");
                break;
            }
        }
        onRefresh(srl_list);
    }

    /**
     * Any change of the toggle reloads from page 1 with the new imageType.
     */
    private void changeImageTab(int isSelect) {
        imageType = isSelect;
        ll_screenImage.setSelected(isSelect == 1);
        onRefresh(srl_list);
    }

    /**
     * Both callbacks dismiss the progress view and close the indicator that matches pageNo:
     * refresh for page 1, load-more for later pages.
     */
    private void getListData() {
        showProgress();
        PointRequest.getInstance().getCommentList(mContext,
                pointId,
                String.valueOf(pageNo),
                pageSize,
                String.valueOf(imageType),
                String.valueOf(statusType),
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        if (pageNo == 1) {
                            srl_list.finishRefresh();
                        } else {
                            srl_list.finishLoadMore();
                        }

                        BaseResult<StoreEvaluateListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<StoreEvaluateListBean>>() {
                        }.getType());
                        // Only a msgCode equal to "000000" counts as success. Anything else toasts
                        // the server message and rolls back a load-more page.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                if (baseResult.getData().getUserComment() != null) {
                                    StoreEvaluateStatisticsBean storeEvaluateStatisticsBean = baseResult.getData().getUserComment();
                                    // Counts above 99 are capped: 150 becomes "99+", 42 stays
                                    // "42". The tab counts are rewritten on every successful page,
                                    // not only the first.
                                    tv_tabAll.setText(String.format("全部(%s)", storeEvaluateStatisticsBean.getAllCount() > 99 ? "99+" : String.valueOf(storeEvaluateStatisticsBean.getAllCount())));
                                    tv_tabGood.setText(String.format("好评(%s)", storeEvaluateStatisticsBean.getGoodCount() > 99 ? "99+" : String.valueOf(storeEvaluateStatisticsBean.getGoodCount())));
                                    tv_tabSecondary.setText(String.format("中评(%s)", storeEvaluateStatisticsBean.getMiddleCount() > 99 ? "99+" : String.valueOf(storeEvaluateStatisticsBean.getMiddleCount())));
                                    tv_tabBad.setText(String.format("差评(%s)", storeEvaluateStatisticsBean.getBadCount() > 99 ? "99+" : String.valueOf(storeEvaluateStatisticsBean.getBadCount())));
                                }
                                // A null list on page 1 clears the adapter; a null list on a later
                                // page leaves the loaded rows untouched.
                                if (baseResult.getData().getCommentList() != null) {
                                    if (pageNo == 1) {
                                        serviceStoreCommentAdapter.setDataList(baseResult.getData().getCommentList());
                                    } else {
                                        serviceStoreCommentAdapter.addDataList(baseResult.getData().getCommentList());
                                    }
                                } else {
                                    if (pageNo == 1) {
                                        serviceStoreCommentAdapter.setDataList(new ArrayList<>());
                                    }
                                }
                            }

                            // The empty state is judged from the adapter after the update, so a
                            // load-more that adds nothing keeps the earlier rows shown.
                            if (serviceStoreCommentAdapter.getItemCount() == 0) {
                                rl_noData.setVisibility(View.VISIBLE);
                            } else {
                                rl_noData.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                            // Undoes the increment from onLoadMore so the same page is requested
                            // again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();

                        if (pageNo == 1) {
                            srl_list.finishRefresh();
                        } else {
                            srl_list.finishLoadMore();
                        }
                        ToastUtil.makeText(mContext, "error:http-getCommentList");
                        // Same rollback as the server-error branch.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}

/*
 * Lets the user choose which WeChat users a grant goes to: by ticking users in a paged list, by
 * choosing everyone, or by choosing group tags whose members are then marked. The caller passes
 * already chosen open ids as a comma-joined "openId" extra and tags as a "tag" list, and
 * afterChildViews parses both, builds the tag row and user list, and loads page one. Typing in the
 * search box switches between the full paged list and a paged search, and getUserUpdate tells
 * onLoadMore which one to continue. Tags are picked in ChooseUserGroupTagActivity and come back
 * through onActivityResult, and the confirm button returns the chosen ids and tags under the same
 * extra keys.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityChooseGrantGroupBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.subscription.adapter.AlreadyChooseTagAdapter;
import com.valvirel.point.ui.microservice.subscription.adapter.SearchWeiXinUserAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.SearchAllWeixinUser;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseGrantGroupActivity extends BaseTitleBindActivity<ActivityChooseGrantGroupBinding> implements OnLoadMoreListener,
        SearchWeiXinUserAdapter.SearchWeiXinUserListen {
    private SearchWeiXinUserAdapter searchWeiXinUserAdapter;
    private ArrayList<TagInfoBean> tagList;
    private List<String> inChooseList;
    private AlreadyChooseTagAdapter alreadyChooseTagAdapter;

    /**
     * Request code for the tag picker; onActivityResult only acts on results that carry it.
     */
    private final int CHOOSE_TAG = 200;

    /**
     * Total user count taken from page one of the full list. It stays 0 until that response
     * arrives, and it is compared with the chosen count to decide whether the all-choose icon is
     * selected.
     */
    private int allPeopleNum;

    /**
     * Page of the list being shown, starting at 1. It is raised before a load-more request and
     * lowered again when that request fails, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private String pageSize = "20";

    /**
     * True while the full list is shown and false during a search; onLoadMore uses it to pick
     * which request to repeat.
     */
    private boolean getUserUpdate = true;
    /**
     * Lets the chosen-count label start from the ids passed in only once, so later page-one
     * reloads keep the counts the adapter has reported since.
     */
    private boolean firstIn = true;

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected ActivityChooseGrantGroupBinding getChildBindView() {
        return ActivityChooseGrantGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择发放群体");
        setRightButtonText("确定");
        // The right button is shown only while search text is present, and there it clears the
        // search.
        layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        viewBinding.ivAllChoose.setOnClickListener(this);
        viewBinding.tvChooseTag.setOnClickListener(this);
        viewBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("tag")) {
            tagList = intent.getParcelableArrayListExtra("tag");
        } else {
            tagList = new ArrayList<>();
        }
        String openIdStr = "";
        if (intent.hasExtra("openId")) {
            openIdStr = intent.getStringExtra("openId");
        }
        inChooseList = new ArrayList<>();
        // Empty pieces are skipped, so "a,,b" gives [a, b] and an empty string gives an empty
        // list.
        for (String id : openIdStr.split(",")) {
            if (!"".equals(id)) {
                inChooseList.add(id);
            }
        }

        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        manager.setAutoMeasureEnabled(true);
        viewBinding.rclTag.setLayoutManager(manager);
        alreadyChooseTagAdapter = new AlreadyChooseTagAdapter(mContext, tagList);
        viewBinding.rclTag.setAdapter(alreadyChooseTagAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclUserList.setLayoutManager(linearLayoutManager);
        searchWeiXinUserAdapter = new SearchWeiXinUserAdapter(mContext, inChooseList, this);
        viewBinding.rclUserList.setAdapter(searchWeiXinUserAdapter);

        // Tag ids are joined with commas; ids 3 and 7 give "3,7". The request is skipped when
        // there are no tags because getOpenIdList treats an empty string as a request for every
        // user and would select everyone.
        StringBuilder sb = new StringBuilder();
        for (TagInfoBean bean : tagList) {
            if ("".equals(sb.toString())) {
                sb.append(bean.getId());
            } else {
                sb.append(",").append(bean.getId());
            }
        }
        if (!"".equals(sb.toString())) {
            getOpenIdList(sb.toString());
        }

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change starts the new mode again from page one.
                pageNo = 1;
                // Empty text returns to the full list and shows its header and tag row again. Any
                // other text hides them and runs a search with the current text.
                if ("".equals(s.toString())) {
                    layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
                    getUserUpdate = true;
                    viewBinding.llAllPeopleTitle.setVisibility(View.VISIBLE);
                    viewBinding.rclTag.setVisibility(View.VISIBLE);
                    getWeixinUserList();
                } else {
                    layoutTitleTopBinding.tvRightBt.setVisibility(View.VISIBLE);
                    getUserUpdate = false;
                    viewBinding.llAllPeopleTitle.setVisibility(View.GONE);
                    viewBinding.rclTag.setVisibility(View.GONE);
                    findWeixinUserList(s.toString());
                }
            }
        });
        // Enter is consumed and only hides the keyboard; the search already runs on every text
        // change.
        viewBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // 回车键事件
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 先隐藏键盘
                InputMethodManager mg = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(mg.isActive()){
                    mg.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                }
                return true;
            }
            return false;
        });

        // With no incoming tags the tag row stays hidden until tags are picked.
        if (tagList.size() == 0) {
            viewBinding.rclTag.setVisibility(View.GONE);
        }

        getWeixinUserList();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
            // Clearing the text fires afterTextChanged, which switches back to the full list.
            viewBinding.etSearch.setText("");
        } else if (v.equals(viewBinding.ivAllChoose)) {
            // The icon is flipped only at the end, so here it still shows the old state. Selected
            // means everyone is deselected; otherwise every open id is fetched with an empty tag
            // filter. The label shows allPeopleNum at once, before those ids arrive.
            if (viewBinding.ivAllChoose.isSelected()) {
                searchWeiXinUserAdapter.setAllChoose(new ArrayList<>());
                viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", 0));
            } else {
                getOpenIdList("");
                viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", allPeopleNum));
            }
            viewBinding.ivAllChoose.setSelected(!viewBinding.ivAllChoose.isSelected());
        } else if (v.equals(viewBinding.tvChooseTag)) {
            startActivityForResult(new Intent(mContext, ChooseUserGroupTagActivity.class)
                    .putParcelableArrayListExtra("tags", tagList), CHOOSE_TAG);
        } else if (v.equals(viewBinding.tvSure)) {
            // An empty string from the adapter means nothing is chosen, so nothing is returned.
            // The result uses the same keys the activity reads on entry, so the caller can reopen
            // it with them.
            String chooseId = searchWeiXinUserAdapter.getAllOpenId();
            if ("".equals(chooseId)) {
                showToast("选择不能为空");
            } else {
                setResult(RESULT_OK, new Intent().putExtra("openId", chooseId)
                        .putParcelableArrayListExtra("tag", tagList));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the current tag list untouched.
        if (requestCode == CHOOSE_TAG && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("tags")) {
                tagList = data.getParcelableArrayListExtra("tags");
            } else {
                tagList = new ArrayList<>();
            }
            alreadyChooseTagAdapter.setDataList(tagList);
            // The row is shown or hidden to match the new tags, and the same comma-joined id
            // string as at start-up is built.
            viewBinding.rclTag.setVisibility(tagList.size() == 0 ? View.GONE : View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (TagInfoBean bean : tagList) {
                if ("".equals(sb.toString())) {
                    sb.append(bean.getId());
                } else {
                    sb.append(",").append(bean.getId());
                }
            }
            if (!"".equals(sb.toString())) {
                getOpenIdList(sb.toString());
            } else {
                // When no tags remain, the users chosen through tags are cleared with an empty
                // list. getOpenIdList("") is not used here because that would select everyone.
                searchWeiXinUserAdapter.setTagUserList(new ArrayList<>());
            }
        }
    }

    /**
     * The adapter calls this whenever the chosen count changes. The all-choose icon is selected
     * only when the count equals the total; 20 chosen of 20 selects it, 19 of 20 does not.
     */
    @Override
    public void updateChooseUserNum(int num) {
        viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", num));
        viewBinding.ivAllChoose.setSelected(allPeopleNum == num);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. The failure callbacks lower it again.
        pageNo += 1;
        if (getUserUpdate) {
            getWeixinUserList();
        } else {
            findWeixinUserList(viewBinding.etSearch.getText().toString());
        }
    }

    private void getWeixinUserList() {
        CashCouponRequest.getInstance().getWeixinUserList(mContext, String.valueOf(pageNo),
                pageSize, new BaseRequestResult<SearchAllWeixinUser>() {
            @Override
            protected void requestSuccess(String response) {
                // On page one the pull-to-refresh is finished; on later pages the load-more is
                // finished.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                Gson gson = new Gson();
                SearchAllWeixinUser result = gson.fromJson(response, new TypeToken<SearchAllWeixinUser>() {}.getType());
                // Only page one carries the total. On first entry the label and icon are also set
                // from the ids passed in; 5 ids out of 5 users selects the icon.
                if (pageNo == 1) {
                    allPeopleNum = result.getAllCount();
                    viewBinding.tvAllPeopleNum.setText(String.format("(%d人)", result.getAllCount()));
                    if (firstIn) {
                        firstIn = false;
                        viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", inChooseList.size()));
                        viewBinding.ivAllChoose.setSelected(result.getAllCount() == inChooseList.size());
                    }
                }
                // A null list leaves the adapter's rows as they were.
                if (result.getWeixinUserList() != null) {
                    if (pageNo == 1) {
                        searchWeiXinUserAdapter.setDataList(result.getWeixinUserList());
                    } else {
                        searchWeiXinUserAdapter.addDataList(result.getWeixinUserList());
                    }
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // The failed page is rolled back so the next load-more asks for it again.
                    pageNo -= 1;
                }
                showToast(errorMsg);
            }
        });
    }

    private void getOpenIdList(String tagIds) {
        CashCouponRequest.getInstance().getOpenIdList(mContext, tagIds, new BaseRequestResult<List<String>>() {
            @Override
            protected void requestSuccess(String response) {
                Gson gson = new Gson();
                List<String> openIdList = gson.fromJson(response, new TypeToken<List<String>>() {}.getType());
                // An empty filter means all users, and the ids become the whole choice. A tag
                // filter hands the ids over as the users chosen through tags.
                if ("".equals(tagIds)) {
                    searchWeiXinUserAdapter.setAllChoose(openIdList);
                } else {
                    searchWeiXinUserAdapter.setTagUserList(openIdList);
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void findWeixinUserList(String searchKey) {
        CashCouponRequest.getInstance().findWeixinUserList(mContext, searchKey, String.valueOf(pageNo),
                pageSize, new BaseRequestResult<List<WeixinUserBean>>() {
            @Override
            protected void requestSuccess(String response) {
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                // The loading indicator is stopped first, then results for text that has changed
                // since the request are dropped, so an older query cannot replace newer rows.
                if (!searchKey.equals(viewBinding.etSearch.getText().toString())) {
                    return;
                }
                Gson gson = new Gson();
                List<WeixinUserBean> result = gson.fromJson(response, new TypeToken<List<WeixinUserBean>>() {}.getType());
                if (pageNo == 1) {
                    searchWeiXinUserAdapter.setDataList(result);
                } else {
                    searchWeiXinUserAdapter.addDataList(result);
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // The page is rolled back only if the query is still current, because a new
                    // query has already reset pageNo to 1.
                    if (searchKey.equals(viewBinding.etSearch.getText().toString())) {
                        pageNo -= 1;
                    }
                }
                showToast(errorMsg);
            }
        });
    }
}

/*
 * Lets the user pick the users a picture-and-text push goes to, starting from the comma-separated
 * ids in the "openId" extra and returning the final selection under the same extra with RESULT_OK.
 * The ids seed the adapter's chosen list, and the adapter reports count changes back through
 * updateChooseUserNum. Every search edit resets to page 1 and reloads, load-more asks for the next
 * page, and both go through getWeixinUserList, which uses pageNo and requestSeq so that only the
 * newest reply is applied.
 */
package com.valvirel.point.ui.microservice.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityChoosePushPeopleBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.MassMessageRequest;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.information.adapter.ChoosePushPeopleAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加图文推送 APP端  选择推送人
 *
 */

public class ChoosePushPeopleActivity extends BaseTitleBindActivity<ActivityChoosePushPeopleBinding>
        implements OnLoadMoreListener, ChoosePushPeopleAdapter.ChoosePushPeopleListen{

    /**
     * Page the next getWeixinUserList call asks for: reset to 1 by each search edit, raised by
     * load-more and stepped back when a later page fails.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    /**
     * Raised by each getWeixinUserList call; a reply is applied only if its captured value still
     * equals this, so replies to superseded searches or pages are ignored.
     */
    private int requestSeq = 0;
    private List<String> inChooseList;//传入这里来，说明对应的用户已经选中
    private ChoosePushPeopleAdapter choosePushPeopleAdapter;

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected ActivityChoosePushPeopleBinding getChildBindView() {
        return ActivityChoosePushPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择推送用户");
        setRightButtonText("取消");
        // The clear button starts hidden because the search box starts empty; afterTextChanged
        // shows it once there is text.
        layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        viewBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        String choosePeopleIds = "";
        // Without the extra the id string stays empty and no user starts selected.
        if(intent.hasExtra("openId")){
            choosePeopleIds = intent.getStringExtra("openId");
        }
        inChooseList = new ArrayList<>();
        // Splitting and then skipping empty pieces turns "a,,b" into [a, b] with a count of 2, and
        // an empty string into an empty list; Java's split also drops trailing empty pieces.
        String[] idArray = choosePeopleIds.split(",");
        for(String s : idArray){
            if(!"".equals(s)){
                inChooseList.add(s);
            }
        }
        viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", inChooseList.size()));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        viewBinding.rclUserList.setLayoutManager(manager);
        choosePushPeopleAdapter = new ChoosePushPeopleAdapter(mContext, inChooseList, this);
        viewBinding.rclUserList.setAdapter(choosePushPeopleAdapter);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A changed query starts again from the first page, so its reply replaces the rows
                // instead of being appended.
                pageNo = 1;
                if("".equals(s.toString())){
                    layoutTitleTopBinding.tvRightBt.setVisibility(View.GONE);
                } else {
                    layoutTitleTopBinding.tvRightBt.setVisibility(View.VISIBLE);
                }
                getWeixinUserList();
            }
        });
        viewBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Enter only hides the keyboard, since the search already runs on every text change;
            // returning true consumes the key event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });

        // The first load runs with an empty query, after the adapter exists, since the reply is
        // written into it.
        getWeixinUserList();
    }

    @Override
    public void onClick(View v) {
        // Back ends the screen with RESULT_CANCELED and no extra.
        if(v.equals(layoutTitleTopBinding.ivBack)){
            setResult(RESULT_CANCELED);
            finish();
        } else if(v.equals(layoutTitleTopBinding.tvRightBt)){
            //清空输入框的内容，之后执行afterTextChanged方法，会进行用户信息列表的刷新
            viewBinding.etSearch.setText("");
        } else if(v.equals(viewBinding.tvSure)){
            // The adapter builds the result string; an empty string means nothing is selected, so
            // the activity stays open.
            String res = choosePushPeopleAdapter.getAllOpenId();
            if("".equals(res)){
                showToast("选择不能为空");
            } else {
                setResult(Activity.RESULT_OK, new Intent().putExtra("openId", res));
                finish();
            }
        }
    }

    @Override
    public void updateChooseUserNum(int num) {
        viewBinding.tvAlreadyChooseNum.setText(String.format("已选择(%d人)", num));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If this page fails, requestFail steps pageNo back.
        pageNo += 1;
        getWeixinUserList();
    }

    private void getWeixinUserList(){
        // Page and sequence are captured so the callbacks judge a reply by the request that
        // produced it, not by fields that later calls may have changed.
        final int requestPage = pageNo;
        final int seq = ++requestSeq;
        MassMessageRequest.getInstance().getWeixinUserList(mContext, viewBinding.etSearch.getText().toString(),
                String.valueOf(requestPage), pageSize, new BaseRequestResult<List<WeixinUserBean>>() {
                    @Override
                    protected void requestSuccess(String data) {
                        // The request's page tells which indicator is running: page 1 comes from
                        // the first load or a search, and higher pages come from load-more.
                        if(requestPage == 1){
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // The indicator is finished before this check, so a stale reply still
                        // stops its spinner. Typing "a" then "ab" sends seq 1 and 2; if seq 1
                        // answers last, it is dropped.
                        if(seq != requestSeq){
                            return;
                        }
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<WeixinUserBean>>(){}.getType();
                        List<WeixinUserBean> list = gson.fromJson(data, listType);

                        // Page 1 replaces the rows; later pages append.
                        if(requestPage == 1){
                            choosePushPeopleAdapter.setDataList(list);
                        } else {
                            choosePushPeopleAdapter.addDataList(list);
                        }
                    }

                    @Override
                    protected void requestFail(String errorCode, String errorMsg) {
                        if(requestPage == 1){
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // Only the newest load-more rolls back: a failed page 3 sets pageNo to 2,
                        // so the next load-more asks for page 3 again. A page 1 failure or a
                        // superseded request leaves pageNo alone.
                        if(seq == requestSeq && requestPage > 1){
                            pageNo = requestPage - 1;
                        }
                        showToast(errorMsg);
                    }
                });
    }
}

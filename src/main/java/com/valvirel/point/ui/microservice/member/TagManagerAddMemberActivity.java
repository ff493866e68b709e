/*
 * Lets the user pick users who do not yet have a given tag, and returns the chosen open ids to the
 * caller. Typing in the search box resets the list to page 1 and runs a fresh query; refresh and
 * load-more use the same query with the current text. Each list request takes a number from
 * requestSeq, and only the newest one may change the list. Select-all loads the full id list
 * through a separate request. Confirm returns the adapter's chosen-id string as the "ids" extra
 * with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.valvirel.point.ui.microservice.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTagManagerAddMemberBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.ui.microservice.member.adapter.TagManagerAddMemberAdapter;
import com.valvirel.point.ui.microservice.member.bean.WeixinUserListExcludeTag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  为标签添加会员
 */
public class TagManagerAddMemberActivity extends BaseTitleBindActivity<ActivityTagManagerAddMemberBinding> implements OnRefreshListener, OnLoadMoreListener, TagManagerAddMemberAdapter.TagManagerAddMemberListen {
    private String tagId;
    /**
     * 1-based page counter; the list callbacks work from their own captured copy rather than
     * reading this field.
     */
    private int pageNo=1;
    /**
     * Incremented once per list request and compared in the callback to drop stale replies. Typing
     * two letters quickly sends seq 1 and 2; if seq 1 answers last, 1 != 2 and it is ignored.
     */
    private int requestSeq = 0;
    private String pageSize="20";
    private TagManagerAddMemberAdapter tagManagerAddMemberAdapter;
    /**
     * Total count from the newest accepted page-1 reply; it drives the select-all icon state and
     * blocks select-all when it is 0.
     */
    private int allPeopleNum;
    /**
     * Cached layout params of the bottom bar, changed in place by the keyboard listener.
     */
    private RelativeLayout.LayoutParams bottomLayoutParams;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityTagManagerAddMemberBinding getChildBindView() {
        return ActivityTagManagerAddMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("添加会员");
        //刷新
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        // These three views, plus the title back button, are all dispatched through onClick below.
        viewBinding.tvCancelSearch.setOnClickListener(this);
        viewBinding.ivAllChoose.setOnClickListener(this);
        viewBinding.tvSureChoose.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        tagId = intent.hasExtra("tagId")?intent.getStringExtra("tagId"):"";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclMember.setLayoutManager(linearLayoutManager);
        tagManagerAddMemberAdapter = new TagManagerAddMemberAdapter(mContext,this);
        viewBinding.rclMember.setAdapter(tagManagerAddMemberAdapter);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including clearing the box, restarts at page 1. The cancel
                // button shows only while there is text, and the select-all row shows only while
                // there is none.
                pageNo =1;
                viewBinding.tvCancelSearch.setVisibility("".equals(s.toString())?View.GONE:View.VISIBLE);
                viewBinding.llAllChoose.setVisibility("".equals(s.toString())?View.VISIBLE:View.GONE);
                // A request goes out on each keystroke; requestSeq makes the last keystroke's
                // reply win.
                getWeixinUserListExcludeTagId();
            }
        });
        // The cast relies on the bottom bar sitting in a RelativeLayout.
        bottomLayoutParams = (RelativeLayout.LayoutParams) viewBinding.llBottomSure.getLayoutParams();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom margin is set to the keyboard height so the confirm bar stays visible
                // above the keyboard; on hide it goes back to 0.
                bottomLayoutParams.bottomMargin = height;
                viewBinding.llBottomSure.setLayoutParams(bottomLayoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                bottomLayoutParams.bottomMargin = 0;
                viewBinding.llBottomSure.setLayoutParams(bottomLayoutParams);
            }
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Send, or an Enter key-down only hides the keyboard and consumes the event;
            // other actions return false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    ||(null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                //点击回车键后的动作
                closeSoftKeyboard();
                return true;
            }
            return false;
        });
        // The first load runs with the search box empty, so it asks for every user without the
        // tag.
        getWeixinUserListExcludeTagId();
    }

    @Override
    public void onClick(View v) {
        if(v.equals(layoutTitleTopBinding.ivBack)){
            setResult(Activity.RESULT_CANCELED);
            finish();
        }else if(v.equals(viewBinding.tvCancelSearch)){
            // Clearing the text fires afterTextChanged, which reloads page 1 without a filter.
            viewBinding.etSearch.setText("");
            closeSoftKeyboard();
        }else if(v.equals(viewBinding.ivAllChoose)){
            // Tapping toggles the selection. Deselecting clears the chosen ids and shows 0.
            // Selecting, when the total is above 0, shows the total at once and then fetches the
            // ids; a failed fetch undoes this.
            if(viewBinding.ivAllChoose.isSelected()){
                viewBinding.ivAllChoose.setSelected(false);
                updateChooseNum("0");
                tagManagerAddMemberAdapter.setChooseIdList(new ArrayList<>());
            }else{
                if(allPeopleNum==0){
                    showToast("暂无用户可选");
                    return;
                }
                viewBinding.ivAllChoose.setSelected(true);
                updateChooseNum(String.valueOf(allPeopleNum));
                getOpenIdListExcludeTagId();
            }
        }else if(v.equals(viewBinding.tvSureChoose)){
            //确定添加
            String chooseOpenIdString = tagManagerAddMemberAdapter.getChooseOpenIdString();
            // An empty string from the adapter is treated as nothing chosen, and the screen stays
            // open.
            if("".equals(chooseOpenIdString)){
                showToast("请选择添加用户");
                return;
            }
            Intent intent = new Intent().putExtra("ids", chooseOpenIdString);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo = pageNo+1;
        getWeixinUserListExcludeTagId();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo=1;
        getWeixinUserListExcludeTagId();
    }

    @Override
    public void updateChooseNum(String num) {
        // The select-all icon follows a string compare of the count with the total: with a total
        // of 35, "35" selects it and "34" clears it.
        viewBinding.ivAllChoose.setSelected(String.valueOf(allPeopleNum).equals(num));
        viewBinding.tvChooseNum.setText(String.format("已选中(%s人)",num));
    }

    /*获得用户不属于该标签列表*/
    private void getWeixinUserListExcludeTagId(){
        // The page and sequence are captured so the callback handles the page it asked for, even
        // if pageNo moves before the reply.
        final int requestPage = pageNo;
        final int seq = ++requestSeq;
        WeixinUserRequest.getInstance().getWeixinUserListExcludeTagId(mContext, tagId,viewBinding.etSearch.getText().toString(), String.valueOf(requestPage), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // The gesture is finished before the stale check, so the spinner also stops for
                // ignored replies.
                if(requestPage==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                }
                if(seq != requestSeq){
                    return;
                }
                Gson gson = new Gson();
                BaseResult<WeixinUserListExcludeTag> baseResult = gson.fromJson(result, new TypeToken<BaseResult<WeixinUserListExcludeTag>>() {}.getType());
                // Only msg code "000000" is handled as success; any other code shows the server
                // message and rolls a later page back.
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData()!=null){
                        if(requestPage==1){
                            // The total is taken from page 1 only, so load-more replies never
                            // change the count or the select-all state.
                            allPeopleNum = baseResult.getData().getAllCount();
                            viewBinding.tvAllPeopleNum.setText(String.format("(%d人)",baseResult.getData().getAllCount()));
                        }
                        if(baseResult.getData().getWeixinUserList()!=null){
                            if(requestPage==1){
                                tagManagerAddMemberAdapter.setDataList(baseResult.getData().getWeixinUserList());
                            }else{
                                tagManagerAddMemberAdapter.addDataList(baseResult.getData().getWeixinUserList());
                            }
                        }
                    }
                    viewBinding.llNoData.setVisibility(tagManagerAddMemberAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                } else {
                    if(pageNo>1){
                        pageNo = pageNo-1;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                if(requestPage==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                    // On failure, pageNo is rolled back only by the newest request, so an old
                    // failure cannot undo a newer advance.
                    if(seq == requestSeq){
                        pageNo--;
                    }
                }
                showToast("服务器请求失败");
            }
        });
    }

    /*获取openId列表*/
    private void getOpenIdListExcludeTagId(){
        // Fetches every open id without the tag, ignoring the search text, and hands the whole
        // list to the adapter as the chosen set.
        showProgress();
        WeixinUserRequest.getInstance().getOpenIdListExcludeTagId(mContext, tagId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<List<String>> baseResult = gson.fromJson(result, new TypeToken<BaseResult<List<String>>>() {}.getType());
                if(baseResult.getData()!=null){
                    tagManagerAddMemberAdapter.setChooseIdList(baseResult.getData());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure the select-all icon, count and chosen ids all return to empty,
                // matching the deselect branch of onClick.
                viewBinding.ivAllChoose.setSelected(false);
                updateChooseNum("0");
                tagManagerAddMemberAdapter.setChooseIdList(new ArrayList<>());
                showToast("服务器请求失败");
            }
        });
    }

    /*关闭键盘*/
    private void closeSoftKeyboard(){
        // Hides the keyboard through the search field's window token; if the service lookup
        // returns null, nothing is done.
        InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){
            imm.hideSoftInputFromWindow(viewBinding.etSearch.getWindowToken(), 0);
        }
    }
}

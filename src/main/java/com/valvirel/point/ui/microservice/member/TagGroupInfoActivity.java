/*
 * Shows the members of one tag, given as the "tagId" and "tagName" Intent extras, in a paged
 * pull-to-refresh list. It also lets the user rename the tag, add members picked in
 * TagManagerAddMemberActivity, and remove members after a confirmation. Each change goes through
 * WeixinUserRequest, and a response whose msgCode is "000000" counts as success and updates the
 * screen locally. pageNo is shared by refresh, load-more and the response handlers, which use it
 * to choose between finishRefresh and finishLoadMore. Each successful change sets backNeedUpdate,
 * which decides whether the caller gets RESULT_OK or RESULT_CANCELED when the screen is left.
 */
package com.valvirel.point.ui.microservice.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTagGroupInfoBinding;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.member.adapter.TagGroupContainUserAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 业务说明：标签组用户列表
 */

public class TagGroupInfoActivity extends BaseTitleBindActivity<ActivityTagGroupInfoBinding> implements
        OnRefreshListener, OnLoadMoreListener,TagGroupContainUserAdapter.TagGroupContainUserListen {

    /**
     * Request code for TagManagerAddMemberActivity; onActivityResult only acts on results that
     * carry it.
     */
    private final int ADD_MEMBER = 101;//添加成员

    private TagGroupContainUserAdapter tagGroupContainUserAdapter;
    private InputEditDialog inputEditDialog;
    private NoTitleTipsDialog noTitleTipsDialog;
    /**
     * 1-based page of the latest list request. onLoadMore raises it before requesting, and the
     * handlers lower it again when that page brings no data or fails, so it keeps pointing at the
     * last page actually shown.
     */
    private int pageNo = 1;
    /**
     * Sent as a string, like the page number, in every list request.
     */
    private String pageSize = "20";
    /**
     * Both come from the launching Intent and fall back to an empty string when the extra is
     * absent; tagName is replaced after a successful rename.
     */
    private String tagId;
    private String tagName;
    /**
     * Becomes true after a successful rename, add or remove and never goes back to false; both
     * back paths turn it into the activity result.
     */
    private boolean backNeedUpdate = false;

    @Override
    protected ActivityTagGroupInfoBinding getChildBindView() {
        return ActivityTagGroupInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("标签详情");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        // These two rows are dispatched by onClick below, together with the title back icon.
        viewBinding.llUpdateTagName.setOnClickListener(this);
        viewBinding.llAddMember.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        tagId = intent.hasExtra("tagId") ? intent.getStringExtra("tagId") : "";
        tagName = intent.hasExtra("tagName") ? intent.getStringExtra("tagName") : "";
        viewBinding.tvTagName.setText(tagName);

        inputEditDialog = new InputEditDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclMember.setLayoutManager(linearLayoutManager);
        tagGroupContainUserAdapter = new TagGroupContainUserAdapter(mContext, this);
        viewBinding.rclMember.setAdapter(tagGroupContainUserAdapter);

        // The first load runs with pageNo 1, so its handler ends the refresh state and replaces
        // the list.
        getTagUserList();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View view) {
        // The title back icon and the hardware back key in onKeyDown set the same result, so the
        // caller learns about changes either way.
        if (view.equals(layoutTitleTopBinding.ivBack)) {
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
        } else if (view.equals(viewBinding.llUpdateTagName)) {
            // The dialog is shown first and then configured; each opening sets the texts again and
            // prefills the current tag name, and the listener passes the entered name to
            // updateTagName.
            inputEditDialog.show();
            inputEditDialog.setTitleName("修改名称");
            inputEditDialog.setEditHint("请输入新的标签名称");
            inputEditDialog.setEditText(tagName);
            inputEditDialog.setEditHeight(80);
            inputEditDialog.setContentPosition(Gravity.CENTER_VERTICAL);
            inputEditDialog.setListen(newName -> updateTagName(newName));
        } else if (view.equals(viewBinding.llAddMember)) {
            startActivityForResult(new Intent(mContext, TagManagerAddMemberActivity.class)
                    .putExtra("tagId", tagId), ADD_MEMBER);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data starts an add; the "ids" string goes to addTagUser
        // unchanged, or as an empty string if the extra is missing.
        if (requestCode == ADD_MEMBER && resultCode == RESULT_OK && null != data) {
            String ids = data.hasExtra("ids") ? data.getStringExtra("ids") : "";
            addTagUser(ids);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, pageNo becomes 3; if page 3 returns null data or
        // fails, the handler sets it back to 2, so the next pull asks for page 3 again.
        pageNo++;
        getTagUserList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the response replace the list rather than append to it.
        pageNo = 1;
        getTagUserList();
    }


    @Override
    public void deleteMember(int position,String wxid) {
        //确定移除用户
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("确认移除该用户？");
        noTitleTipsDialog.setListen(new NoTitleTipsDialog.ClickButtonListen() {
            @Override
            public void clickSure() {
                // position and wxid are captured when the dialog opens; the row leaves the adapter
                // only after the server confirms.
                removeTagUser(position,wxid);
            }
        });
    }

    private void getTagUserList() {
        showProgress();
        WeixinUserRequest.getInstance().getTagUserList(mContext, tagId,String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                // The pageNo that started this request decides which loading indicator to stop.
                if(pageNo==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                }
                BaseResult<List<WeixinUserBean>> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<List<WeixinUserBean>>>() {
                }.getType());
                // This handler does not check msgCode; only a null data list is treated as nothing
                // loaded.
                if(null!=baseResult.getData()){
                    if (pageNo == 1) {
                        tagGroupContainUserAdapter.setDataList(baseResult.getData());
                    } else {
                        tagGroupContainUserAdapter.addDataList(baseResult.getData());
                    }
                }else if(pageNo>1){
                    pageNo--;
                }
                // The empty view follows the adapter's total count, so an empty later page still
                // keeps the rows already shown.
                viewBinding.llNoData.setVisibility(tagGroupContainUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure, page 1 keeps whatever list is shown, and a later page number is
                // rolled back.
                if(pageNo==1){
                    viewBinding.srlRefresh.finishRefresh();
                }else{
                    viewBinding.srlRefresh.finishLoadMore();
                    pageNo--;
                }
            }
        });
    }

    private void updateTagName(String newTagName) {
        showProgress();
        WeixinUserRequest.getInstance().updateTagName(mContext, tagId, newTagName, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("修改成功");
                    // The new name is stored only after success, so the next rename dialog is
                    // prefilled with it.
                    tagName = newTagName;
                    viewBinding.tvTagName.setText(tagName);
                    backNeedUpdate = true;
                } else {
                    // On a non-success code the server's message is shown and local state stays
                    // unchanged.
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-updateTagName");
            }
        });
    }

    private void addTagUser(String ids) {
        showProgress();
        WeixinUserRequest.getInstance().addTagUser(mContext, tagId, ids, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("添加成功");
                    // Reloading from page 1 picks up the new members in server order instead of
                    // inserting them locally.
                    onRefresh(viewBinding.srlRefresh);
                    backNeedUpdate = true;
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-addTagUser");
            }
        });
    }

    private void removeTagUser(int adapterPosition,String wxId) {
        showProgress();
        WeixinUserRequest.getInstance().removeTagUser(mContext, tagId, wxId, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("移除成功");
                    // The removal is applied only to the adapter, with no reload, so pageNo is
                    // left as it is.
                    tagGroupContainUserAdapter.removeDataItem(adapterPosition);
                    backNeedUpdate = true;
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-removeTagUser");
            }
        });
    }

}

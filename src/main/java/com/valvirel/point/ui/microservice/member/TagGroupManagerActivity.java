/*
 * Shows tags in two lists filled by one request: rclLevel holds the response's base tags and
 * rclData its other tags, each through its own TagGroupManagerAdapter. Tapping an item opens a
 * member screen chosen by the item's type. Adding a tag goes through an input dialog and deleting
 * one through a confirmation dialog, and each calls WeixinUserRequest, with msgCode "000000"
 * treated as success. backNeedUpdate records whether anything changed here or in an opened
 * TagGroupInfoActivity, and turns into RESULT_OK or RESULT_CANCELED on exit.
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
import com.valvirel.point.databinding.ActivityTagGroupManagerBinding;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.member.adapter.TagGroupManagerAdapter;
import com.valvirel.point.ui.microservice.member.bean.TagManagerListBean;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 业务说明：标签管理
 */

public class TagGroupManagerActivity extends BaseTitleBindActivity<ActivityTagGroupManagerBinding>
        implements TagGroupManagerAdapter.TagGroupManagerListen {

    /**
     * Request code for TagGroupInfoActivity, which returns RESULT_OK only when it changed
     * something; that result triggers a reload here.
     */
    private final int NEED_UPDATE_PAGE = 302;  //触发页面更新
    private boolean backNeedUpdate = false;    //返回页面是否需要更新

    /**
     * Two instances of the same adapter class, built with a flag of 0 here and 1 for the other
     * list.
     */
    private TagGroupManagerAdapter tagLevelGroupAdapter;
    private TagGroupManagerAdapter tagGroupManagerAdapter;
    private InputEditDialog inputEditDialog;
    private NoTitleTipsDialog noTitleTipsDialog;

    @Override
    protected ActivityTagGroupManagerBinding getChildBindView() {
        return ActivityTagGroupManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("标签管理");
        viewBinding.llAddTag.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager levelLinearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclLevel.setLayoutManager(levelLinearLayoutManager);
        tagLevelGroupAdapter = new TagGroupManagerAdapter(mContext, 0, this);
        viewBinding.rclLevel.setAdapter(tagLevelGroupAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        tagGroupManagerAdapter = new TagGroupManagerAdapter(mContext, 1, this);
        viewBinding.rclData.setAdapter(tagGroupManagerAdapter);

        inputEditDialog = new InputEditDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        // Both lists stay empty until this request returns.
        getTagInfoList();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(layoutTitleTopBinding.ivBack)) {
            // The title back icon and the hardware back key set the same result.
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
        } else if(view.equals(viewBinding.llAddTag)) {
            inputEditDialog.show();
            inputEditDialog.setTitleName("添加标签");
            inputEditDialog.setEditHint("请输入新的标签名称");
            // The input is cleared each time because one dialog instance is reused for every new
            // tag.
            inputEditDialog.setEditText("");
            inputEditDialog.setEditHeight(100);
            inputEditDialog.setContentPosition(Gravity.CENTER_VERTICAL);
            inputEditDialog.setListen(newTagName -> addTag(newTagName));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail screen reloads both lists and passes the change on to this
        // screen's own caller.
        if (requestCode == NEED_UPDATE_PAGE && resultCode == RESULT_OK) {
            getTagInfoList();
            backNeedUpdate = true;
        }

    }

    @Override
    public void clickTagItem(int type, String tagId, String tagName) {
        //点击标签item
        if(type== 0){
            // Type 0 opens TagLevelGroupUserListActivity without asking for a result, so nothing
            // done there triggers a reload; any other type opens TagGroupInfoActivity for a
            // result.
            startActivity(new Intent(mContext,TagLevelGroupUserListActivity.class)
                    .putExtra("tagId",tagId)
                    .putExtra("tagName",tagName));

        }else{
            startActivityForResult(new Intent(mContext, TagGroupInfoActivity.class)
                    .putExtra("tagId", tagId)
                    .putExtra("tagName", tagName), NEED_UPDATE_PAGE);
        }
    }

    @Override
    public void deleteTagItem(int adapterPosition,String tagId) {
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("确认删除该标签？");
        // Position and id are captured now and used only when the user confirms.
        noTitleTipsDialog.setListen(() -> deleteTag(adapterPosition, tagId));
    }

    private void getTagInfoList() {
        showProgress();
        WeixinUserRequest.getInstance().getTagInfoList(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<TagManagerListBean> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<TagManagerListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A missing list in the response leaves that adapter's current rows in place
                    // instead of clearing them.
                    if (null != baseResult.getData()) {
                        if(null!=baseResult.getData().getBaseTagInfoList()){
                            tagLevelGroupAdapter.setDataList(baseResult.getData().getBaseTagInfoList());
                        }
                        if(null!=baseResult.getData().getOtherTagInfoList()){
                            tagGroupManagerAdapter.setDataList(baseResult.getData().getOtherTagInfoList());
                        }
                    }
                } else {
                    // On a non-success code the server's message is shown and both lists are kept.
                    showToast(baseResult.getMsg());
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getTagInfoList");
            }
        });
    }

    private void addTag(String tagName) {
        showProgress();
        WeixinUserRequest.getInstance().addTag(mContext, tagName, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<List<TagInfoBean>> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<List<TagInfoBean>>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // The returned list replaces all of rclData; a success with null or empty data
                    // shows no toast and leaves everything unchanged, including backNeedUpdate.
                    if (null != baseResult.getData() && baseResult.getData().size()!=0) {
                        showToast("添加成功");
                        tagGroupManagerAdapter.setDataList(baseResult.getData());
                        backNeedUpdate = true;
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-addTag");
            }
        });
    }

    private void deleteTag(int adapterPosition, String tagId) {
        showProgress();
        WeixinUserRequest.getInstance().deleteTag(mContext, tagId, new RequestResultListener() {
            @Override
            public void onSuccess(String bodyData) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(bodyData, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("删除成功");
                    // Only the rclData adapter is updated, at the position captured when the
                    // dialog opened, and no reload follows.
                    tagGroupManagerAdapter.deleteDataItem(adapterPosition);
                    backNeedUpdate = true;
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-deleteTag");
            }
        });
    }

}

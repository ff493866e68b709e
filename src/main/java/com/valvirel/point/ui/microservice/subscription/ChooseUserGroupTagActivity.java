/*
 * Shows selectable group tags in two lists, base tags and other tags, which a single getTagList
 * request fills, and returns the chosen tags to the caller. Both adapters share one chooseList,
 * seeded from the incoming "tags" extra, so a tag toggled in either list changes the same
 * selection. The confirm button returns that list under "tags", and the back button returns
 * RESULT_CANCELED, so the caller keeps its old tags.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityChooseUserGroupTagBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.WxUserGroupAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.valvirel.point.ui.microservice.subscription.bean.TagListData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ChooseUserGroupTagActivity extends BaseTitleBindActivity<ActivityChooseUserGroupTagBinding> implements WxUserGroupAdapter.WxUserGroupListen {
    /**
     * The one selection shared by both adapters and returned on confirm. It starts as the tags the
     * caller passed in, or empty when there are none.
     */
    private ArrayList<TagInfoBean> chooseList;
    private WxUserGroupAdapter defaultAdapter;
    private WxUserGroupAdapter customAdapter;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityChooseUserGroupTagBinding getChildBindView() {
        return ActivityChooseUserGroupTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("群体标签");
        viewBinding.tvSureAdd.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("tags")) {
            chooseList = intent.getParcelableArrayListExtra("tags");
        } else {
            chooseList = new ArrayList<>();
        }
        LinearLayoutManager defaultManager = new LinearLayoutManager(mContext);
        viewBinding.rclDefault.setLayoutManager(defaultManager);
        // Both adapters get the same list instance, so a selection made in one can be checked
        // against the other's rows.
        defaultAdapter = new WxUserGroupAdapter(mContext, chooseList, this);
        viewBinding.rclDefault.setAdapter(defaultAdapter);

        LinearLayoutManager customManager = new LinearLayoutManager(mContext);
        viewBinding.rclCustom.setLayoutManager(customManager);
        customAdapter = new WxUserGroupAdapter(mContext, chooseList, this);
        viewBinding.rclCustom.setAdapter(customAdapter);

        getTagList();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.equals(viewBinding.tvSureAdd)) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("tags", chooseList));
            finish();
        }
    }

    /**
     * Adapter callback that toggles membership. contains and remove rely on TagInfoBean.equals, so
     * a tag counts as already chosen only when equals matches it to an entry in the list.
     */
    @Override
    public void clickItemChoose(TagInfoBean tagBean) {
        if (chooseList.contains(tagBean)) {
            chooseList.remove(tagBean);
        } else {
            chooseList.add(tagBean);
        }
    }

    private void getTagList() {
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgress();
        CashCouponRequest.getInstance().getTagList(mContext, new BaseRequestResult<TagListData>() {
            @Override
            protected void requestSuccess(String response) {
                dismiss();
                Gson gson = new Gson();
                TagListData result = gson.fromJson(response, new TypeToken<TagListData>() {}.getType());
                // A null or empty section hides its title and gives its adapter no new rows; a
                // filled section goes to its own adapter.
                if (result.getBaseTagInfoList() == null || result.getBaseTagInfoList().size() == 0) {
                    viewBinding.tvDefaultTitle.setVisibility(View.GONE);
                } else {
                    defaultAdapter.setDataList(result.getBaseTagInfoList());
                }
                if (result.getOtherTagInfoList() == null || result.getOtherTagInfoList().size() == 0) {
                    viewBinding.tvCustomTitle.setVisibility(View.GONE);
                } else {
                    customAdapter.setDataList(result.getOtherTagInfoList());
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                dismiss();
                showToast(errorMsg);
            }
        });
    }
}

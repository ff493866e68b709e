/*
 * Edits a user's tags, starting from the tag names passed in the "tag" extra as a comma-joined
 * string. The names are split into one member level, chosen from five fixed names, and custom tags
 * that are handed to the adapter. getAllTagList then resolves the level's id by name and fills the
 * adapter with the selectable custom tags. On save, the level and the custom selections are joined
 * into id and name strings and returned as "tagId" and "tagName" with RESULT_OK. memberLevelId is
 * filled only after that request succeeds.
 */
package com.valvirel.point.ui.microservice.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityUpdateMemberUserTagBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.member.adapter.UpdateMemberUserTagAdapter;
import com.valvirel.point.ui.microservice.member.bean.LevelAndCustomTag;
import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新用户标签
 */
public class UpdateMemberUserTagActivity extends BaseTitleBindActivity<ActivityUpdateMemberUserTagBinding> {
    /**
     * Raw comma-joined tag names from the caller; it is an empty string when the extra is absent.
     */
    private String chooseTag;//选择的标签
    /**
     * Stays empty until a base tag whose name equals memberLevelName is found in getAllTagList.
     */
    private String memberLevelId="";//会员标签id
    private String memberLevelName="";//会员标签name
    private UpdateMemberUserTagAdapter updateMemberUserTagAdapter;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityUpdateMemberUserTagBinding getChildBindView() {
        return ActivityUpdateMemberUserTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("用户标签");
        viewBinding.tvSaveTag.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        chooseTag = intent.hasExtra("tag")?intent.getStringExtra("tag"):"";
        List<String> baseTagInfoList = new ArrayList<>();
        // Empty pieces are skipped: "银牌会员,A,,B" gives the level 银牌会员 and the custom tags A and B.
        String[] chooseTags = chooseTag.split(",");
        for (String tag : chooseTags) {
            if(!"".equals(tag)){
                // If more than one level name appears, the last one overwrites the earlier ones in
                // both the field and the label.
                if(tag.equals("普通用户") || tag.equals("普通会员")|| tag.equals("银牌会员") || tag.equals("金牌会员")|| tag.equals("钻石会员")){
                    memberLevelName = tag;
                    viewBinding.tvLevelTagName.setText(tag);
                    viewBinding.tvLevelTagName.setSelected(true);
                }else{
                    baseTagInfoList.add(tag);
                }
            }
        }
        // With no level name in the input, the level title and its content are both hidden.
        if("".equals(memberLevelName)){
            viewBinding.tvMemberLevelTitle.setVisibility(View.GONE);
            viewBinding.rlMemberLevelContent.setVisibility(View.GONE);
        }
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        viewBinding.rclList.setLayoutManager(autoLineFeedLayoutManager);
        // The adapter starts with the names of the custom tags the user already has.
        updateMemberUserTagAdapter = new UpdateMemberUserTagAdapter(mContext,baseTagInfoList);
        viewBinding.rclList.setAdapter(updateMemberUserTagAdapter);
        getAllTagList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.equals(layoutTitleTopBinding.ivBack)){
            setResult(Activity.RESULT_CANCELED);
            finish();
        }else if(v.equals(viewBinding.tvSaveTag)){
            String chooseId = updateMemberUserTagAdapter.getChooseId();
            String chooseName = updateMemberUserTagAdapter.getChooseName();
            // Level and custom parts are comma-joined, and either part is dropped when empty.
            // Level id 3 with chosen "7,9" gives "3,7,9"; an empty level gives "7,9"; both empty
            // give "". Names follow the same rule.
            String chooseTagId = "".equals(chooseId)?memberLevelId:("".equals(memberLevelId)?chooseId:memberLevelId+","+chooseId);
            String chooseTagName = "".equals(chooseName)?memberLevelName:("".equals(memberLevelName)?chooseName:memberLevelName+","+chooseName);
            Intent intent = new Intent().putExtra("tagId", chooseTagId).putExtra("tagName",chooseTagName);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    /*获取用户所有标签*/
    private void getAllTagList(){
        showProgress();
        WeixinUserRequest.getInstance().getAllTagList(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<LevelAndCustomTag> baseResult = gson.fromJson(result, new TypeToken<BaseResult<LevelAndCustomTag>>() {}.getType());
                if("000000".equals(baseResult.getMsgCode())){
                    if(baseResult.getData()!=null){
                        if(baseResult.getData().getBaseTagInfoList()!=null){
                            for (TagInfoBean tagInfoBean : baseResult.getData().getBaseTagInfoList()) {
                                // The level id comes from the first base tag whose name matches;
                                // if none matches, it stays empty.
                                if(memberLevelName.equals(tagInfoBean.getName())){
                                    memberLevelId = String.valueOf(tagInfoBean.getId());
                                    break;
                                }
                            }
                        }
                        if(baseResult.getData().getOtherTagInfoList()!=null){
                            // Only the other-tag list feeds the adapter; base tags are used just
                            // to look up the level id.
                            updateMemberUserTagAdapter.setDataList(baseResult.getData().getOtherTagInfoList());
                        }
                    }
                    // The empty view shows when the adapter has no tags after a successful reply.
                    viewBinding.llNoData.setVisibility(updateMemberUserTagAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                }else{
                    // Any msg code other than "000000" shows the server message and leaves the
                    // list unchanged.
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败");
            }
        });
    }

}

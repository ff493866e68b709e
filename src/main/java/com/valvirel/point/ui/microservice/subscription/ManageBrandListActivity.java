/*
 * Shows the merchant's brand list, lets the user add, remove and edit brands locally, and uploads
 * the whole list in one save request. The list is fetched once in afterChildViews into brands,
 * which the adapter displays and every later step changes in place. Adding goes through a chooser
 * screen and editing through ManageBrandChildActivity, and both come back through
 * onActivityResult. Changes set isEdit, so leaving by the back button or key asks whether to save;
 * saving turns brands into JSON and closes the screen only when the server accepts it.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityManageBrandListBinding;
import com.valvirel.point.dialog.NoTitleTipsCancelDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.ui.microservice.business.GiveIntegralBrandChooseActivity;
import com.valvirel.point.ui.microservice.subscription.adapter.ManageBrandListAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.ManageBrandBean;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ManageBrandListActivity extends BaseTitleBindActivity<ActivityManageBrandListBinding> implements ManageBrandListAdapter.ManageBrandListen {

    private ManageBrandListAdapter manageBrandListAdapter;
    private NoTitleTipsCancelDialog noTitleTipsCancelDialog;
    private NoTitleTipsDialog noTitleTipsDialog;

    /**
     * Working copy of the brands the adapter shows; the fetched list replaces it wholesale, later
     * steps edit it in place, and updateBrandInfo sends its JSON.
     */
    private List<ManageBrandBean> brands;

    /**
     * Request codes that onActivityResult uses to tell a returning brand chooser from a returning
     * brand editor.
     */
    private final int CHOOSE_BRAND = 101;
    private final int EDIT_BRAND = 102;

    /**是否有编辑*/
    private boolean isEdit = false;

    @Override
    protected ActivityManageBrandListBinding getChildBindView() {
        return ActivityManageBrandListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("经营品牌");
        setRightButtonText("新增品牌");
        showDragButton(true);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        noTitleTipsCancelDialog = new NoTitleTipsCancelDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);
        manageBrandListAdapter = new ManageBrandListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(manageBrandListAdapter);

        // Starting with an empty list lets the add, delete and save paths work even when the fetch
        // fails or returns no data.
        brands = new ArrayList<>();
        getBrandInfo();
    }

    @Override
    public void onClick(View v) {
        // Back in the title bar takes the same path as the hardware back key, so unsaved edits
        // prompt before closing.
        if (v.equals(layoutTitleTopBinding.ivBack)){
            clickBackJudge();
        }
        //新增品牌
        else if (v.equals(layoutTitleTopBinding.tvRightBt)){
            // The chooser opens with type 1 and an empty chooseBrand extra, and its result comes
            // back under CHOOSE_BRAND.
            startActivityForResult(new Intent(mContext,GiveIntegralBrandChooseActivity.class).putExtra("type",1).putExtra("chooseBrand",""),CHOOSE_BRAND);
        }
        //提交保存数据
        else if (v.equals(viewBinding.tvSave)){
            updateBrandInfo();
        }
        //查看视频
        else if (v.equals(baseBinding.dragButton)){
            ArrayList<String> videoPaths = new ArrayList<>();
            ArrayList<String> picPaths = new ArrayList<>();
            videoPaths.add("http://play.vendor.example/sv/23e97cf0-17a12f87c3b/23e97cf0-17a12f87c3b.mp4");
            picPaths.add("");
            Intent i = new Intent(mContext, ResourceVideoActivity.class);
            i.putExtra("currentItem", 0);
            i.putStringArrayListExtra("imagePathList", picPaths);
            i.putStringArrayListExtra("videoPathList", videoPaths);
            startActivity(i);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the screen closes only through clickBackJudge; every
        // other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickBackJudge();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isEdit is set for any returning request before the result code is checked, so a
        // cancelled chooser or editor also counts as a change.
        isEdit = true;
        switch (requestCode) {
            case CHOOSE_BRAND:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ManageBrandBean manageBrandBean = new ManageBrandBean();
                    manageBrandBean.setName(data.hasExtra("brand") ? data.getStringExtra("brand") : "");
                    // contains relies on ManageBrandBean's equals to spot a repeat of a bean that
                    // carries only the chosen name.
                    if (brands.contains(manageBrandBean)){
                        showToast("已有该品牌，不能重复添加");
                    }else {
                        brands.add(manageBrandBean);
                        manageBrandListAdapter.setDataList(brands);
                    }
                }
                break;
            case EDIT_BRAND:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The editor returns the position it was opened with, defaulting to 0. Only
                    // the image list is copied back onto the brand there. A missing info extra
                    // yields a fresh bean, and that bean's image list is what gets copied.
                    int position = data.getIntExtra("index",0);
                    ManageBrandBean manageBrandBean = data.hasExtra("info") ? (ManageBrandBean) data.getSerializableExtra("info") : new ManageBrandBean();
                    brands.get(position).setBrandImageInfoList(manageBrandBean.getBrandImageInfoList());
                }
                break;
        }
    }

    @Override
    public void clickBrandItem(int position) {
        startActivityForResult(new Intent(mContext,ManageBrandChildActivity.class).putExtra("index",position).putExtra("info",brands.get(position)),EDIT_BRAND);
    }

    @Override
    public void clickDeleteBrand(int position) {
        // The confirm listener captures position, so the brand removed is the one that was tapped;
        // only confirming changes the list and isEdit.
        noTitleTipsDialog.show();
        noTitleTipsDialog.setContentText("确认移除该品牌？");
        noTitleTipsDialog.setListen(() -> {
            brands.remove(position);
            isEdit = true;
            manageBrandListAdapter.setDataList(brands);
        });
    }

    /**
     * 获取品牌列表
     */
    private void getBrandInfo(){
        showProgress();
        WeixinAppRequest.getInstance().getBrandInfo(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // The envelope's data is itself a JSON string, so it is read as a String first and
                // decoded into the bean list in a second step.
                Type type = new TypeToken<BaseResult<String>>() {}.getType();
                BaseResult<String> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    // Null or empty data leaves brands as the empty list created in
                    // afterChildViews.
                    if (baseResult.getData() != null && !"".equals(baseResult.getData())){
                        brands = new Gson().fromJson(baseResult.getData(), new TypeToken<List<ManageBrandBean>>(){}.getType());
                        manageBrandListAdapter.setDataList(brands);
                    }
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-getBrandInfo");
            }
        });
    }

    /**
     * 修改品牌列表
     */
    public void updateBrandInfo(){
        showProgress();
        // An empty list goes as an empty string rather than "[]"; otherwise the whole list is sent
        // as one JSON array.
        String brandBeans = brands.size() == 0 ? "" : new Gson().toJson(brands);
        WeixinAppRequest.getInstance().updateBrandInfo(mContext, brandBeans, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Type type = new TypeToken<BaseResult<Object>>() {}.getType();
                BaseResult<Object> baseResult = new Gson().fromJson(result, type);
                if ("000000".equals(baseResult.getMsgCode())){
                    showToast("修改成功");
                    // The screen closes only on a success code; an error code or network failure
                    // keeps it open with the edits intact.
                    finish();
                }else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-updateBrandInfo");
            }
        });

    }

    /**
     * 点击返回判断是否有编辑
     */
    private void clickBackJudge(){
        // Without edits the screen closes at once. With edits, cancel finishes and drops them,
        // while sure saves and leaves closing to updateBrandInfo's success path.
        if (isEdit){
            noTitleTipsCancelDialog.show();
            noTitleTipsCancelDialog.setContentText("您是否要保存当前修改？");
            noTitleTipsCancelDialog.setListen(new NoTitleTipsCancelDialog.ClickButtonListen() {
                @Override
                public void clickCancel() {
                    finish();
                }

                @Override
                public void clickSure() {
                    updateBrandInfo();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    protected int getTitleType() {
        return 3;
    }
}

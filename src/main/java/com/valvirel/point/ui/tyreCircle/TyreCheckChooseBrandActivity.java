/*
 * Shows a tyre brand picker. Brands come from a local preferences cache, or from a network request
 * when the cache is empty; each name is converted to pinyin, sorted and grouped by the uppercase
 * first letter of its pinyin. The grouped list feeds the RecyclerView adapter, and the group
 * letters, joined into one string, feed the side letter bar, whose touch callbacks show a letter
 * popup and scroll the list. Typing filters the sorted brands by substring and regroups them with
 * the same loop, and clearing the box restores the full grouping. The feedback link submits the
 * current search text through an error-report request.
 */
package com.valvirel.point.ui.tyreCircle;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityTyreCheckChooseBrandBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.TyreCircleRequest;
import com.valvirel.point.request.other.FeedBackErrorRequest;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.SoftKeyBoardListener;
import com.valvirel.point.tools.city.PinYin;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;
import com.valvirel.point.ui.other.dialog.IndexesShowDialog;
import com.valvirel.point.ui.tyreCircle.adapter.TyreCheckBrandFirstAdapter;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandGroupBean;
import com.valvirel.point.ui.tyreCircle.bean.TyreCheckBrandListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TyreCheckChooseBrandActivity extends BaseTitleBindActivity<ActivityTyreCheckChooseBrandBinding> implements CustomLetterNavigationView.OnNavigationScrollerListener {
    private IndexesShowDialog indexesShowDialog;
    private TyreCheckBrandFirstAdapter tyreBrandFirstAdapter;
    /**
     * Raw brand list from the network response, before pinyin is set; only disposeBrandData reads
     * it.
     */
    private List<TyreCheckBrandBean> brandSortBefore;
    /**
     * Brands with a non-empty name, pinyin set and sorted by pinyin; the source that search
     * filters, cached under "TyreCheckBrandSort".
     */
    private List<TyreCheckBrandBean> brandSortAfter;
    /**
     * Full grouping, one group per first letter in sorted order; shown whenever the search box is
     * empty.
     */
    private List<TyreCheckBrandGroupBean> brandGroupList;
    /**
     * One letter per group of brandGroupList, in the same order; joined into the letter bar
     * content.
     */
    private List<String> indexesList;

    @Override
    protected ActivityTyreCheckChooseBrandBinding getChildBindView() {
        return ActivityTyreCheckChooseBrandBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择品牌");
        // Routes the letter bar's onDown, onScroll and onUp callbacks to this activity.
        viewBinding.clIndexes.setOnNavigationScrollerListener(this);
        viewBinding.tvInputCancel.setOnClickListener(this);
        viewBinding.tvFeedBackBrand.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // The popup must exist before the letter bar is touched, because onDown shows it without a
        // null check.
        indexesShowDialog = new IndexesShowDialog(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rlList.setLayoutManager(linearLayoutManager);
        tyreBrandFirstAdapter = new TyreCheckBrandFirstAdapter(this);
        viewBinding.rlList.setAdapter(tyreBrandFirstAdapter);

        /*添加输入框监听事件*/
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /*当输入框内容为空时*/
                if ("".equals(s.toString())) {
                    // An empty box restores the full grouped list and the full letter index built
                    // at load time.
                    // Before any brand data has been loaded, clearing the box leaves the current list untouched.
                    if (indexesList == null) {
                        return;
                    }
                    showListData(brandGroupList);
                    StringBuilder sb2 = new StringBuilder();
                    for (String indexe : indexesList) {
                        sb2.append(indexe);
                    }
                    viewBinding.clIndexes.setNavigationContent(sb2.toString());
                } else {
                    // A non-empty box rebuilds a filtered grouping; this does nothing until
                    // brandSortAfter has been loaded.
                    afterSearchOperation(s.toString());
                }
            }
        });
        /*软键盘事件*/
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewBinding.tvInputCancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.tvInputCancel.setVisibility(View.GONE);
            }
        });

        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing must
        // be switched on again afterwards.
        viewBinding.tvFeedBackBrand.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvFeedBackBrand.getPaint().setAntiAlias(true);

        // Loading runs last, so the adapter, the popup and the listeners are ready when data
        // arrives.
        getTireBrandList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.tvInputCancel)) {
            hideInputFromWindow();
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // full list and letter bar.
            viewBinding.etSearch.setText("");
        } else if (v.equals(viewBinding.tvFeedBackBrand)) {
            // The current search text is sent as the brand the user still needs; the outcome is
            // only reported by a toast.
            FeedBackErrorRequest.getInstance().saveError(mContext, "我仍需要此品牌信息", viewBinding.etSearch.getText().toString(), new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    CustomToastUtil.showTransparentBlackToast(mContext, "已为您提交申请\n轮胎大管家将尽快完善相关信息");
                }

                @Override
                public void onFailed() {
                    showToast("服务器请求失败-saveError");
                }
            });
        }
    }

    @Override
    public void onDown() {
        indexesShowDialog.show();
    }

    @Override
    public void onScroll(String currentChar, int currentIndex) {
        // The list scrolls on every move, but the popup letter only changes while the popup is
        // showing.
        if (indexesShowDialog.isShowing()) {
            indexesShowDialog.setIndexes(currentChar);
        }
        viewBinding.rlList.scrollToPosition(currentIndex);
    }

    @Override
    public void onUp() {
        indexesShowDialog.dismiss();
    }

    private void getTireBrandList() {
        // The three cached values are JSON strings, and an empty default means nothing has been
        // cached yet.
        String tyreCheckBrandGroup = (String) SharePreferenceUtils.getInstance().get(mContext, "TyreCheckBrandGroup", "");
        String tyreCheckBrandIndexes = (String) SharePreferenceUtils.getInstance().get(mContext, "TyreCheckBrandIndexes", "");
        String tyreCheckBrandSort = (String) SharePreferenceUtils.getInstance().get(mContext, "TyreCheckBrandSort", "");
        // Whether to use the cache depends on the group key alone; disposeBrandData writes all
        // three keys together.
        if ("".equals(tyreCheckBrandGroup)) {
            showProgress();
            // 通过网络API获取品牌列表
            TyreCircleRequest.getInstance().getTireBrandList(mContext, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    BaseResult<TyreCheckBrandListBean> data = new Gson().fromJson(result, new TypeToken<BaseResult<TyreCheckBrandListBean>>() {
                    }.getType());
                    // "000000" marks success; with null data nothing is grouped and the list stays
                    // as it is.
                    if ("000000".equals(data.getMsgCode())) {
                        if (data.getData() != null) {
                            brandSortBefore = data.getData().getTireBrandList();
                            // 通过拼音首字母分类规整数据
                            disposeBrandData();
                        }
                    } else {
                        showToast(data.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                    showToast("服务器请求失败-getTireBrandList");
                }
            });
        } else {
            // The cached path restores all three shared lists without recomputing pinyin or
            // sorting.
            brandGroupList = new Gson().fromJson(tyreCheckBrandGroup, new TypeToken<List<TyreCheckBrandGroupBean>>() {
            }.getType());
            indexesList = new Gson().fromJson(tyreCheckBrandIndexes, new TypeToken<List<String>>() {
            }.getType());
            brandSortAfter = new Gson().fromJson(tyreCheckBrandSort, new TypeToken<List<TyreCheckBrandBean>>() {
            }.getType());
            showListData(brandGroupList);
            StringBuilder sb2 = new StringBuilder();
            for (String indexe : indexesList) {
                sb2.append(indexe);
            }
            viewBinding.clIndexes.setNavigationContent(sb2.toString());
        }
    }

    /*通过拼音首字母分类规整数据*/
    private void disposeBrandData() {
        // Fresh lists, so that a repeated load does not append to earlier groups.
        brandSortAfter = new ArrayList<>();
        brandGroupList = new ArrayList<>();
        indexesList = new ArrayList<>();

        /*将品牌名称转成拼音*/
        for (TyreCheckBrandBean beanBefore : brandSortBefore) {
            // Names equal to the empty string are skipped, so they never appear in groups or in
            // search results.
            if (!"".equals(beanBefore.getTireBrand())) {
                String pinYin = PinYin.getPinYin(beanBefore.getTireBrand());
                beanBefore.setPinyin(pinYin);
                brandSortAfter.add(beanBefore);
            }
        }
        /*首字母进行排序*/
        Collections.sort(brandSortAfter, (t1, t2) -> t1.getPinyin().compareTo(t2.getPinyin()));

        /*通过拼音分类*/
        int index = 0;    //用来遍历计数
        // An empty firstStr means no group has been opened yet, so the first brand closes nothing.
        String firstStr = "";
        TyreCheckBrandGroupBean groupBean = new TyreCheckBrandGroupBean();
        List<TyreCheckBrandBean> groupNames = new ArrayList<>();
        for (TyreCheckBrandBean brandBean : brandSortAfter) {
            index = index + 1;
            // Trace with sorted pinyins "aodi", "baoma", "benchi": aodi opens A and adds "A";
            // baoma closes A with [aodi] and opens B; benchi joins B; at index 3, equal to the
            // size, B is closed with [baoma, benchi], giving the groups A and B and the letter bar
            // "AB".
            if (!firstStr.equals(brandBean.getPinyin().substring(0, 1).toUpperCase())) {
                if (!"".equals(firstStr)) {
                    groupBean.setInitials(firstStr);
                    groupBean.setChildList(groupNames);
                    brandGroupList.add(groupBean);
                }
                //首字母
                firstStr = brandBean.getPinyin().substring(0, 1).toUpperCase();
                indexesList.add(firstStr);
                //每个list内容重新装一轮
                groupBean = new TyreCheckBrandGroupBean();
                groupNames = new ArrayList<>();
            }
            groupNames.add(brandBean);
            // The loop has no step after it, so the last brand must close the final group here; an
            // empty list produces no groups and no letters.
            if (index == brandSortAfter.size()) {
                groupBean.setInitials(firstStr);
                groupBean.setChildList(groupNames);
                brandGroupList.add(groupBean);
            }
        }
        showListData(brandGroupList);
        StringBuilder sb2 = new StringBuilder();
        for (String indexe : indexesList) {
            sb2.append(indexe);
        }
        viewBinding.clIndexes.setNavigationContent(sb2.toString());
        // 存储至本地缓存
        SharePreferenceUtils.getInstance().put(mContext, "TyreCheckBrandGroup", new Gson().toJson(brandGroupList));
        SharePreferenceUtils.getInstance().put(mContext, "TyreCheckBrandIndexes", new Gson().toJson(indexesList));
        SharePreferenceUtils.getInstance().put(mContext, "TyreCheckBrandSort", new Gson().toJson(brandSortAfter));
    }

    /*当输入框内容不为空触发的操作*/
    private void afterSearchOperation(String input) {
        List<TyreCheckBrandBean> brandListBeans = new ArrayList<>();
        List<TyreCheckBrandGroupBean> tireGroupListNew = new ArrayList<>();
        List<String> tireIndexesListNew = new ArrayList<>();        //侧边索引栏
        // A search made before loading finishes is ignored.
        if (brandSortAfter == null) {
            return;
        }
        for (TyreCheckBrandBean brandBean : brandSortAfter) {
            // Matching is a case-sensitive substring test on the displayed brand name, not on the
            // pinyin.
            if (brandBean.getTireBrand().contains(input)) {
                brandListBeans.add(brandBean);
            }
        }
        /*通过拼音分类*/
        int index = 0;    //用来遍历计数
        String firstStr = "";
        TyreCheckBrandGroupBean groupBean = new TyreCheckBrandGroupBean();
        List<TyreCheckBrandBean> groupNames = new ArrayList<>();
        // Same grouping loop as disposeBrandData, applied to the filtered subset; because the
        // subset keeps the sorted order, its groups stay contiguous.
        for (TyreCheckBrandBean brandBean : brandListBeans) {
            index = index + 1;
            if (!firstStr.equals(brandBean.getPinyin().substring(0, 1).toUpperCase())) {
                if (!"".equals(firstStr)) {
                    groupBean.setInitials(firstStr);
                    groupBean.setChildList(groupNames);
                    tireGroupListNew.add(groupBean);
                }
                //首字母
                firstStr = brandBean.getPinyin().substring(0, 1).toUpperCase();
                tireIndexesListNew.add(firstStr);
                //每个list内容重新装一轮
                groupBean = new TyreCheckBrandGroupBean();
                groupNames = new ArrayList<>();
            }
            groupNames.add(brandBean);
            if (index == brandListBeans.size()) {
                groupBean.setInitials(firstStr);
                groupBean.setChildList(groupNames);
                tireGroupListNew.add(groupBean);
            }
        }
        // No match yields an empty grouping, which shows the no-data view and gives the letter bar
        // an empty string.
        showListData(tireGroupListNew);
        StringBuilder sb2 = new StringBuilder();
        for (String indexe : tireIndexesListNew) {
            sb2.append(indexe);
        }
        viewBinding.clIndexes.setNavigationContent(sb2.toString());
    }

    /*显示列表数据*/
    private void showListData(List<TyreCheckBrandGroupBean> dataList) {
        tyreBrandFirstAdapter.setDataList(dataList);
        // The empty view follows the adapter's count after the new list is set.
        if (tyreBrandFirstAdapter.getItemCount() == 0) {
            viewBinding.rlNoData.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rlNoData.setVisibility(View.GONE);
        }
    }

    /*隐藏键盘*/
    private void hideInputFromWindow() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, and the keyboard is left alone.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}

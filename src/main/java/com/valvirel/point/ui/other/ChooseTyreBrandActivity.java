/*
 * Lets the user pick tyre brands from a list grouped by first letter, shows the picked brands in a
 * four-column grid above it, and sends them back to the previous screen as one string. The
 * starting picks come from the chooseBrand intent extra. Brand data is read from three
 * SharedPreferences entries, or fetched from the server when the grouped entry is empty; fetched
 * data is then sorted by pinyin, grouped by first letter and saved to those entries. The search
 * box filters the sorted brands by name and regroups them the same way, and the letter strip
 * scrolls the list to a group. The two adapters report picks and removals through the listener
 * methods here, which pass them on to the other adapter.
 */
package com.valvirel.point.ui.other;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityChooseTyreBrandBinding;
import com.valvirel.point.dialog.InputDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.SharePreferenceUtils;
import com.valvirel.point.tools.city.PinYin;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.other.adapter.TyreBrandFirstAdapter;
import com.valvirel.point.ui.other.adapter.TyreBrandTopChooseAdapter;
import com.valvirel.point.ui.other.bean.TyreBrandBean;
import com.valvirel.point.ui.other.bean.TyreBrandGroupBean;
import com.valvirel.point.ui.other.bean.TyreBrandListBean;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;
import com.valvirel.point.ui.other.dialog.IndexesShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseTyreBrandActivity extends BaseTitleBindActivity<ActivityChooseTyreBrandBinding> implements CustomLetterNavigationView.OnNavigationScrollerListener, TyreBrandFirstAdapter.TyreFirstListen, TyreBrandTopChooseAdapter.TyreTopChooseListen {

    private IndexesShowDialog indexesShowDialog;//字母的展示框

    private InputDialog inputDialog;
    private TyreBrandTopChooseAdapter tyreBrandTopChooseAdapter;//选择品牌的显示
    private TyreBrandFirstAdapter tyreBrandFirstAdapter;//品牌的展示

    /**
     * Raw brand list from the server response; it is only set on the network path and is read once
     * by disposeBrandData.
     */
    private List<TyreBrandBean> brandSortBefore;//品牌排序前的数据
    /**
     * Starts as an empty list, so a search typed before any data arrives matches nothing instead
     * of failing; it is replaced by disposeBrandData or by the cached copy.
     */
    private List<TyreBrandBean> brandSortAfter = new ArrayList<>();//品牌排序后的数据
    /**
     * Null until data is loaded from the cache or the server; it holds the full, unfiltered
     * grouping that an emptied search box restores.
     */
    private List<TyreBrandGroupBean> brandGroupList;//品牌分组的数据
    /**
     * Also null until loaded; the search watcher checks it to tell whether any brand data exists
     * yet.
     */
    private List<String> indexesList;//首字母索引

    @Override
    protected ActivityChooseTyreBrandBinding getChildBindView() {
        return ActivityChooseTyreBrandBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("选择品牌");
        setRightButtonText("新增");

        viewBinding.btSure.setOnClickListener(this);
        viewBinding.clIndexes.setOnNavigationScrollerListener(this);

        indexesShowDialog = new IndexesShowDialog(this);
        inputDialog = new InputDialog(this);
    }

    @Override
    protected void afterChildViews() {
        //拆解品牌
        List<String> topList = new ArrayList<>();
        List<String> listChoose = new ArrayList<>();
        String tyreBrand = getIntent().getStringExtra("chooseBrand");
        // The extra is split on the same separator the sure button joins with, and empty pieces
        // are dropped, so "A、、B" yields A and B and an empty extra yields no picks.
        for (String brand : tyreBrand.split("、")) {
            if (!"".equals(brand)) {
                listChoose.add(brand);
                // Each adapter gets its own list holding the same starting brands.
                topList.add(brand);
            }
        }

        //初始化上面的recyclerview
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        viewBinding.rlChooseBrand.setLayoutManager(gridLayoutManager);
        tyreBrandTopChooseAdapter = new TyreBrandTopChooseAdapter(mContext, listChoose, this);
        viewBinding.rlChooseBrand.setAdapter(tyreBrandTopChooseAdapter);
        viewBinding.rlChooseBrand.addItemDecoration(new CommunityImageItemDecoration(4, 10, false));

        //初始化下面的recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rlList.setLayoutManager(linearLayoutManager);
        tyreBrandFirstAdapter = new TyreBrandFirstAdapter(mContext, topList, this);
        viewBinding.rlList.setAdapter(tyreBrandFirstAdapter);

        //输入框文字监听
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {//输入框没字，赋值初始数据，从整理的数据中展示
                    // Before any brand data has been loaded, clearing the box leaves the current list untouched.
                    if (indexesList == null) {
                        return;
                    }
                    // Restores the full grouping kept in brandGroupList rather than regrouping
                    // brandSortAfter.
                    showListData(brandGroupList);
                    //设置字母索引
                    StringBuilder indexesStr = new StringBuilder();
                    for (String indexes : indexesList) {
                        indexesStr.append(indexes);
                    }
                    viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
                } else {//输入框有文字，对比已有的品牌数据，做展示
                    afterSearchOperation(s.toString());
                }
            }
        });

        //监听软键盘的确认，隐藏键盘
        viewBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the send or done actions, or an Enter key press, are handled; for anything
            // else, returning false leaves the event to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE && (keyEvent == null || KeyEvent.KEYCODE_ENTER != keyEvent.getKeyCode() || keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
                return false;
            }
            //键盘上点击确认后，隐藏键盘
            InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(viewBinding.etSearch.getWindowToken(), 0);
            }
            return true;
        });

        //获取品牌数据
        getBrandInfoList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The right title button opens the input dialog; the listener is set again on each open
        // and passes the entered name to addNewBrand.
        if (layoutTitleTopBinding.tvRightBt.equals(view)) {
            inputDialog.show();
            inputDialog.setTitleName("新增品牌");
            inputDialog.setContentHintText("请输入品牌名称");
            inputDialog.setListen(content -> {
                addNewBrand(content);
            });
        } else if (viewBinding.btSure.equals(view)) {
            //获取已选的数据字符串
            StringBuilder chooseBrand = new StringBuilder();
            // Joins the picks in grid order with the same separator the extra was split on; for
            // example A and B give "A、B", and no picks give an empty string.
            for (String brand : tyreBrandTopChooseAdapter.getChooseList()) {
                // Brands containing a comma are left out of the returned string.
                if (!brand.contains(",")) {
                    if ("".equals(chooseBrand.toString())) {
                        chooseBrand.append(brand);
                    } else {
                        chooseBrand.append("、").append(brand);
                    }
                }
            }
            //发送给上个页面
            EventBus.getDefault().post(new NoticeEvent("chooseTyreBrand", chooseBrand.toString()));
            //关闭页面
            finish();
        }
    }


    /**
     * 首字母的点击和显示
     */
    @Override
    public void onDown() {
        // Pressing the letter strip shows the large-letter dialog, onScroll updates it, and
        // releasing hides it.
        indexesShowDialog.show();
    }

    @Override
    public void onScroll(String indexes, int position) {
        //赋值给首字母
        if (indexesShowDialog.isShowing()) {
            indexesShowDialog.setIndexes(indexes);
        }
        //recyclerview指定位置
        viewBinding.rlList.scrollToPosition(position);
    }

    @Override
    public void onUp() {
        indexesShowDialog.dismiss();
    }

    /**
     * 删除已选的数据
     *
     * @param brand
     */
    @Override
    public void deleteChooseTyre(String brand) {
        // Forwards a removal to the list adapter so the brand's selection there is cleared as
        // well.
        tyreBrandFirstAdapter.removeItemChoose(brand);
    }

    /**
     * 操作已选的
     *
     * @param option 1-添加 其他-删除
     * @param brand
     */
    @Override
    public void changeChooseTyre(int option, String brand) {
        // Keeps the top grid in step with picks made in the grouped list.
        if (option == 1) {
            tyreBrandTopChooseAdapter.addItem(brand);
        } else {
            tyreBrandTopChooseAdapter.deleteItem(brand);
        }
    }

    /**
     * 获取品牌数据列表
     */
    private void getBrandInfoList() {
        // All three keys are written together in disposeBrandData and removed together in
        // addNewBrand, so only the grouped entry is checked to decide whether the cache exists.
        String brandGroupStr = (String) SharePreferenceUtils.getInstance().get(mContext, "newBrandGroup", "");
        String brandIndexesStr = (String) SharePreferenceUtils.getInstance().get(mContext, "newBrandIndexes", "");
        String brandSortStr = (String) SharePreferenceUtils.getInstance().get(mContext, "newBrandSort", "");
        if ("".equals(brandGroupStr)) {
            showProgress();
            SpecialOfferRequest.getInstance().getBrandInfoList(mContext, new RequestResultListener() {
                @Override
                public void onSuccess(String result) {
                    dismiss();
                    //解析数据
                    BaseResult<TyreBrandListBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<TyreBrandListBean>>() {
                    }.getType());
                    // Only this message code leads to the data path; any other code shows the
                    // server's message, and a response without data does nothing beyond hiding the
                    // progress indicator.
                    if ("000000".equals(baseResult.getMsgCode())) {
                        if (baseResult.getData() != null) {
                            //拿到品牌数据
                            brandSortBefore = baseResult.getData().getBrandInfoList();
                            //处理数据
                            disposeBrandData();
                        }
                    } else {
                        showToast(baseResult.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                    showToast("error:http-getBrandInfoList");
                }
            });
        } else {
            //拿到分好组的数据
            brandGroupList = new Gson().fromJson(brandGroupStr, new TypeToken<List<TyreBrandGroupBean>>() {
            }.getType());
            //拿到索引列表
            indexesList = new Gson().fromJson(brandIndexesStr, new TypeToken<List<String>>() {
            }.getType());
            //拿到品牌顺序
            brandSortAfter = new Gson().fromJson(brandSortStr, new TypeToken<List<TyreBrandBean>>() {
            }.getType());
            //列表展示
            showListData(brandGroupList);
            //字母索引展示
            StringBuilder indexesStr = new StringBuilder();
            // The index string is the group letters joined in order, for example "ABD".
            for (String indexes : indexesList) {
                indexesStr.append(indexes);
            }
            viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
        }
    }

    /**
     * 处理数据，先对品牌数据排序，在给索引赋值
     */
    private void disposeBrandData() {
        //处理对比数据
        brandSortAfter = new ArrayList<>();
        //按规则分组处理
        brandGroupList = new ArrayList<>();
        //索引数据
        indexesList = new ArrayList<>();

        //给所有的品牌增加拼音
        for (TyreBrandBean beanBefore : brandSortBefore) {
            String brandName = beanBefore.getBrand();
            // Brands with an empty name get no pinyin and are left out of the sorted list, the
            // groups and the cache.
            if (!"".equals(brandName)) {
                beanBefore.setPinyin(PinYin.getPinYin(brandName));
                brandSortAfter.add(beanBefore);
            }
        }
        //排序
        Collections.sort(brandSortAfter, (t1, t2) -> t1.getPinyin().compareTo(t2.getPinyin()));

        //分组
        int position = 0;
        String indexes = "";
        TyreBrandGroupBean groupBean = new TyreBrandGroupBean();
        List<TyreBrandBean> childList = new ArrayList<>();
        // Each time the upper-cased first letter changes, the finished group is closed and a new
        // one is started. For example, pinyin aodi, baoma and benchi give the groups A with one
        // brand and B with two, and the index string "AB".
        for (TyreBrandBean afterBean : brandSortAfter) {
            position++;
            //首字母改变，添加首字母
            if (!indexes.equals(afterBean.getPinyin().substring(0, 1).toUpperCase())) {
                //两个改变的时候写入以前的
                if (!"".equals(indexes)) {
                    groupBean.setInitials(indexes);
                    groupBean.setChildList(childList);
                    this.brandGroupList.add(groupBean);
                }

                indexes = afterBean.getPinyin().substring(0, 1).toUpperCase();
                this.indexesList.add(indexes);
                groupBean = new TyreBrandGroupBean();
                //对数据重新赋值
                childList = new ArrayList<>();
            }
            childList.add(afterBean);
            //查询到最后的数据，到这就结束
            if (position == brandSortAfter.size()) {
                groupBean.setInitials(indexes);
                groupBean.setChildList(childList);
                this.brandGroupList.add(groupBean);
            }
        }
        //列表展示
        showListData(brandGroupList);
        //字母索引展示
        StringBuilder indexesStr = new StringBuilder();
        for (String index : this.indexesList) {
            indexesStr.append(index);
        }
        viewBinding.clIndexes.setNavigationContent(indexesStr.toString());

        //保存数据到本地
        SharePreferenceUtils.getInstance().put(mContext, "newBrandGroup", new Gson().toJson(brandGroupList));
        SharePreferenceUtils.getInstance().put(mContext, "newBrandIndexes", new Gson().toJson(this.indexesList));
        SharePreferenceUtils.getInstance().put(mContext, "newBrandSort", new Gson().toJson(brandSortAfter));
    }

    /**
     * 输入框文字改变后，对字母和数据要作对应的处理
     *
     * @param word
     */
    private void afterSearchOperation(String word) {
        //整理品牌
        List<TyreBrandBean> brandBeanList = new ArrayList<>();
        //按规则分组处理
        List<TyreBrandGroupBean> brandGroupList = new ArrayList<>();
        //索引数据
        List<String> indexesList = new ArrayList<>();
        //循环品牌，对比输入框的文字，包含就作展示
        for (TyreBrandBean bb : brandSortAfter) {
            // Matching is a case-sensitive substring test on the brand name, not on its pinyin;
            // this method is only called when the box is not empty.
            if(bb.getBrand().contains(word)){
                brandBeanList.add(bb);
            }
        }

        //分组
        int position = 0;
        String indexes = "";
        TyreBrandGroupBean groupBean = new TyreBrandGroupBean();
        List<TyreBrandBean> childList = new ArrayList<>();
        // The same grouping as in disposeBrandData, applied to the matches only; it works on local
        // lists so the full grouping in the fields is kept for when the search is cleared.
        for (TyreBrandBean afterBean : brandBeanList) {
            position++;
            //首字母改变，添加首字母
            if (!indexes.equals(afterBean.getPinyin().substring(0, 1).toUpperCase())) {
                //两个改变的时候写入以前的
                if (!"".equals(indexes)) {
                    groupBean.setInitials(indexes);
                    groupBean.setChildList(childList);
                    brandGroupList.add(groupBean);
                }

                indexes = afterBean.getPinyin().substring(0, 1).toUpperCase();
                indexesList.add(indexes);
                groupBean = new TyreBrandGroupBean();
                //对数据重新赋值
                childList = new ArrayList<>();
            }
            childList.add(afterBean);
            //查询到最后的数据，到这就结束
            if (position == brandBeanList.size()) {
                groupBean.setInitials(indexes);
                groupBean.setChildList(childList);
                brandGroupList.add(groupBean);
            }
        }
        //列表展示
        showListData(brandGroupList);
        //字母索引展示
        StringBuilder indexesStr = new StringBuilder();
        for (String index : indexesList) {
            indexesStr.append(index);
        }
        // When nothing matches, the list gets an empty grouping and the letter strip an empty
        // string.
        viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
    }

    private void showListData(List<TyreBrandGroupBean> list) {
        tyreBrandFirstAdapter.setDataList(list);
    }


    /**
     * 上传新的品牌
     * @param name
     */
    private void addNewBrand(String name){
        showProgress();
        UserRequest.getInstance().addBrand(this, name, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                //解析数据
                BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // The new brand is added to both adapters straight away, before the reload
                    // finishes.
                    tyreBrandTopChooseAdapter.addItem(name);
                    tyreBrandFirstAdapter.addItemChoose(name);
                    //清除缓存的品牌，重新获取
                    SharePreferenceUtils.getInstance().remove(mContext, "newBrandGroup");
                    SharePreferenceUtils.getInstance().remove(mContext, "newBrandIndexes");
                    SharePreferenceUtils.getInstance().remove(mContext, "newBrandSort");
                    //获取品牌数据
                    getBrandInfoList();
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("error:http-addBrand");
            }
        });
    }

    //标题栏样式
    @Override
    protected int getTitleType() {
        return 3;
    }

}

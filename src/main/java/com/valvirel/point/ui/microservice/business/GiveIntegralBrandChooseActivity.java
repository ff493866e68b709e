/*
 * Lets the user pick a tire brand and returns it to the caller as the "brand" extra with
 * RESULT_OK. getTireBrandList loads all brands plus the history list. disposeBrandData sorts the
 * brands by pinyin, groups them by first letter, builds the side letter index and hands the groups
 * to firstAdapter. Typing in etSearch regroups a filtered subset through afterSearchOperation, and
 * clearing the box restores the full groups. In type 1 a right button adds a custom brand and
 * reloads the list. In type 0 a history group comes first, and its "more" link opens
 * MoreTireHistoryBrandActivity, whose pick is passed straight back as the result.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityGiveIntegralBrandChooseBinding;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinAppRequest;
import com.valvirel.point.tools.city.PinYin;
import com.valvirel.point.ui.microservice.business.adapter.GiveIntegralBrandFirstAdapter;
import com.valvirel.point.ui.microservice.business.bean.GiveIntegralBrand;
import com.valvirel.point.ui.microservice.business.bean.GiveIntegralBrandGroup;
import com.valvirel.point.ui.microservice.business.bean.IntegralTireBrandDataBean;
import com.valvirel.point.ui.other.customView.CustomLetterNavigationView;
import com.valvirel.point.ui.other.dialog.IndexesShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description : 商家赠送积分品牌选择界面
 */

public class GiveIntegralBrandChooseActivity extends BaseTitleBindActivity<ActivityGiveIntegralBrandChooseBinding>
        implements CustomLetterNavigationView.OnNavigationScrollerListener, GiveIntegralBrandFirstAdapter.IntegralBrandFirstListen {

  private int type;//0显示历史品牌 1可新增自定义品牌
  private String chooseBrand;//选择品牌
  private InputEditDialog inputEditDialog;//自定义品牌名称Dialog
  private IntegralTireBrandDataBean brandData;//品牌列表返回数据
  /**
   * All non-empty brand names, sorted by pinyin. This stays null until the first load, so typing
   * in the search box does nothing before then.
   */
  private List<GiveIntegralBrand> brandSort;
  private List<GiveIntegralBrandGroup> brandGroupList;//分组列表数据
  /**
   * Holds one entry per group, in the same order as brandGroupList, with "历" at the front when
   * history is shown.
   */
  private List<String> indexesList;//索引数据
  private IndexesShowDialog indexesShowDialog;//索引显示Dialog
  private GiveIntegralBrandFirstAdapter firstAdapter;//轮胎品牌适配器
  private final int CHOOSE_HISTORY_BRAND = 1011;//查看更多历史品牌Code

  @Override
  protected ActivityGiveIntegralBrandChooseBinding getChildBindView() {
    return ActivityGiveIntegralBrandChooseBinding.inflate(getLayoutInflater());
  }

  @Override
  protected int getTitleType() {
    // initChildViews and afterChildViews read type and chooseBrand as set here, so this must run
    // before them. Any type other than 0 returns 3.
    Intent intent = getIntent();
    type = intent.getIntExtra("type", 0);
    chooseBrand = intent.hasExtra("chooseBrand") ? intent.getStringExtra("chooseBrand") : "";
    return type == 0 ? 2 : 3;
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("选择品牌");
    if (type == 1) {
      setRightButtonText("新增");
    }
    viewBinding.clIndexes.setOnNavigationScrollerListener(this);
    viewBinding.tvSure.setOnClickListener(this);
  }

  @Override
  protected void afterChildViews() {
    indexesShowDialog = new IndexesShowDialog(mContext);//索引显示Dialog
    inputEditDialog = new InputEditDialog(mContext);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
    viewBinding.rclBrand.setLayoutManager(mLayoutManager);
    // chooseBrand only preselects an entry. The adapter holds the live selection that tvSure reads
    // back.
    firstAdapter = new GiveIntegralBrandFirstAdapter(mContext, chooseBrand, this);
    viewBinding.rclBrand.setAdapter(firstAdapter);
    viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (brandSort == null) {
          return;
        }
        // An emptied box restores the full grouping, history included. The index is rebuilt from
        // the indexesList field, which search never changes.
        if ("".equals(s.toString())) {
          showListData(brandGroupList);
          StringBuilder indexesStr = new StringBuilder();
          for (String name : indexesList) {
            indexesStr.append(name);
          }
          viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
        } else {
          afterSearchOperation(s.toString());
        }
      }
    });
    viewBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      // This only hides the keyboard, because the search already runs in afterTextChanged.
      if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || ((keyEvent != null) && (KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) && (KeyEvent.ACTION_DOWN == keyEvent.getAction()))) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(viewBinding.etSearch.getWindowToken(), 0);
        }
        return true;
      }
      return false;
    });
    getTireBrandList();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.equals(layoutTitleTopBinding.ivBack)) {
      //返回箭头
      setResult(RESULT_CANCELED);
      finish();
    } else if (v.equals(layoutTitleTopBinding.tvRightBt)) {
      //新增
      inputEditDialog.show();
      inputEditDialog.setTitleName("自定义品牌");
      inputEditDialog.setEditText("");
      inputEditDialog.setEditHeight(50);
      inputEditDialog.setEditHint("请输入品牌名称");
      inputEditDialog.setListen(this::addTireBrand);
    } else if (v.equals(viewBinding.tvSure)) {
      //确定按钮
      if ("".equals(firstAdapter.getChooseBrand())) {
        showToast("请选择轮胎品牌");
        return;
      }
      Intent intent = new Intent();
      intent.putExtra("brand", firstAdapter.getChooseBrand());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or empty return from the history screen leaves this screen open. A pick is
    // renamed from "choose" to "brand" and closes this screen too, so the caller gets the same
    // extra either way.
    if (requestCode == CHOOSE_HISTORY_BRAND && resultCode == RESULT_OK && data != null) {
      String choose = data.hasExtra("choose") ? data.getStringExtra("choose") : "";
      Intent intent = new Intent();
      intent.putExtra("brand", choose);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * brandData must already be loaded, because its history list is turned into JSON for the
   * "listData" extra. MoreTireHistoryBrandActivity parses that back as a List<String>. chooseBrand
   * is passed as "choose" so the same brand is preselected there.
   */
  @Override
  public void jumpMoreHistory(String chooseBrand) {
    //点击查看更多历史品牌
    startActivityForResult(new Intent(mContext, MoreTireHistoryBrandActivity.class).putExtra("listData", new Gson().toJson(brandData.getHistoryList()))
            .putExtra("choose", chooseBrand), CHOOSE_HISTORY_BRAND);
  }


  private void getTireBrandList() {
    WeixinAppRequest.getInstance().getTireBrandList(mContext, new BaseRequestResult<IntegralTireBrandDataBean>() {

      @Override
      protected void requestSuccess(String result) {
        // The reply body is parsed straight into IntegralTireBrandDataBean. Each reload replaces
        // brandData and rebuilds every derived list.
        brandData = new Gson().fromJson(result, new TypeToken<IntegralTireBrandDataBean>() {
        }.getType());
        disposeBrandData();
      }
    });
  }

  /**
   * 新增自定义品牌
   */

  private void addTireBrand(String brandName) {
    showProgress();
    WeixinAppRequest.getInstance().addTireBrand(mContext, brandName, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        dismiss();
        BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
        }.getType());
        if ("000000".equals(baseResult.getMsgCode())) {
          showToast("添加成功");
          // Reloading rebuilds the groups and the index so the new brand appears, but any text
          // still in etSearch is not applied again.
          getTireBrandList();
        } else {
          showToast(baseResult.getMsg());
        }
      }

      @Override
      public void onFailed() {
        dismiss();
        showToast("error:http-addTireBrand");
      }
    });
  }

  //组装品牌名称列表数据
  private void disposeBrandData() {
    brandSort = new ArrayList<>();
    brandGroupList = new ArrayList<>();
    indexesList = new ArrayList<>();
    // Empty names are dropped before their pinyin is taken, because the grouping below reads the
    // first pinyin letter.
    for (String brandName : brandData.getTireBrandList()) {
      if (!"".equals(brandName)) {
        brandSort.add(new GiveIntegralBrand(brandName, PinYin.getPinYin(brandName)));
      }
    }
    // Sorting first puts all brands with the same initial next to each other, which the one-pass
    // grouping below depends on.
    Collections.sort(brandSort, (GiveIntegralBrand o1, GiveIntegralBrand o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
    GiveIntegralBrandGroup groupBean = new GiveIntegralBrandGroup();
    List<GiveIntegralBrand> childBrand = new ArrayList<>();
    String nextInitLetter = "";
    int count = 0;
    for (GiveIntegralBrand tireBrand : brandSort) {
      count++;
      // A change of uppercased initial closes the current group (if one has started) and opens a
      // new one. Example: pinyin aa, ba, bc gives groups A[aa] and B[ba, bc] and the index "AB".
      if (!nextInitLetter.equals(tireBrand.getPinyin().substring(0, 1).toUpperCase())) {
        if (!"".equals(nextInitLetter)) {
          groupBean.setInitials(nextInitLetter);
          groupBean.setChildList(childBrand);
          brandGroupList.add(groupBean);
        }
        nextInitLetter = tireBrand.getPinyin().substring(0, 1).toUpperCase();
        indexesList.add(nextInitLetter);
        groupBean = new GiveIntegralBrandGroup();
        childBrand = new ArrayList<>();
      }
      childBrand.add(tireBrand);
      // No later change of initial comes after the last element to save its group, so it is saved
      // here. An empty list yields no groups.
      if (count == brandSort.size()) {
        groupBean.setInitials(nextInitLetter);
        groupBean.setChildList(childBrand);
        brandGroupList.add(groupBean);
      }
    }
    //处理历史记录数据
    if (type == 0 && brandData.getHistoryList() != null && brandData.getHistoryList().size() > 0) {
      GiveIntegralBrandGroup historyBean = new GiveIntegralBrandGroup();
      historyBean.setInitials("历史记录");
      indexesList.add(0, "历");
      List<GiveIntegralBrand> historyItems = new ArrayList<>();
      // History names keep the order the server sent and are not sorted.
      for (String brandName : brandData.getHistoryList()) {
        if (!"".equals(brandName)) {
          historyItems.add(new GiveIntegralBrand(brandName, PinYin.getPinYin(brandName)));
        }
      }
      historyBean.setChildList(historyItems);
      brandGroupList.add(0, historyBean);
    }
    showListData(brandGroupList);
    // Each index entry is one character, so the string has one character per group, in display
    // order.
    StringBuilder indexesStr = new StringBuilder();
    for (String name : indexesList) {
      indexesStr.append(name);
    }
    viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
  }

  //模糊搜索之后的数据处理
  private void afterSearchOperation(String content) {
    List<GiveIntegralBrand> brandList = new ArrayList<>();
    List<GiveIntegralBrandGroup> groupList = new ArrayList<>();
    // This local list shadows the field, so the full index is still there for when the box is
    // cleared.
    List<String> indexesList = new ArrayList<>();
    for (GiveIntegralBrand brandBean : brandSort) {
      // Matching is a plain, case-sensitive substring test on the shown name, not the pinyin. It
      // covers only brandSort, so history is left out of search results.
      if (brandBean.getName().contains(content)) {
        brandList.add(brandBean);
      }
    }
    GiveIntegralBrandGroup groupBean = new GiveIntegralBrandGroup();
    List<GiveIntegralBrand> childBrand = new ArrayList<>();
    String nextInitLetter = "";
    int count = 0;
    // brandSort is already sorted, so each initial stays together in the filtered subset and the
    // same one-pass grouping works. No match gives no groups and an empty index.
    for (GiveIntegralBrand tireBrand : brandList) {
      count++;
      if (!nextInitLetter.equals(tireBrand.getPinyin().substring(0, 1).toUpperCase())) {
        if (!"".equals(nextInitLetter)) {
          groupBean.setInitials(nextInitLetter);
          groupBean.setChildList(childBrand);
          groupList.add(groupBean);
        }
        nextInitLetter = tireBrand.getPinyin().substring(0, 1).toUpperCase();
        indexesList.add(nextInitLetter);
        groupBean = new GiveIntegralBrandGroup();
        childBrand = new ArrayList<>();
      }
      childBrand.add(tireBrand);
      if (count == brandList.size()) {
        groupBean.setInitials(nextInitLetter);
        groupBean.setChildList(childBrand);
        groupList.add(groupBean);
      }
    }
    showListData(groupList);
    StringBuilder indexesStr = new StringBuilder();
    for (String name : indexesList) {
      indexesStr.append(name);
    }
    viewBinding.clIndexes.setNavigationContent(indexesStr.toString());
  }


  @Override
  public void onDown() {
    indexesShowDialog.show();
  }

  @Override
  public void onScroll(String name, int position) {
    //根据点击索引滚动到指定位置
    if (indexesShowDialog.isShowing()) {
      indexesShowDialog.setIndexes(name);
    }
    viewBinding.rclBrand.scrollToPosition(position);
  }

  @Override
  public void onUp() {
    indexesShowDialog.dismiss();
  }

  //刷新 普通品牌列表数据
  private void showListData(List<GiveIntegralBrandGroup> mGroupList) {
    firstAdapter.setDataList(mGroupList);
  }

}

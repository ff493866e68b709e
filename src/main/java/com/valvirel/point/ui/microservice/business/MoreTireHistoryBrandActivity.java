/*
 * Shows the full tire brand history in a four-column grid and returns one pick as the "choose"
 * extra with RESULT_OK. The list arrives as a JSON string array in "listData" and the preselected
 * brand in "choose". MoreHistoryBrandAdapter holds the selection that the confirm button reads
 * back. The back arrow returns RESULT_CANCELED.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityMoreTireHistoryBrandBinding;
import com.valvirel.point.ui.community.model.CommunityImageItemDecoration;
import com.valvirel.point.ui.microservice.business.adapter.MoreHistoryBrandAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Description : 更多历史品牌界面
 */

public class MoreTireHistoryBrandActivity extends BaseTitleBindActivity<ActivityMoreTireHistoryBrandBinding> {

  private String chooseBrand;//聚焦品牌
  private List<String> brandList;//更多历史品牌列表
  private MoreHistoryBrandAdapter moreHistoryBrandAdapter;//更多历史品牌适配器

  @Override
  protected ActivityMoreTireHistoryBrandBinding getChildBindView() {
    return ActivityMoreTireHistoryBrandBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("选择品牌");
    viewBinding.tvSure.setOnClickListener(this);
  }

  @Override
  protected void afterChildViews() {
    // The grid has 4 columns, and the item decoration below is also given 4.
    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
    viewBinding.rclHistory.setLayoutManager(mLayoutManager);
    moreHistoryBrandAdapter = new MoreHistoryBrandAdapter(mContext);
    viewBinding.rclHistory.addItemDecoration(new CommunityImageItemDecoration(4, 10, false));
    viewBinding.rclHistory.setAdapter(moreHistoryBrandAdapter);
    Intent intent = getIntent();
    chooseBrand = intent.hasExtra("choose") ? intent.getStringExtra("choose") : "";
    if (intent.hasExtra("listData")) {
      String result = intent.getStringExtra("listData");
      // Without the extra, or with a null string, the adapter gets no data, the grid stays empty
      // and chooseBrand is never passed on.
      if (result != null) {
        brandList = new Gson().fromJson(result, new TypeToken<List<String>>() {
        }.getType());
        moreHistoryBrandAdapter.setDataList(brandList, chooseBrand);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Both branches are handled here without calling super.onClick, so the back arrow on this
    // screen always gives RESULT_CANCELED.
    if (v.equals(layoutTitleTopBinding.ivBack)) {
      //返回箭头
      setResult(RESULT_CANCELED);
      finish();
    } else if (v.equals(viewBinding.tvSure)) {
      //确定按钮
      if ("".equals(moreHistoryBrandAdapter.getChooseBrand())) {
        showToast("请选择轮胎品牌");
        return;
      }
      Intent intent = new Intent();
      intent.putExtra("choose", moreHistoryBrandAdapter.getChooseBrand());
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  protected int getTitleType() {
    return 2;
  }
}

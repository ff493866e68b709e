/*
 * Shows a paged list of stores filtered by a province/city/county choice and a search text, and
 * opens a tyre detail screen when the search text is a 12-digit number. Area data is fetched once
 * into three nested lists that feed three chained picker adapters; choosing a province or city
 * refills the levels below it. Confirming the picker copies the adapter selections into the choose
 * fields and reloads page 1. Every store request captures its page number, so a response that no
 * longer matches pageNo is dropped.
 */
package com.valvirel.point.ui.tyreStock;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityOutWarehouseScanBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.tools.VerificationParameters;
import com.valvirel.point.ui.tyreStock.adapter.NetworkAddressAdapter;
import com.valvirel.point.ui.tyreStock.adapter.StaffSignAllianceStoreAdapter;
import com.valvirel.point.ui.tyreStock.bean.AreaBean;
import com.valvirel.point.ui.tyreStock.bean.StaffShopBean;
import com.valvirel.point.ui.tyreStock.bean.StaffShopListBean;
import com.valvirel.point.ui.tyreStock.bean.StockAddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OutWarehouseScanActivity extends BaseTitleBindActivity<ActivityOutWarehouseScanBinding> implements
  StaffSignAllianceStoreAdapter.StaffSignStoreListen, OnRefreshListener, OnLoadMoreListener,
  NetworkAddressAdapter.NetworkAddressListen {

  private StaffSignAllianceStoreAdapter staffSignAllianceStoreAdapter;
  private NetworkAddressAdapter provinceAdapter;
  private NetworkAddressAdapter cityAdapter;
  private NetworkAddressAdapter countyAdapter;
  /**
   * Page most recently requested: onRefresh sets it to 1, onLoadMore increments it before
   * requesting, and a failed later page steps it back so the next load-more asks for the same
   * page.
   */
  private int pageNo = 1;
  private String pageSize = "20";
  /**
   * Province index chosen last, defaulting to 0; city choices use it to find their county lists.
   */
  private int currentProvinceIndex;
  private List<AreaBean> provinceList = new ArrayList<>();
  /**
   * Indexed by province position, matching provinceList.
   */
  private List<List<AreaBean>> cityList = new ArrayList<>();
  /**
   * Indexed by province and then city. For example, countyList.get(2).get(1) holds the counties of
   * the city at index 1 of the province at index 2.
   */
  private List<List<List<AreaBean>>> countyList = new ArrayList<>();
  /**
   * These start from the Global location values, so requests made before the picker is confirmed
   * filter by that location. Confirming "全部" at a level stores an empty string for it.
   */
  private String chooseProvince = Global.getLocationProvince();
  private String chooseCity = Global.getLocationCity();
  private String chooseCounty = Global.getLocationCounty();

  @Override
  protected ActivityOutWarehouseScanBinding getChildBindView() {
    return ActivityOutWarehouseScanBinding.inflate(getLayoutInflater());
  }

  @Override
  protected int getTitleType() {
    return 2;
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("出库扫码");
    viewBinding.srlList.setOnRefreshListener(this);
    viewBinding.srlList.setOnLoadMoreListener(this);
    // The activity is the click listener; its onClick tells these three views apart.
    viewBinding.llAddressResult.setOnClickListener(this);
    viewBinding.tvAddressSure.setOnClickListener(this);
    viewBinding.vHintAddressChoose.setOnClickListener(this);

    // The first label shows the Global location whatever the picker adapters hold.
    viewBinding.tvAddressResult.setText(String.format("%s/%s/%s", Global.getLocationProvince(), Global.getLocationCity(), Global.getLocationCounty()));
  }

  @Override
  protected void afterChildViews() {
    // 商户列表
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    viewBinding.rclList.setLayoutManager(manager);
    staffSignAllianceStoreAdapter = new StaffSignAllianceStoreAdapter(mContext, this);
    viewBinding.rclList.setAdapter(staffSignAllianceStoreAdapter);

    // 省
    LinearLayoutManager managerProvince = new LinearLayoutManager(mContext);
    viewBinding.rclProvince.setLayoutManager(managerProvince);
    // The second argument is the level (0 province, 1 city, 2 county), which chooseAreaItem
    // switches on.
    provinceAdapter = new NetworkAddressAdapter(mContext, 0, this);
    viewBinding.rclProvince.setAdapter(provinceAdapter);

    // 市
    LinearLayoutManager managerCity = new LinearLayoutManager(mContext);
    viewBinding.rclCity.setLayoutManager(managerCity);
    cityAdapter = new NetworkAddressAdapter(mContext, 1, this);
    viewBinding.rclCity.setAdapter(cityAdapter);

    // 县
    LinearLayoutManager managerCounty = new LinearLayoutManager(mContext);
    viewBinding.rclArea.setLayoutManager(managerCounty);
    countyAdapter = new NetworkAddressAdapter(mContext, 2, this);
    viewBinding.rclArea.setAdapter(countyAdapter);

    viewBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      // IME send or done actions, or an Enter key-down event. keyEvent is null for plain IME
      // actions, so it is checked before use.
      if (actionId == EditorInfo.IME_ACTION_SEND
        || actionId == EditorInfo.IME_ACTION_DONE
        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
        && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
        /**隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext()
          .getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(viewBinding.etSearch.getWindowToken(), 0);
        }

        String inputNum = viewBinding.etSearch.getText().toString();
        // Input made only of digits is taken as a tyre number and must be exactly 12 long.
        // "123456789012" opens the detail screen, while "12345" only shows the format toast. Any
        // other text reloads page 1 with the text as the search keyword.
        if (VerificationParameters.getInstance().allNumber(inputNum)) {
          if (inputNum.length() != 12) {
            showToast("胎号格式不正确");
          } else {
            startActivity(new Intent(mContext, StockTyreDetailsActivity.class)
              .putExtra("tireNumber", inputNum));
          }
        } else {
          onRefresh(viewBinding.srlList);
        }
        // Returning true consumes the action, so the default editor handling does not run.
        return true;
      }
      return false;
    });

    getAreaDetail();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The store list is first loaded here, not in afterChildViews, and is reloaded each time the
    // screen returns to the foreground.
    onRefresh(viewBinding.srlList);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    if (viewBinding.llAddressResult.equals(view)) {
      viewBinding.llAddressChoose.setVisibility(View.VISIBLE);
      // Opening the picker shows the adapters' current selection in the temporary label, not the
      // filter already applied.
      setChooseAddress(viewBinding.tvTemporaryAddress);
    } else if (viewBinding.tvAddressSure.equals(view)) {
      viewBinding.llAddressChoose.setVisibility(View.GONE);
      setChooseAddress(viewBinding.tvAddressResult);

      // "全部" becomes an empty string, so that level adds no filter to the request.
      this.chooseProvince = "全部".equals(provinceAdapter.getItemName()) ? "" : provinceAdapter.getItemName();
      this.chooseCity = "全部".equals(cityAdapter.getItemName()) ? "" : cityAdapter.getItemName();
      this.chooseCounty = "全部".equals(countyAdapter.getItemName()) ? "" : countyAdapter.getItemName();
      onRefresh(viewBinding.srlList);

    } else if (viewBinding.vHintAddressChoose.equals(view)) {
      viewBinding.llAddressChoose.setVisibility(View.GONE);
    }
  }

  @Override
  public void clickStore(StaffShopBean bean) {
    // Passes the store's id, name, mobile, contact and photo as extras to the store list screen.
    startActivity(new Intent(mContext, ScanInStoreListActivity.class)
      .putExtra("storeId", bean.getId())
      .putExtra("name", bean.getName())
      .putExtra("phone", bean.getMobile())
      .putExtra("contact", bean.getContact())
      .putExtra("photo", bean.getPhoto())
    );
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    pageNo = 1;
    getServicePoint();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    pageNo++;
    getServicePoint();
  }

  @Override
  public void chooseAreaItem(int type, int index) {
    switch (type) {
      case 0:
        currentProvinceIndex = index;
        cityAdapter.setDataList(cityList.size() > index ? cityList.get(index) : new ArrayList<>());
        countyAdapter.setDataList(countyList.size() > index && countyList.get(index).size() != 0 ? countyList.get(index).get(0) : new ArrayList<>());
        break;

      case 1:
        countyAdapter.setDataList(countyList.size() > currentProvinceIndex && countyList.get(currentProvinceIndex).size() > index ? countyList.get(currentProvinceIndex).get(index) : new ArrayList<>());
        break;
    }
    setChooseAddress(viewBinding.tvTemporaryAddress);
  }

  private void setChooseAddress(TextView textView) {
    // Uses each level down to the first one that is empty or "全部". For example, province "A" with
    // city "全部" gives "A", and a province of "全部" gives "全部" whatever the lower levels hold.
    if ("".equals(provinceAdapter.getItemName()) || "全部".equals(provinceAdapter.getItemName())) {
      textView.setText("全部");
    } else if ("".equals(cityAdapter.getItemName()) || "全部".equals(cityAdapter.getItemName())) {
      textView.setText(String.format("%s", provinceAdapter.getItemName()));
    } else if ("".equals(countyAdapter.getItemName()) || "全部".equals(countyAdapter.getItemName())) {
      textView.setText(String.format("%s/%s", provinceAdapter.getItemName(), cityAdapter.getItemName()));
    } else {
      textView.setText(String.format("%s/%s/%s", provinceAdapter.getItemName(), cityAdapter.getItemName(), countyAdapter.getItemName()));
    }
  }

  private void getServicePoint() {
    showProgress();
    // Snapshot of the page this request asks for; pageNo may change before the response arrives.
    final int requestPage = pageNo;
    StockRequest.getInstance().getServicePoint(mContext, String.valueOf(pageNo), pageSize, chooseProvince, chooseCity, chooseCounty, viewBinding.etSearch.getText().toString(), new RequestResultListener() {
      @Override
      public void onSuccess(final String result) {
        dismiss();
        // requestPage tells this response apart. Page 1 ends the refresh and replaces the list. Later
        // pages end load-more and append. A response whose page no longer matches pageNo is dropped.
        if (requestPage == 1) {
          viewBinding.srlList.finishRefresh();
        } else {
          viewBinding.srlList.finishLoadMore();
        }
        // For example, page 2 is loading and the user pulls to refresh, so pageNo becomes 1. The
        // late page-2 response still ends load-more, but 2 != 1, so it is discarded.
        if (requestPage != pageNo) {
          return;
        }
        Gson gson = new Gson();
        BaseResult<StaffShopListBean> resultData = gson.fromJson(result, new TypeToken<BaseResult<StaffShopListBean>>() {
        }.getType());
        if ("000000".equals(resultData.getMsgCode())) {
          if (resultData.getData().getList() != null) {
            // Past the staleness check pageNo equals requestPage, so page 1 replaces the rows and
            // later pages append.
            if (pageNo == 1) {
              staffSignAllianceStoreAdapter.setDataList(resultData.getData().getList());
            } else {
              staffSignAllianceStoreAdapter.addDataList(resultData.getData().getList());
            }

          } else {
            // A null list clears the rows on page 1 and leaves earlier rows in place on later
            // pages.
            if (pageNo == 1) {
              staffSignAllianceStoreAdapter.setDataList(new ArrayList<>());
            }
          }
        } else {
          // Any other msgCode on a later page undoes the increment made by onLoadMore.
          if (requestPage > 1) {
            pageNo--;
          }
          showToast(resultData.getMsg());
        }

        // The empty view follows the adapter count after every current response, including error codes, so
        // a failed later page still shows earlier rows.
        if (staffSignAllianceStoreAdapter.getItemCount() > 0) {
          viewBinding.rlNoData.setVisibility(View.GONE);
        } else {
          viewBinding.rlNoData.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFailed() {
        dismiss();
        if (requestPage == 1) {
          viewBinding.srlList.finishRefresh();
        } else {
          viewBinding.srlList.finishLoadMore();
        }
        // Only the current request steps pageNo back; a stale failure leaves the newer page number
        // as it is.
        if (requestPage > 1 && requestPage == pageNo) {
          pageNo--;
        }
        showToast("error:http-getServicePoint");
      }
    });
  }

  private void getAreaDetail() {
    showProgress();
    StockRequest.getInstance().getAreaDetail(mContext, new RequestResultListener() {
      @Override
      public void onSuccess(final String result) {
        dismiss();
        Gson gson = new Gson();
        BaseResult<StockAddressBean> resultData = gson.fromJson(result, new TypeToken<BaseResult<StockAddressBean>>() {
        }.getType());
        // Each level is replaced only when present, so a missing part keeps the earlier list,
        // which starts empty.
        if ("000000".equals(resultData.getMsgCode()) && resultData.getData() != null) {
          if (resultData.getData().getProvinceList() != null) {
            provinceList = resultData.getData().getProvinceList();
          }
          if (resultData.getData().getCityList() != null) {
            cityList = resultData.getData().getCityList();
          }
          if (resultData.getData().getCountyList() != null) {
            countyList = resultData.getData().getCountyList();
          }

          provinceAdapter.setDataList(provinceList);
          // Uses currentProvinceIndex, which is 0 unless a province was chosen before this
          // response arrived, and fills counties from that province's first city.
          cityAdapter.setDataList(cityList.size() > currentProvinceIndex ? cityList.get(currentProvinceIndex) : new ArrayList<>());
          countyAdapter.setDataList(countyList.size() > currentProvinceIndex && countyList.get(currentProvinceIndex).size() != 0 ? countyList.get(currentProvinceIndex).get(0) : new ArrayList<>());
        }
      }

      @Override
      public void onFailed() {
        dismiss();
        showToast("error:http-getAreaDetail");
      }
    });
  }

}

/*
 * Shows the details of one special-offer tire listing and handles the actions taken from it.
 * onCreate reads an offer id and a pageType from the intent and requests the detail. The response
 * is parsed into SpecialOfferDetail, and handleData stores its SpecialOffer before filling in the
 * banner, the tire fields and the seller and sale fields. The click handler uses that stored offer
 * to open order confirmation, to place a call through a number fetched from the server after the
 * CALL_PHONE permission is granted, or to add the offer to the cart. It can also open the cart
 * screen. getData and addShoppingCart show a progress indicator that each of their result paths
 * dismisses. A notice event tagged TAG_CLOSE_ACTIVITY finishes the screen.
 */
package com.valvirel.point.cheapTire;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferDetail;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.common.PhoneNoXData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.CheapTireRequest;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.DialogUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GlideImageLoader;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.uploadimages.PhotoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CheapInfoDetailActivity
    extends BaseActivity
{
  private static final String TAG = "CheapInfoDetailActivity";

  @BindView(R.id.cheap_detail_banner)
  Banner cheapDetailBanner;

  @BindView(R.id.cheap_detail_page)
  TextView cheapDetailPage;

  @BindView(R.id.cheap_detail_page_all)
  TextView cheapDetailPageAll;

  @BindView(R.id.cheap_detail_start_time)
  TextView cheapDetailStartTime;

  @BindView(R.id.cheap_detail_end_time)
  TextView cheapDetailEndTime;

  @BindView(R.id.cheap_info_detail_price)
  TextView cheapInfoDetailPrice;

  @BindView(R.id.cheap_info_detail_num)
  TextView cheapInfoDetailNum;

  @BindView(R.id.cheap_info_detail_buy)
  Button cheapInfoDetailBuy;

  @BindView(R.id.cheap_info_detail_shop)
  Button cheapInfoDetailShop;

  @BindView(R.id.cheap_info_detail_brand)
  TextView cheapInfoDetailBrand;

  @BindView(R.id.cheap_info_detail_standard)
  TextView cheapInfoDetailStandard;

  @BindView(R.id.cheap_info_detail_deep)
  TextView cheapInfoDetailDeep;

  @BindView(R.id.cheap_info_detail_name)
  TextView cheapInfoDetailName;

  @BindView(R.id.cheap_detail_center)
  TextView cheapDetailCenter;

  @BindView(R.id.cheap_info_detail_city)
  TextView cheapInfoDetailCity;

  @BindView(R.id.cheap_info_detail_type)
  TextView cheapInfoDetailType;

  @BindView(R.id.cheap_info_detail_reason)
  TextView cheapInfoDetailReason;

  @BindView(R.id.tv_buying_instructions)
  TextView tv_buying_instructions;

  @BindView(R.id.cheap_info_detail_explain)
  TextView cheapInfoDetailExplain;

  @BindView(R.id.cheap_info_detail_remark)
  TextView cheapInfoDetailRemark;

  @BindView(R.id.ll_showPageNum)
  LinearLayout ll_showPageNum;

  @BindView(R.id.ll_buttonModular)
  LinearLayout ll_buttonModular;

  @BindView(R.id.cheap_info_detail_call)
  LinearLayout cheapInfoDetailCall;

  @BindView(R.id.cheap_info_detail_shop_add)
  LinearLayout cheapInfoDetailShopAdd;

  @BindView(R.id.cheap_info_detail_center)
  TextView cheapInfoDetailCenter;

  /**
   * Stays null until a detail response containing an offer arrives; the call and add-to-cart
   * actions check for that.
   */
  private SpecialOffer specialOffer;

  private String idFromIntent;

  //pageType为1时隐藏按钮区域
  private int pageType = 0;

  @Override
  protected void onCreate(
      Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cheap_info_detail);
    // Binding must follow setContentView and come before initView, which uses the bound banner.
    ButterKnife.bind(this);
    initView();
    //获取发布轮胎Id
    Intent intent = getIntent();
    idFromIntent = intent.getStringExtra("id");
    pageType = intent.getIntExtra("pageType", 0);
    // A missing or blank id becomes an empty string, so the detail request is always given a
    // non-null id.
    if (StringUtil.isBlank(idFromIntent)) {
      idFromIntent = "";
    }
    // pageType 1 hides the whole button row; the default of 0 keeps it.
    if (pageType == 1) {
      ll_buttonModular.setVisibility(View.GONE);
    }
    getData();
    View rootView = findViewById(R.id.cheap_info_detail_top);
    setImmerseLayout(rootView);
    HeadView headView = new HeadView((ViewGroup) rootView);
    headView.setHiddenRight();
    headView.setTitleText("轮胎信息");
  }

  private void initView()
  {
    // Placeholder loader for the banner; handleBanner replaces it only when the offer has photos.
    cheapDetailBanner.setImageLoader(new GlideImageLoader(R.mipmap.default_icon1));
  }

  private void getData()
  {
    // Every outcome below dismisses this progress indicator.
    showProgress();
    SpecialOfferRequest.getInstance()
        .getSpecialOfferDetail(this, idFromIntent, new RequestResult<SpecialOfferDetail>(this) {
          @Override
          public void onSuccess(
              String responseStr)
          {
            super.onSuccess(responseStr);
            // The progress indicator is dismissed on this path whatever the response contains.
            CheapInfoDetailActivity.this.dismiss();
          }

          @Override
          public void onCallback(
              String responseStr)
          {
            super.onCallback(responseStr);
            // If the body is null or cannot be turned into a SpecialOfferDetail, only the progress
            // is dismissed, and the views keep their layout defaults.
            if (responseStr != null) {
              SpecialOfferDetail specialOfferData =
                  GsonUtil.toType(responseStr, SpecialOfferDetail.class);
              if (specialOfferData != null) {
                handleData(specialOfferData);
              } else {
                CheapInfoDetailActivity.this.dismiss();
              }
            } else {
              CheapInfoDetailActivity.this.dismiss();
            }
          }

          @Override
          public void onFailed()
          {
            super.onFailed();
            Toast.makeText(CheapInfoDetailActivity.this.mContext, "请求失败", Toast.LENGTH_SHORT).show();
            CheapInfoDetailActivity.this.dismiss();
          }
        });
  }

  private void handleData(
      SpecialOfferDetail specialOfferDetail)
  {
    // Without an offer nothing is filled in and specialOffer stays null.
    if (specialOfferDetail.getSpecialOffer() != null) {
      // Must be assigned before the three handlers, because each of them reads specialOffer.
      specialOffer = specialOfferDetail.getSpecialOffer();
      handleBanner();
      handleTire();
      handleOthers();
      dismiss();
    } else {
      dismiss();
    }
  }

  private void handleBanner()
  {
    // Captured by the banner click listener below, so it is never reassigned.
    List<String> photoList = new ArrayList<>();
    if (!StringUtil.isBlank(specialOffer.getPhoto())) {
      ll_showPageNum.setVisibility(View.VISIBLE);
      // Photos come as one pipe-separated string, and the pipe is escaped because split takes a
      // regex. For example, "a.jpg||b.jpg" splits into "a.jpg", "" and "b.jpg"; the empty piece is
      // skipped, two URLs remain and the total shows "2".
      String[] photo = specialOffer.getPhoto().split("\\|");
      for (String value : photo) {
        if (!"".equals(value)) {
          photoList.add(UrlSplicingTool.getInstance().splicingImageUrl(value));
        }
      }

      //OnBannerClick
      cheapDetailBanner.setOnBannerListener(new OnBannerListener() {
        @Override
        public void OnBannerClick(
            int position)
        {
          // position indexes photoList. The viewer receives both the clicked URL and the raw
          // pipe-joined string, so it has the whole set.
          Intent intent = new Intent(mContext, PhotoActivity.class);
          intent.putExtra("type", "MoreDetailFragment");
          intent.putExtra("current_item_id", position);
          intent.putExtra("url", photoList.get(position));
          intent.putExtra("urlBuilder", specialOffer.getPhoto());
          startActivity(intent);
        }
      });
      //page-num
      cheapDetailPage.setText("1");
      // The counter starts at 1 of the list size; onPageSelected keeps it current.
      cheapDetailPageAll.setText(photoList.size() + "");
      cheapDetailBanner.setImages(photoList);

      // The loader is swapped after setImages but before start, so the fallback image is in place
      // when loading begins.
      cheapDetailBanner.setImageLoader(new GlideImageLoader(R.mipmap.no_tire_img_long));//default view
      cheapDetailBanner.isAutoPlay(true);
      // Each slide stays for 2000 ms.
      cheapDetailBanner.setDelayTime(2000);
      // The response can arrive after the screen has started finishing, so the banner is only
      // started while it is still alive.
      if (!isFinishing()) {
        cheapDetailBanner.start();
      }

      cheapDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(
            int i,
            float v,
            int i1)
        {

        }

        @Override
        public void onPageSelected(
            int i)
        {
          // The page index is zero-based but the counter is one-based: i = 2 shows "3".
          cheapDetailPage.setText((i + 1) + "");
        }

        @Override
        public void onPageScrollStateChanged(
            int i)
        {
        }
      });
    } else {
      // With no photos the counter is hidden. A single empty entry gives the banner one page to
      // render through the loader set in initView.
      ll_showPageNum.setVisibility(View.GONE);
      photoList.add("");
      cheapDetailBanner.setImages(photoList);
      if (!isFinishing()) {
        cheapDetailBanner.start();
      }
      cheapDetailPage.setText("0");
      cheapDetailPageAll.setText("0");
    }
    if (!StringUtil.isBlank(specialOffer.getStartTime())) {
      // Shows only the first seven characters, so a non-blank time must have at least seven
      // characters or substring throws.
      cheapDetailStartTime.setText(specialOffer.getStartTime().substring(0, 7));
    }

    if (!StringUtil.isBlank(specialOffer.getEndTime())) {
      cheapDetailEndTime.setText(specialOffer.getEndTime().substring(0, 7));
    }
  }

  private void handleTire()
  {
    //Tire
    if (!"0".equals(specialOffer.getPrice())) {
      // A price of exactly "0" leaves the layout text as it is; any other value is shown as-is.
      cheapInfoDetailPrice.setText(specialOffer.getPrice());
    }
    if (!StringUtil.isBlank(specialOffer.getAllCount())) {
      // The remaining count is shown only when the total count is present.
      cheapInfoDetailNum.setText(specialOffer.getRestCount() + "");
    }
    if (!StringUtil.isBlank(specialOffer.getBrandName())) {
      cheapInfoDetailBrand.setText(specialOffer.getBrandName());
    }
    if (!StringUtil.isBlank(specialOffer.getStandardName())) {
      // Only an exactly empty level shows the standard alone. Otherwise the two are joined, so
      // standard "S" and level "A" give "S-A".
      if ("".equals(specialOffer.getLevel())) {
        cheapInfoDetailStandard.setText(specialOffer.getStandardName());
      } else {
        cheapInfoDetailStandard.setText(
            specialOffer.getStandardName() + "-" + specialOffer.getLevel());
      }
    }
    if (!StringUtil.isBlank(specialOffer.getDeep())) {
      cheapInfoDetailDeep.setText(specialOffer.getDeep());
    }
  }

  private void handleOthers()
  {
    //特价信息
    if (!StringUtil.isBlank(specialOffer.getUserName())) {
      cheapInfoDetailName.setText(specialOffer.getUserName());
    }

    //getUserCenter 商家中心
    if (!StringUtil.isBlank(specialOffer.getUserCenter())) {
      cheapInfoDetailCenter.setText(specialOffer.getUserCenter());
    }

    if (!StringUtil.isBlank(specialOffer.getPublishInfoCity())) {
      cheapInfoDetailCity.setText(specialOffer.getPublishInfoCity());
    }

    String type = "";
    if (!StringUtil.isBlank(specialOffer.getPublishInfoType())) {
      String publishInfoType = specialOffer.getPublishInfoType();//1卖家承担 0买家承担 2平台承担
      // Only codes "0", "1" and "2" set the text; any other code leaves the view unchanged.
      switch (publishInfoType) {
        case "0":
          type = "买家承担";
          cheapInfoDetailType.setText(type);
          break;
        case "1":
          type = "卖家承担";
          cheapInfoDetailType.setText(type);
          break;
        case "2":
          type = "平台承担";
          cheapInfoDetailType.setText(type);
          break;
      }
    }

    // Reason and description are joined with a full-width semicolon when both are present, so "A"
    // and "B" give "A；B". If only one is present it is shown alone, and if neither is, the view is
    // untouched.
    String special = "";
    if (!StringUtil.isBlank(specialOffer.getSpecialReason())) {
      special = specialOffer.getSpecialReason();
    }
    if (!StringUtil.isBlank(specialOffer.getSpecialDesc())) {
      if ("".equals(special)) {
        special = specialOffer.getSpecialDesc();
      } else {
        special += "；" + specialOffer.getSpecialDesc();
      }
    }
    if (!"".equals(special)) {
      cheapInfoDetailReason.setText(special);
    }

    if (!StringUtil.isBlank(specialOffer.getTireDesc())) {
      tv_buying_instructions.setText(specialOffer.getTireDesc());
    }

    String sale = "";
    if (!StringUtil.isBlank(specialOffer.getSalesOption())) {
      // The longer prefix is checked first because "非三包：" contains "三包：". Stripping the shorter
      // one from it would leave a stray leading character. replace removes every occurrence, not
      // just the first.
      if (specialOffer.getSalesOption().contains("非三包：")) {
        sale = specialOffer.getSalesOption().replace("非三包：", "");
      } else {
        sale = specialOffer.getSalesOption().replace("三包：", "");
      }
    }
    // Joined with the stripped sales option in the same way as the reason text above.
    if (!StringUtil.isBlank(specialOffer.getSalesDesc())) {
      if ("".equals(sale)) {
        sale = specialOffer.getSalesDesc();
      } else {
        sale += "；" + specialOffer.getSalesDesc();
      }
    }
    if (!"".equals(sale)) {
      cheapInfoDetailExplain.setText(sale);
    }
    if (!StringUtil.isBlank(specialOffer.getRemarks())) {
      cheapInfoDetailRemark.setText(specialOffer.getRemarks());
    }
  }

  @Override
  public void onEventMainThread(
      BaseResponse response)
  {
    super.onEventMainThread(response);
    // Only NoticeEvent instances are checked; a match on the close tag finishes this screen.
    if (response instanceof NoticeEvent) {
      NoticeEvent noticeEvent = (NoticeEvent) response;
      boolean close_activity =
          NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", noticeEvent.getTag());
      if (close_activity) {
        finish();
      }
    }
  }

  @OnClick({
      R.id.cheap_info_detail_buy, R.id.cheap_info_detail_call, R.id.cheap_info_detail_shop,
      R.id.cheap_info_detail_shop_add
  })
  public void onViewClicked(
      View view)
  {
    switch (view.getId()) {
      case R.id.cheap_info_detail_buy:
        // The order screen opens only when isFastClick returns true. The offer is passed
        // serialized under "pageInfo", inside a bundle stored as "order".
        if (ClickUtil.isFastClick()) {
          Intent intent = new Intent(this, ConfirmationOfOrdersActivity.class);
          Bundle bundle_create = new Bundle();
          bundle_create.putSerializable("pageInfo", specialOffer);
          intent.putExtra("order", bundle_create);
          startActivity(intent);
        }
        break;
      case R.id.cheap_info_detail_call:
        // The call flow runs in this order: request permission code 1, ask for the caller's own
        // number in a dialog, fetch a privacy number from the server, then dial it. A blank number
        // entered in the dialog only shows a prompt.
        if (specialOffer != null) {
          if (!StringUtil.isBlank(specialOffer.getUserMobile())) {
            MPermissionUtils.requestPermissionsResult(this, 1,
                new String[] {
                    Manifest.permission.CALL_PHONE
                }, new MPermissionUtils.OnPermissionListener() {
                  @Override
                  public void onPermissionGranted()
                  {
                    //启动隐私号弹框
                    DialogUtil.showPrivacyProtectionDialog(mContext, (callMobile) -> {
                      if (StringUtil.isBlank(callMobile)) {
                        ToastUtil.makeText(mContext, "请输入本机号码");
                      } else {
                        getPhoneNoX(callMobile, specialOffer.getUserMobile());
                      }
                    });
                  }

                  @Override
                  public void onPermissionDenied()
                  {
                    ToastUtil.makeText(mContext, "请开启拨打电话权限，否则相关功能将无法使用。");
                  }
                });
          }
        } else {
          Toast.makeText(mContext, "无法获取商家号码", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.cheap_info_detail_shop:
        // Opens the cart screen; it does not depend on the offer being loaded.
        Intent intent = new Intent(this, SpecialTiresShoppingCartActivity.class);
        startActivity(intent);
        break;
      case R.id.cheap_info_detail_shop_add:
        addShoppingCart();
        break;
    }
  }

  /*
   * 权限请求结果
   * */
  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults)
  {
    // Forwards the results to MPermissionUtils so that the listener registered in onViewClicked
    // can be notified, then lets the base class handle them.
    MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  //添加购物车
  private void addShoppingCart()
  {
    // Does nothing until the offer detail has loaded.
    if (specialOffer == null) {
      return;
    }
    showProgress();
    SpecialOfferRequest.getInstance()
        .addTireCart(this, specialOffer.getId(), new RequestResultListener() {
          @Override
          public void onSuccess(
              String response)
          {
            //数据处理
            Gson gson = new Gson();
            BaseResult<Object> baseResult = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
            // "000000" is the success code. Any other code shows the server's message, and the
            // progress is dismissed either way.
            if ("000000".equals(baseResult.getMsgCode())) {
              ToastUtil.makeText(mContext, "添加成功");
            } else {
              ToastUtil.makeText(mContext, baseResult.getMsg());
            }
            dismiss();
          }

          @Override
          public void onFailed()
          {
            // Dismissed before the toast so the failure message is not left behind a spinner.
            dismiss();
            ToastUtil.makeText(mContext, "请求失败");
          }
        });
  }

  private void getPhoneNoX(String callMobile, String userMobile)
  {
    // No progress indicator is shown for this request; errors are reported through
    // showErrorWithStatus instead.
    CheapTireRequest.getInstance()
        .getPhoneNoX(this, callMobile, userMobile, new RequestResultListener() {
          @Override
          public void onSuccess(String response)
          {
            Gson gson = new Gson();
            BaseResult<PhoneNoXData> baseResult = gson.fromJson(response, new TypeToken<BaseResult<PhoneNoXData>>() {}.getType());
            // Dials only on the success code and a non-null privacy number; a success with no
            // number does nothing.
            if (baseResult.getMsgCode().equals("000000")) {
              if (baseResult.getData().getPhoneNoX() != null) {
                GeneralUtils.callTel(mContext, baseResult.getData().getPhoneNoX());
              }
            } else {
              showErrorWithStatus(baseResult.getMsg());
            }

          }

          @Override
          public void onFailed()
          {
            showErrorWithStatus("请求失败");
          }
        });
  }
}

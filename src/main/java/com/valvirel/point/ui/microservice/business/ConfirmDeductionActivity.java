/*
 * Shows the cash coupon named by the "code" extra and lets the user deduct it. afterChildViews
 * reads the code and calls getCashCoupon, which fills in the amount, time window, usage scope,
 * avatar and nickname, or shows the error panel. Tapping tvConfirm opens a confirmation dialog
 * whose listener calls updateCashCouponStatus with the same code. The drag button opens the video
 * player instead. Both requests read the shared code field, so it must be set before either one
 * runs.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityConfirmDeductionBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.bean.CashCouponBean;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * @Description : 确认抵扣现金券
 */

public class ConfirmDeductionActivity extends BaseTitleBindActivity<ActivityConfirmDeductionBinding> {

  private NoTitleTipsDialog noTitleTipsDialog;//确认抵扣提示Dialog
  private String code;//现金券识别码

  @Override
  protected ActivityConfirmDeductionBinding getChildBindView() {
    return ActivityConfirmDeductionBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initChildViews(Bundle savedInstanceState) {
    setTitleText("抵扣现金券");
    showDragButton(true);
    viewBinding.tvConfirm.setOnClickListener(this);
    // The dialog is created once and reused on every confirm tap.
    noTitleTipsDialog = new NoTitleTipsDialog(mContext);
  }

  @Override
  protected void afterChildViews() {
    Intent intent = getIntent();
    // A missing extra leaves an empty string, which is still sent as is to both requests.
    code = intent.hasExtra("code") ? intent.getStringExtra("code") : "";
    getCashCoupon();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.equals(viewBinding.tvConfirm)) {
      //确认抵扣
      noTitleTipsDialog.show();
      noTitleTipsDialog.setContentText("是否抵扣现金券");
      // The listener is set again on every tap, after show. Confirming calls
      // updateCashCouponStatus, which reads the code field at that moment.
      noTitleTipsDialog.setListen(this::updateCashCouponStatus);
    } else if (v.equals(baseBinding.dragButton)) {
      //播放视频
      ArrayList<String> videoPathList = new ArrayList<>();
      ArrayList<String> imagePathList = new ArrayList<>();
      videoPathList.add("http://media.example/sv/demo/demo.mp4");
      // Each list gets exactly one entry, so index 0, the currentItem passed below, exists in
      // both.
      imagePathList.add("");
      startActivity(new Intent(mContext, ResourceVideoActivity.class).putExtra("currentItem", 0)
              .putStringArrayListExtra("imagePathList", imagePathList)
              .putStringArrayListExtra("videoPathList", videoPathList));
    }
  }

  @Override
  protected int getTitleType() {
    return 2;
  }

  /**
   * 获取现金券信息
   */

  private void getCashCoupon() {
    showProgress();
    CashCouponRequest.getInstance().getCashCoupon(mContext, code, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        dismiss();
        BaseResult<CashCouponBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<CashCouponBean>>() {
        }.getType());
        // Only a msgCode of "000000" fills the views. Any other code puts the server's msg in the
        // error panel. A matching code with null data leaves the screen as laid out and shows no
        // error.
        if ("000000".equals(baseResult.getMsgCode())) {
          if (baseResult.getData() != null) {
            CashCouponBean data = baseResult.getData();
            viewBinding.tvCashMoney.setText(String.valueOf(data.getAmount()));
            // Times arrive as yyyy-MM-dd HH:mm:ss and are shown without the year and seconds, so
            // the line reads "使用时间：MM-dd HH:mm至MM-dd HH:mm".
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat targetFormat = new SimpleDateFormat("MM-dd HH:mm");
            try {
              viewBinding.tvUserTime.setText(String.format("使用时间：%s至%s", targetFormat.format(originalFormat.parse(data.getStartTime())), targetFormat.format(originalFormat.parse(data.getEndTime()))));
            } catch (ParseException e) {
              e.printStackTrace();
            }
            viewBinding.tvUserTip.setText(String.format("使用范围：%s", data.getLimitUseContent()));
            // A failed avatar load falls back to the user_head mipmap, which is also cropped to a
            // circle.
            Glide.with(mContext).load(data.getAvatar()).error(R.mipmap.user_head).circleCrop().into(viewBinding.ivUserHead);
            viewBinding.tvNickname.setText(data.getNickname());
          }
        } else {
          //显示错误提示
          viewBinding.llErrorTip.setVisibility(View.VISIBLE);
          viewBinding.tvErrorWord.setText(baseResult.getMsg());
        }
      }

      @Override
      public void onFailed() {
        dismiss();
        //显示错误提示
        viewBinding.llErrorTip.setVisibility(View.VISIBLE);
        // An unreadable code and a network failure give the same message, both in the panel and as
        // a toast.
        viewBinding.tvErrorWord.setText("二维码有误或网络异常");
        showToast("二维码有误或网络异常");
      }
    });
  }

  /**
   * 更新现金券状态
   */

  private void updateCashCouponStatus() {
    showProgress();
    CashCouponRequest.getInstance().updateCashCouponStatus(mContext, code, new RequestResultListener() {
      @Override
      public void onSuccess(String result) {
        dismiss();
        BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
        }.getType());
        if ("000000".equals(baseResult.getMsgCode())) {
          showToast("抵扣成功");
        } else {
          showToast(baseResult.getMsg());
        }
        // The screen closes after any parsed reply, whether the code matched or not. Only onFailed
        // keeps it open so the user can try again.
        finish();
      }

      @Override
      public void onFailed() {
        dismiss();
        showToast("error:http-updateCashCouponStatus");
      }
    });
  }

}

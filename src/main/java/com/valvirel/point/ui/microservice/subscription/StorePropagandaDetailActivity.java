/*
 * Shows one shop activity fetched by the "id" extra and offers share, edit and delete from a menu
 * dialog. afterChildViews reads the id and starts the query, and a successful query stores the
 * activity in info, which share and edit read later. Delete asks for confirmation, sends the
 * request with the same id, then finishes with RESULT_OK so the list that opened this screen can
 * drop the row. An "updateActivityList" NoticeEvent reruns the query so changes made on the edit
 * screen show here.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityStorePropagandaDetailBinding;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.ShopActivityRequest;
import com.valvirel.point.ui.microservice.subscription.bean.ShopActivity;
import com.valvirel.point.ui.microservice.subscription.dialog.ActivityMoreManageDialog;
import com.valvirel.point.wxapi.H5ShareWxUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 门店宣传-活动预览
 */
public class StorePropagandaDetailActivity extends BaseTitleBindActivity<ActivityStorePropagandaDetailBinding> {

    /**
     * Built once in afterChildViews and reused by every tap on the title's right button.
     */
    private ActivityMoreManageDialog activityMoreManageDialog;
    private NoTitleTipsDialog noTitleTipsDialog;
    /**
     * Key for both the query and the delete request; set once from the launching intent.
     */
    private String id;
    /**
     * Null until a query succeeds with non-null data; each later successful query replaces it.
     */
    private ShopActivity info;

    @Override
    protected ActivityStorePropagandaDetailBinding getChildBindView() {
        return ActivityStorePropagandaDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("活动预览");
        setRightButtonImg(R.mipmap.icon_more_setting);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // A missing extra becomes an empty string, so the requests get "" rather than null.
        id = intent.hasExtra("id") ? intent.getStringExtra("id") : "";
        activityMoreManageDialog = new ActivityMoreManageDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        getShopActicity();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            // RESULT_CANCELED keeps the list screen from removing its row, since it removes one
            // only on RESULT_OK.
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.equals(layoutTitleTopBinding.ivRightBt)) {
            activityMoreManageDialog.show();
            // The listener is replaced each time the menu opens. Share and edit use info from the
            // last successful query, and do nothing before one has succeeded.
            activityMoreManageDialog.setButtonClickListen(new ActivityMoreManageDialog.ChooseDialogButtonListen() {
                @Override
                public void clickShareWeChat() {
                    // The type number is passed straight to shareHtmlToWeChat: 1 for the chat
                    // button, 2 for the moments button.
                    getShareUrl(1, info);
                }

                @Override
                public void clickShareMoments() {
                    getShareUrl(2, info);
                }

                @Override
                public void clickEdit() {
                    if (info == null) {
                        return;
                    }
                    // Opens the edit screen with the full ShopActivity as the "info" extra, unlike
                    // the new-activity path on the list screen, which sends none.
                    startActivity(new Intent(mContext, AddStorePropagandaActivity.class).putExtra("info", info));
                }

                @Override
                public void clickDelete() {
                    // The delete request is sent only when the confirm listener fires; dismissing
                    // the dialog sends nothing.
                    noTitleTipsDialog.show();
                    noTitleTipsDialog.setContentText("是否确认删除该活动？");
                    noTitleTipsDialog.setListen(() -> delShopActivity());
                }
            });
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        super.onEventMainThread(baseResponse);
        // Only NoticeEvent tags are checked; other responses and other tags fall through after the
        // base handling.
        if (baseResponse instanceof NoticeEvent) {
            String tag = ((NoticeEvent) baseResponse).getTag();
            switch (tag) {
                case "updateActivityList":
                    getShopActicity();
                    break;
            }
        }
    }

    /**
     * 查询活动内容
     */
    private void getShopActicity() {
        // Each callback calls dismiss first, so the progress indicator closes on success, error
        // code and failure alike.
        showProgress();

        ShopActivityRequest.getInstance().getShopActicity(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                // The anonymous TypeToken subclass keeps the generic argument, so data is parsed
                // as a ShopActivity.
                BaseResult<ShopActivity> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<ShopActivity>>() {
                }.getType());
                // Only a msgCode of "000000" is handled as success. Any other code shows the
                // server's message and leaves the screen and info as they were. Success with null
                // data also changes nothing.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        info = result.getData();
                        viewBinding.tvInfoTitle.setText(info.getTitle());

                        // Both times are read with date and time of day and shown with the date
                        // part only.
                        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            viewBinding.tvActivityTime.setText(String.format
                                    ("活动时间:%s 到 %s",
                                            targetFormat.format(originalFormat.parse(info.getStartTime())),
                                            targetFormat.format(originalFormat.parse(info.getEndTime()))));
                        } catch (ParseException e) {
                            // If either time fails to parse, the time line keeps its earlier text,
                            // and the HTML content below still loads.
                            e.printStackTrace();
                        }

                        // The content is rendered as HTML, read as UTF-8.
                        viewBinding.wvContent.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getShopActicity");
            }
        });
    }

    /**
     * 分享活动
     */
    private void getShareUrl(int type, ShopActivity bean) {
        // Guards the menu being used before the first successful query.
        if (bean == null) {
            return;
        }
        // Picks the first non-empty entry of the "|"-separated image list. For example,
        // "|a.jpg|b.jpg" splits into "", "a.jpg", "b.jpg" and gives a.jpg. If every entry is
        // empty, the share goes out with an empty image.
        String shareImg = "";
        String[] imageUrlArray = bean.getImageUrls().split("\\|");
        for (String img : imageUrlArray) {
            if (!"".equals(img)) {
                shareImg = img;
                break;
            }
        }
        // The anonymous listener below can only capture an effectively final local, so the chosen
        // image is copied here.
        String finalShareImg = shareImg;
        showProgress();

        // The server returns the link to share as the data string, looked up by the activity's
        // numeric id.
        ShopActivityRequest.getInstance().getShareUrl(mContext, String.valueOf(bean.getId()), new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                BaseResult<String> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<String>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData() != null) {
                        // Nothing is shared when the server succeeds but returns no link.
                        H5ShareWxUtils.getInstance().shareHtmlToWeChat(mContext,
                                type,
                                result.getData(),
                                bean.getTitle(),
                                bean.getText(),
                                finalShareImg);
                    }
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getShareUrl");
            }
        });
    }

    /**
     * 删除活动内容
     */
    private void delShopActivity() {
        showProgress();

        // Deletes by the intent's id, so it works even if the content query never succeeded.
        ShopActivityRequest.getInstance().delShopActivity(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String responseBody) {
                dismiss();
                BaseResult<Object> result = new Gson().fromJson(responseBody, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    showToast("删除成功");
                    // RESULT_OK is set only here, after a confirmed successful delete; the list
                    // screen reads it as the sign to remove the row it opened.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-delShopActivity");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 4;
    }
}

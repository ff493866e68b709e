/*
 * Shows one special offer for review, loaded by the pointId extra, and lets the reviewer approve
 * it with a share price or reject it with a reason. onCreate binds the views, initView sizes the
 * header and clears the static Bimp photo state before creating the image adapter, and getData
 * requests the offer detail, whose JSON is parsed and passed to handleData to fill the screen. The
 * review status from the server decides whether the decision buttons and the share-price input
 * show. Both buttons go through onViewClicked into a confirm dialog that posts the decision for
 * the same pointId and closes the screen once the request calls back.
 */
package com.valvirel.point.cheapTire;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.ImageAdapter;
import com.valvirel.point.R;
import com.valvirel.point.cheapTire.bean.BeanSpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOffer;
import com.valvirel.point.cheapTire.bean.SpecialOfferDetail;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.UrlSplicingTool;
import com.valvirel.point.uploadimages.Bimp;
import com.valvirel.point.view.MyGridView;

public class ReviewDetailActivity extends BaseActivity {

    @BindView(R.id.review_detail_name)
    TextView reviewDetailName;
    @BindView(R.id.review_detail_valid)
    TextView reviewDetailValid;
    @BindView(R.id.review_detail_city)
    TextView reviewDetailCity;
    @BindView(R.id.review_detail_mobile)
    TextView reviewDetailMobile;
    @BindView(R.id.review_detail_type)
    TextView reviewDetailType;
    @BindView(R.id.review_detail_time_start)
    TextView reviewDetailTimeStart;
    @BindView(R.id.review_detail_time_word)
    TextView reviewDetailTimeWord;
    @BindView(R.id.review_detail_time_end)
    TextView reviewDetailTimeEnd;
    @BindView(R.id.review_detail_brand)
    TextView reviewDetailBrand;
    @BindView(R.id.review_detail_standard)
    TextView reviewDetailStandard;
    @BindView(R.id.review_detail_level)
    TextView reviewDetailLevel;
    @BindView(R.id.review_detail_deep)
    TextView reviewDetailDeep;
    @BindView(R.id.review_detail_count)
    TextView reviewDetailCount;
    @BindView(R.id.review_detail_price)
    TextView reviewDetailPrice;
    @BindView(R.id.review_detail_price_word)
    TextView reviewDetailPriceWord;
    @BindView(R.id.review_detail_reason)
    TextView reviewDetailReason;
    @BindView(R.id.review_detail_explain)
    TextView reviewDetailExplain;
    @BindView(R.id.review_detail_remark)
    TextView reviewDetailRemark;
    @BindView(R.id.review_detail_add_grid)
    MyGridView reviewDetailAddGrid;
    @BindView(R.id.review_detail_share_price_text)
    TextView reviewDetailSharePriceText;
    @BindView(R.id.review_detail_share_price)
    EditText reviewDetailSharePrice;
    @BindView(R.id.review_detail_faild)
    Button reviewDetailFaild;
    @BindView(R.id.review_detail_success)
    Button reviewDetailSuccess;
    @BindView(R.id.review_detail_button)
    LinearLayout reviewDetailButton;
    @BindView(R.id.review_detail_scroll)
    ScrollView reviewDetailScroll;

    /**
     * Offer id from the launching intent; after onCreate it is never null, because a missing extra
     * becomes an empty string, which is still sent to every request.
     */
    private String pointId = "";
    /**
     * Created in initView and filled with photo URLs in handleData, so initView must run before
     * any detail arrives.
     */
    private ImageAdapter imageAdapter;

    /**
     * Offer last parsed by handleData; stays null until a detail with a non-null offer arrives.
     */
    private SpecialOffer specialOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused share-price or reason input stays visible
        // when the keyboard opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_review_detail);
        // Must follow setContentView, since binding looks up every annotated view in the inflated
        // layout and throws if a required one is missing.
        ButterKnife.bind(this);

        if ((pointId = getIntent().getStringExtra("pointId")) == null) {
            pointId = "";
        }

        // initView runs first so imageAdapter exists before handleData appends photos to it.
        initView();
        getData();
    }

    private void initView() {
        // On KitKat and later the top spacer is given the status bar height stored in
        // BaseApplication, so the header starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.review_detail_top_view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = BaseApplication.statusBarHeight;
            view.setLayoutParams(lp);
        }
        ((ImageView) findViewById(R.id.review_detail_top_back))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // Bimp keeps its lists in static fields shared with other screens; clearing them here
        // drops photos left by an earlier screen before this offer's photo URLs are added to
        // pathList.
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.pathList.clear();
        Bimp.max = 0;
        imageAdapter = new ImageAdapter(this);
        reviewDetailAddGrid.setAdapter(imageAdapter);
    }

    private void getData() {
        // The progress shown here is closed on every path below: a plain success, empty or
        // unparseable data, a detail without an offer, a filled screen, and failure.
        showProgress();
        SpecialOfferRequest.getInstance().getSpecialOfferDetail(this,
                pointId, new RequestResult<BeanSpecialOffer>(this) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        ReviewDetailActivity.this.dismiss();
                    }

                    @Override
                    public void onCallback(String data) {
                        super.onCallback(data);
                        // Null data and a null result from GsonUtil end the same way, with the
                        // progress closed, a toast and no fields filled.
                        if (data != null) {
                            SpecialOfferDetail detail = GsonUtil
                                    .toType(data, SpecialOfferDetail.class);
                            if (detail != null) {
                                handleData(detail);
                            } else {
                                ReviewDetailActivity.this.dismiss();
                                Toast.makeText(ReviewDetailActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ReviewDetailActivity.this.dismiss();
                            Toast.makeText(ReviewDetailActivity.this.mContext, "无数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // On failure the screen keeps its layout defaults; only the toast tells
                        // the user the request failed.
                        super.onFailed();
                        ReviewDetailActivity.this.dismiss();
                        Toast.makeText(ReviewDetailActivity.this.mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every text field is set only when its value is non-blank, so blank values keep what the
     * layout shows. View visibility is first chosen by review status, and the share-price block
     * near the end may override that choice.
     */
    private void handleData(SpecialOfferDetail detail) {
        if (detail.getSpecialOffer() != null) {
            specialOffer = detail.getSpecialOffer();
            if (!StringUtil.isBlank(specialOffer.getReviewStatus())) {
                // Status "0" shows the decision buttons and the editable share price; "1" only
                // hides the buttons and leaves the share-price views as the layout set them; "2"
                // hides the buttons and both share-price views. Any other value changes nothing.
                switch (specialOffer.getReviewStatus()) {
                    case "0":
                        reviewDetailButton.setVisibility(View.VISIBLE);
                        reviewDetailSharePriceText.setVisibility(View.GONE);
                        reviewDetailSharePrice.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        reviewDetailButton.setVisibility(View.GONE);
                        break;
                    case "2":
                        reviewDetailButton.setVisibility(View.GONE);
                        reviewDetailSharePriceText.setVisibility(View.GONE);
                        reviewDetailSharePrice.setVisibility(View.GONE);
                        break;
                }
            }
            if (!StringUtil.isBlank(specialOffer.getUserName())) {
                reviewDetailName.setText(specialOffer.getUserName());
            }
            if (!StringUtil.isBlank(specialOffer.getCreateDate())) {
                reviewDetailValid.setText(specialOffer.getCreateDate());
            }
            if (!StringUtil.isBlank(specialOffer.getPublishInfoCity())) {
                reviewDetailCity.setText(specialOffer.getPublishInfoCity());
            }
            if (!StringUtil.isBlank(specialOffer.getUserMobile())) {
                reviewDetailMobile.setText(specialOffer.getUserMobile());
            }
            if (!StringUtil.isBlank(specialOffer.getPublishInfoType())) {
                // Only the codes 0, 1 and 2 map to a label; any other code leaves the type text
                // unchanged.
                switch (specialOffer.getPublishInfoType()) {
                    case "0":
                        reviewDetailType.setText("买家承担");
                        break;
                    case "1":
                        reviewDetailType.setText("卖家承担");
                        break;
                    case "2":
                        reviewDetailType.setText("平台承担");
                        break;
                }
            }
            if (!StringUtil.isBlank(specialOffer.getStartTime())) {
                // Keeps the first seven characters, so a non-blank start time must be at least
                // seven characters long; the end time below follows the same rule.
                reviewDetailTimeStart.setText(specialOffer.getStartTime().substring(0, 7));
            }
            if (!StringUtil.isBlank(specialOffer.getEndTime())) {
                // The word between start and end is shown only when there is an end time, so a
                // start time alone reads without it.
                reviewDetailTimeWord.setVisibility(View.VISIBLE);
                reviewDetailTimeEnd.setText(specialOffer.getEndTime().substring(0, 7));
            } else {
                reviewDetailTimeWord.setVisibility(View.GONE);
            }
            if (!StringUtil.isBlank(specialOffer.getBrandName())) {
                reviewDetailBrand.setText(specialOffer.getBrandName());
            }
            if (!StringUtil.isBlank(specialOffer.getStandardName())) {
                reviewDetailStandard.setText(specialOffer.getStandardName());
            }
            if (!StringUtil.isBlank(specialOffer.getLevel())) {
                reviewDetailLevel.setText(specialOffer.getLevel());
            }
            if (!StringUtil.isBlank(specialOffer.getDeep())) {
                reviewDetailDeep.setText(specialOffer.getDeep());
            }
            if (!StringUtil.isBlank(specialOffer.getAllCount())) {
                reviewDetailCount.setText(specialOffer.getAllCount() + "");
            }
            // Only the exact string "0" hides the price label; any other value, blank included, is
            // written to the price text and shows the label.
            if (!"0".equals(specialOffer.getPrice())) {
                reviewDetailPrice.setText(specialOffer.getPrice());
                reviewDetailPriceWord.setVisibility(View.VISIBLE);
            } else {
                reviewDetailPriceWord.setVisibility(View.GONE);
            }

            // Reason and description are joined with a full-width semicolon: reason "A" with
            // description "B" gives "A；B", either one alone is used as is, and with neither the
            // reason view is left unchanged.
            String reason = "";
            if (!StringUtil.isBlank(specialOffer.getSpecialReason())) {
                reason = specialOffer.getSpecialReason();
            }
            if (!StringUtil.isBlank(specialOffer.getSpecialDesc())) {
                if ("".equals(reason)) {
                    reason = specialOffer.getSpecialDesc();
                } else {
                    reason = reason + "；" + specialOffer.getSpecialDesc();
                }
            }
            if (!"".equals(reason)) {
                reviewDetailReason.setText(reason);
            }

            String salesOption = "";
            if (!StringUtil.isBlank(specialOffer.getSalesOption())) {
                // The longer marker is tested first because "三包：" is contained in "非三包：";
                // replacing the short one alone would leave its leading character behind. Both
                // "非三包：X" and "三包：X" become "X", and replace removes the marker wherever it
                // appears.
                if (specialOffer.getSalesOption().contains("非三包：")) {
                    salesOption = specialOffer.getSalesOption()
                            .replace("非三包：", "");
                } else {
                    salesOption = specialOffer.getSalesOption()
                            .replace("三包：", "");
                }
            }
            // The sales description is appended with the same separator as the reason, so option
            // "X" and description "Y" give "X；Y".
            if (!StringUtil.isBlank(specialOffer.getSalesDesc())) {
                if ("".equals(salesOption)) {
                    salesOption = specialOffer.getSalesDesc();
                } else {
                    salesOption = salesOption + "；" + specialOffer.getSalesDesc();
                }
            }
            if (!"".equals(salesOption)) {
                reviewDetailExplain.setText(salesOption);
            }

            if (!StringUtil.isBlank(specialOffer.getRemarks())) {
                reviewDetailRemark.setText(specialOffer.getRemarks());
            }
            if (!StringUtil.isBlank(specialOffer.getPhoto())) {
                // split takes a regex, so the pipe is escaped to split on the literal character;
                // "a|b" yields two photos and trailing empty pieces are dropped. The length check
                // matters for input made only of pipes, such as "|", which splits to an empty
                // array.
                String[] photoArr = specialOffer.getPhoto().split("\\|");
                if (photoArr.length > 0) {
                    for (String photo : photoArr) {
                        // Each piece becomes a full URL through UrlSplicingTool and goes to both
                        // the grid adapter and Bimp.pathList, keeping the two lists in the same
                        // order.
                        imageAdapter.appendToList(UrlSplicingTool.getInstance()
                                .splicingImageUrl(photo));
                        Bimp.pathList.add(UrlSplicingTool.getInstance().splicingImageUrl(photo));
                    }
                }
            }
            // This block runs after the status switch and overrides its share-price visibility.
            // While pending ("0"), the text is blanked. A blank share price does not enter here.
            if (!StringUtil.isBlank(specialOffer.getSharePrice())
                    && !"0".equals(specialOffer.getSharePrice())) {
                reviewDetailSharePriceText.setVisibility(View.VISIBLE);
                reviewDetailSharePrice.setVisibility(View.GONE);
                if (!StringUtil.isBlank(specialOffer.getReviewStatus()) &&
                        "0".equals(specialOffer.getReviewStatus())) {
                    reviewDetailSharePriceText.setText("");
                } else {
                    reviewDetailSharePriceText.setText(specialOffer.getSharePrice());
                }
            }
            // Closes the progress started in getData once every field has been filled.
            dismiss();
        } else {
            dismiss();
            Toast.makeText(mContext, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reject opens the reason dialog at once; approve first reads the share-price input and
     * refuses a blank one, so handleSuccess is only reached with a non-blank price.
     */
    @OnClick({R.id.review_detail_faild, R.id.review_detail_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.review_detail_faild:
                handleFaild();
                break;
            case R.id.review_detail_success:
                String sharePrice = reviewDetailSharePrice.getText().toString();
                if (!StringUtil.isBlank(sharePrice)) {
                    handleSuccess(sharePrice);
                } else {
                    Toast.makeText(mContext, "请输入共享价格", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds the reject dialog: submit posts status "2" with the typed reason and an empty share
     * price, while cancel only closes it. A blank reason shows a toast and keeps the dialog open.
     */
    private void handleFaild() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_review_faild, null);
        final EditText reason = (EditText) dialogView.findViewById(R.id.dialog_review_faild_reason);
        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_review_faild_cancel);
        TextView sure = (TextView) dialogView.findViewById(R.id.dialog_review_faild_submit);

        final Dialog dialog = new Dialog(this, R.style.image_select_dialog);
        dialog.setContentView(dialogView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isBlank(reason.getText().toString())) {
                    SpecialOfferRequest.getInstance().reviewSpecialOffer(ReviewDetailActivity.this,
                            pointId,
                            "2",
                            reason.getText().toString(),
                            "",
                            new RequestResult<SpecialOffer>(
                                    ReviewDetailActivity.this) {
                                @Override
                                public void onCallback(String data) {
                                    super.onCallback(data);
                                    // The screen closes as soon as onCallback runs, whatever data
                                    // it carries, so no refreshed detail is shown after a
                                    // decision.
                                    dialog.dismiss();
                                    ReviewDetailActivity.this.finish();
                                }
                            });
                } else {
                    Toast.makeText(mContext, "请输入原因", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The width is applied after show, set to the dp_270 dimension in pixels truncated to an
        // int; the height keeps the value from the style.
        dialog.show();
        Window window = dialog.getWindow();
        this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p;
        p = window.getAttributes();
        p.width = (int) getResources().getDimension(R.dimen.dp_270);
        window.setAttributes(p);
    }

    /**
     * Confirms approval: submit posts status "1" with an empty reason and the share price captured
     * when the approve button was pressed, so edits made while the dialog is open are not sent.
     * Like the reject path, it closes the dialog and the screen on callback.
     */
    private void handleSuccess(final String sharePrice) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_review_success, null);
        TextView cancel = (TextView) dialogView.findViewById(R.id.dialog_review_success_cancel);
        TextView sure = (TextView) dialogView.findViewById(R.id.dialog_review_success_submit);

        final Dialog dialog = new Dialog(this, R.style.image_select_dialog);
        dialog.setContentView(dialogView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpecialOfferRequest.getInstance().reviewSpecialOffer(ReviewDetailActivity.this,
                        pointId,
                        "1",
                        "",
                        sharePrice,
                        new RequestResult<SpecialOffer>(
                                ReviewDetailActivity.this) {
                            @Override
                            public void onCallback(String data) {
                                super.onCallback(data);
                                dialog.dismiss();
                                ReviewDetailActivity.this.finish();
                            }
                        });
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p;
        p = window.getAttributes();
        p.width = (int) getResources().getDimension(R.dimen.dp_270);
        window.setAttributes(p);
    }

}

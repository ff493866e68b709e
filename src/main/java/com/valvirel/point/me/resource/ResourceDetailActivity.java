/*
 * Shows one collection requirement using only the values passed in by the starting Intent; no
 * request is made here. onCreate copies the extras into fields, builds the title bar, then
 * initView fills the text views and shows either the image grid or the video grid, chosen by the
 * requirement type. Tapping an image opens a pager over the full-size URLs, and tapping a video
 * opens the player with the matching thumbnail and video path. A close notice finishes the
 * activity, and the account text opens the account screen.
 */
package com.valvirel.point.me.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.ImageAdapter;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.me.resource.entity.vo.ResourceType;
import com.valvirel.point.photoview.ViewPagerActivity;
import com.valvirel.point.tools.DateUtils;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.account.MyAccountActivity;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.view.MyGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * 资源采集详情
 */

public class ResourceDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvRequireTitle;
    private TextView tvRequireContent;
    private TextView tvRequireAmount;
    private TextView tvRequireEndDateTime;
    private ArrayList<String> imageList = new ArrayList<String>();
    private ArrayList<String> bigImageList = new ArrayList<String>();
    private ImageAdapter mAdapter;
    private ResourceVideoGridAdapter videoAdapter;
    private MyGridView gvImage;
    private MyGridView gvVideo;
    private String requireId;
    private String price;
    private TextView tvPrice;
    private TextView tvAccount;
    /**
     * 需求标题
     */
    private String requireTitle;
    /**
     * 需求内容
     */
    private String requireContent;
    /**
     * 结束时间
     */
    private String requireEndDateTime;
    /**
     * 需求金额
     */
    private String requireAmount;
    /**
     * 类型
     */
    private String requireType;
    private LinearLayout llImages;
    private LinearLayout llVideos;
    private LinearLayout llPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_resource_detail);
        // Every extra is required by initView: the end time and amount are parsed there, so a
        // missing or malformed value fails while the screen is being built.
        requireId = getIntent().getStringExtra("requireId");
        requireTitle = getIntent().getStringExtra("requireTitle");
        requireContent = getIntent().getStringExtra("requireContent");
        requireEndDateTime = getIntent().getStringExtra("requireEndDateTime");
        requireAmount = getIntent().getStringExtra("requireAmount");
        requireType = getIntent().getStringExtra("requireType");
        // This replaces the empty list from the field initializer, so it is null when the caller
        // put no list; initView checks for that before using it.
        imageList = getIntent().getStringArrayListExtra("imageList");
        // Read by position alongside imageList, so index i in both lists should describe the same
        // item.
        bigImageList = getIntent().getStringArrayListExtra("bigImageList");
        price = getIntent().getStringExtra("price");
        initTitle();
        initView();
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        View commonBack = findViewById(R.id.common_back);
        setImmerseLayout(commonBack);
        HeadView headView = new HeadView((ViewGroup) commonBack);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("需求详情");
        headView.setHiddenRight();
    }

    private void initView() {
        tvRequireTitle = (TextView) findViewById(R.id.tvRequireTitle);
        tvRequireContent = (TextView) findViewById(R.id.tvRequireContent);
        tvRequireAmount = (TextView) findViewById(R.id.tvRequireAmount);
        tvRequireEndDateTime = (TextView) findViewById(R.id.tvRequireEndDateTime);
        tvRequireTitle.setText(requireTitle);
        tvRequireContent.setText(requireContent);
        Date date = new Date();
        // The end time must parse, since its getTime() is called at once; the result drives both
        // the deadline text and the expiry choice below.
        Date endDateTime = DateUtils.parseDateTime(requireEndDateTime);
        // Once now is past the deadline the reward is still shown, but the date line reads as
        // ended instead of giving the deadline.
        if(date.getTime() > endDateTime.getTime()){// 当前时间大于结束时间，到期了
            // requireAmount must be a numeric string, because the BigDecimal constructor throws on
            // anything else.
            tvRequireAmount.setText("奖励金：" + StringUtil.valueOf(new BigDecimal(requireAmount)));
            tvRequireEndDateTime.setText("已结束");
        }else{// 当前时间小于结束时间，未到期
            tvRequireAmount.setVisibility(View.VISIBLE);
            tvRequireAmount.setText("奖励金：" + StringUtil.valueOf(new BigDecimal(requireAmount)));
            // Only the date part of the end time is shown: for example, a stored end of 2020-05-01
            // 18:00:00 displays as 2020-05-01.
            tvRequireEndDateTime.setText("截止日期：" + DateUtils.formatDateTime(DateUtils.parseDateTime(requireEndDateTime), "yyyy-MM-dd"));
        }

        llImages = (LinearLayout) findViewById(R.id.llImages);
        llVideos = (LinearLayout) findViewById(R.id.llVideos);
        llPrice = (LinearLayout) findViewById(R.id.llPrice);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvAccount = (TextView) findViewById(R.id.tvAccount);
        tvAccount.setOnClickListener(this);
        // The price row appears only when the string is non-blank and also passes the blank check
        // in its BigDecimal form; the string must parse as a number, since a non-numeric value
        // makes the constructor throw.
        if(StringUtil.isNotBlank(price) && StringUtil.isNotBlank(new BigDecimal(price))){
            llPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("￥" + price);
        }else{
            llPrice.setVisibility(View.GONE);
        }
        // Video requirements use the video grid and hide the image section; any other type falls
        // to the image grid.
        if(ResourceType.VIDEO.equals(requireType)){
            llVideos.setVisibility(View.VISIBLE);
            llImages.setVisibility(View.GONE);
            gvVideo = (MyGridView) findViewById(R.id.gvVideo);
            videoAdapter = new ResourceVideoGridAdapter(this);
            gvVideo.setAdapter(videoAdapter);
            // The click listener is attached only when there are items, so an empty grid has
            // nothing to open.
            if (GeneralUtils.isNotNullOrZeroSize(imageList)) {
                videoAdapter.update(imageList);
                gvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                        // The tapped position indexes both lists, pairing thumbnail i with video
                        // i.
                        intent.putExtra("imagePath", imageList.get(position));
                        intent.putExtra("videoPath", bigImageList.get(position));
                        startActivity(intent);
                    }
                });
            }
        }else{
            llImages.setVisibility(View.VISIBLE);
            llVideos.setVisibility(View.GONE);
            gvImage = (MyGridView) findViewById(R.id.gvImage);
            mAdapter = new ImageAdapter(this);
            gvImage.setAdapter(mAdapter);
            if (GeneralUtils.isNotNullOrZeroSize(imageList)) {
                mAdapter.updateList(imageList);
                gvImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, ViewPagerActivity.class);
                        // The pager gets the full-size list and starts on the tapped index, so the
                        // thumbnail list and the full-size list must line up.
                        intent.putExtra("currentItem", position);
                        intent.putStringArrayListExtra("photoUrls", bigImageList);
                        startActivity(intent);
                    }
                });
            }
        }
        // Runs after either branch and hides both sections when there are no items, overriding the
        // visibility set above.
        if(GeneralUtils.isNullOrZeroSize(imageList)){
            llImages.setVisibility(View.GONE);
            llVideos.setVisibility(View.GONE);
        }
    }


    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) baseResponse;
            String tag = noticeEvent.getTag();
            // Finishes on the shared close tag, which the title bar's close icon set in initTitle
            // is presumably tied to through the base activity.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAccount:
                startActivity(new Intent(mContext, MyAccountActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

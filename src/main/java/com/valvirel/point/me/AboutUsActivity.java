/*
 * Shows the about screen: a header with a close image, the app version name, and a share button
 * that opens a channel dialog. The dialog is built once in init and reused; each click shows it
 * and sets a listener whose two callbacks hand off to WxWayUtils, one opening a mini-program page
 * and one sharing a download link. A NoticeEvent whose tag matches TAG_CLOSE_ACTIVITY finishes the
 * screen, so other screens can close it.
 */
package com.valvirel.point.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.ui.mine.dialog.ShareAppChannelDialog;
import com.valvirel.point.wxapi.WxWayUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    // 分享到微信
    private TextView tv_shareFriends;
    // 分享到微信弹出window
    private ShareAppChannelDialog shareAppChannelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        // initTitle and init look up views in the inflated layout, so both must run after
        // setContentView.
        initTitle();
        init();
    }

    private void initTitle(){
        View headerLayout = (View)findViewById(R.id.common_back);
        setImmerseLayout(headerLayout);
        HeadView headView = new HeadView((ViewGroup)headerLayout);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText(getResources().getString(R.string.setting_about_us));
        headView.setHiddenRight();
    }

    private void init(){
        tv_shareFriends = (TextView) findViewById(R.id.tv_shareFriends);
        //应用版本号
        TextView about_us_number_tv = (TextView) findViewById(R.id.about_us_number_tv);
        // app_number is a format string, and the version name from GeneralUtils fills its
        // argument.
        about_us_number_tv.setText(getResources().getString(R.string.app_number,GeneralUtils.getVersionName(this)));
        tv_shareFriends.setOnClickListener(this);

        // The dialog is created here once, so every click on the share button shows the same
        // instance.
        shareAppChannelDialog = new ShareAppChannelDialog(mContext);
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            String tag = ((NoticeEvent) event).getTag();
            // Tags are matched through NotiTag.equalsTags with the context, not by plain string
            // equality.
            if (NotiTag.equalsTags(mContext, "TAG_CLOSE_ACTIVITY", tag)) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shareFriends:
                //分享到微信
                shareAppChannelDialog.show();
                // The listener is set again on each click, after show(), and its callbacks use
                // mContext for the share calls.
                shareAppChannelDialog.setListen(new ShareAppChannelDialog.ClickButtonListen() {
                    @Override
                    public void shareToWeChat() {    //直接跳转小程序
                        // Opens a fixed mini-program page with the fixed share text and a bundled
                        // image.
                        WxWayUtils.getInstance().shareToWXMini(mContext, "pages/index/index", "玩转轮胎点评网，这里能给你带来不一样的体验哦，快点跟我一起加入吧~", R.mipmap.img_applets_home);
                    }

                    @Override
                    public void shareToMoments() {    //分享下载页面链接
                        // Shares the same text together with a download page link through
                        // aboutUsShareAppToWX.
                        WxWayUtils.getInstance().aboutUsShareAppToWX(mContext, 2, "玩转轮胎点评网，这里能给你带来不一样的体验哦，快点跟我一起加入吧~", "https://www.app-download.example/downloadApp.html");
                    }
                });
                break;
        }
    }
}

/*
 * Shows a web page under a header with a close icon, taking the title and address from the
 * launching Intent's extras. Links open inside the same WebView. A close notice from the header
 * first steps back through the page history and only finishes the activity when there is nothing
 * left to go back to.
 */
package com.valvirel.point.main;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.IntentCode;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.databinding.CommonWebViewBinding;

/**
 * 系统消息的网页详情（MessageAdapter 中 type 为 "0" 且带 target 的消息）。
 * Title and address come in IntentCode.COMMON_WEB_VIEW_TITLE and COMMON_WEB_VIEW_URL.
 */
public class CommonWebViewActivity extends BaseActivity {

    private CommonWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String title = intent.getStringExtra(IntentCode.COMMON_WEB_VIEW_TITLE);
        String url = intent.getStringExtra(IntentCode.COMMON_WEB_VIEW_URL);

        setImmerseLayout(binding.commonBack.getRoot());
        HeadView headView = new HeadView(binding.commonBack.getRoot());
        headView.setLeftImage(R.mipmap.header_view_close);
        // A missing title extra shows an empty header instead of the text "null".
        headView.setTitleText(title == null ? "" : title);
        headView.setHiddenRight();

        WebSettings settings = binding.commonWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // JavaScript and DOM storage are turned on for ordinary web pages, while file access from
        // the WebView is turned off.
        settings.setAllowFileAccess(false);
        binding.commonWebView.setWebChromeClient(new WebChromeClient());
        binding.commonWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
        // Without a URL extra nothing is loaded, and the page stays blank.
        if (url != null) {
            binding.commonWebView.loadUrl(url);
        }
    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            // 标题栏返回：网页能后退则后退，否则关闭
            if (NotiTag.equalsTags(this, NotiTag.TAG_CLOSE_ACTIVITY, ((NoticeEvent) event).getTag())) {
                if (binding.commonWebView.canGoBack()) {
                    binding.commonWebView.goBack();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed when the activity ends, so it stops loading and releases its
        // native resources.
        binding.commonWebView.destroy();
        super.onDestroy();
    }
}

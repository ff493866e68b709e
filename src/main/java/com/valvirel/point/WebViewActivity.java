/*
 * Shows one web page in a WebView under the base title bar. The title starts as a loading text in
 * initChildViews and is replaced later; afterChildViews reads the address, sets up the WebView and
 * loads it. The back icon steps back through the page history before closing the screen, and
 * onDestroy releases the WebView.
 */
package com.valvirel.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityWebViewBinding;

/**
 * 通用网页页面：用户协议、隐私政策、会员中心、积分明细、通知详情等。
 * The page address comes in the "url" extra and is loaded as given; the title bar shows the
 * page's own title once it is known.
 */
public class WebViewActivity extends BaseTitleBindActivity<ActivityWebViewBinding> {

    /**
     * Stays "" when the intent has no "url" extra.
     */
    private String url = "";

    @Override
    protected ActivityWebViewBinding getChildBindView() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("加载中···");
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }

        WebSettings settings = viewBinding.wvWebView.getSettings();
        // Pages that rely on scripts or localStorage need these two switches to run their dynamic
        // parts.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, pages are laid out at their declared width and zoomed out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.LOAD_NORMAL);
        //禁止file域内跨域访问
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        viewBinding.wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs for each title a page reports, so moving to another page updates the bar
                // again.
                setTitleText(title);
            }
        });
        // Links open inside this page instead of an outside browser.
        viewBinding.wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        viewBinding.wvWebView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // 返回键：网页能后退则后退，否则关闭页面
        if (layoutTitleTopBinding.ivBack.equals(v)) {
            if (viewBinding.wvWebView.canGoBack()) {
                viewBinding.wvWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy while the binding still holds it; the WebView must not
        // be used after this.
        viewBinding.wvWebView.destroy();
        super.onDestroy();
    }
}

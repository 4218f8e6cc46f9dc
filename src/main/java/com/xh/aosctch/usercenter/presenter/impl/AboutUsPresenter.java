/*
 * Loads the about-us web page into a WebView and exposes this presenter to the page's JavaScript
 * under the name "Java". loadUrl shows progress, turns caching off and builds the URL from the app
 * version and a source value. It then installs a client that hides progress when a page finishes.
 * Every navigation the client intercepts is loaded in the same WebView, and the bridge is kept
 * only for pages on the about-us host and removed for any other host.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xh.aosctch.usercenter.presenter.IAboutUsPresenter;
import com.xh.aosctch.usercenter.ui.IAboutUsView;
import com.xh.aosctch.usercenter.ui.impl.AboutUsActivity;
import com.xh.common.constants.UrlConstants;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHAppUtil;

/**
 * 关于我们
 */

public class AboutUsPresenter extends XhBasePresenter<IAboutUsView> implements IAboutUsPresenter {
    /**
     * Extends HttpWebViewClient, so it keeps the host check on navigation and also ends the
     * progress shown in loadUrl.
     */
    private WebViewClient mWebViewClient = new HttpWebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page can finish after the view has detached, so mView is checked first.
            if (mView != null) {
                mView.hideProgress();
            }
        }

    };

    /**
     * 加载关于我们
     */
    @Override
    public void loadUrl(AboutUsActivity mContext, WebView wvAboutUs) {
        mView.showProgress();
        wvAboutUs.getSettings().setJavaScriptEnabled(true);//可用JS
        wvAboutUs.getSettings().setAppCacheEnabled(false);//是否使用缓存
        wvAboutUs.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);//缓存模式

        // Adds the app version name and source=teacher as query parameters, for example
        // "?versions=2.1&source=teacher" for version "2.1".
        wvAboutUs.loadUrl(UrlConstants.RootUrlConstant.MY_CENTER_ABOUT_US_URL
                + "?versions=" + XHAppUtil.getVersionName() +"&source=teacher");
        wvAboutUs.setWebViewClient(new HttpWebViewClient());
        wvAboutUs.setWebViewClient(mWebViewClient);
        wvAboutUs.addJavascriptInterface(this, "Java");//Android给Javascript提供API
    }

    @JavascriptInterface
    public void switchPPTIndex(int slideIndexRaw) {
        // The upper 16 bits hold the slide and the lower 16 bits hold the step, so 0x00030002
        // gives slide 3, step 2.
        int slideIndex = slideIndexRaw >> 16;
        int stepIndex = slideIndexRaw & 0x0000ffff;
    }

    private boolean isAboutUsHost(String url) {
        String host = Uri.parse(url).getHost();
        String aboutUsHost = Uri.parse(UrlConstants.RootUrlConstant.MY_CENTER_ABOUT_US_URL).getHost();
        // A URL without a host yields null and counts as another host. Hosts are compared without
        // regard to case.
        return host != null && host.equalsIgnoreCase(aboutUsHost);
    }

    private class HttpWebViewClient extends WebViewClient {
        //在WebView中加载页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isAboutUsHost(url)) {
                view.addJavascriptInterface(AboutUsPresenter.this, "Java");
            } else {
                view.removeJavascriptInterface("Java");
            }
            view.loadUrl(url);
            // The page is loaded here and true is returned, so the WebView does not load it a
            // second time.
            return true;
        }
    }
}

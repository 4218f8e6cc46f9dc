/*
 * Shows the parent WeChat binding pages in a WebView. By default the URL is BIND_WEI_XIN_URL with
 * the stored us_id as teacherId and an active flag, and tapping the header's right text toggles
 * that flag between 2 and 1 and reloads. When the intent carries sConfirmSendUrl, that URL is
 * shown instead and no toggle is installed. Each load shows progress, which is hidden once the
 * page finishes.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.usercenter.presenter.impl.BindWeiXinPresenter;
import com.xh.aosctch.usercenter.ui.IBindWeiXinView;
import com.xh.common.base.BaseActivity;
import com.xh.common.constants.UrlConstants;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

/**
 * 文件描述：家长微信绑定
 */

public class BindWeiXinActivity extends BaseActivity<IBindWeiXinView, BindWeiXinPresenter> implements IBindWeiXinView {

    /**
     * Read from shared preferences once, when the activity object is constructed.
     */
    private int iInstructorId = XHSPUtil.getInt("us_id");
    /**
     * For an id of 42 this ends with "&teacherId=42&active=", so appending 2 or 1 completes the
     * URL; 2 is the starting value.
     */
    String rootUrl = UrlConstants.RootUrlConstant.BIND_WEI_XIN_URL + "&teacherId=" + iInstructorId + "&active=";
    String mUrl = rootUrl + "2";

    @Bind(R.id.web_view)
    WebView webView;
    private boolean isBind = false;
    // 在已绑/未绑列表之间切换
    private View.OnClickListener rightTextOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isBind starts false, so the first tap loads active=1 and relabels the button "未绑列表";
            // the next tap returns to active=2.
            isBind = !isBind;
            if (isBind) {
                mHeadWidget.setRightText("未绑列表");
                mUrl = rootUrl + "1";
            } else {
                mHeadWidget.setRightText("已绑列表");
                mUrl = rootUrl + "2";
            }
            loadUrl();
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_wei_xin;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("sConfirmSendUrl"))) {
            mHeadWidget.setTitleText("家长微信绑定")
                    .setRightText("已绑列表")
                    .setRightTextOnClickListener(rightTextOnClickListener);
        } else {
            mUrl = intent.getStringExtra("sConfirmSendUrl");
            mHeadWidget.setTitleText("未绑定家长列表");
        }
        // Consumes long presses so the WebView does no default long-press handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        loadUrl();
    }

    public void loadUrl() {
        showProgress();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        XHLog.e("loadUrl", "loadUrl: " + mUrl);
        webView.loadUrl(mUrl);
        webView.setWebViewClient(new HttpWebViewClient());
        // This replaces the client set on the line above, so mWebViewClient is the one in effect.
        // Because it is an HttpWebViewClient, it still keeps links inside the view, and it also
        // hides the progress.
        webView.setWebViewClient(mWebViewClient);

    }

    private WebViewClient mWebViewClient= new HttpWebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Skips hiding the progress when the activity is already finishing.
            if (!isFinishing()){
                hideProgress();
            }
        }
    };

    private class HttpWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }


    }

    @Override
    public BindWeiXinPresenter initPresenter() {
        return new BindWeiXinPresenter();
    }
}

package com.xh.aosctch.usercenter.presenter;

import android.webkit.WebView;

import com.xh.aosctch.usercenter.ui.impl.AboutUsActivity;
import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 关于我们
 */

public interface IAboutUsPresenter extends IBasePresenter {

    /**
     * 加载关于我们
     *
     * @param wvAboutUs 关于我们webview
     */
    void loadUrl(AboutUsActivity mContext, WebView wvAboutUs);

}

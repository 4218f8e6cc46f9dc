/*
 * Contract through which the splash presenter shows loading text and the version, reports network
 * errors, and closes the screen.
 */
package com.xh.aosctch.other.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface ISplashView extends IBaseView {
    void showLoadingInfoAndVersionName(String loadingInfo, String versionName);

    void showNetFailed(String errorMsg);

    void finishActivity();
}

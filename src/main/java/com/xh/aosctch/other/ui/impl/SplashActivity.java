/*
 * Shows the splash screen while a SplashPresenter works from the launching intent, and exposes
 * ISplashView callbacks for the results. initView hands getIntent() to the presenter. The
 * callbacks set the loading text and version label, finish the screen, or show a network error in
 * a one-button dialog whose callback finishes the activity.
 */
package com.xh.aosctch.other.ui.impl;

import android.app.Dialog;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.other.presenter.impl.SplashPresenter;
import com.xh.aosctch.other.ui.ISplashView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.DialogUtil;

public class SplashActivity extends BaseActivity<ISplashView, SplashPresenter> implements ISplashView {
    @Bind(R.id.splash_loading_info_tv)
    TextView mSplashLoadingInfoTv;
    @Bind(R.id.splash_version_number_tv)
    TextView mSplashVersionNumberTv;
    /**
     * Kept so onDestroy can dismiss a network-error dialog still on screen; null until
     * showNetFailed runs.
     */
    private Dialog mDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // The launching intent goes to the presenter unchanged, with no checks here.
        presenter.parseIntent(getIntent());
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadingInfoAndVersionName(String loadingInfo, String versionName) {
        mSplashLoadingInfoTv.setText(loadingInfo);
        mSplashVersionNumberTv.setText(versionName);
    }

    @Override
    public void showNetFailed(String errorMsg) {
        mDialog = DialogUtil.showCallBackDialog(this, errorMsg, "确定", new DialogUtil.CallBack() {
            @Override
            public void back(int type, Object obj) {
                // Whatever button result arrives, the splash screen closes.
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }
}

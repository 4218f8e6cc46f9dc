/*
 * About screen: it supplies a fixed layout, sets the header title and fills the version line from
 * XHAppUtil.getVersionName().
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.aosctch.usercenter.presenter.impl.AboutUsPresenter;
import com.xh.aosctch.usercenter.ui.IAboutUsView;
import com.xh.common.base.BaseActivity;
import com.xh.xhcore.common.util.XHAppUtil;

/**
 * 文件描述：关于我们
 */

public class AboutUsActivity extends BaseActivity<IAboutUsView, AboutUsPresenter> implements IAboutUsView {

    @Bind(R.id.iv_appicon)
    ImageView mIvAppicon;
    @Bind(R.id.tv_appversion)
    TextView mTvAppversion;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_appcompany)
    TextView mTvAppcompany;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.my_center_about_us);
        // With a version name of 2.1.0 the text reads "教师端   2.1.0版本", with three spaces between
        // the first two parts.
        String strVersion = "教师端" + "   " + XHAppUtil.getVersionName() +  "版本";
        mTvAppversion.setText(strVersion);
    }

    @Override
    public AboutUsPresenter initPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mIvAppicon, mTvAppversion, mTvContent and mTvAppcompany through
        // AboutUsActivity$$ViewBinder, and a missing view id throws at this call.
        ButterKnife.bind(this);
    }

}

/*
 * Base fragment that builds its view in one of two ways: it either wraps layoutId() in a
 * HeadWidget or inflates it plainly. It then attaches the presenter, binds ButterKnife fields and
 * calls initView, in that order. A CustomProgressDialog made in onCreate is shown and hidden
 * together with the base class's own progress handling, and is dismissed on destroy.
 */
package com.xh.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.xh.common.util.CustomToastUtil;
import com.xh.common.widget.CustomProgressDialog;
import com.xh.common.widget.HeadWidget;
import com.xh.xhcore.common.base.IBaseView;
import com.xh.xhcore.common.base.XhBaseFragment;
import com.xh.xhcore.common.base.XhBasePresenter;

public abstract class BaseFragment <V,T extends XhBasePresenter<V>> extends XhBaseFragment<V ,T> implements IBaseView  {

    protected Activity mActivity;
    private CustomProgressDialog customProgressDialog;
    protected HeadWidget mHeadWidget;
    protected View mRootView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog exists only from onCreate onward; showProgress or hideProgress before then
        // skip it because of the null checks.
        customProgressDialog = new CustomProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses return false from isNeedHeadView to inflate without a header; mHeadWidget
        // then stays null.
        if(isNeedHeadView()){
            mHeadWidget = new HeadWidget(getActivity(), layoutId());
            mRootView = mHeadWidget.getContentView();
        }else{
            mRootView =inflater.inflate(layoutId(),container,false);
        }
        // The presenter is attached and the views are bound before initView, so initView can use
        // both.
        presenter.attach(this);
        ButterKnife.bind(this,mRootView);
        initView();
        return mRootView;
    }

    protected boolean isNeedHeadView() {
        return true;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is set only here, after onCreateView, so it is still null inside initView.
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the fragment.
        hideProgress();
    }

    @Override
    public void showProgress(String... message) {
        // The message arguments are not passed to the dialog.
        super.showProgress();
        if (customProgressDialog != null) {
            customProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String content) {
        CustomToastUtil.showToast(content);
    }


    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
}

package com.xh.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.xh.common.util.CustomToastUtil;
import com.xh.common.widget.CustomProgressDialog;
import com.xh.common.widget.HeadWidget;
import com.xh.xhcore.common.base.IBaseView;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that builds the view, attaches the presenter and owns one progress dialog; the
 * activity counterpart of BaseFragment. Every live BaseActivity is kept on a stack so that
 * closeAllActivity can finish them all.
 */
public abstract class BaseActivity<V, T extends XhBasePresenter<V>> extends FragmentActivity implements IBaseView {

    /**
     * Activities created and not yet destroyed, oldest first.
     */
    private static final List<Activity> sActivityStack = new ArrayList<>();

    protected T presenter;
    protected HeadWidget mHeadWidget;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivityStack.add(this);
        customProgressDialog = new CustomProgressDialog(this);
        if (isNeedHeadView()) {
            mHeadWidget = new HeadWidget(this, getLayoutResId());
            setContentView(mHeadWidget.getContentView());
        } else {
            setContentView(getLayoutResId());
        }
        // Presenter and ButterKnife are set up before initView, so initView may use both.
        presenter = initPresenter();
        presenter.attach(this);
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract T initPresenter();

    protected boolean isNeedHeadView() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity.
        hideProgress();
        presenter.detach();
        ButterKnife.unbind(this);
        sActivityStack.remove(this);
    }

    @Override
    public void showProgress(String... message) {
        customProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String content) {
        CustomToastUtil.showToast(content);
    }

    /**
     * Finishes every activity on the stack, newest first.
     */
    public static void closeAllActivity() {
        List<Activity> activities = new ArrayList<>(sActivityStack);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        sActivityStack.clear();
    }
}

/* Stand-in for the maker's xhcore library (not available): base fragment owning its presenter. Written from this project's callers. */
package com.xh.xhcore.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.xh.xhcore.common.util.XHToast;

public abstract class XhBaseFragment<V, T extends XhBasePresenter<V>> extends Fragment {

    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        getBundleData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void getBundleData();

    public abstract T initPresenter();

    /** Hook for subclasses that draw their own progress; nothing to show here. */
    public void showProgress(String... msg) {
    }

    public void hideProgress() {
    }

    public void showToast(String msg) {
        XHToast.showShort(msg);
    }
}

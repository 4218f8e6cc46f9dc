/* Stand-in for the maker's xhcore library (not available): base presenter holding its view. Written from this project's callers. */
package com.xh.xhcore.common.base;

public class XhBasePresenter<V> implements IBasePresenter {

    protected V mView;

    /**
     * Takes the screen (an Activity or Fragment that implements V).
     */
    @SuppressWarnings("unchecked")
    public void attach(Object view) {
        mView = (V) view;
    }

    public void detach() {
        mView = null;
    }
}

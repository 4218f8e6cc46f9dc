/* Stand-in for the maker's xhcore library (not available): the view side of the presenter pair. Written from this project's callers. */
package com.xh.xhcore.common.base;

public interface IBaseView {

    void showProgress(String... msg);

    void hideProgress();

    void showToast(String msg);
}

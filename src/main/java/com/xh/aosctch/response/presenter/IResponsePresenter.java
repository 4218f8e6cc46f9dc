/*
 * Declares presenter actions to load, list, count unread and search responses.
 */
package com.xh.aosctch.response.presenter;

public interface IResponsePresenter {
    void initResponseMessage();

    void getResponseDetailList();

    void calculateUnreadResponseNum();

    void search(CharSequence s);
}

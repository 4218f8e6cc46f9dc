/*
 * Splash presenter contract: IBasePresenter plus parseIntent, which SplashPresenter implements
 * without reading the intent.
 */
package com.xh.aosctch.other.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface ISplashPresenter extends IBasePresenter{

    /**
     * 解析intent
     * @param intent
     */
    void parseIntent(Intent intent);

}

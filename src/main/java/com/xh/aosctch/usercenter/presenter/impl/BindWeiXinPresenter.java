/*
 * Presenter for the bind screen; it adds nothing to the base presenter it extends.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.usercenter.presenter.IBindWeiXinPresenter;
import com.xh.aosctch.usercenter.ui.IBindWeiXinView;
import com.xh.xhcore.common.base.XhBasePresenter;

public class BindWeiXinPresenter  extends XhBasePresenter<IBindWeiXinView> implements IBindWeiXinPresenter{
}

/*
 * Empty view contract that adds nothing to IBaseView.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IPersonalAvatarView extends IBaseView {
}

/*
 * Sends the chosen avatar key to the model and reports the outcome to the avatar-selection view.
 * Progress is shown before the request and hidden on either answer. Success calls
 * setAvatarSuccess, and failure shows the message as an error toast.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.usercenter.model.IPersonalAvatarSelectModel;
import com.xh.aosctch.usercenter.model.impl.PersonalAvatarSelectModel;
import com.xh.aosctch.usercenter.presenter.IPersonalAvatarSelectPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalAvatarSelectView;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 个人头像选择 业务实现类
 */
public class PersonalAvatarSelectPresenter extends XhBasePresenter<IPersonalAvatarSelectView> implements IPersonalAvatarSelectPresenter {
    /**
     * 个人头像选择 接口类
     */
    private IPersonalAvatarSelectModel mIPersonalAvatarSelectModel;

    public PersonalAvatarSelectPresenter() {
        mIPersonalAvatarSelectModel = new PersonalAvatarSelectModel();
    }

    @Override
    public void updatePersonalAvatar(final int avator_key) {
        mView.showProgress();
        // The key is passed through unchanged; both callbacks check mView because the view may be
        // gone when the answer arrives.
        mIPersonalAvatarSelectModel.updatePersonalAvatar(avator_key, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    mView.setAvatarSuccess();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }
}

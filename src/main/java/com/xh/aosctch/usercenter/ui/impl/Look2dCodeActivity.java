/*
 * Shows the user's avatar, user name and a QR code bitmap, under the title
 * R.string.my_center_2d_code_card. initView calls presenter.getPersonalInfo() before populateData
 * reads getAvatar and getUserName from the presenter, so that order should be kept.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.manager.QRCodemManager;
import com.xh.aosctch.usercenter.presenter.impl.Look2dCodePresenter;
import com.xh.aosctch.usercenter.ui.ILook2dCodeView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.AvatarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class Look2dCodeActivity extends BaseActivity<ILook2dCodeView, Look2dCodePresenter> implements ILook2dCodeView {

    @Bind(R.id.mycenter_2d_code_profile_image)
    CircleImageView mycenter2dCodeProfileImage;
    @Bind(R.id.mycenter_2d_code_name)
    TextView mycenter2dCodeName;
    @Bind(R.id.mycenter_2d_code_img)
    ImageView mycenter2dCodeImg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_look2d_code;
    }

    @Override
    public void initView() {
        presenter.getPersonalInfo();
        mHeadWidget.setTitleText(R.string.my_center_2d_code_card);
        populateData();
    }

    @Override
    public Look2dCodePresenter initPresenter() {
        return new Look2dCodePresenter();
    }

    private void populateData(){
        // AvatarUtil.showAvatar draws the presenter's avatar value into the circular image view.
        AvatarUtil.showAvatar(this, presenter.getAvatar(), mycenter2dCodeProfileImage);
        mycenter2dCodeName.setText(presenter.getUserName());
        // The bitmap is requested from the QRCodemManager singleton with the fixed key "mykey",
        // not with any value taken from the presenter.
        mycenter2dCodeImg.setImageBitmap(QRCodemManager.getInstance().getQRBitmap("mykey"));
    }
}

/*
 * Previews one avatar chosen on the previous screen and lets the user apply it or cancel. initView
 * reads the drawable id and key from the intent extras. The use-photo button asks the presenter to
 * update the avatar with that key. When the presenter reports success through setAvatarSuccess,
 * the screen shows a toast, posts SelectAvatarFinishEvent so the avatar list closes with result
 * 101, and finishes; cancel just finishes.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.event.SelectAvatarFinishEvent;
import com.xh.aosctch.usercenter.presenter.impl.PersonalAvatarSelectPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalAvatarSelectView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PersonalAvatarSelectActivity extends BaseActivity<IPersonalAvatarSelectView, PersonalAvatarSelectPresenter> implements IPersonalAvatarSelectView {

    @Bind(R.id.mycenter_personal_avatar_select_main_img)
    ImageView mycenterPersonalAvatarSelectMainImg;
    @Bind(R.id.mycenter_personal_avatar_select_btn_cancel)
    TextView mycenterPersonalAvatarSelectBtnCancel;
    @Bind(R.id.mycenter_personal_avatar_select_btn_use_photo)
    TextView mycenterPersonalAvatarSelectBtnUsePhoto;
    private int local_res_path;

    private int resCode = 0;

    private int avator_key;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_avatar_select;
    }

    @Override
    public void initView() {

        mHeadWidget.setTitleText(R.string.my_center_personal_avatar)
                .setLeftImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // resCode is still 0 here unless setAvatarSuccess has already run.
                        PersonalAvatarSelectActivity.this.setResult(resCode);
                        finish();
                    }
                });

        // -1 marks a missing extra; the preview is replaced only for a positive drawable id,
        // otherwise the layout's own image stays.
        local_res_path = getIntent().getIntExtra("KEY_AVATAR_RES_PATH", -1);
        // A missing key stays -1 and is passed to the presenter unchanged on use-photo.
        avator_key = getIntent().getIntExtra("KEY_AVATAR_KEY", -1);
        if (local_res_path > 0) {
            mycenterPersonalAvatarSelectMainImg.setImageResource(local_res_path);
        }

    }


    @Override
    public PersonalAvatarSelectPresenter initPresenter() {
        return new PersonalAvatarSelectPresenter();
    }

    @OnClick({R.id.mycenter_personal_avatar_select_btn_cancel, R.id.mycenter_personal_avatar_select_btn_use_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mycenter_personal_avatar_select_btn_cancel:
                finish();
                break;
            case R.id.mycenter_personal_avatar_select_btn_use_photo:
                presenter.updatePersonalAvatar(avator_key);
                break;
            default:

        }
    }

    @Override
    public void setAvatarSuccess() {
        // Stored for the back-arrow handler, which is where resCode reaches setResult.
        resCode = 101;
        CustomToastUtil.showSuccessToast("设置成功！");
        // Posted before finish so the registered avatar list closes too and reports 101 to its
        // caller.
        EventBus.getDefault().post(new SelectAvatarFinishEvent());
        finish();
    }
}

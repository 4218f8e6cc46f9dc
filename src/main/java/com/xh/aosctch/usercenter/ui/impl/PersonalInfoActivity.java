/*
 * Shows the user's profile (avatar, account, name, sex, grade, school and phone), read from a
 * PersonalInfoHelper, and routes taps to pages for changing the avatar, phone or password or for
 * opening Look2dCodeActivity. initView builds the helper, sets up the header and fills the views.
 * When the avatar or phone page returns result 101, a new helper is created and the views are
 * filled again. resCode records that such a change happened, so the back arrow can pass it to the
 * caller with setResult.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.usercenter.presenter.impl.PersonalInfoPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalInfoView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.AvatarUtil;
import com.xh.xhcore.common.util.XHActivityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity extends BaseActivity<IPersonalInfoView, PersonalInfoPresenter> implements IPersonalInfoView {

    @Bind(R.id.person_info_layout)
    LinearLayout mainLayout;
    @Bind(R.id.personal_info_profile_image)
    CircleImageView imgProfile;
    @Bind(R.id.personal_info_layout_my)
    RelativeLayout layoutMy;
    @Bind(R.id.personal_info_txt_account)
    TextView txtAccount;
    @Bind(R.id.personal_info_layout_account)
    RelativeLayout layoutAccount;
    @Bind(R.id.personal_info_txt_name)
    TextView txtName;
    @Bind(R.id.personal_info_layout_name)
    RelativeLayout layoutName;
    @Bind(R.id.personal_info_txt_sex)
    TextView txtSex;
    @Bind(R.id.personal_info_layout_sex)
    RelativeLayout layoutSex;
    @Bind(R.id.personal_info_txt_grade)
    TextView txtGrade;
    @Bind(R.id.personal_info_layout_grade)
    RelativeLayout layoutGrade;
    @Bind(R.id.personal_info_txt_school)
    TextView txtSchool;
    @Bind(R.id.personal_info_layout_school)
    RelativeLayout layout_school;
    @Bind(R.id.personal_info_txt_phone)
    TextView txtPhone;
    @Bind(R.id.personal_info_layout_phone)
    RelativeLayout layout_phone;
    @Bind(R.id.layout_change_password)
    RelativeLayout layout_change_password;
    @Bind(R.id.personal_info_btn_exit)
    Button btnExit;

    /**
     * Source of every displayed value. It is replaced with a new instance after an edit page
     * reports a change, so refreshData reads from the new one.
     */
    private PersonalInfoHelper personalInfoHelper;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        // The helper must exist before refreshData runs, because refreshData reads every value
        // from it.
        personalInfoHelper = new PersonalInfoHelper();
        initHead();
        refreshData();
    }

    private void refreshData() {
        // The avatar goes through AvatarUtil into the circular image view, while the text fields
        // take the helper's strings directly.
        AvatarUtil.showAvatar(this, personalInfoHelper.getAvatar(), imgProfile);
        txtAccount.setText(personalInfoHelper.getAccount());
        txtName.setText(personalInfoHelper.getUserName());
        txtSex.setText(personalInfoHelper.getSex());
        txtGrade.setText(personalInfoHelper.getGrade());
        txtSchool.setText(personalInfoHelper.getSchoolName());
        txtPhone.setText(personalInfoHelper.getPhoneNumWithStart());
    }

    private void initHead() {
        mHeadWidget
                .setTitleText(R.string.my_center_personal_info);
        // The right text carries an icon and opens Look2dCodeActivity. The left image passes
        // resCode back and closes, so the caller sees 0 unless an edit page has reported 101
        // first.
        mHeadWidget.setRightTextRightIcon(R.mipmap.ic_2d_code)
                .setRightTextOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XHActivityUtil.startActivity(PersonalInfoActivity.this, Look2dCodeActivity.class);
                    }
                }).setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalInfoActivity.this.setResult(resCode);
                PersonalInfoActivity.this.finish();
            }
        });
    }

    @Override
    public PersonalInfoPresenter initPresenter() {
        return new PersonalInfoPresenter();
    }

    @OnClick({R.id.personal_info_layout_my, R.id.personal_info_layout_phone, R.id.layout_change_password,
            R.id.personal_info_btn_exit})
    public void onClick(View view) {
        // The avatar and phone pages are both started for a result with the same request code 1,
        // so onActivityResult handles them alike. The password page is started without a result.
        // Any other id, including the exit button's, reaches default and does nothing here.
        switch (view.getId()) {
            case R.id.personal_info_layout_my://头像,点击进入头像选择页面
                XHActivityUtil.startActivityForResult(this, PersonalAvatarActivity.class, 1);
                break;
            case R.id.personal_info_layout_phone://修改手机号,点击进入修改手机号页面
                XHActivityUtil.startActivityForResult(this, ChangePhoneActivity.class, 1);
                break;
            case R.id.layout_change_password://修改密码
                XHActivityUtil.startActivity(this, ChangePasswordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Result code to hand back on leaving: 0 by default, and 101 once an edit page has reported a
     * change.
     */
    private int resCode = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the phone page finishes with 101 for request 1, so resCode becomes 101, the
        // helper is rebuilt and all fields are redrawn. Any other result code, such as 0, leaves
        // the screen as it was.
        if (requestCode == 1 && resultCode == 101) {
            resCode = resultCode;
            personalInfoHelper = new PersonalInfoHelper();
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        // Sets result 101 before the base class tears down the activity.
        setResult(101);
        super.onDestroy();
    }
}

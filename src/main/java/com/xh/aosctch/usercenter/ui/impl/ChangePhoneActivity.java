/*
 * Changes the bound phone number in three steps. Tapping password-confirm hands the typed password
 * to presenter.checkPassWord. Tapping send checks the new number locally, stores a fresh code
 * under v_code_key in AppConfig and calls presenter.checkPhoneNum. The header's submit text calls
 * presenter.submit with the number and the entered code. passwordAuthenticated, changePwnEnable,
 * startReSendCountDown and submitSuccess are not called within this class; they move the screen
 * forward from outside. onDestroy stops any countdown and blanks v_code_key.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.usercenter.presenter.impl.ChangePhonePresenter;
import com.xh.aosctch.usercenter.ui.IChangePhoneView;
import com.xh.common.base.AppConfig;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CountDownTimerUtils;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;

/**
 * 文件描述：更改绑定手机
 */

public class ChangePhoneActivity extends BaseActivity<IChangePhoneView, ChangePhonePresenter> implements IChangePhoneView, View.OnClickListener {
    /**
     * Null until startReSendCountDown first runs, which is why each cancel checks it first.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    @Bind(R.id.mycenter_changephone_password)
    EditText mycenterChangephonePassword;
    @Bind(R.id.mycenter_changephone_pwd_sure)
    TextView mycenterChangephonePwdSure;
    @Bind(R.id.mycenter_changephone_txt_china)
    TextView mycenterChangephoneTxtChina;
    @Bind(R.id.mycenter_changephone_txt_86)
    TextView mycenterChangephoneTxt86;
    @Bind(R.id.mycenter_changephone_phone)
    EditText mycenterChangephonePhone;
    @Bind(R.id.mycenter_changephone_auth_code)
    EditText mycenterChangephoneAuthCode;
    @Bind(R.id.mycenter_changephone_send)
    TextView mycenterChangephoneSend;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        // The submit text uses this activity as its listener; its id matches neither case in
        // onClick, so it reaches the default branch.
        mHeadWidget.setTitleText(R.string.my_center_phone_number).setRightText(R.string.submit).setRightTextOnClickListener(this);
        presenter.initView();
    }

    @Override
    public ChangePhonePresenter initPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    public void changePwnEnable(boolean isEnable) {
        int color = isEnable ? R.color.light_blue : R.color.bg_color_gray;
        mycenterChangephonePhone.setEnabled(isEnable);
        mycenterChangephoneSend.setTextColor(Utils.getColor(this,color));
        mycenterChangephoneTxt86.setTextColor(Utils.getColor(this,color));
        mycenterChangephoneTxtChina.setTextColor(Utils.getColor(this,color));
        mycenterChangephoneAuthCode.setEnabled(isEnable);
        mycenterChangephoneSend.setEnabled(isEnable);
        // A watcher is added on every call, and it acts only once the code field holds exactly 6
        // characters.
        mycenterChangephoneAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 验证码输满6位后停止倒计时并恢复发送按钮
                if (!TextUtils.isEmpty(s) && s.length() == 6) {
                    // Without a timer no code has been requested yet, so there is nothing to
                    // reset.
                    if (mCountDownTimerUtils != null) {
                        mCountDownTimerUtils.cancel();
                        mycenterChangephoneSend.setText(R.string.my_center_send);
                        mycenterChangephoneSend.setClickable(true);
                        mycenterChangephoneSend.setBackgroundResource(R.color.white_90);
                        mycenterChangephoneSend.setTextColor(getResources().getColor(R.color.light_blue));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void passwordAuthenticated() {
        mycenterChangephonePwdSure.setText("已验证");
        mycenterChangephonePwdSure.setClickable(false);
    }

    @Override
    public void startReSendCountDown() {
        // 60000 ms in total with a 1000 ms interval gives 60 ticks; the send view is handed to the
        // timer.
        mCountDownTimerUtils = new CountDownTimerUtils(this, mycenterChangephoneSend, 60000, 1000);
        mCountDownTimerUtils.start();
    }

    @Override
    @OnClick({R.id.mycenter_changephone_pwd_sure, R.id.mycenter_changephone_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mycenter_changephone_pwd_sure://新密码确认
                // The raw Editable is passed with no local check.
                presenter.checkPassWord(mycenterChangephonePassword.getText());
                break;
            case R.id.mycenter_changephone_send://验证码发送
                String phoneNum = mycenterChangephonePhone.getText().toString().trim();

                // Empty and malformed numbers are rejected with a toast before any code is
                // generated or sent.
                if (TextUtils.isEmpty(phoneNum)) {
                    CustomToastUtil.showInfoToast("请输入新手机号码！");
                    return;
                }
                if (!Utils.isMobile(phoneNum)) {
                    CustomToastUtil.showInfoToast("请输入正确手机号！");
                    return;
                }
                String vCode = Utils.getStringCode();
                // The code is stored before the presenter call, and onDestroy blanks this key
                // again.
                AppConfig.put("v_code_key",vCode);
                //获取验证码
                presenter.checkPhoneNum(phoneNum, vCode);
                break;
            default://完成
                // Raw Editables for the number and the code go straight to the presenter; nothing
                // here checks them.
                presenter.submit(mycenterChangephonePhone.getText(), mycenterChangephoneAuthCode.getText());
                break;
        }
    }

    @Override
    public void submitSuccess() {

        // Result code 101 lets the caller detect a successful change in onActivityResult once this
        // screen closes.
        setResult(101);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending countdown from running after the activity is gone.
        if (mCountDownTimerUtils != null)
            mCountDownTimerUtils.cancel();
        AppConfig.put("v_code_key","");
        super.onDestroy();
    }
}

/*
 * Shows the user-center tab: the avatar, the name and a phone number taken from the presenter,
 * plus rows that open other screens. The base fragment supplies the presenter, mHeadWidget and the
 * layout from layoutId, and it calls initView. refreshView copies the presenter's current values
 * into the views. It runs after presenter.getPersonInfo in onActivityCreated and again whenever
 * any started activity returns a result. Clicks arrive through the binder's listeners and are
 * dispatched by view id in onClick.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.usercenter.presenter.impl.UserCenterPresenter;
import com.xh.aosctch.usercenter.ui.IUserCenterView;
import com.xh.common.base.BaseFragment;
import com.xh.common.util.AvatarUtil;
import com.xh.xhcore.common.util.XHActivityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment extends BaseFragment<IUserCenterView, UserCenterPresenter>
        implements IUserCenterView {

    /**
     * These fields are package-private so the binder in the same package can assign them in bind
     * and null them in unbind.
     */
    @Bind(R.id.layout_my)
    RelativeLayout layoutMy;
    @Bind(R.id.profile_image)
    CircleImageView imgProfile;
    @Bind(R.id.txt_my_name)
    TextView txtName;
    @Bind(R.id.txt_my_grade)
    TextView txtGrade;
    @Bind(R.id.layout_course_res)
    RelativeLayout layoutCourseRes;
    @Bind(R.id.layout_feed_back)
    RelativeLayout layoutFeedBack;
    @Bind(R.id.layout_about_us)
    RelativeLayout layoutAboutUs;

    @Override
    public int layoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void getBundleData() {
    }

    @Override
    public void initView() {
        // The title comes from the tab_four string, and the header's left image is hidden because
        // this is a top-level tab.
        mHeadWidget.setTitleText(R.string.tab_four).hideLeftImg();
        refreshView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getPersonInfo is requested before refreshView, so the views show whatever the presenter
        // holds at that moment.
        presenter.getPersonInfo();
        refreshView();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public UserCenterPresenter initPresenter() {
        return new UserCenterPresenter();
    }

    /**
     * txtGrade receives the phone number from getSelfPhone, not a grade.
     */
    private void refreshView() {
        AvatarUtil.showAvatar(getActivity(), presenter.getAvatar(), imgProfile);
        txtName.setText(presenter.getUserName());
        txtGrade.setText(presenter.getSelfPhone());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so any later call to refreshView would
        // fail on null views.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.layout_my, R.id.layout_course_res, R.id.layout_feed_back,
            R.id.layout_wx_rl, R.id.layout_about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_my:
                // Only this screen is started for a result, with request code 1. onActivityResult
                // does not check the code.
                XHActivityUtil.startActivityForResult(this, PersonalInfoActivity.class, 1);
                break;
            case R.id.layout_course_res:
                XHActivityUtil.startActivity(getActivity(), CourseResActivity.class);
                break;
            case R.id.layout_feed_back:
                XHActivityUtil.startActivity(getActivity(), StudyRealizeActivity.class);
                break;
            case R.id.layout_wx_rl:
                XHActivityUtil.startActivity(getActivity(), BindWeiXinActivity.class);
                break;
            case R.id.layout_about_us:
                XHActivityUtil.startActivity(getActivity(), AboutUsActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The refresh runs for every requestCode and resultCode, including a cancelled return.
        presenter.getPersonInfo();
        refreshView();
        super.onActivityResult(requestCode, resultCode, data);
    }
}

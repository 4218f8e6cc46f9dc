/*
 * Shows one student's detail page: base info, sign-in state, three class sections with monitor and
 * homework state, a homework entry and a contact dialog. initView creates the phone/message
 * manager, has the presenter parse the launch intent, then requests the data. The
 * IStudentSpeakInfoView show* methods receive the results and fill the views bound by ButterKnife.
 * Clicks pass the isFastDoubleClick filter and are handed to presenter methods, except the contact
 * entry, which shows progress, requests the teacher's class list and builds the contact dialog
 * whether that request succeeds or fails.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.classmanager.presenter.impl.StudentSpeakInfoPresenter;
import com.xh.aosctch.classmanager.ui.IStudentSpeakInfoView;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;

/**
 * 学生信息单页
 *
 */
public class StudentSpeakInfoActivity extends BaseActivity<IStudentSpeakInfoView, StudentSpeakInfoPresenter>
    implements IStudentSpeakInfoView {

  /**
   * These fields are filled by the generated ViewBinder's bind and cleared by its unbind. They are
   * null outside that window, and the show* methods dereference them without checks.
   */
  @Bind(R.id.student_speak_detail_base_info_tv) TextView mStudentSpeakDetailBaseInfoTv;
  @Bind(R.id.student_speak_detail_sign_state_tv) TextView mStudentSpeakDetailSignStateTv;
  @Bind(R.id.student_speak_detail_sign_time_tv) TextView mStudentSpeakDetailSignTimeTv;
  @Bind(R.id.student_speak_detail_contact_tv) TextView mStudentSpeakDetailContactTv;
  @Bind(R.id.item_monitor_listen_first_state_tv) TextView mItemMonitorListenFirstStateTv;
  @Bind(R.id.item_monitor_first_time_tv) TextView mItemMonitorFirstTimeTv;
  @Bind(R.id.item_monitor_work_first_state_tv) TextView mItemMonitorWorkFirstStateTv;
  /**
   * Each section's row layout is passed to initListenState, which hides it when the monitor state
   * is not 0, 1 or 2.
   */
  @Bind(R.id.item_monitor_listen_first_layout) LinearLayout mItemMonitorListenFirstLayout;
  @Bind(R.id.item_monitor_listen_second_state_tv) TextView mItemMonitorListenSecondStateTv;
  @Bind(R.id.item_monitor_second_time_tv) TextView mItemMonitorSecondTimeTv;
  @Bind(R.id.item_monitor_work_second_state_tv) TextView mItemMonitorWorkSecondStateTv;
  @Bind(R.id.item_monitor_listen_second_layout) LinearLayout mItemMonitorListenSecondLayout;
  @Bind(R.id.item_monitor_listen_third_state_tv) TextView mItemMonitorListenThirdStateTv;
  @Bind(R.id.item_monitor_third_time_tv) TextView mItemMonitorThirdTimeTv;
  @Bind(R.id.item_monitor_work_third_state_tv) TextView mItemMonitorWorkThirdStateTv;
  @Bind(R.id.item_monitor_listen_third_layout) LinearLayout mItemMonitorListenThirdLayout;
  @Bind(R.id.student_speak_detail_homework_tv) TextView mStudentSpeakDetailHomeworkTv;

  /**
   * Holds the contact dialog built most recently. It is replaced on every rebuild and stays null
   * until the first class-list request returns.
   */
  private Dialog mDialog;
  private PhoneMsmManager mPhoneMsmManager;
  /**
   * Stored by showTStudentInfo and passed to the contact dialog builder. It is null if the contact
   * entry is clicked before student info has arrived.
   */
  private TStudentEntity mTStudentEntity;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_student_speak_info;
  }

  @Override
  public void initView() {
    // The manager must exist before any contact-dialog path runs, because both class-list
    // callbacks call it without a null check.
    mPhoneMsmManager = new PhoneMsmManager(this);
    presenter.parseIntent(getIntent());

    presenter.getNetData();       //请求网络数据
  }

  @OnClick({
      R.id.student_speak_detail_contact_tv,
      R.id.item_monitor_listen_first_state_tv, R.id.item_monitor_listen_second_state_tv,
      R.id.item_monitor_listen_third_state_tv, R.id.student_speak_detail_homework_tv,
      R.id.tab_to_total_schedule_tv, R.id.tab_to_message_tv, R.id.tab_to_choice_class_ibtn,
      R.id.tab_to_memory_tv, R.id.tab_to_xy_tv,
  })
  public void onClick(View view) {
    if (Utils.isFastDoubleClick()) {     //防止多次连续点击
      return;
    }
    // Each id listed in @OnClick has a case here. An id without a case falls through and does
    // nothing.
    switch (view.getId()) {
      case R.id.student_speak_detail_contact_tv:         // 联系人
        showNewContactDialog();
        break;
      case R.id.item_monitor_listen_first_state_tv:      //听课: 第一节
        presenter.onListenFirstClick();
        break;
      case R.id.item_monitor_listen_second_state_tv:    //听课：  第二节
        presenter.onListenSecondClick();
        break;
      case R.id.item_monitor_listen_third_state_tv:     //听课：  第三节
        presenter.onListenThirdClick();
        break;
      case R.id.student_speak_detail_homework_tv:       // 练习
        presenter.onDetailHomeworkClick();
        break;
      case R.id.tab_to_total_schedule_tv:
        presenter.onTabToTotalScheduleClick();
        break;
      case R.id.tab_to_message_tv:
        presenter.onTabToMessageClick();
        break;
      case R.id.tab_to_choice_class_ibtn:
        presenter.onTabToChoiceClassClick();
        break;
      case R.id.tab_to_memory_tv:
        presenter.onTabToMemoryClick();
        break;
      case R.id.tab_to_xy_tv:
        presenter.onTabToXYClick();
        break;
    }
  }


  /**
   * 根据作业状态,设置不同的图标
   *
   * @param state 状态
   * @return 返回图标, null when a count above 3 has none
   */
  @Nullable
  private Drawable getDrawableByStatus(int errorNum, int state, boolean isUpload) {
    Drawable workDrawable;
    // The homework state takes priority over the error count. For example, state 0 gives the clock
    // icon whatever the other arguments are. State 2 with isUpload false and errorNum 2 gives
    // ic_wrong_two.
    if (state == 0) {
      workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_class_work_clock);     //未布置作业
    } else if (state == 1) {
      workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_class_work_doing);     //作业进行中
    } else if (isUpload) {
      workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_class_work_result);    //作业结束
    } else {
      workDrawable = getWrongNumberDrawable(errorNum);
    }
    // setCompoundDrawables draws using the drawable's own bounds, so a drawable left at zero
    // bounds would not show. A null result is returned as is, and the caller then clears the top
    // icon.
    if (workDrawable != null) {
      workDrawable.setBounds(0, 0, workDrawable.getMinimumWidth(), workDrawable.getMinimumHeight());
    }
    return workDrawable;
  }

  private Drawable getWrongNumberDrawable(int errorNum) {
    Drawable workDrawable = null;
    // Only counts 0 to 3 have an icon. For example, errorNum 4 or -1 matches no case and returns
    // null.
    switch (errorNum) {
      case 1: {
        workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_wrong_one);
        break;
      }
      case 2: {
        workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_wrong_two);
        break;
      }
      case 3: {
        workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_wrong_three);
        break;
      }
      case 0: {
        workDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_class_work_result);
        break;
      }
    }
    return workDrawable;
  }

  /**
   * 根据监课的状态,设置不同的图标
   *
   * @param monitorState 监课状态
   */
  private void initListenState(int monitorState, TextView textView, LinearLayout returnLayout) {
    // Either view missing means there is nothing to update, so the state is ignored.
    if (textView == null || returnLayout == null) {
      return;
    }

    Drawable monitorDrawable = null;
    switch (monitorState) {
      // States 0 and 2 share the same label and differ only in their icon. State 1 uses the
      // in-class label.
      case 0:
        monitorDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_play_unable);
        textView.setText(getString(R.string.my_class_listener_class));
        break;
      case 1:
        monitorDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_monitor_listening);
        textView.setText(getString(R.string.stu_info_state_classing));
        break;
      case 2:
        monitorDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_listen_finish);
        textView.setText(getString(R.string.my_class_listener_class));
        break;
      // An unknown state hides the row and leaves its text and icon as they were. None of the
      // other cases sets the row visible again.
      default:
        returnLayout.setVisibility(View.GONE);
        break;

    }

    // This is reached with null only through the default branch, so a hidden row keeps its old
    // icon.
    if (monitorDrawable == null) {
      return;
    }
    monitorDrawable.setBounds(0, 0, monitorDrawable.getMinimumWidth(), monitorDrawable.getMinimumHeight());

    // The icon goes in the top slot only, which also clears any left, right or bottom drawable.
    textView.setCompoundDrawables(null, monitorDrawable, null, null);
  }

  @Override
  public StudentSpeakInfoPresenter initPresenter() {
    return new StudentSpeakInfoPresenter();
  }

  // 点击发送短信
  private View.OnClickListener contactDialogEnvelopClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (Utils.isFastDoubleClick()) {
        return;
      }
      if (mDialog != null && mDialog.isShowing()) {
        mDialog.dismiss();
      }
      // The phone number comes from the tag on the clicked view. A view without a tag throws here.
      // The dialog is dismissed before the presenter is called.
      String phone = view.getTag().toString();

      presenter.onSendMsgClick(phone);
    }
  };

  // 点击设置联系人
  private View.OnClickListener firstPhoneSetClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (Utils.isFastDoubleClick()) {       //防止多次连续点击
        return;
      }

      int stuId;
      int firstPhoneFlag;

      // Both tags are unboxed as Integer. A missing tag throws NullPointerException, and a tag of
      // another type throws ClassCastException.
      stuId = (int) v.getTag(R.id.tag_first);
      firstPhoneFlag = (int) v.getTag(R.id.tag_second);

      presenter.setFirstPhoneClick(stuId, firstPhoneFlag);
    }
  };

  /**
   * 动态添加联系人列表
   */
  private void showNewContactDialog() {
    // The progress indicator is hidden in both callbacks of the class-list request, so it does not
    // stay on screen after a failed request.
    showProgress();
    getClassByTeacher();
  }

  /**
   * 通过教师获取班级列表
   */
  private void getClassByTeacher() {
    CommonHttpUtils.doGetClassByTeacher(new CommonHttpUtils.ICommonHttpListener() {
      @Override
      public void netSuccess(String result) {
        // The success result is not read. The dialog is built from mTStudentEntity exactly as in
        // the failure branch.
        hideProgress();
        mDialog = mPhoneMsmManager.dynamicAddContactList(mTStudentEntity,
            firstPhoneSetClickListener,
            contactDialogEnvelopClickListener);
      }

      @Override
      public void netFailed(String errorMsg) {
        hideProgress();
        //降级处理，即使班级请求失败，也显示联系人list
        mDialog = mPhoneMsmManager.dynamicAddContactList(mTStudentEntity,
            firstPhoneSetClickListener,
            contactDialogEnvelopClickListener);
      }
    });
  }

  @Override
  public void showTStudentInfo(TStudentEntity student) {
    this.mTStudentEntity = student;
    // The fallback text is used only when the joined school name and grade equal exactly "null".
    // For example, a null school name joined with an empty grade gives "null" and shows the
    // no-info text.
    String schoolAndGradeStr = "null".equals((student.getSt_school_name() +
        student.getSt_grade())) ?
        getString(R.string.stu_info_student_no_info) : (student.getSt_school_name() +
        student.getSt_grade());
    // Produces the base-info label, one space, then the school-and-grade text or the fallback.
    mStudentSpeakDetailBaseInfoTv.setText(String.format("%s %s",
        getString(R.string.stu_info_student_base_info),
        schoolAndGradeStr));
    mHeadWidget.setTitleText(student.getSt_name());        //标题栏
  }

  @Override
  public void showSignState(String signStateText, String timeStr) {
    mStudentSpeakDetailSignStateTv.setText(signStateText);
    mStudentSpeakDetailSignTimeTv.setText(timeStr);
  }


  @Override
  public void showNetDataFailed(String errorStr) {
    CustomToastUtil.showErrorToast(errorStr);
  }

  @Override
  public void showSetFirstPhoneSuccess() {
    // The old dialog is dismissed first, because showNewContactDialog assigns a new one to mDialog
    // and the old reference would otherwise be lost.
    Utils.dismissDialog(mDialog);      //移除原来的dialog
    // This repeats the class-list request, and its callback rebuilds the dialog from
    // mTStudentEntity.
    showNewContactDialog();      //更新最新的数据
  }

  @Override
  public void showSetFirstPhoneFailed(String msg) {
    DialogUtil.showNoCallBackDialog(this, msg);
  }

  @Override
  public void showErrorToast(String errorMsg) {
    CustomToastUtil.showErrorToast(errorMsg);
  }


  @Override
  public void showClass1State(int clickFlag, String timeStr, int errorNum, int homeWorkFlag, boolean isWorkUploaded) {
    //1.作业状态
    mItemMonitorWorkFirstStateTv.setCompoundDrawables(null, getDrawableByStatus(errorNum, homeWorkFlag, isWorkUploaded), null, null);

    //2.监课时间
    mItemMonitorFirstTimeTv.setText(timeStr);

    //3.监课状态
    initListenState(clickFlag, mItemMonitorListenFirstStateTv, mItemMonitorListenFirstLayout);
  }

  /**
   * Same steps as showClass1State, applied to the second section's views.
   */
  @Override
  public void showClass2State(int clickFlag, String timeStr, int errorNum, int homeWorkFlag, boolean isWorkUploaded) {
    //1.作业状态
    mItemMonitorWorkSecondStateTv.setCompoundDrawables(null, getDrawableByStatus(errorNum, homeWorkFlag, isWorkUploaded), null, null);

    //2.监课时间
    mItemMonitorSecondTimeTv.setText(timeStr);

    //3.监课状态
    initListenState(clickFlag, mItemMonitorListenSecondStateTv, mItemMonitorListenSecondLayout);
  }

  /**
   * Same steps as showClass1State, applied to the third section's views.
   */
  @Override
  public void showClass3State(int clickFlag, String timeStr, int errorNum, int homeWorkFlag, boolean isWorkUploaded) {
    //1.作业状态
    mItemMonitorWorkThirdStateTv.setCompoundDrawables(null, getDrawableByStatus(errorNum, homeWorkFlag, isWorkUploaded), null, null);

    //2.监课时间
    mItemMonitorThirdTimeTv.setText(timeStr);

    //3.监课状态
    initListenState(clickFlag, mItemMonitorListenThirdStateTv, mItemMonitorListenThirdLayout);
  }

  @Override
  public void showHomeWorkEnable(String label) {
    Drawable homeWorkDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_do_work);
    // Bounds are set for the same reason as in getDrawableByStatus. Here the drawable is used
    // without a null check.
    homeWorkDrawable.setBounds(0, 0, homeWorkDrawable.getMinimumWidth(), homeWorkDrawable.getMinimumHeight());

    mStudentSpeakDetailHomeworkTv.setText(label);
    mStudentSpeakDetailHomeworkTv.setCompoundDrawables(null, homeWorkDrawable, null, null);
  }

  @Override
  public void showHomeWorkLocked(String label) {
    // Same as showHomeWorkEnable, but with the clock icon for the locked state.
    Drawable homeWorkDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_homework_clock);
    homeWorkDrawable.setBounds(0, 0, homeWorkDrawable.getMinimumWidth(), homeWorkDrawable.getMinimumHeight());

    mStudentSpeakDetailHomeworkTv.setText(label);
    mStudentSpeakDetailHomeworkTv.setCompoundDrawables(null, homeWorkDrawable, null, null);
  }
}

/*
 * Shows one student's learned-course details: avatar, name, grade, class and school, enrollment
 * classify, per-course self-assessments, adjust and replay card counts, and a lesson list drawn by
 * CommonLessonAdapter. Data lives in the presenter; initView first loads the launching intent into
 * it, then builds the header and adapter from presenter getters. onResume asks the presenter for
 * fresh details, and the view-interface methods refreshView, showCurrentNumber, setRefresh and
 * setStudentClassifySuccess update the screen from presenter state. Every bound click runs through
 * one onClick switch, and both exit paths return the current classify with result code 1.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseBean;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.enroll.adapter.CommonLessonAdapter;
import com.xh.aosctch.enroll.model.impl.StudentCourseListModel;
import com.xh.aosctch.enroll.presenter.impl.StudentLearnedCourseDetailsPresenter;
import com.xh.aosctch.enroll.ui.IStudentLearnedCourseDetailsView;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.aosctch.manager.SayManager;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.CallBack;
import com.xh.common.util.AvatarUtil;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.WheelView;
import com.xh.xhcore.common.util.XHActivityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Description : 已学课程详情页面
 */

public class StudentLearnedCourseDetailsActivity extends
        BaseActivity<IStudentLearnedCourseDetailsView, StudentLearnedCourseDetailsPresenter> implements
        IStudentLearnedCourseDetailsView {

    /**
     * Bound fields are filled by the binder; they must stay non-private and their ids must exist
     * in the layout, or bind throws.
     */
    @Bind(R.id.student_detail_profile_civ)
    CircleImageView studentDetailProfileCiv;
    @Bind(R.id.student_detail_school_grade_tv)
    TextView studentDetailSchoolGradeTv;
    @Bind(R.id.student_detail_assessment_layout)
    LinearLayout studentDetailAssessmentLayout;
    @Bind(R.id.student_detail_classify_tv)
    TextView studentDetailClassifyTv;

    @Bind(R.id.learned_course_say_lv)
    ListView courseSayLv;

    @Bind(R.id.learned_course_tip_layout) // 提示 任务
    LinearLayout tipLayout;

    @Bind(R.id.learned_course_change_current_num_tv) // 调课卡
    TextView learnedChangeCurrentNumTv;
    @Bind(R.id.learned_course_change_total_num_tv)
    TextView learnedChangeTotalNumTv;
    @Bind(R.id.learned_course_replay_current_num_tv) // 补课卡
    TextView learnedReplayCurrentNumTv;
    @Bind(R.id.learned_course_replay_total_num_tv)
    TextView learnedReplayTotalNumTv;

    /**
     * Created in initView and recreated in refreshView only if null; the arrange branch of onClick
     * and showArrange read its selection mode.
     */
    private CommonLessonAdapter adapter;

    @Bind(R.id.learned_course_arrange_iv)
    ImageView mLearnedCourseArrangeIv;  // 排课按钮
    @Bind(R.id.learned_course_arrange_txt)
    TextView mLearnedCourseArrangeTxt;

    @Bind(R.id.student_grade_tv)
    TextView mStudentGradeTv;   // 学校名

    /**
     * Set through setRefresh; selects which branch of showArrange decides the arrange label.
     */
    private boolean isRefresh = false;

    // 下载音频
    private DownloadSayManager downloadSayManager;

    // 难度调整的dialog
    private Dialog setDifficultyDialog;
    /**
     * Difficulty of the item whose adjust dialog is open; the sure listener compares the chosen
     * level with it to skip an unchanged choice.
     */
    private String mCurrentDifficult;

    /**
     * Holds the most recent classify filter popup so the item listener can close it.
     */
    private PopupWindow popupWindow;

    /**
     * Kept so the intro dialog's own close button can dismiss it through dismissDialog.
     */
    private Dialog sayIntroDialog;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_learned_course_detail;
    }

    @Override
    public void initView() {
        // Must run first: the title, adapter data, pay flag and student header below all read
        // presenter state filled from the intent.
        presenter.getSuperIntent(getIntent(), this);

        // The back arrow repeats onBackPressed: result code 1 with the current classify type, so
        // the caller sees a classify changed on this screen.
        mHeadWidget.setTitleText(presenter.getTitle())
                .setLeftImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("STUDENT_CLASSIFY_TYPE", presenter.getStudentEnrollClassify());
                        setResult(1, intent);
                        finish();
                    }
                });

        // The adapter starts from whatever list the presenter already holds; onResume's request
        // later replaces it in refreshView.
        adapter = new CommonLessonAdapter(this, presenter.getDataAfterAsyncList());
        adapter.setPayStateFlag(presenter.getMyCoursePayFlag());
        courseSayLv.setAdapter(adapter);

        setAdapterClickListener();

        showStudentBaseInfo();

    }

    /**
     * Each adapter callback recovers its StuCourseDetail from a view tag under a fixed key
     * (adjust_level_id, tag_close_key or tag_study_status), except the jump callback, which
     * receives the item as its argument.
     */
    private void setAdapterClickListener() {
        adapter.setActivityJumpCallBack(new CommonLessonAdapter.ActivityJumpCallBack() {
            @Override
            public void jump(Object obj) {
                // Fast double taps are dropped so one tap starts one download and one jump.
                if (!Utils.isFastDoubleClick()) {

                    final StuCourseDetail item = (StuCourseDetail) obj;
                    // A new DownloadSayManager replaces the field on every tap; the jump to the
                    // speak page happens in its callback, which ignores tag and obj, so it runs
                    // whatever the callback reports.
                    downloadSayManager = new DownloadSayManager(StudentLearnedCourseDetailsActivity.this,
                            item.getMcd_down_url(), item.getMcd_co_id(), item.getMcd_say_id(), new CallBack() {
                        @Override
                        public void back(int tag, Object obj) {

                            presenter.jumpTOStudentSpeakInfoActivity(item);

                        }

                    });

                    downloadSayManager.downloadSingleSay();
                }
            }
        });

        adapter.setShowIntroClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sayIntroDialog = presenter.showSayInfoDialog(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }
        });
        adapter.setAdjustDifficultClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                StuCourseDetail item = (StuCourseDetail) v.getTag(R.id.adjust_level_id);
                // Items without a tag are ignored; the current difficulty is saved before the
                // dialog opens because the sure listener needs it.
                if (item != null) {
                    mCurrentDifficult = item.getMcd_say_difficult();
                    setDifficultyDialog = presenter.showAdjustDifficultDialog(item, presenter.getEnableLevel(item
                                    .getMcd_say_id()),
                            onSetDifficultyCancelClickListener, onSetDifficultySureClickListener);
                }
            }
        });

        //listview点击事件-切换讲义
        adapter.setSwitchSpeakDateCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取切换讲义的信息
                final StuCourseDetail item = (StuCourseDetail) v.getTag(R.id.adjust_level_id);
                //讲义状态为2时先弹框确认
                if (item.getMcd_status() == 2) {
                    DialogUtil.showCustomBtnNameDialog(StudentLearnedCourseDetailsActivity.this,
                            getResources().getString(R.string.show_have_class_message), "取消", "确定",
                            new DialogUtil.CallBack() {
                                @Override
                                public void back(int type, Object obj) {
                                    // Only the positive button continues; the cancel button leaves
                                    // the handout unchanged.
                                    if (type == DialogUtil.CLICK_POSITIVE) {
                                        // 替换讲义
                                        showswitchSpeakView(item);
                                    }
                                }
                            });
                } else {
                    // 替换讲义
                    showswitchSpeakView(item);
                }
            }
        });

        //listview点击事件-课后钥匙开关--切换状态
        adapter.setKeyControlCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final StuCourseDetail item = (StuCourseDetail) v.getTag(R.id.tag_close_key);
                presenter.changeKeyStatu(item);
            }
        });

        //listview点击事件 --我的学程
        adapter.setStudyStatusClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final StuCourseDetail item = (StuCourseDetail) v.getTag(R.id.tag_study_status);
                Intent intent = new Intent();
                // The item travels as an intent extra alongside the student id so
                // StudyStatusActivity can show that lesson's progress.
                intent.putExtra("StuCourseDetail", item);
                intent.putExtra("KEY_STUDENT_ID", presenter.getStudentId());
                XHActivityUtil.startActivity(StudentLearnedCourseDetailsActivity.this, StudyStatusActivity.class, intent);
            }
        });
    }

    private void showswitchSpeakView(StuCourseDetail item) {
        presenter.showSwitchSpeakDateDialog(item, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                // Only a StuCourseDetail result is passed on; null or any other object is ignored.
                if (obj != null && obj instanceof StuCourseDetail) {

                    presenter.onSwitchSpeakSureEvent((StuCourseDetail) obj);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs after initView on first display and again on every return from a started page, so
        // details are re-requested each time the screen comes back.
        super.onResume();
        //请求最新的课程详情
        presenter.getStuCourseDetail();
    }

    @Override
    public StudentLearnedCourseDetailsPresenter initPresenter() {
        return new StudentLearnedCourseDetailsPresenter();
    }

    @Override
    public void refreshView() {
        // The callback ignores its tag and obj and reads the refreshed list back from the
        // presenter.
        presenter.reqAsyncData(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                // Checking a bound field first means a callback arriving after the fields are
                // cleared touches no views.
                if (tipLayout != null) {

                    // The tip shows only when at least one lesson is learned: a list of three
                    // lessons with none learned hides it.
                    if (presenter.getLearnedSay(presenter.getDataAfterAsyncList()).size() == 0) {
                        tipLayout.setVisibility(View.GONE);
                    } else {
                        tipLayout.setVisibility(View.VISIBLE);
                    }

                    // An existing adapter is refilled instead of replaced, and the pay flag is
                    // applied again because the new data may carry a different one.
                    if (adapter != null){
                        adapter.replaceAll(presenter.getDataAfterAsyncList());
                        adapter.setPayStateFlag(presenter.getMyCoursePayFlag());
                    } else {
                        adapter = new CommonLessonAdapter(StudentLearnedCourseDetailsActivity.this,
                                presenter.getDataAfterAsyncList());
                        adapter.setPayStateFlag(presenter.getMyCoursePayFlag());
                        courseSayLv.setAdapter(adapter);
                    }

                    // Called after the list update because the isRefresh branch reads the first
                    // item of the new list.
                    showArrange();

                }
            }
        });

    }

    @OnClick({R.id.learned_course_change_reduce_num_ibtn, R.id.learned_course_change_add_num_ibtn,
            R.id.learned_course_arrange_iv, R.id.learned_course_call_guardian_tv, R.id.student_detail_profile_civ,
            R.id.student_detail_classify_tv, R.id.learned_course_replay_add_num_ibtn, R.id.tab_to_total_schedule_tv,
            R.id.tab_to_message_tv, R.id.tab_to_choice_class_ibtn, R.id.tab_to_memory_tv,
            R.id.learned_course_replay_reduce_num_ibtn, R.id.tab_to_xy_tv})
    public void onClick(View view) {
        // The whole switch is skipped on a fast double tap; the intent carrying the student id is
        // built once and reused by the branches that open pages.
        if (!Utils.isFastDoubleClick()) {

            Intent intent = new Intent();
            intent.putExtra("KEY_STUDENT_ID", presenter.getStuId());

            // May be null; the arrange and reduce branches do nothing then, while the add branches
            // do not consult it.
            StuCourse myCourse = presenter.getMyCourse();

            switch (view.getId()) {

                case R.id.tab_to_choice_class_ibtn: // 选课

                    // Started for a result with request code 1, unlike the other pages, which are
                    // started plainly.
                    XHActivityUtil.startActivityForResult(this, StuCourseResourceActivity.class, intent, 1);

                    break;

                case R.id.tab_to_message_tv: // 消息

                    XHActivityUtil.startActivity(this, MessageActivity.class, intent);

                    break;

                case R.id.tab_to_total_schedule_tv: // 全课表

                    XHActivityUtil.startActivity(this, StuClassScheduleActivity.class, intent);

                    break;

                case R.id.tab_to_memory_tv: // 记忆

                    XHActivityUtil.startActivity(this, PersonalMemoActivity.class, intent);

                    break;

                case R.id.learned_course_arrange_iv: // 排课 点击添加课程按钮

                    if (myCourse != null) {
                        // Allot state 0 means not yet scheduled, so the tap opens the page for
                        // adding lessons.
                        if (myCourse.getMc_co_allot_state() == 0) { // 未排课
                            // 跳转到添加课程页面
                            presenter.jumpToScheduleActivity();

                        } else { // 已排课

                            // The label acts as a two-step toggle: at class_schedule_again the
                            // first tap switches it to class_schedule_sure and shows selection in
                            // the list; a tap on any other text hides selection and sends the
                            // adapter's chosen lessons for rescheduling.
                            if (mLearnedCourseArrangeTxt.getText().equals(getString(R.string.class_schedule_again))) {
                                mLearnedCourseArrangeTxt.setText(R.string.class_schedule_sure);
                                adapter.setSelectShow(true);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.setSelectShow(false);
                                // 跳转到排课
                                presenter.jumpToScheduleAgainActivity
                                        (adapter.getRemoveArrangeScheduleClassList());
                            }

                        }
                    }

                    break;

                case R.id.learned_course_call_guardian_tv:

                    presenter.showNewContactDialog();

                    break;

                case R.id.learned_course_change_reduce_num_ibtn:

                    //调课卡减按钮事件

                        if (myCourse != null) {
                            // Type 1 is the adjust card; minus is sent only while the remaining
                            // count is above 0, and at 0 a toast appears and no request is made.
                            if (myCourse.getMc_co_remain_adjust_num() > 0) {
                                // 调课卡
                                presenter.exeAdjustParams(1, "minus");
                              }else{
                                CustomToastUtil.showInfoToast(getResources().getString(R.string.zore_num));
                            }
                        }



                    break;


                case R.id.learned_course_replay_reduce_num_ibtn:

                    //补课卡减按钮事件

                    if (myCourse != null) {
                        // Same rule for type 2, the replay card: at 0 remaining only the toast
                        // appears.
                        if (myCourse.getMc_co_remain_replay_num() > 0) {
                            // 补课卡
                            presenter.exeAdjustParams(2, "minus");
                        }else{
                            CustomToastUtil.showInfoToast(getResources().getString(R.string.zore_num));
                        }
                    }

                    break;

                // Plus requests are sent without any count check here.
                case R.id.learned_course_change_add_num_ibtn:
                    // 调课卡
                    presenter.exeAdjustParams(1, "plus");

                    break;

                case R.id.learned_course_replay_add_num_ibtn:

                    //补课卡加按钮事件
                    presenter.exeAdjustParams(2, "plus");

                    break;

                case R.id.student_detail_profile_civ: // 头像

                    XHActivityUtil.startActivity(this, StudentBaseInfoActivity.class, intent);

                    break;

                case R.id.student_detail_classify_tv: // 筛选

                    // The tapped label is the popup's anchor.
                    showPopupWindow(view);

                    break;

                case R.id.tab_to_xy_tv:

                    presenter.jump2SendXYActivity();

                    break;

            }
        }
    }

    private void showPopupWindow(View parent) {

        // The popup receives the label's current text along with the presenter's classify list;
        // picking an item hands that classify to the presenter and closes the popup, while the
        // label itself changes only through setStudentClassifySuccess.
        popupWindow = SayManager.showClassifyFilterPopupWindow(parent, this,
                presenter.getClassify(), studentDetailClassifyTv.getText().toString(), new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CourseClassifyEntity classify = (CourseClassifyEntity) parent.getItemAtPosition(position);

                presenter.setClassify(classify);
                dismissPopupDialog();

            }
        });

    }

    private void dismissPopupDialog() {
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    @Override
    public void showCurrentNumber() {


        // SparseIntArray.get returns 0 for a missing key, so absent counts display as 0; the total
        // is remaining plus already used, e.g. remaining 2 and used 3 show "2" and "/5".
        if (learnedChangeCurrentNumTv != null) {
            SparseIntArray sparse = presenter.getAdjustNumber();
            int remainAdjustNum = sparse.get(StudentCourseListModel.REMAIN_ADJUST_NUM);
            int totalAdjustNum = remainAdjustNum + sparse.get(StudentCourseListModel.ALREADY_ADJUST_NUM);
            int remainReplayNum = sparse.get(StudentCourseListModel.REMAIN_REPLAY_NUM);
            int totalReplayNum = remainReplayNum + sparse.get(StudentCourseListModel.ALREADY_REPLAY_NUM);

            learnedChangeCurrentNumTv.setText(String.valueOf(remainAdjustNum));
            learnedChangeTotalNumTv.setText("/" + totalAdjustNum);
            learnedReplayCurrentNumTv.setText(String.valueOf(remainReplayNum));
            learnedReplayTotalNumTv.setText("/" + totalReplayNum);
        }
    }

    @Override
    public void setStudentClassifySuccess(String className) {

        studentDetailClassifyTv.setText(className);
    }

    /**
     * With isRefresh set, the first lesson's status decides: 0 gives class_schedule, anything else
     * class_schedule_again, and an empty list leaves the text unchanged. Otherwise the presenter's
     * arrange flag decides, and a list still in selection mode keeps class_schedule_sure so the
     * onClick toggle survives a refresh.
     */
    private void showArrange() {

        if (isRefresh) {
            List<StuCourseDetail> items = presenter.getDataAfterAsyncList
                    ();
            if (!Utils.isListEmpty(items)) {
                StuCourseDetail item = items.get(0);
                if(item != null) {
                    if (item.getMcd_status() == 0) {
                        mLearnedCourseArrangeTxt.setText(R.string.class_schedule);
                    } else {
                        mLearnedCourseArrangeTxt.setText(R.string.class_schedule_again);
                    }
                }
            }


        } else {
            if (presenter.getArrangeFlag() == 0) {
                mLearnedCourseArrangeTxt.setText(R.string.class_schedule);
            } else {
                if (adapter != null && adapter.isSelectShow()) {
                    mLearnedCourseArrangeTxt.setText(R.string.class_schedule_sure);
                } else {
                    mLearnedCourseArrangeTxt.setText(R.string.class_schedule_again);
                }
            }
        }
    }

    private void dismissDialog() {
        if(sayIntroDialog != null) {
            if(sayIntroDialog.isShowing()) {
                sayIntroDialog.dismiss();
            }
        }
    }
    private View.OnClickListener onSetDifficultyCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelDifficultyDialog();
        }
    };
    /**
     * The dialog closes before the double-tap check, so even a suppressed tap closes it. The wheel
     * arrives in the button's tag and the course in the wheel's tag.
     */
    private View.OnClickListener onSetDifficultySureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelDifficultyDialog();
            if(!Utils.isFastDoubleClick()) {
                if(v.getTag() instanceof WheelView) {
                    WheelView wheelView = (WheelView) v.getTag();
                    int pos = wheelView.getSeletedIndex();
                    CourseBean myCourse = (CourseBean) wheelView.getTag();
                    String difficulty= myCourse.getEnableDifficult();
                    // The course's allowed difficulties form a JSON number list; the wheel
                    // position selects one, e.g. list [1,3,5] with position 1 gives level 3, and a
                    // position beyond the list falls back to level 1.
                    List<Double> levelIds = Utils.json2List(difficulty);
                    int index = 1;
                    if(pos < levelIds.size()) {
                        index = levelIds.get(pos).intValue();
                    }
                    // Choosing the level already set shows a toast and sends nothing.
                    if(index == presenter.getDifficultInt(mCurrentDifficult)) {
                        CustomToastUtil.showInfoToast("难度没有调整！");
                    } else {
                        presenter.setSpeakDifficult(3, "", myCourse.getMyCourseId(), myCourse.getCoId(),
                                myCourse.getSayId(), index);
                    }
                }
            }
        }
    };
    private void cancelDifficultyDialog() {
        if(setDifficultyDialog != null) {
            if(setDifficultyDialog.isShowing()) {
                setDifficultyDialog.dismiss();
            }
        }
    }

    private void showStudentBaseInfo() {
        AvatarUtil.showAvatar(this, presenter.getStuPortrait(), studentDetailProfileCiv);
        // The header line is the name, two spaces, then grade and class name joined with no space.
        studentDetailSchoolGradeTv.setText(String.format(Locale.getDefault(), "%s  %s%s", presenter.getStuName(),
                presenter.getStuGrade(), presenter.getClsName()));

        // A school name that is the literal text "null" is shown as 暂无.
        mStudentGradeTv.setText("null".equals(presenter.getStuSchoolName()) ? "暂无" : presenter.getStuSchoolName());

        // Classify -1 shows the not-classified label; any other value is converted to text by the
        // presenter.
        if (presenter.getStudentEnrollClassify() == -1) {
            studentDetailClassifyTv.setText(R.string.stu_info_not_classify);
        } else {
            studentDetailClassifyTv.setText(presenter.setTextClassify(presenter.getStudentEnrollClassify()));
        }


        showCourseAssess();
    }

    private void showCourseAssess() {

        // Clearing first keeps repeated calls from stacking duplicate rows.
        studentDetailAssessmentLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        List<HashMap<String, String>> assessList = presenter.getSubAndSelfAss
                (presenter.getStuId());

        for (int i = 0; i < assessList.size(); i++) {
            HashMap<String, String> map = assessList.get(i);
            View view = layoutInflater.inflate(R.layout.layout_student_info_assess, null);

            TextView nameTv = ButterKnife.findById(view, R.id.assessment_name_tv);
            TextView selfAssTv = ButterKnife.findById(view, R.id.assessment_self_ass_tv);

            String courseName = map.get("co_name");
            String selfAss = map.get("self_assess");

            // Rows after the first get two leading spaces, and each assessment gets a "-" prefix:
            // entries A/good and B/fair show "A", "-good", "  B", "-fair". A missing map key is
            // formatted as "null".
            if (i > 0) {
                nameTv.setText(String.format(Locale.getDefault(), "  %s", courseName));
            } else {
                nameTv.setText(courseName);
            }

            selfAssTv.setText(String.format(Locale.getDefault(), "-%s", selfAss));

            studentDetailAssessmentLayout.addView(view);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives result code 1 with the classify;
        // super then handles the back press on the already-finishing activity.
        Intent intent = new Intent();
        intent.putExtra("STUDENT_CLASSIFY_TYPE", presenter.getStudentEnrollClassify());
        setResult(1, intent);
        finish();
        super.onBackPressed();
    }
}

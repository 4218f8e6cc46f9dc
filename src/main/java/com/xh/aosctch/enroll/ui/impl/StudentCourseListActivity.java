/*
 * Shows one student's avatar, name, grade, class, school, classification, course self-assessments
 * and enrolled courses, and opens related screens, changes the classification or deletes a course.
 * StudentCourseListPresenter holds the data: initView lets it read the launching Intent, then
 * builds the adapter and fills the screen once. onResume asks it to reload courses, and
 * refreshData, setStudentClassifySuccess and setFlag update the screen from its state. mChangeFlag
 * is returned as the result code when the screen is left by the header arrow or the back key.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.xh.aosctch.enroll.adapter.StudentCourseAdapter;
import com.xh.aosctch.enroll.presenter.impl.StudentCourseListPresenter;
import com.xh.aosctch.enroll.ui.IStudentCourseListView;
import com.xh.common.base.BaseActivity;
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

public class StudentCourseListActivity extends BaseActivity<IStudentCourseListView, StudentCourseListPresenter> implements IStudentCourseListView {

    @Bind(R.id.student_detail_profile_civ)
    CircleImageView studentDetailProfileCiv;
    @Bind(R.id.student_detail_school_grade_tv)
    TextView studentDetailSchoolGradeTv;
    @Bind(R.id.student_detail_assessment_layout)
    LinearLayout studentDetailAssessmentLayout;
    @Bind(R.id.student_detail_classify_tv)
    TextView studentDetailClassifyTv;
    @Bind(R.id.student_detail_course_lv)
    ListView studentDetailCourseLv;
    @Bind(R.id.student_detail_contact)
    TextView studentDetailContact;
    @Bind(R.id.student_grade_tv)
    TextView mStudentGradeTv;

    private StudentCourseAdapter mStudentCourseAdapter;
    private PopupWindow mPopupWindowForFilter;
    private Dialog mSetDifficultyDialog;
    /**
     * Difficulty the confirm listener compares a new choice against; an equal choice shows a toast
     * instead of calling the presenter.
     */
    private int mCurrentDifficulty;
    /**
     * Starts at 0 and becomes 101 after a classification change or setFlag; passed to setResult on
     * leaving, so the caller receives 101 after a change and 0 otherwise.
     */
    private int mChangeFlag;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_info;
    }

    @Override
    public void initView() {
        // The header back arrow sets the result before finish so it reaches the caller;
        // onBackPressed does the same for the system back key.
        mHeadWidget.setTitleText(R.string.stu_info)
                .setLeftImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResult(mChangeFlag);
                        finish();
                    }
                });
        // The presenter must read the Intent before initAdapter and initData, because initData
        // reads the student fields and course list from it.
        presenter.getSuperIntent(getIntent(),this);
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mStudentCourseAdapter = new StudentCourseAdapter(this);
        mStudentCourseAdapter.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The row's StuCourse is read from the view tag delete_my_course_id; a null
                    // tag sends no delete request.
                    StuCourse stuCourse = (StuCourse) v.getTag(R.id.delete_my_course_id);
                    if (stuCourse != null) {
                        presenter.exeDeleteNet("delete",stuCourse.getMc_my_co_id(),stuCourse.getMc_order_no(),null);
                    }
            }
        }).setAdjustLevelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mStudentCourseAdapter.setActivityJumpCallBack(new StudentCourseAdapter.ActivityJumpCallBack() {
            @Override
            public void jump(Object obj) {
                // Utils.isFastDoubleClick keeps a quick double tap from opening the next screen
                // twice.
                if (!Utils.isFastDoubleClick()) {
                    StuCourse stuCourse = (StuCourse) obj;
                    presenter.jump2NextActivity(stuCourse);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from a child screen such as
        // course selection.
        presenter.getStudentMyCourse();
    }

    @Override
    public void refreshData() {
        // Redraws the header, assessments and list from the presenter's current state.
        // notifyDataSetChanged is needed because the adapter has been on the ListView since
        // initData.
        List<StuCourse> stuCourses = presenter.getStuCourses();
        showStudentBaseInfo();
        mStudentCourseAdapter.setDatas(stuCourses);
        mStudentCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public StudentCourseListPresenter initPresenter() {
        return new StudentCourseListPresenter();
    }

    @OnClick({R.id.student_detail_contact, R.id.student_detail_profile_civ, R.id.student_detail_classify_tv,
            R.id.tab_to_total_schedule_tv, R.id.tab_to_message_tv, R.id.tab_to_choice_class_ibtn, R.id.tab_to_memory_tv,R.id.tab_to_xy_tv})
    public void onClick(View view) {
        // The same Intent with KEY_STUDENT_ID is built for every click, though only the five
        // screens started below use it.
        Intent intent = new Intent();
        intent.putExtra("KEY_STUDENT_ID", presenter.getStuId());
        switch (view.getId()) {
            case R.id.student_detail_contact://联系
                presenter.showContactDialog();
                break;
            case R.id.student_detail_profile_civ://学生基本详情
                XHActivityUtil.startActivity(this, StudentBaseInfoActivity.class, intent);
                break;
            case R.id.student_detail_classify_tv://分类
                showPopupWindow(view);
                break;
            case R.id.tab_to_total_schedule_tv://总课表
                XHActivityUtil.startActivity(this, StuClassScheduleActivity.class, intent);
                break;
            case R.id.tab_to_message_tv://通知消息
                XHActivityUtil.startActivity(this, MessageActivity.class, intent);
                break;
            case R.id.tab_to_choice_class_ibtn://选课
                // Course selection is started for a result with request code 1; onActivityResult
                // passes the returned classification to the presenter.
                XHActivityUtil.startActivityForResult(this, StuCourseResourceActivity.class, intent, 1);
                break;
            case R.id.tab_to_memory_tv://备忘录
                XHActivityUtil.startActivity(this, PersonalMemoActivity.class, intent);
                break;
            case R.id.tab_to_xy_tv://小鱼：发起聊天
                presenter.jump2SendXYActivity();
                break;
            default:
                break;
        }
    }

    private void showPopupWindow(View view) {
        // The presenter builds the popup from the current classification text and returns it so it
        // can be dismissed later. On a choice, the popup is closed first, then the presenter sends
        // the new classification for the given student id.
        mPopupWindowForFilter = presenter.showFilterPopupWindow(view, studentDetailClassifyTv.getText().toString(), new DialogUtil.CallBack() {
            @Override
            public void back(int studentId, Object obj) {
                dismissFilterPopupWindow();
                presenter.setStudentClassify(studentId, (CourseClassifyEntity) obj);
            }
        });
    }

    @Override
    public void setStudentClassifySuccess(CourseClassifyEntity courseClassifyEntity) {
        studentDetailClassifyTv.setText(courseClassifyEntity.getCc_name());
        mChangeFlag = 101;
    }

    @Override
    public void setFlag() {
        mChangeFlag = 101;
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity.
        setResult(mChangeFlag);
        super.onBackPressed();
    }

    private void dismissFilterPopupWindow() {
        // Does nothing before the first popup exists or when it is already hidden.
        if (mPopupWindowForFilter != null && mPopupWindowForFilter.isShowing()) {
            mPopupWindowForFilter.dismiss();
        }
    }


    /**
     * 初始化学生基本信息
     */
    private void showStudentBaseInfo() {
        AvatarUtil.showAvatar(this, presenter.getAvatar(), studentDetailProfileCiv);
        // Example: name "Ann", grade "Grade 3", class "Class 2" gives "Ann  Grade 3Class 2", with
        // two spaces after the name and none between grade and class.
        studentDetailSchoolGradeTv.setText(String.format(Locale.getDefault(), "%s  %s%s", presenter.getName(), presenter.getGrade(), presenter.getClassName()));
        // A school name equal to the text "null" is replaced by the no-info string.
        mStudentGradeTv.setText(String.format(Locale.getDefault(), "%s", "null".equals(presenter.getSchoolName()) ? getString(R.string.stu_info_student_no_info) : presenter.getSchoolName()));
        // Without enroll details the not-classified label is shown instead of the presenter's
        // classify string.
        if (presenter.getStudentEnrollDetail() != null)
            studentDetailClassifyTv.setText(presenter.getClassifyStr());
        else
            studentDetailClassifyTv.setText(R.string.stu_info_not_classify);
        showCourseAssess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any returned Intent is handled; a missing
        // STUDENT_CLASSIFY_TYPE extra passes -1 to the presenter.
        if (data != null) {
            int classifyId = data.getIntExtra("STUDENT_CLASSIFY_TYPE", -1);
            presenter.setStudentClassifyForResult(classifyId);
        }
    }

    //显示学员的课程评估
    private void showCourseAssess() {
        // Rows are cleared first because this runs on every refresh; without it the assessments
        // would be appended again each time.
        studentDetailAssessmentLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        List<HashMap<String, String>> subAndSelfAss = presenter.getSubAndSelfAss(presenter.getStuId());
        for (int i = 0; i < subAndSelfAss.size(); i++) {
            HashMap<String, String> hashMap = subAndSelfAss.get(i);
            // Inflated without a parent, so the row root's layout parameters are dropped and
            // addView gives it the LinearLayout's defaults.
            View contentView = layoutInflater.inflate(R.layout.layout_student_info_assess, null);
            TextView nameTv = ButterKnife.findById(contentView, R.id.assessment_name_tv);
            TextView selfAss = ButterKnife.findById(contentView, R.id.assessment_self_ass_tv);
            String courseName = hashMap.get("co_name");
            String assess = hashMap.get("self_assess");
            // Rows after the first get two leading spaces. Example: courses A and B with
            // assessments x and y show "A" with "-x", then "  B" with "-y".
            if (i > 0) {
                nameTv.setText(String.format(Locale.getDefault(), "  %s", courseName));
            } else {
                nameTv.setText(courseName);
            }
            selfAss.setText(String.format(Locale.getDefault(), "-%s", assess));
            studentDetailAssessmentLayout.addView(contentView);
        }
    }

    private void initData() {
        //获取学员信息
        showStudentBaseInfo();
        // The adapter gets its data before it is attached; later updates go through refreshData.
        mStudentCourseAdapter.setDatas(presenter.getStuCourses());
        studentDetailCourseLv.setAdapter(mStudentCourseAdapter);
    }

    private final View.OnClickListener onSetDifficultyCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelDifficultyDialog();
        }
    };

    private final View.OnClickListener onSetDifficultySureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog closes on every confirm, even when the double-click check then skips the
            // rest.
            cancelDifficultyDialog();
            // The confirm button's tag must hold the WheelView, whose own tag holds the CourseBean
            // being adjusted.
            if (!Utils.isFastDoubleClick() && v.getTag() instanceof WheelView) {
                WheelView wheelView = (WheelView) v.getTag();
                int index = wheelView.getSeletedIndex();
                CourseBean entity = (CourseBean) wheelView.getTag();
                int currentDifficulty;
                String enableDifficult = entity.getEnableDifficult();
                // enableDifficult is a JSON list of numbers indexed by the wheel position. For
                // example, [1.0, 2.0, 3.0] with index 1 gives 2, and an index past the end falls
                // back to 1.
                List<Double> enableDifficults = Utils.json2List(enableDifficult);
                if (index < enableDifficults.size())
                    currentDifficulty = enableDifficults.get(index).intValue();
                else currentDifficulty = 1;
                if (currentDifficulty == mCurrentDifficulty) {
                    CustomToastUtil.showInfoToast("难度没有调整！");
                } else {
                    presenter.setSpeakDifficult(3, "all", entity.getMyCourseId(), entity.getCoId(), entity.getSayId(), currentDifficulty);
                }
            }
        }
    };


    private void cancelDifficultyDialog() {
        if (mSetDifficultyDialog != null && mSetDifficultyDialog.isShowing()) mSetDifficultyDialog.dismiss();
    }
}

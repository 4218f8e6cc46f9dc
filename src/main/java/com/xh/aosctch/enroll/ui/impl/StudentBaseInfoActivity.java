/*
 * Displays one student's profile: avatar, grade and school, per-course self-assessments,
 * instructor comments and paid courses, with an input for adding a comment and a handler for
 * deleting one. initView fixes the order. The presenter first reads the launching intent, then
 * both list adapters are created, the delete handler is attached to the comment adapter, the
 * screen is filled from presenter getters, and presenter.getNetInstructorComment is called last.
 * refreshView and setEditTextClear implement IStudentBaseInfoView and redraw or reset parts of the
 * screen when invoked. Each empty-state text is shown exactly when its list is hidden.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.InstructorEvaluateAdapter;
import com.xh.aosctch.adapter.PayedCourseAdapter;
import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.enroll.presenter.impl.StudentBaseInfoPresenter;
import com.xh.aosctch.enroll.ui.IStudentBaseInfoView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.AvatarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StudentBaseInfoActivity extends BaseActivity<IStudentBaseInfoView, StudentBaseInfoPresenter>
        implements IStudentBaseInfoView{

    /**
     * These nine fields are filled by the generated binder during setup and set to null on unbind,
     * so they are usable only in between.
     */
    @Bind(R.id.student_base_info_profile_civ)
    CircleImageView infoProfileCiv;
    @Bind(R.id.student_base_info_school_grade_tv)
    TextView infoSchoolGradeTv;
    @Bind(R.id.student_base_info_assessment_layout)
    LinearLayout infoAssessmentLayout;
    @Bind(R.id.student_base_instructor_evaluate_lv)
    ListView instructorEvaluateLv;
    @Bind(R.id.student_base_payed_number_tv)
    TextView payedNumberTv;
    @Bind(R.id.student_base_payed_course_lv)
    ListView payedCourseLv;
    @Bind(R.id.student_base_info_comment_et)
    EditText commentEt;
    @Bind(R.id.student_base_instructor_empty_tv)
    TextView studentBaseInstructorCommentTv;
    @Bind(R.id.student_base_pay_empty_tv)
    TextView studentBasePayEmptyTv;
    /**
     * Both adapters are created in initAdapter; refreshView creates a new one if either is null.
     */
    private PayedCourseAdapter mPayedCourseAdapter;
    private InstructorEvaluateAdapter mCommentAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_base_info;
    }

    @Override
    public void initView() {
        //从上一级获取intent中的内容
        presenter.getIntentFromSuper(getIntent());
        // initAdapter must run before setClickListener and initData, because both of them
        // dereference mCommentAdapter.
        initAdapter();
        setClickListener();
        initData();
        presenter.getNetInstructorComment();
    }
    /**
     * Fills every section from the presenter's current data. The paid-course adapter gets no rows
     * here, only the count label and the empty-state toggle; rows are supplied in refreshView. For
     * example, three entries from getDataAfterAsync give the payed-course label followed by " 3门".
     */
    private void initData() {
        //设置头部为学生的姓名
        mHeadWidget.setTitleText(presenter.getStuName());
        //显示已经缴费课程门数
        payedNumberTv.setText(String.format(Locale.getDefault(),
                "%s %d门",getString(R.string.stu_info_payed_course),
                presenter.getDataAfterAsync().size()));
        //先显示学生基本信息
        showStudentBaseInfo();
        //没有评论信息、没有课程信息的时候显示空提示
        showCommentIfEmpty();
        showPayedIfEmpty();
        mCommentAdapter.setDatas(presenter.getInstructorComments());
    }

    private void showPayedIfEmpty() {
        // A size of zero hides the list and shows the empty text; any other size does the reverse.
        if (presenter.getDataAfterAsync().size() == 0){
            studentBasePayEmptyTv.setVisibility(View.VISIBLE);
            payedCourseLv.setVisibility(View.GONE);
        } else {
            studentBasePayEmptyTv.setVisibility(View.GONE);
            payedCourseLv.setVisibility(View.VISIBLE);
        }
    }

    private void showCommentIfEmpty() {
        if (presenter.getInstructorComments().size() == 0){
            instructorEvaluateLv.setVisibility(View.GONE);
            studentBaseInstructorCommentTv.setVisibility(View.VISIBLE);
        } else {
            instructorEvaluateLv.setVisibility(View.VISIBLE);
            studentBaseInstructorCommentTv.setVisibility(View.GONE);
        }
    }

    private void showStudentBaseInfo(){
        //加载学生的头像
        AvatarUtil.showAvatar(this,presenter.getStuPortrait(),infoProfileCiv);
        //显示学生学校、年级信息
        infoSchoolGradeTv.setText(String.format(Locale.getDefault(),
                "%s%s",presenter.getStuGrade(),presenter.getStuSchoolName()));
        //显示学生对课程的评估情况
        showCourseAssess();
    }

    /**
     * 显示各课程的自评
     */
    private void showCourseAssess(){
        // Cleared first, so calling this again replaces the rows instead of appending duplicates.
        infoAssessmentLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each map supplies one row from its "co_name" and "self_assess" entries. An empty list
        // leaves the layout with no rows.
        List<HashMap<String, String>> data = presenter.getSubAndSelfAss();
        for (int i = 0;i < data.size();i ++){
            HashMap<String, String> map = data.get(i);
            // Inflated without a parent and attached by addView below, so each entry gets a fresh
            // row view.
            View view = inflater.inflate(R.layout.layout_student_info_assess,null);
            TextView nameTv = (TextView) ButterKnife.findById(view,R.id.assessment_name_tv);
            TextView selfAssTv = (TextView) ButterKnife.findById(view,R.id.assessment_self_ass_tv);
            String name = map.get("co_name");
            String selfAss = map.get("self_assess");
            //除第一项外，名字前加两个空格
            if (i > 0){
                nameTv.setText(String.format(Locale.getDefault(),"  %s",name));
            } else {
                nameTv.setText(name);
            }
            // The self-assessment always gets a leading dash. With entries (Math, A) then (Art,
            // B), the rows read "Math" with "-A" and "  Art" with "-B".
            selfAssTv.setText(String.format(Locale.getDefault(),"-%s",selfAss));
            infoAssessmentLayout.addView(view);
        }
    }

    private void setClickListener() {
        //删除评论
        mCommentAdapter.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row's entity from the clicked view's tag under this key. When no
                // entity is tagged, the click is ignored; otherwise only its ie_id is passed to
                // the presenter.
                InstructorEvaluateEntity entity = (InstructorEvaluateEntity) v.getTag(R.id.delete_my_course_id);
                if (entity != null) {
                    presenter.exeDeleteComment(entity.getIe_id());
                }
            }
        });
    }

    private void initAdapter() {
        mPayedCourseAdapter = new PayedCourseAdapter(this);
        mCommentAdapter = new InstructorEvaluateAdapter(this);
        instructorEvaluateLv.setAdapter(mCommentAdapter);
        payedCourseLv.setAdapter(mPayedCourseAdapter);
    }

    @OnClick(R.id.save_btn)
    public void onClick() {
        //获取评论内容
        String content = commentEt.getText().toString().trim();
        // Surrounding whitespace is trimmed, so "  good  " is sent as "good". Blank input is
        // passed on as an empty string, since there is no check here.
        presenter.sendCommentContent(content);
    }



    @Override
    public StudentBaseInfoPresenter initPresenter() {
        return new StudentBaseInfoPresenter();
    }

    @Override
    public void refreshView(SparseArray<List<StuCourse>> payedStuCourseArray,int studentId) {
        // Comments are re-read from the presenter, not taken from the arguments. When present, the
        // existing adapter is refilled and notified, or a new one is created and bound to the
        // list.
        List<InstructorEvaluateEntity> comments = presenter.getInstructorComments();
        if (comments.size() == 0){
            instructorEvaluateLv.setVisibility(View.GONE);
            studentBaseInstructorCommentTv.setVisibility(View.VISIBLE);
        } else {
            instructorEvaluateLv.setVisibility(View.VISIBLE);
            studentBaseInstructorCommentTv.setVisibility(View.GONE);
            if (mCommentAdapter != null){
                mCommentAdapter.setDatas(comments);
                mCommentAdapter.notifyDataSetChanged();
            } else {
                mCommentAdapter = new InstructorEvaluateAdapter(this);
                mCommentAdapter.setDatas(comments);
                instructorEvaluateLv.setAdapter(mCommentAdapter);
            }
        }
        //显示已经缴费课程门数
        payedNumberTv.setText(String.format(Locale.getDefault(),
                "%s %d门",getString(R.string.stu_info_payed_course),
                presenter.getDataAfterAsync().size()));
        // Emptiness is judged on the whole array, but the list shows only the entry keyed by
        // studentId. The count label above comes from getDataAfterAsync instead.
        if (payedStuCourseArray.size() == 0){
            studentBasePayEmptyTv.setVisibility(View.VISIBLE);
            payedCourseLv.setVisibility(View.GONE);
        } else {
            studentBasePayEmptyTv.setVisibility(View.GONE);
            payedCourseLv.setVisibility(View.VISIBLE);
            if (mPayedCourseAdapter != null){
                mPayedCourseAdapter.replaceAll(payedStuCourseArray.get(studentId));
            } else {
                mPayedCourseAdapter = new PayedCourseAdapter(this,payedStuCourseArray.get(studentId));
                payedCourseLv.setAdapter(mPayedCourseAdapter);
            }
        }
    }

    @Override
    public void setEditTextClear() {
        commentEt.setText("");
    }
}

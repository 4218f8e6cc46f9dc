/*
 * Presenter for a list of courses of the same type as a given course. getSuperIntent reads the
 * source course, student id, single-cover flag and a list of lesson ids from the launching Intent.
 * getSimilarCourseList then asks the model for one page of courses, passing the keyword, the
 * course ids built by getOutCourseIds and the source course's discipline id. Each successful
 * result is kept as the current list. onListItemClick indexes into that list and opens
 * CourseInfoActivity with the same extras, so getSuperIntent (or setSimilarMyCourse) must run
 * before a query.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.enroll.model.IAddSimilarCourseModel;
import com.xh.aosctch.enroll.model.impl.AddSimilarCourseModel;
import com.xh.aosctch.enroll.presenter.IAddSimilarCoursePresenter;
import com.xh.aosctch.enroll.ui.IAddSimilarCourseView;
import com.xh.aosctch.enroll.ui.impl.CourseInfoActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 同类型课程表
 *
 */
public class AddSimilarCoursePresenter extends XhBasePresenter<IAddSimilarCourseView> implements IAddSimilarCoursePresenter {
    private IAddSimilarCourseModel mIAddSimilarCourseModel = new AddSimilarCourseModel();

    /**
     * Rows from the latest successful load; onListItemClick indexes into it, so positions must
     * match what the view last received through refreshViewAndData.
     */
    private List<CourseResourceItemEntity> courseListParserDatas;
    private int studentId;
    private StuCourse mStuCourse;//设置同类型课程推荐入口的课程
    private String outCourseIds;
    /**
     * Static, so the value read by the most recent getSuperIntent is shared by every instance of
     * this presenter and is what onListItemClick forwards.
     */
    private static boolean mIsSingleCover;
    private ArrayList<Long> mSayIds;


    @Override
    public StuCourse getSimilarCourse() {
        return mStuCourse;
    }

    /**
     * 接收页面传递数据
     */
    @Override
    public void getSuperIntent(Intent intent) {
        mStuCourse = (StuCourse) intent.getSerializableExtra("KEY_TO_MY_COURSE");
        studentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mIsSingleCover = intent.getBooleanExtra("is_single_cover", false);
        mSayIds = (ArrayList<Long>) intent.getSerializableExtra("KEY_SAYS_IDS");
    }

    /**
     * 获取同类型课程列表
     *
     * @param page    页码
     * @param keyWord 课程名
     */
    @Override
    public void getSimilarCourseList(int page, String keyWord) {
        // Calls in quick succession are dropped before validation, so no second progress display
        // or request starts.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // A keyword with emoji is rejected and the input cleared, and nothing is sent to the
        // model.
        if (Utils.containsEmoji(keyWord)) {
            CustomToastUtil.showInfoToast("暂不支持输入Emoji表情!");
            mView.clearInputText();
            return;
        }
        mView.showProgress();
        // mStuCourse must already be set, because its discipline id is read here to build the
        // request.
        mIAddSimilarCourseModel.getSimilarCourseList(studentId, page, keyWord, getOutCourseIds(), mStuCourse.getIDisciplineId(), new IAddSimilarCourseModel.GetCourseListCallBack() {
            @Override
            public void getCourseListSuccess(List<CourseResourceItemEntity> datas) {
                // The list is stored before the view check, so it stays usable for item clicks
                // even if the view has detached.
                courseListParserDatas = datas;
                if (mView != null) {
                    mView.hideProgress();
                    mView.refreshViewAndData(datas);
                }
            }

            @Override
            public void getCourseListFailed(String errorStr) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errorStr);
                }
            }
        });
    }

    @Override
    public int getStudentId() {
        return studentId;
    }

    @Override
    public void setSimilarMyCourse(StuCourse mc) {
        mStuCourse = mc;
    }

    /**
     * 类表项点击
     *
     * @param position 位置
     */
    @Override
    public void onListItemClick(int position) {
        CourseResourceItemEntity item = courseListParserDatas.get(position);
        // The view must be an Activity for these casts; the result comes back to it under request
        // code 4.
        final Intent intent = new Intent((Activity) mView, CourseInfoActivity.class);
        intent.putExtra("KEY_TO_COURSE_ITEM", item);//跳转所携带参数
        intent.putExtra("KEY_TO_MY_COURSE", getSimilarCourse());
        intent.putExtra("KEY_STUDENT_ID", getStudentId());
        intent.putExtra("is_single_cover", mIsSingleCover);
        intent.putExtra("KEY_SAYS_IDS", mSayIds);
        XHActivityUtil.startActivityForResult((Context) mView, CourseInfoActivity.class, intent, 4);
    }

    /**
     * 获取课程id
     *
     * @return 课程id(用逗号分隔的)
     */
    private String getOutCourseIds() {
        // Drops the first and last characters, so a stored "[12,34]" becomes "12,34". An empty
        // string is returned unchanged, and a null course gives "".
        if (mStuCourse != null) {//由于传进来的格式都是[id],所以要去掉[]
            outCourseIds = mStuCourse.getMc_co_signed_ids();
            if (!outCourseIds.equals("")) {
                outCourseIds = outCourseIds.substring(1, outCourseIds.length() - 1);
            }
        } else {
            outCourseIds = "";
        }
        return outCourseIds;
    }
}

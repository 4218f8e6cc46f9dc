/*
 * Presenter for the course detail page, where lessons are chosen and the application is submitted.
 * getIntentFromSuper decides the mode. If the extras carry an existing course or a course item,
 * the page runs in single mode, the create flag becomes 0 and the order id is taken from the
 * extras. getNetCourseSayList loads the lessons and wraps each one with select and change flags.
 * clickApplySubmit sends the chosen lessons, or a default entry, together with studentId, orderId
 * and the create flag.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.aosctch.bean.parser.CourseSayParser;
import com.xh.aosctch.enroll.model.ICourseInfoModel;
import com.xh.aosctch.enroll.model.impl.CourseInfoModel;
import com.xh.aosctch.enroll.presenter.ICourseInfoPresenter;
import com.xh.aosctch.enroll.ui.ICourseInfoView;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 *
 */
public class CourseInfoPresenter extends XhBasePresenter<ICourseInfoView> implements ICourseInfoPresenter {
    private ICourseInfoModel mICourseInfoModel = new CourseInfoModel();

    private CourseResourceItemEntity courseItem;
    private List<CourseSayBean> mCourseSayList;
    private int studentId;
    private StuCourse myCourse;
    private boolean isShowSingle = false;//是否是单独替换课程
    private int selectFlag = 1;//允许选择修改课程
    /**
     * Sent as-is to applySubmit; getIntentFromSuper sets it to 0 whenever an existing course or
     * course item is supplied.
     */
    private int createOrChangeFlag = 1;//1 创建
    private boolean mIsSingleCover;

    /**
     * Stays "" unless one of the extras supplies an order number.
     */
    private String orderId = "";
    private int changeFlag = 0;
    /**
     * Ids of lessons that getCourseSayList marks as changeable in single mode.
     */
    private ArrayList<Long> mSayIds;

    /**
     * 获取父页面传值
     * @param intent 意图
     */
    @Override
    public void getIntentFromSuper(Intent intent) {
        StuCourseItem stuCourseItem = (StuCourseItem) intent.getSerializableExtra("KEY_TO_MY_COURSE_ITEM");
        int speakNum = intent.getIntExtra("KEY_BOOK_NUMBER", 0);
        courseItem = (CourseResourceItemEntity) intent.getSerializableExtra("KEY_TO_COURSE_ITEM");
        myCourse = (StuCourse) intent.getSerializableExtra("KEY_TO_MY_COURSE");
        studentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mIsSingleCover = intent.getBooleanExtra("is_single_cover", false);
        mSayIds = (ArrayList<Long>) intent.getSerializableExtra("KEY_SAYS_IDS");

        // Either extra switches to single mode. With neither, the course item comes only from
        // KEY_TO_COURSE_ITEM.
        if (myCourse == null && stuCourseItem == null) {
            isShowSingle = false;
        } else {
            isShowSingle = true;
            createOrChangeFlag = 0;
        }

        if (stuCourseItem != null) {
            // Replaces any course item read from the Intent. Its lesson count comes from
            // KEY_BOOK_NUMBER, which defaults to 0.
            courseItem = new CourseResourceItemEntity();
            courseItem.setId((long) stuCourseItem.getMci_co_id());
            courseItem.setCl_name(stuCourseItem.getMci_co_name());
            courseItem.setCl_cover_img(stuCourseItem.getMci_cover_img());
            courseItem.setCl_discipline(stuCourseItem.getMci_subject_name());
            courseItem.setCl_grade_name(stuCourseItem.getMci_grade_name());
            courseItem.setCl_learn_num(stuCourseItem.getMci_learn_number());
            courseItem.setCl_speak_num(speakNum);
            orderId=intent.getStringExtra("KEY_MYCLASS_ORDER_ID");
        }
        // Assigned after the course-item branch, so when both extras are present the course's
        // order number wins.
        if (myCourse != null) {
            orderId = myCourse.getMc_order_no();
        }
    }

    /**
     * 请求课程介绍
     */
    @Override
    public void getNetCourseSayList() {
        mView.showProgress();
        // courseItem must be non-null here. Its Long id is narrowed to int for the request.
        mICourseInfoModel.getNetCourseSayList(studentId, courseItem.getId().intValue(), new ICourseInfoModel.GetNetCourseSayCallBack() {
            @Override
            public void getSuccess(CourseSayParser say) {
                if (null != mView) {
                    mView.hideProgress();
                    // Stored so that checkAllSayApply and clickApplySubmit can use the wrapped
                    // lessons later.
                    mCourseSayList = getCourseSayList(say.getDatas());
                    mView.refreshPage(mCourseSayList, say.getCourse_info());
                }
            }

            @Override
            public void getFailed(String errorStr) {
                if (null != mView) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errorStr);
                }
            }
        });
    }

    /**
     * 点击提交
     */
    @Override
    public void clickApplySubmit(List<CourseApplyBean> list) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // In single-cover mode an empty selection is refused outright, before the default entry
        // below can be added.
        if (Utils.isListEmpty(list) && mIsSingleCover) {
            CustomToastUtil.showInfoToast("请选择章节!");
            return;
        }

        // With nothing selected, the caller's list gets one entry for the course of the first
        // lesson with value 1. Without a loaded lesson list the selection toast is shown instead.
        if (list.size() == 0) {
            if (Utils.isListEmpty(mCourseSayList)) {
                CustomToastUtil.showInfoToast("请选择章节!");
                return;
            }
            int cs_course_id = mCourseSayList.get(0).getCourseSay().getCs_course_id();
            list.add(new CourseApplyBean(cs_course_id, 1));
        }
        mView.showProgress();
        // The list is sent as it stands, including any default entry added above.
        mICourseInfoModel.applySubmit(studentId, orderId, list, createOrChangeFlag, new ICourseInfoModel.ExeApplySubmitCallBack() {
            @Override
            public void applySubmitSuccess(List<StuCourse> stuCourse) {
                if (null != mView) {
                    mView.hideProgress();
                    CustomToastUtil.showSuccessToast("报名成功!");
                    mView.finishView();
                }
            }

            @Override
            public void applySubmitFailed(String errorStr) {
                if (null != mView) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errorStr);
                }
            }
        });
    }

    /**
     * 判断全部节是否被选中
     */
    @Override
    public boolean checkAllSayApply() {
        // Returns false at the first non-null lesson whose applied value is 0. It returns true
        // when every lesson is applied, and also when the list is null or empty.
        if (!Utils.isListEmpty(mCourseSayList)) {
            for (CourseSayBean bean : mCourseSayList) {
                if (bean != null) {
                    CourseSayEntity cs = bean.getCourseSay();
                    if (cs.getCs_already_apply() == 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 把需要不需要显示替换的字段处理好
     */
    private List<CourseSayBean> getCourseSayList(List<CourseSayEntity> list) {
        // A null input gives null, which leaves mCourseSayList null after a load.
        if (list == null)
            return null;

        List<CourseSayBean> sayList = new ArrayList<CourseSayBean>(list.size());

        for (CourseSayEntity cs : list) {
            CourseSayBean b = new CourseSayBean();
            b.setCourseSay(cs);
            // Example in single mode with mSayIds [5]: an applied lesson 5 is selected and
            // changeable; an applied lesson 6 is selected only; an unapplied lesson 8 is
            // changeable only. Outside single mode both flags keep the bean's defaults.
            if (isShowSingle) {
                b.setSelect((1 == cs.getCs_already_apply()) ? true : false);//0未报名，1已报名
                if (mSayIds != null) {
                    if (mSayIds.contains(cs.getId()) || cs.getCs_already_apply() == 0) {
                        b.setChange(true);
                    }
                }
            }
            sayList.add(b);
        }
        return sayList;
    }

    @Override
    public CourseResourceItemEntity getCourseItem() {
        return courseItem;
    }

    @Override
    public int getChangeFlag() {
        return changeFlag;
    }

    @Override
    public boolean isShowSingle() {
        return isShowSingle;
    }

    @Override
    public int getCreateOrChangeFlag() {
        return createOrChangeFlag;
    }
}

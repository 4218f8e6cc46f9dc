/*
 * Fetches one page of a student's last topics for a class session over HTTP and stores them
 * through the last-topic DAO. It then reports only the student and teacher minute strings through
 * GetStuHomeWorkCallBack. The topics themselves never reach the callback. Callers read them with
 * queryAllByMyCoId, which queries the same DAO the fetch writes to, so that read reflects a fetch
 * only after getNetSuccess has fired.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.parser.GetLastTopicParser;
import com.xh.aosctch.bean.requestbean.CheckStuHomeWorkReqBean;
import com.xh.aosctch.classmanager.model.ICheckStuHomeworkModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.homework.bean.TLastTopicEntity;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckStuHomeworkModel implements ICheckStuHomeworkModel {
    @Override
    public void getLastTopicList(int studentId, int myCourseId, int coId, int sayId, String schoolTime, final int page, final GetStuHomeWorkCallBack callback) {

        final CheckStuHomeWorkReqBean bean = new CheckStuHomeWorkReqBean();

        // The instructor id is parsed with NumberUtil.toInt from the bean's own getM() value; the
        // caller does not pass it in.
        int usId = NumberUtil.toInt(bean.getM());
        bean.setiInstructorId(usId);//辅导老师id

        bean.setiStudentId(studentId);//学生id
        bean.setiCourseId(coId);//课程id
        bean.setiMyCourseId(myCourseId);//辅导课程id
        bean.setiSayId(sayId);//上课次数id
        bean.settSchoolTime(schoolTime);//上课日期
        bean.setPage(page);//页码
        HttpBaseReq<CheckStuHomeWorkReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.HOMEWORK_WORK_VIEW_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    GetLastTopicParser parser = new GetLastTopicParser(new JsonObject(parse));
                    ArrayList<TLastTopicEntity> lastTopics = parser.getLastTopics();
                    String teacherMinute = parser.getsTeacherMinute();
                    String studentMinute = parser.getsStudentMinute();

                    // The topics are stored before the callback runs, so a queryAllByMyCoId call
                    // made from inside getNetSuccess already sees this page.
                    DBUtil.getTLastTopicEntityDao().insertAllAfterDeleteAll(lastTopics);
                    if (callback != null) {
                        callback.getNetSuccess(studentMinute, teacherMinute);
                    }

                } catch (Exception e) {
                    // A parse or storage exception reports a fixed message, not the server's text;
                    // the callback may be null on every path.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.getNetFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    callback.getNetFailed(errorStr);
                }
            }

        });
    }

    @Override
    public List<TLastTopicEntity> queryAllByMyCoId(int myCoId) {
        return DBUtil.getTLastTopicEntityDao().queryAllByMyCoId(myCoId);
    }

}

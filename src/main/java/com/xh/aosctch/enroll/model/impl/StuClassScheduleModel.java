/*
 * Refreshes a student's timetable from the server through CommonHttpUtils.getTimeTable and stores
 * it in the timetable DAO for that student. It then gives the listener the rows re-read from the
 * database. Parse or database errors are reported to onGetNetTimeTableFailed as a fixed
 * parse-error message, and network failures pass their error text through.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.aosctch.bean.parser.TimeTableParser;
import com.xh.aosctch.enroll.model.IStuClassScheduleModel;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.parse.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class StuClassScheduleModel implements IStuClassScheduleModel {

    @Override
    public void doGetNetTimeTableData(final int studentId , final IStuClassScheduleModelListener listener) {
        CommonHttpUtils.getTimeTable(studentId, new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                try{
                    TimeTableParser timeTableParser = new TimeTableParser(new JsonObject(parse));
                    ArrayList<TimeTableEntity> timeTableList = timeTableParser.getDatas();
                    // The write comes before the re-read, so the listener receives the stored rows
                    // rather than the parsed list.
                    DBUtil.getTimeTableDao().insertAllAfterDeleteByUsid(studentId , timeTableList);
                    if (listener != null) {
                        List<TimeTableEntity> timeTableEntities = DBUtil.getTimeTableDao().queryAllByUsId(studentId);
                        listener.onGetNetTimeTableSuccess(timeTableEntities);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetTimeTableFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                // Without a listener, the failure is not reported anywhere.
                if(listener != null)
                    listener.onGetNetTimeTableFailed(errorMsg);
            }
        });
    }
}

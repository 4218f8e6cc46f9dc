/*
 * Converts the data array of a timetable response into TimeTableEntity rows, one per element, with
 * the class time turned into a Date by TimeUtil. The constructor creates the list before walking
 * the array, so getDatas never returns null and a missing array yields an empty list. All parsing
 * runs once, inside the constructor.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;
import com.xh.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class TimeTableParser {
    private static final String TT_ALLOW_CLEAR = "iAllowClearAllot";            //int	是否允许取消分配
    private static final String TT_DATA = "data";
    private static final String TT_STU_ID = "iStudentId";                       //int	学生ID
    private static final String TT_CO_ID = "iCourseId";                         //int	课程ID
    private static final String TT_SAY_ID = "iSayId";                           //int	章节ID
    private static final String TT_SCHOOL_TIME = "tSchoolTime";                 //Date	上课时间
    private static final String TT_DISCIPLINE_ID = "sDisciplineId";             //int	科目ID
    private static final String TT_DISCIPLINE_NAME = "sDisciplineName";         //string	科目的名称
    private static final String TT_COUNT_SAY = "iCountSay";                     //int	总的章节数
    /**
     * The current say position comes from the key iOrders, not from a key named after the field.
     */
    private static final String TT_CUR_SAY = "iOrders";                         //int	逻辑序号或上课的真正顺序第几节
    private static final String TT_MY_COURSE_ID = "iMyCourseId";                //int	主表ID
    private static final String TT_MY_COURSE_TITLE = "sCourseTitle";            //string	课程的标题
    private static final String TT_SAY_NAME = "sSayName";                       //string	章节名称

    private ArrayList<TimeTableEntity> datas;

    public TimeTableParser ( ObjectParse objectParse ) {
        ArrayParse dataArray = objectParse.optJSONArray(TT_DATA);
        this.datas = new ArrayList<>();
        this.parserArray(dataArray);
    }

    private void parserArray ( ArrayParse parse) {

        if(parse == null)
        {
            return;
        }

        for(int i=0;i<parse.length();i++)
        {
            ObjectParse obj = parse.optJSONObject(i);
            int myCourseId = obj.optInt(TT_MY_COURSE_ID);
            String myCourseTitle = obj.optString(TT_MY_COURSE_TITLE);
            int stuId = obj.optInt(TT_STU_ID);
            int courseId = obj.optInt(TT_CO_ID);
            int sayId = obj.optInt(TT_SAY_ID);

            String scTime = obj.optString(TT_SCHOOL_TIME);
            // TimeUtil does the string-to-Date conversion; the parser passes the raw text in and
            // stores whatever Date comes back.
            Date time = TimeUtil.getDaySecondFromStr(scTime);

            // The discipline id is read as an int.
            int dis_id = obj.optInt(TT_DISCIPLINE_ID);
            String dis_name = obj.optString(TT_DISCIPLINE_NAME);

            int countSay = obj.optInt(TT_COUNT_SAY);
            int curSay = obj.optInt(TT_CUR_SAY);
            String sayName = obj.optString(TT_SAY_NAME);

            int allowClear = obj.optInt(TT_ALLOW_CLEAR);

            // The first argument is always null. The other twelve values follow in the entity's
            // argument order, which differs from the order they were read: sayName is passed right
            // after sayId and before time.
            TimeTableEntity item = new TimeTableEntity(null, myCourseId, myCourseTitle, stuId,
                    courseId,sayId, sayName, time, dis_id, dis_name, countSay, curSay, allowClear);

            datas.add(item);
        }
    }

    public ArrayList<TimeTableEntity> getDatas()
    {
        return datas;
    }
}

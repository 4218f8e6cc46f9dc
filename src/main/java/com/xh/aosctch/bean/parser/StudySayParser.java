/*
 * Parses a course's say listing into CourseSayEntity rows and a parallel list of CourseSayStat
 * rows. The constructor first takes courseId and intro from the data object, then converts
 * data.says, then converts the stat array. The stat array sits beside data at the top level rather
 * than inside it. courseId must be read before the says are parsed because every CourseSayEntity
 * is built with it. All work happens in the constructor; the getters return the stored lists and
 * values.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.CourseSayEntity;
import com.xh.aosctch.bean.entity.CourseSayStat;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

public class StudySayParser {
    public static final String DATA = "data";
    public static final String COURSE_ID = "courseId";
    /**
     * COURSE_INFO and SAY_INFO both name the key intro; they differ only in which object they are
     * read from.
     */
    public static final String COURSE_INFO = "intro";
    public static final String SAY_STAT = "stat";
    public static final String SAY_DATA = "says";
    public static final String SAY_ID = "sayId";
    public static final String SAY_NAME = "sayName";
    public static final String SAY_INFO = "intro";
    public static final String SAY_DOWN_URL = "sDownUrl";
    public static final String SAY_FILE_SIZE = "sFileSize";
    public static final String SAY_FILE_TIME = "sDuration";
    public static final String SAY_ORDER = "iOrders";
    
    public static final String STAT_SAY_ID = "iSayId";                      //int	章节id
    public static final String STAT_CO_ID = "iCourseResId";             //int	课程资源id
    public static final String STAT_INSTRUCTOR_ID = "iInstructorId";    //int	讲师id
    public static final String STAT_DIFFICULTY = "iDifficultyId";       //难度ID
    public static final String STAT_LEARN_STU_NUM = "iLearnedStudentNum";   //int	已学习该章的学生人数
    public static final String STAT_HAVE_CLASS_HARD = "iFbCourseNumInHard"; //int	难的课件数量
    public static final String STAT_HAVE_CLASS_MID = "iFbCourseNumInMid"; //int	中等难度的课件数量
    public static final String STAT_HAVE_CLASS_EASY = "iFbCourseNumInEasy"; //int	简单的课件数量
    public static final String STAT_HOMEWORK_HARD = "iFbHworkNumInHard"; //int	难的作业数量
    public static final String STAT_HOMEWORK_MID = "iFbHworkNumInMid"; //int	中等难度的作业数量
    public static final String STAT_HOMEWORK_EASY = "iFbHworkNumInEasy"; //int 简单的作业数量

    private ArrayList<CourseSayEntity> datas = new ArrayList<> ( );
    private ArrayList<CourseSayStat> courseSayStats = new ArrayList<>();
    private int course_id;
    private String course_info;

    public StudySayParser ( ObjectParse objectParse ) {
        // Precondition: the response must hold a data object, because dataObj is used at once with
        // no null guard, unlike the two arrays parsed below.
        ObjectParse dataObj  = objectParse.optJSONObject(DATA);
        this.course_id = dataObj.optInt(COURSE_ID);
        this.course_info = dataObj.optString(COURSE_INFO);
        ArrayParse courseArray = dataObj.optJSONArray(SAY_DATA);
        this.parserArray ( courseArray, datas );

        ArrayParse statArray = objectParse.optJSONArray(SAY_STAT);
        this.parserCourseSayStatArray(statArray, courseSayStats);
    }

    /**
     * Here courseSayStats is the incoming array and datas is the output list. Both names shadow
     * fields of the class, so inside this method they mean the parameters. A null array leaves the
     * list empty.
     */
    private void parserCourseSayStatArray(ArrayParse courseSayStats, ArrayList<CourseSayStat> datas) {
        if ( courseSayStats == null ) {
            return;
        }

        for ( int i = 0 ; i < courseSayStats.length ( ) ; i++ ) {
            ObjectParse obj = courseSayStats.optJSONObject ( i );
            int coId = obj.optInt(STAT_CO_ID);
            int instructorId = obj.optInt(STAT_INSTRUCTOR_ID);
            int sayId = obj.optInt(STAT_SAY_ID);
            // Difficulty is kept as a string, while every other stat value is read as an int.
            String difficulty = obj.optString(STAT_DIFFICULTY);
            int learnStuNum = obj.optInt(STAT_LEARN_STU_NUM);

            int classHaveHard = obj.optInt(STAT_HAVE_CLASS_HARD);
            int classHaveMid = obj.optInt(STAT_HAVE_CLASS_MID);
            int classHaveEasy = obj.optInt(STAT_HAVE_CLASS_EASY);

            int homeworkHard = obj.optInt(STAT_HOMEWORK_HARD);
            int homeworkMid = obj.optInt(STAT_HOMEWORK_MID);
            int homeworkEasy = obj.optInt(STAT_HOMEWORK_EASY);

            // The first slot is always null; the other eleven values are passed in the order they
            // were read above.
            CourseSayStat stat = new CourseSayStat(null, coId, instructorId,
                    sayId, difficulty, learnStuNum,  classHaveHard, classHaveMid,
                    classHaveEasy, homeworkHard, homeworkMid, homeworkEasy);
            datas.add(stat);

        }
    }

    private void parserArray ( ArrayParse parse, List<CourseSayEntity> items ) {

        if(parse == null)
        {
            return;
        }

        for(int i=0;i<parse.length();i++)
        {
            ObjectParse obj = parse.optJSONObject(i);
            Long sayId = obj.optLong(SAY_ID);
            String sayName = obj.optString(SAY_NAME);
            String sayInfo = obj.optString(SAY_INFO);
            String downUrl = obj.optString(SAY_DOWN_URL);
            String fileSize = obj.optString(SAY_FILE_SIZE);
            String fileTime = obj.optString(SAY_FILE_TIME);
            int sayOrder = obj.optInt(SAY_ORDER);

            // Each entity takes the course_id set in the constructor, plus the fixed values 0 and
            // 1 in two slots whatever the JSON holds.
            CourseSayEntity courseList = new CourseSayEntity ( sayId,
                    course_id, sayName, sayInfo, downUrl, fileSize,
                    fileTime, 0, sayOrder, 1);

            items.add(courseList);
        }
    }

    public ArrayList<CourseSayEntity> getDatas()
    {
        return datas;
    }

    public ArrayList<CourseSayStat> getCourseSayStats()
    {
        return courseSayStats;
    }
    /**
     * course_id and course_info come from the data object, not from any say entry.
     */
    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_info() {
        return course_info;
    }
}

/*
 * Parses homework-question responses from the oWorkList array inside "data" into one of two entity
 * lists, chosen by the constructor. The one-argument form builds TLastTopicEntity records for the
 * wrong-question set and also takes the student and teacher minute strings from data.oMinute. The
 * three-argument form builds TLookHomeworkEntity records and stamps each one with the kind and
 * nodeId passed in. Only one list is created per instance, so the getter for the other list
 * returns null. Both loops read the same core work keys, and the wrong-question loop also reads
 * course-id, answer-data, listen-count, correct-stem and input-mode keys.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TLookHomeworkEntity;
import com.xh.common.db.homework.bean.TLastTopicEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

public class GetLastTopicParser {

    /**
     * The root object key. Both constructors make every other lookup underneath it.
     */
    private static final String DATA = "data";

    private static final String SAY_ID = "sayId";
    private static final String COURSE_ID = "courseId";
    private static final String MY_COURSE_ID = "iMyCourseId";


    private static final String WORK_LIST = "oWorkList";
    private static final String WORK_ID = "workId";
    private static final String WORK_TYPE = "type";
    private static final String WORK_ASSIST_ANSWER = "assistAnswer";
    private static final String WORK_EXPLAIN_FILE_URL = "sExplainFileUrl";
    private static final String WORK_WORK_PIC_FILE_URL = "sWorkPicFileUrl";
    private static final String WORK_HEARING_FILE_URL = "sHearingFileUrl";
    private static final String WORK_CONTENT = "content";
    private static final String WORK_SON = "sonWork";
    private static final String WORK_ANSWER_DATA = "oAnswerData";
    private static final String WORK_PARENT_ID = "parentId";
    private static final String WORK_CORRECT = "sStemCorrect";
    private static final String INPUT_MODE = "inputMode";
    private static final String WORK_LISTEN_COUNT = "iListenExplainNum";
    /**
     * A nested object under data that holds the two minute strings read by the one-argument
     * constructor.
     */
    private static final String OMINUTE="oMinute";
    private static final String SSTUDENTMINUTE ="sStudentMinute";
    private static final String STEACHERMINUTE ="sTeacherMinute";


    private ArrayList<TLastTopicEntity> lastTopics;
    private ArrayList<TLookHomeworkEntity> lookHomeworks;

    /**
     * This field and the next are set only by the one-argument constructor and stay null after the
     * three-argument one.
     */
    private String sStudentMinute;
    private String sTeacherMinute;

    /**
     * kind and nodeId are stored by the three-argument constructor and copied into every
     * TLookHomeworkEntity. Both stay 0 after the one-argument constructor.
     */
    private int kind;
    private int nodeId;

    /**
     * Looks up data twice, once for the work list and once for oMinute. lastTopics is created
     * before parsing, so a null oWorkList gives an empty list.
     */
    public GetLastTopicParser(ObjectParse parse) {
        ArrayParse arrayParse = parse.optJSONObject(DATA).optJSONArray(WORK_LIST);

        ObjectParse objectParse = parse.optJSONObject(DATA).optJSONObject(OMINUTE);
        sStudentMinute =objectParse.optString(SSTUDENTMINUTE);
        sTeacherMinute =objectParse.optString(STEACHERMINUTE);
        lastTopics = new ArrayList<>();
        parserLastHwArray(arrayParse, lastTopics);
    }

    /**
     * kind and nodeId must be assigned before parserHwArray runs, because that method reads these
     * fields for each entity it builds. Assigning them afterwards would stamp 0 into every record.
     */
    public GetLastTopicParser(ObjectParse parse, int kind, int nodeId) {
        this.kind = kind;
        this.nodeId = nodeId;

        ArrayParse arrayParse = parse.optJSONObject(DATA).optJSONArray(WORK_LIST);
        lookHomeworks = new ArrayList<>();
        parserHwArray(arrayParse, lookHomeworks);
    }

    /**
     * 错题集
     */
    private void parserLastHwArray(ArrayParse arrayParse, ArrayList<TLastTopicEntity> lastTopics) {
        // Appends one TLastTopicEntity per element, in array order, and a null array adds nothing.
        // sonWork and oAnswerData are read with optString and passed on as strings.
        if (arrayParse != null) {
            for (int i = 0; i < arrayParse.length(); i++) {
                ObjectParse objectParse = arrayParse.optJSONObject(i);

                int work_id = objectParse.optInt(WORK_ID);
                int my_course_id = objectParse.optInt(MY_COURSE_ID);
                int course_id = objectParse.optInt(COURSE_ID);
                int say_id = objectParse.optInt(SAY_ID);
                int work_type = objectParse.optInt(WORK_TYPE);
                String work_assist_answer = objectParse.optString(WORK_ASSIST_ANSWER);
                String work_explain_file_url = objectParse.optString(WORK_EXPLAIN_FILE_URL);
                String work_pic_file_url = objectParse.optString(WORK_WORK_PIC_FILE_URL);
                String work_hearing_file_url = objectParse.optString(WORK_HEARING_FILE_URL);
                String work_content = objectParse.optString(WORK_CONTENT);
                String work_son = objectParse.optString(WORK_SON);
                int work_parent_id = objectParse.optInt(WORK_PARENT_ID);

                String work_answer_data = objectParse.optString(WORK_ANSWER_DATA);

                int listen_count = objectParse.optInt(WORK_LISTEN_COUNT);

                String correct = objectParse.optString(WORK_CORRECT);

                String input_mode = objectParse.optString(INPUT_MODE);

                // The first constructor argument is null. The rest follow the read order above,
                // ending with listen count, correct stem and input mode.
                TLastTopicEntity wrongTopic = new TLastTopicEntity(null,
                        work_id, my_course_id, course_id, say_id, work_type,
                        work_assist_answer, work_explain_file_url, work_pic_file_url,
                        work_hearing_file_url, work_content, work_son, work_parent_id,
                        work_answer_data, listen_count, correct,input_mode);

                lastTopics.add(wrongTopic);
            }
        }
    }

    /**
     * 作业 和 讲义
     */
    private void parserHwArray(ArrayParse arrayParse, ArrayList<TLookHomeworkEntity> homeworks) {
        // Walks the array the same way as parserLastHwArray but skips iMyCourseId, oAnswerData,
        // listen count, correct stem and input mode. nodeId and kind come from this instance, not
        // from each JSON element.
        if(arrayParse != null) {
            for(int i = 0; i < arrayParse.length(); i++) {
                ObjectParse objectParse = arrayParse.optJSONObject(i);

                int work_id = objectParse.optInt(WORK_ID);
                int course_id = objectParse.optInt(COURSE_ID);
                int say_id = objectParse.optInt(SAY_ID);
                int work_type = objectParse.optInt(WORK_TYPE);
                String work_assist_answer = objectParse.optString(WORK_ASSIST_ANSWER);
                String work_explain_file_url = objectParse.optString(WORK_EXPLAIN_FILE_URL);
                String work_pic_file_url = objectParse.optString(WORK_WORK_PIC_FILE_URL);
                String work_hearing_file_url = objectParse.optString(WORK_HEARING_FILE_URL);
                String work_content = objectParse.optString(WORK_CONTENT);
                String work_son = objectParse.optString(WORK_SON);
                int work_parent_id = objectParse.optInt(WORK_PARENT_ID);

                // nodeId sits between say id and work type, and kind is the last argument. Every
                // item in one call therefore carries the same node and kind values whatever its
                // JSON holds.
                TLookHomeworkEntity lookHomework = new TLookHomeworkEntity(null, work_id, course_id, say_id,
                        nodeId, work_type, work_assist_answer, work_explain_file_url, work_pic_file_url,
                        work_hearing_file_url, work_content, work_son, work_parent_id, kind);
                homeworks.add(lookHomework);
            }
        }

    }

    public ArrayList<TLastTopicEntity> getLastTopics() {
        return lastTopics;
    }

    public ArrayList<TLookHomeworkEntity> getLookHomeworks() {
        return lookHomeworks;
    }

    public String getsStudentMinute() {
        return sStudentMinute;
    }

    public String getsTeacherMinute() {
        return sTeacherMinute;
    }
}

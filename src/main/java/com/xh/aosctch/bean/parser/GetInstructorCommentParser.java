/*
 * Turns instructor-comment JSON into InstructorEvaluateEntity objects by copying sMongoId,
 * sComment and tCreateTime into the id, content and create-time setters. The array constructor
 * fills items and the object constructor fills instructorEvaluate. Whichever field the chosen
 * constructor does not target is left null by it.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.List;

public class GetInstructorCommentParser {
    private static final String COMMENT_ID = "sMongoId";
    private static final String COMMENT_CONTENT = "sComment";
    private static final String COMMENT_TIME = "tCreateTime";

    private List<InstructorEvaluateEntity> items;
    private InstructorEvaluateEntity instructorEvaluate;

    /**
     * items is created before parsing, so a null array yields an empty list. After parsing,
     * instructorEvaluate refers to the last entity added, or stays null when there were no
     * elements.
     */
    public GetInstructorCommentParser(ArrayParse parse) {
        items = new ArrayList<>();
        parserArray(parse, items);
    }

    public GetInstructorCommentParser(ObjectParse objectParse) {
        instructorEvaluate = new InstructorEvaluateEntity();
        instructorEvaluate.setIe_id(objectParse.optString(COMMENT_ID));
        instructorEvaluate.setIe_evaluate_content(objectParse.optString(COMMENT_CONTENT));
        instructorEvaluate.setIe_create_time(objectParse.optString(COMMENT_TIME));
    }

    private void parserArray(ArrayParse arrayParse, List<InstructorEvaluateEntity> datas) {
        if (arrayParse != null) {
            for (int i = 0; i < arrayParse.length(); i++) {
                ObjectParse objectParse = arrayParse.optJSONObject(i);
                // The instructorEvaluate field is reused as the loop's working object. That is why
                // the field holds the final element once the loop ends.
                instructorEvaluate = new InstructorEvaluateEntity();

                instructorEvaluate.setIe_id(objectParse.optString(COMMENT_ID));
                instructorEvaluate.setIe_evaluate_content(objectParse.optString(COMMENT_CONTENT));
                instructorEvaluate.setIe_create_time(objectParse.optString(COMMENT_TIME));
                datas.add(instructorEvaluate);
            }
        }
    }

    public List<InstructorEvaluateEntity> getItems() {
        return items;
    }

    public InstructorEvaluateEntity getInstructorEvaluate() {
        return instructorEvaluate;
    }
}

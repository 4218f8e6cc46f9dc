/*
 * Turns a parsed class-roster response into TStudentEntity objects, in one of two modes chosen by
 * the constructor. The one-argument constructor reads the collection id and walks the "student"
 * array, appending one entity per element to students. The two-argument constructor reads a single
 * student object into student. Each mode leaves the other mode's result unset, so callers must use
 * the getter that matches the constructor they called. Both modes read the same thirteen student
 * keys and pass them to TStudentEntity in the same argument order.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

public class GetClassByStudentParser {
    private static final String GC_COLL_ID = "iCollId";
    private static final String GC_STUDENT = "student";
    //学员
    private static final String GC_STU_USER_ID = "iUserId";
    private static final String GC_STU_US_NAME = "sUserName";
    private static final String GC_STU_US_SEX = "sUserSex";
    private static final String GC_STU_PORTRAIT = "sPortrait";
    private static final String GC_STU_PHONE = "sSelfPhone";
    private static final String GC_STU_FATHER_NUMBER = "sFatherPhone";
    private static final String GC_STU_MONTHER_NUMBER = "sMotherPhone";
    private static final String GC_STU_OTHER_PHONE = "sOtherPhone";

    private static final String GC_STU_CLASS_NAME = "sAdClsName";
    private static final String GC_STU_GRADE = "sGrade";
    private static final String GC_STU_SCHOOL_ID = "iSchoolId";
    private static final String GC_STU_SCHOOL_NAME = "sSchoolName";
    private static final String GC_STU_FIRST_PHONE = "iFirstPhone";

    private int collId;
    private ArrayList<TStudentEntity> students;
    private TStudentEntity student;

    /**
     * students is created before parserArray runs because parserArray only appends to the list it
     * is given, so a null array leaves an empty list rather than null. student stays null in this
     * mode.
     */
    public GetClassByStudentParser(ObjectParse objectParse) {
        collId = objectParse.optInt(GC_COLL_ID);
        ArrayParse array = objectParse.optJSONArray(GC_STUDENT);
        students = new ArrayList<>();
        parserArray(array, students);
    }

    /**
     * Fills only student, so students stays null and collId stays 0. A null objectParse also
     * leaves student null.
     */
    public GetClassByStudentParser(ObjectParse objectParse, int stuId) {
        if (objectParse != null) {
            parserObject(objectParse);
        }
    }

    /**
     * Builds the single-student entity. Unlike parserArray, it keeps sUserName exactly as
     * received, with no trimming or space removal.
     */
    private void parserObject(ObjectParse objectParse) {
        long us_id = objectParse.optLong(GC_STU_USER_ID);
        String name = objectParse.optString(GC_STU_US_NAME);
        String sex = objectParse.optString(GC_STU_US_SEX);
        String grade = objectParse.optString(GC_STU_GRADE);
        String portrait = objectParse.optString(GC_STU_PORTRAIT);
        String phone = objectParse.optString(GC_STU_PHONE);

        String father_number = objectParse.optString(GC_STU_FATHER_NUMBER);
        String mun_number = objectParse.optString(GC_STU_MONTHER_NUMBER);
        String other_number = objectParse.optString(GC_STU_OTHER_PHONE);

        int school_id = objectParse.optInt(GC_STU_SCHOOL_ID);
        String school_name = objectParse.optString(GC_STU_SCHOOL_NAME);
        int first_phone = objectParse.optInt(GC_STU_FIRST_PHONE);

        String sAdClsName = objectParse.optString(GC_STU_CLASS_NAME);

        student = new TStudentEntity(us_id, grade, name, sex, portrait, phone, school_id, school_name,
                father_number, mun_number, other_number, first_phone, sAdClsName);
    }

    /**
     * Appends one TStudentEntity per array element, in array order, and a null array adds nothing.
     * The caller creates and owns the list, and this method only fills it.
     */
    private void parserArray(ArrayParse courseArrayParse, ArrayList<TStudentEntity> arrayList) {
        if (courseArrayParse != null) {
            for (int i = 0; i < courseArrayParse.length(); i++) {
                ObjectParse objectParse = courseArrayParse.optJSONObject(i);
                long us_id = objectParse.optLong(GC_STU_USER_ID);
                String name = objectParse.optString(GC_STU_US_NAME);
                String sex = objectParse.optString(GC_STU_US_SEX);
                String grade = objectParse.optString(GC_STU_GRADE);
                String portrait = objectParse.optString(GC_STU_PORTRAIT);
                String phone = objectParse.optString(GC_STU_PHONE);
                String father_number = objectParse.optString(GC_STU_FATHER_NUMBER);
                String mun_number = objectParse.optString(GC_STU_MONTHER_NUMBER);
                String other_number = objectParse.optString(GC_STU_OTHER_PHONE);
                int school_id = objectParse.optInt(GC_STU_SCHOOL_ID);
                String school_name = objectParse.optString(GC_STU_SCHOOL_NAME);
                int first_phone = objectParse.optInt(GC_STU_FIRST_PHONE);
                String sAdClsName = objectParse.optString(GC_STU_CLASS_NAME);
                // Removes every space, not only those at the ends: " Ab Cd " becomes "AbCd".
                // replace handles only the space character, while the earlier trim also drops
                // other leading and trailing control whitespace such as tabs.
                String studentName = name.trim().replace(" ","");

                // The argument order is id, grade, name, sex, which differs from the read order
                // above. Keep it aligned with the TStudentEntity constructor and with
                // parserObject's call.
                TStudentEntity student = new TStudentEntity(us_id, grade, studentName, sex, portrait,
                        phone, school_id, school_name, father_number, mun_number, other_number,
                        first_phone, sAdClsName);
                arrayList.add(student);
            }
        }
    }

    public int getCollId() {
        return collId;
    }

    public ArrayList<TStudentEntity> getStudents() {
        return students;
    }

    public TStudentEntity getStudent() {
        return student;
    }

}

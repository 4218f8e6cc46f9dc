/*
 * Holds four int ids and an int class_num and implements Android Parcelable so instances can be
 * passed between components, for example as Intent extras. A Parcel stores values by position, not
 * by name, so writeToParcel and CREATOR must agree on field order.
 */
package com.xh.aosctch.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassScheduleAgainEntity implements Parcelable {
    private int class_mycourse_id;// 我的课程编号
    private int class_co_id;// 课程编号
    private int class_stu_id;// 学生学号
    private int class_say_id;// 课程包编号
    private int class_num;// 课程数量

    public int getClass_num() {
        return class_num;
    }

    public void setClass_num(int class_num) {
        this.class_num = class_num;
    }

    public int getClass_mycourse_id() {
        return class_mycourse_id;
    }

    public void setClass_mycourse_id(int class_mycourse_id) {
        this.class_mycourse_id = class_mycourse_id;
    }

    public int getClass_co_id() {
        return class_co_id;
    }

    public void setClass_co_id(int class_co_id) {
        this.class_co_id = class_co_id;
    }

    public int getClass_stu_id() {
        return class_stu_id;
    }

    public void setClass_stu_id(int class_stu_id) {
        this.class_stu_id = class_stu_id;
    }

    public int getClass_say_id() {
        return class_say_id;
    }

    public void setClass_say_id(int class_say_id) {
        this.class_say_id = class_say_id;
    }

    public ClassScheduleAgainEntity(int class_mycourse_id, int class_co_id, int class_stu_id, int class_say_id, int class_num) {
        this.class_mycourse_id = class_mycourse_id;
        this.class_co_id = class_co_id;
        this.class_stu_id = class_stu_id;
        this.class_say_id = class_say_id;
        this.class_num = class_num;
    }

    public ClassScheduleAgainEntity() {
    }

    /**
     * Returns 0 because this object holds no file descriptors, the only content the
     * CONTENTS_FILE_DESCRIPTOR bit describes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes class_mycourse_id, class_co_id, class_stu_id, class_say_id, then class_num;
     * createFromParcel reads back in exactly this sequence, so adding or reordering a field here
     * without the same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.class_mycourse_id);
        dest.writeInt(this.class_co_id);
        dest.writeInt(this.class_stu_id);
        dest.writeInt(this.class_say_id);
        dest.writeInt(this.class_num);
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild instances; it creates
     * an empty object and fills it through setters in write order.
     */
    public static final Creator<ClassScheduleAgainEntity> CREATOR = new Creator<ClassScheduleAgainEntity>() {
        @Override
        public ClassScheduleAgainEntity createFromParcel(Parcel source) {
            ClassScheduleAgainEntity parInfo = new ClassScheduleAgainEntity();
            parInfo.setClass_mycourse_id(source.readInt());
            parInfo.setClass_co_id(source.readInt());
            parInfo.setClass_stu_id(source.readInt());
            parInfo.setClass_say_id(source.readInt());
            parInfo.setClass_num(source.readInt());
            return parInfo;
        }

        @Override
        public ClassScheduleAgainEntity[] newArray(int size) {
            return new ClassScheduleAgainEntity[size];
        }
    };
}

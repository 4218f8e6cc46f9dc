package com.xh.aosctch.adapter.holder;

import com.xh.aosctch.bean.responsebean.ClassScheduleSub;

/**
 * One time slot of the scheduling screen: its label, its index in the slot list, the my-course id
 * holding it (0 when free), whether it may be deleted or tapped, and its state (0 normal, 1 selected).
 */
public class ScheduleClassHolder {
    private String time;
    private int position;
    private int id;
    private boolean canBeDelete;
    private ClassScheduleSub classScheduleSub;
    private boolean enable;
    private int state;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCanBeDelete() {
        return canBeDelete;
    }

    public void setCanBeDelete(boolean canBeDelete) {
        this.canBeDelete = canBeDelete;
    }

    public ClassScheduleSub getClassScheduleSub() {
        return classScheduleSub;
    }

    public void setClassScheduleSub(ClassScheduleSub classScheduleSub) {
        this.classScheduleSub = classScheduleSub;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

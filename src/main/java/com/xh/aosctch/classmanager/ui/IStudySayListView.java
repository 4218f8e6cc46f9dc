/*
 * View for the studied-lecture list: shows the lectures and the course name, and close lets the
 * presenter end the screen on bad input.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 已学课程讲次 View层 接口
 */
public interface IStudySayListView extends IBaseView {
    void setStudySayList(List<StudySayEntity> studySayEntityList);
    void setCourseName(CharSequence charSequence);
    void close();
}

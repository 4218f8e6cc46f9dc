/*
 * Fragment view for held classes: sets visibility, shows or hides the homework red dot, and
 * reports the result of loading syllabus status.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 已上课列表界面 fragment view 接口
 */
public interface IHaveClassManagerFragment extends IBaseView {

    void setVisibleStatus(boolean visible);

    void showHomeworkListRedDot();

    void hideHomeworkListRedDot();

    void showGetSyllabusStaError(String errorMsg);

    void showGetSyllabusStaSuccess();
}

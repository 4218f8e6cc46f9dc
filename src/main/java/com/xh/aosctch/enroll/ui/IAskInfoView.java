/*
 * View contract that shows a list of ask-info entries, confirms a closed question, and clears the
 * edit field.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IAskInfoView extends IBaseView {
    void refreshView(List<AskInfoEntity> mList);

    void showCloseQuestionSuccess();

    void clearEditText();
}

package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IAskAreaPresenter extends IBasePresenter {
    /**
     * Both query methods take an int times argument alongside the search text.
     */
    void search(int times,String searchString);
    void getStudentAskList(int times,String searchString);
    List<AskListItemEntity> getLists(int times);
}

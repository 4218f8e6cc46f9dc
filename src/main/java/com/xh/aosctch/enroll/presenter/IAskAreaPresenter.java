package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IAskAreaPresenter extends IBasePresenter {
    /**
     * Both query methods take an int status; search pairs it with a name, getStudentAskList with
     * student ids.
     */
    void search(int status,String name);
    void getStudentAskList(int status,String studentIds);
    List<AskListItemEntity> getLists(int status);
}

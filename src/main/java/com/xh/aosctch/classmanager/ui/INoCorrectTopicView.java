/*
 * View for topics not yet assigned; the presenter supplies the whole list of topic entities in one
 * call.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 未布置的题目 view接口
 */
public interface INoCorrectTopicView extends IBaseView {

    void setNoCorrectTopicList(List<NoCorrectTopicEntity> noCorrectTopicEntityList);
}

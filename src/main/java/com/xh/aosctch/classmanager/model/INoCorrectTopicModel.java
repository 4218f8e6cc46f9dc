/*
 * Declares a model that requests uncorrected topics and reports through a shared CallBack. It also
 * has a second method that returns a list of such topics directly, without a callback.
 */
package com.xh.aosctch.classmanager.model;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.aosctch.bean.requestbean.NoCorrectTopicReqBean;
import com.xh.common.http.CallBack;

import java.util.List;

public interface INoCorrectTopicModel {

    void getNoCorrectTopicList(NoCorrectTopicReqBean noCorrectTopicReqBean, final CallBack callback);

    List<NoCorrectTopicEntity> getNoCorrectTopicTListFromDb();

}

/*
 * View contract for one teacher–student answer thread: the presenter sets the title, shows or
 * hides the group-send receiver strip with student names, clears the input and supplies the
 * message list.
 */
package com.xh.aosctch.response.ui;

import android.support.annotation.NonNull;

import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface ISendXYView extends IBaseView {

    void setTitle(@NonNull String title);

    /**
     * 设定群发消息状态
     *
     * @param visibility
     */
    void setReceiverLayoutVisibility(int visibility);

    /**
     * 群发学生姓名
     *
     * @param names
     */
    void setGroupSendStuNames(String names);

    /**
     * 输入框置空
     */
    void setInputText2Empty();

    /**
     * 该老师和学生的答疑消息数据
     *
     * @param responseItemEntities
     */
    void setResponseItemList(List<ResponseItemEntity> responseItemEntities);
}

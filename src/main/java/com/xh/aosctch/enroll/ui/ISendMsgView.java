/*
 * View contract that lists message-send entries delivered by a presenter and can close the screen.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface ISendMsgView extends IBaseView {

    void refreshData(List<MsgSendEntity> rows);

    void finishView();
}

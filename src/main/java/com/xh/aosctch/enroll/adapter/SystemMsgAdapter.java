/*
 * Supplies system messages to MessageAdapter, grouped under headers by their month-day date
 * string. Each row shows the message's hour-minute time and its content.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;

import com.xh.aosctch.adapter.MessageAdapter;
import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.common.util.TimeUtil;

public class SystemMsgAdapter extends MessageAdapter<SystemMessageEntity> {

    public SystemMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public void getMyHeaderView(HeadViewHolder headViewHolder, int position) {
        headViewHolder.setHeadTime(TimeUtil.getMonth2DayFromDate(getItem(position).getSmc_create_time()));
    }

    /**
     * The header id is the hash of the same date string the header displays, so messages from the
     * same day share one header.
     */
    @Override
    public long getMyHeaderId(int position) {
        return TimeUtil.getMonth2DayFromDate(getItem(position).getSmc_create_time()).hashCode();
    }

    @Override
    public void getMyView(MessageAdapter.ViewHolder viewHolder, int position) {
        viewHolder.txtTime.setText(TimeUtil.getHour2MinuFromDate(getItem(position).getSmc_create_time()));
        viewHolder.txtMessage.setText(getItem(position).getSmc_content());
    }

}

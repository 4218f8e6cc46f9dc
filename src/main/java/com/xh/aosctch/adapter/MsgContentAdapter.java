/*
 * Shows the content text of each sent message in a single-text row.
 */
package com.xh.aosctch.adapter;

import android.content.Context;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.MsgSendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表发送内容
 */
public class MsgContentAdapter extends QuickAdapter<MsgSendEntity> {
    private Context context;

    public MsgContentAdapter(Context context, List<MsgSendEntity> data) {
        super(context, R.layout.item_msg_content, data);
    }

    @Override
    public void replaceAll(List<MsgSendEntity> data) {
        // A null list is replaced by an empty one, so the base adapter is always handed a list and
        // passing null empties the rows.
        if (data == null) {
            data = new ArrayList<>();
        }
        super.replaceAll(data);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, MsgSendEntity item) {

        helper.setText(R.id.item_msg_content_txt, item.getMs_content());

    }
}

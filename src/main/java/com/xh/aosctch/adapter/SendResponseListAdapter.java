/*
 * Shows a two-sided chat list of ResponseItemEntity rows. Items whose sender id equals the us_id
 * read from XHSPUtil at construction go in the right-hand layout with the self avatar. Every other
 * item goes in the left-hand layout with the destination name, avatar and profile click listener.
 * The setters only store fields that convert reads on each bind, so they take effect on rows bound
 * after the call. A long press on either text bubble passes its text to the registered CallBack.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.common.http.CallBack;
import com.xh.common.util.AvatarUtil;
import com.xh.common.util.TimeUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class SendResponseListAdapter
        extends QuickAdapter<ResponseItemEntity> {

    /**
     * Current user's id, read once in the constructor; a later change to the stored value is not
     * seen by an existing adapter.
     */
    private int us_id;
    private String dest_name;
    private String destAvatar;
    private String selfAvatar;
    private View.OnClickListener destProfileClickListener;
    private CallBack mCallBack;

    public SendResponseListAdapter(Context context) {
        super(context, R.layout.list_item_xy);
        this.us_id = XHSPUtil.getInt("us_id");
        // Empty default, so the left name label gets an empty string until setDest_name is called.
        dest_name = "";
    }

    /**
     * Returns this so the setters chain, e.g. new
     * SendResponseListAdapter(ctx).setSelfAvatar(a).setDestAvatar(b).setDest_name(n).
     */
    public SendResponseListAdapter setSelfAvatar(String selfAvatar) {
        this.selfAvatar = selfAvatar;
        return this;
    }

    public SendResponseListAdapter setDestAvatar(String destAvatar) {
        this.destAvatar = destAvatar;
        return this;
    }

    public SendResponseListAdapter setDest_name(String dest_name) {
        this.dest_name = dest_name;
        return this;
    }

    public void setDestProfileClickListener(View.OnClickListener destProfileClickListener) {
        this.destProfileClickListener = destProfileClickListener;
    }

    public void setOnLongClickCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ResponseItemEntity item) {
        // Rows are reused, so both branches set the visibility of both layouts; otherwise a
        // recycled row could still show the side of its previous item.
        if (item.getXy_sender_id() == us_id) { // right
            helper.setVisible(R.id.item_xy_layout_left, false)
                    .setVisible(R.id.item_xy_layout_right, true)
                    .setText(R.id.item_xy_right_chatcontent, item.getXy_content());

            CircleImageView selfProfile = helper.getView(R.id.item_xy_right_userhead);
            AvatarUtil.showAvatar(context, selfAvatar, selfProfile);
            helper.setOnLongClickListener(R.id.item_xy_right_chatcontent, mOnLongClickListener);
        } else { // left
            helper.setVisible(R.id.item_xy_layout_left, true)
                    .setVisible(R.id.item_xy_layout_right, false)
                    .setText(R.id.item_xy_left_chatcontent, item.getXy_content())
                    .setText(R.id.item_xy_left_userid, dest_name);
            CircleImageView destProfile = helper.getView(R.id.item_xy_left_userhead);
            AvatarUtil.showAvatar(context, destAvatar, destProfile);
            destProfile.setOnClickListener(destProfileClickListener);
            helper.setOnLongClickListener(R.id.item_xy_left_chatcontent, mOnLongClickListener);
        }
        // xy_time is parsed as decimal milliseconds since the epoch into a Date, which TimeUtil
        // then formats for the timestamp view.
        helper.setText(R.id.item_xy_timestamp,
                TimeUtil.getYear2SecondFromDate(new Date(Long.parseLong(item.getXy_time()))));
    }

    /**
     * Shared by both bubbles. It only acts on a TextView, passing code 0 and the bubble text to
     * mCallBack when one is set. It returns false, so the long press is not reported as consumed.
     */
    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (v instanceof TextView) {
                TextView txt = (TextView) v;
                String content = txt.getText().toString();
                if (mCallBack != null) {
                    mCallBack.back(0, content);
                }
            }

            return false;
        }
    };
}

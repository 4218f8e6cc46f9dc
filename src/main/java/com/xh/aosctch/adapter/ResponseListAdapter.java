/*
 * Lists students with their message, avatar and an unread red dot, and opens SendXYActivity when a
 * row is tapped. convert stores the user id, name, avatar and entity as keyed tags on the row
 * layout and registers the adapter itself as the click listener, so onClick reads everything back
 * from the tapped view. Before starting the screen, onClick clears the matching red-point flags on
 * the entity, writes the change through the response DAO, redraws the list and notifies the
 * optional CallBack.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.AvatarUtil;
import com.xh.xhcore.common.util.XHActivityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResponseListAdapter extends QuickAdapter<ResponseDetailEntity> implements View.OnClickListener {

    private CallBack callBack;
    public ResponseListAdapter(Context context) {
        super(context, R.layout.list_item_response_list);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ResponseDetailEntity student) {
        String use_name = student.getUserName();
        String us_msg = student.getStuMsg();
        helper.setText(R.id.item_xy_stu_name, use_name);
        helper.setText(R.id.item_xy_stu_msg, us_msg);
        CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.item_xy_profile_image);
        // Uses the context inherited from QuickAdapter.
        AvatarUtil.showAvatar(context, student.getStuAvatar(), circleImageView);

        //未读红点
        helper.setVisible(R.id.item_xy_profile_red_point,student.getShowStuRedPoint()==1);

        // Four distinct tag keys hold the values onClick needs. onClick casts the tag_first value
        // to int, so it must be an Integer.
        helper.setTag(R.id.item_xy_layout_stu,R.id.tag_first,student.getUserId());
        helper.setTag(R.id.item_xy_layout_stu,R.id.tag_second,use_name);
        helper.setTag(R.id.item_xy_layout_stu,R.id.tag_third,student.getStuAvatar());
        helper.setTag(R.id.item_xy_layout_stu,R.id.tag_forth,student);
        helper.setOnClickListener(R.id.item_xy_layout_stu,this);

        // The mother, father and other sections are always hidden. Only the student section is
        // shown.
        helper.setVisible(R.id.item_xy_layout_mum,false);
        helper.setVisible(R.id.item_xy_layout_father,false);
        helper.setVisible(R.id.item_xy_layout_other,false);
    }

    /**
     * Code sent to the CallBack after a red dot has been cleared.
     */
    public static final int TAG_REFRESH_RED_POINT = 1;

    @Override
    public void onClick(View v) {
        int userId = (int) v.getTag(R.id.tag_first);
        String name = v.getTag(R.id.tag_second).toString();
        String avatar = v.getTag(R.id.tag_third).toString();
        ResponseDetailEntity  entity = (ResponseDetailEntity) v.getTag(R.id.tag_forth);
        //刷新红点缓存
        updateResponseCache(userId,entity);
        // The destination is the tapped user id, while the student id comes from the entity's
        // getSubStuId.
        Intent intent = new Intent();
        intent.putExtra("KEY_TO_NAME",name);
        intent.putExtra("KEY_TO_DEST_US_ID",userId);
        intent.putExtra("KEY_TO_DEST_STUDENT_ID",entity.getSubStuId());
        intent.putExtra("KEY_TO_DEST_AVATAR",avatar);
        XHActivityUtil.startActivity(context, SendXYActivity.class,intent);
    }

    /**
     * Each of the four roles (student, mother, father, other) is checked against userId, and a
     * flag is cleared only if it was 1. For example, if userId equals the mother id and her flag
     * is 1, it becomes 0 and isUpdate turns true. If every matching flag is already 0, nothing is
     * written and nothing is refreshed.
     */
    private void updateResponseCache(int userId, ResponseDetailEntity entity) {
        int stuId = entity.getSubStuId();
        boolean isUpdate = false;
        if(userId==entity.getUserId()&&entity.getShowStuRedPoint()==1){
            entity.setShowStuRedPoint(0);
            isUpdate = true;
        }
        if(userId==entity.getMotherUserId()&&entity.getShowMotherRedPoint()==1){
            entity.setShowMotherRedPoint(0);
            isUpdate = true;
        }
        if(userId==entity.getFatherUserId()&&entity.getShowFatherRedPoint()==1){
            entity.setShowFatherRedPoint(0);
            isUpdate = true;
        }


        if(userId==entity.getOtherUserId()&&entity.getShowOtherRedPoint()==1){
            entity.setShowOtherRedPoint(0);
            isUpdate = true;
        }
        //需要刷新
        if(isUpdate){
            // The stored record is updated by user id and sub-student id. notifyDataSetChanged
            // then reruns convert, which hides the dot because the flag is now 0.
            DBUtil.getResponseDao().updateRedPoint(userId,stuId);
            notifyDataSetChanged();

            if(callBack!=null){
                // Lets the owner refresh its unread count. The second argument is only a message
                // string.
                callBack.back(TAG_REFRESH_RED_POINT,"刷新未读计数");
            }
        }
    }
}

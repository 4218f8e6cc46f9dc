/*
 * Lists memo items as rows with a done checkbox, the student's name looked up through
 * StudentManager by the memo's student id, and the memo text. Ticking a box reports status 1 for
 * the memo's mongo id through operateMemoStatusCallBack at once. Unticking first asks for
 * confirmation in a dialog and reports 0 only on the positive button. The name and the text both
 * open the caller's personal memo view, with the student id as tag.
 */
package com.xh.aosctch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.http.CallBack;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MemoMonthAdapter extends QuickAdapter<MemoItem> {

    private View.OnClickListener jump2MemoPersonalClickListener;

    private Activity mActivity;

    /**
     * Receives the new status (1 ticked, 0 unticked) and the memo's mongo id.
     */
    private CallBack operateMemoStatusCallBack;


    public MemoMonthAdapter setJump2MemoPersonalClickListener(View.OnClickListener jump2MemoPersonalClickListener) {
        this.jump2MemoPersonalClickListener = jump2MemoPersonalClickListener;
        return this;
    }

    public MemoMonthAdapter setOperateMemoStatusCallBack(CallBack operateMemoStatusCallBack) {
        this.operateMemoStatusCallBack = operateMemoStatusCallBack;
        return this;
    }

    public MemoMonthAdapter(Context context) {
        this(context, null);
    }

    public MemoMonthAdapter(Context context, List<MemoItem> data) {
        super(context, R.layout.list_item_memo_month, data);

    }

    @Override
    public void replaceAll(List<MemoItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        super.replaceAll(data);
    }

    /**
     * Set only while the dialog handler reverts a checkbox, so that the listener ignores the
     * change it causes itself.
     */
    boolean isCheckChange = false;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
            if (!isCheckChange) {
                int status;
                if (isChecked) {
                    status = 1;
                } else {
                    status = 0;
                }
                final String mongoId = (String) buttonView.getTag();
                final int newStatus = status;
                if (status == 0) {
                    // The adapter's context is cast to Activity to show the dialog, so the adapter
                    // must be built with an Activity.
                    DialogUtil.showCancelDialog((Activity) context, "确定取消？", new DialogUtil.CallBack() {
                        @Override
                        public void back(int flag, Object obj) {
                            // When the fast-double-click check trips, the dialog result is
                            // dropped: no report is sent and the checkbox is not reverted.
                            if (!Utils.isFastDoubleClick()) {
                                if (flag == DialogUtil.CLICK_POSITIVE) {
                                    if (operateMemoStatusCallBack != null) {
                                        operateMemoStatusCallBack.back(newStatus, mongoId);
                                    }
                                } else {
                                    isCheckChange = true;
                                    // Cancelling puts the box back to ticked; since status 0 is
                                    // only sent on confirm, nothing needs to be reported.
                                    buttonView.setChecked(!buttonView.isChecked());
                                    isCheckChange = false;
                                }
                            }
                        }
                    });
                } else {
                    if (operateMemoStatusCallBack != null) {
                        operateMemoStatusCallBack.back(newStatus, mongoId);
                    }
                }
            }
        }
    };

    @Override
    protected void convert(BaseAdapterHelper helper, MemoItem item) {
        TStudentEntity student = StudentManager.getInstance().getStudent(item.getMi_stu_id());

        //选中
        CheckBox cb = helper.getView(R.id.item_memo_content_check);
        // Detached while the recycled checkbox is set from the memo's status, so binding does not
        // send a report or open a dialog.
        cb.setOnCheckedChangeListener(null);
        if (item.getMi_status() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // The listener reads this mongo id tag to tell which memo changed.
        cb.setTag(item.getMi_mongo_id());
        cb.setOnCheckedChangeListener(onCheckedChangeListener);


        // 名称
        helper.setText(R.id.item_memo_name, student.getSt_name());
        // The name and the content are both tagged with the student id for the jump listener.
        helper.setTag(R.id.item_memo_name, item.getMi_stu_id());
        helper.setOnClickListener(R.id.item_memo_name, jump2MemoPersonalClickListener);

        // 备注
        helper.setText(R.id.item_memo_content, item.getMi_content());
        helper.setTag(R.id.item_memo_content, item.getMi_stu_id());
        helper.setOnClickListener(R.id.item_memo_content, jump2MemoPersonalClickListener);

    }

}

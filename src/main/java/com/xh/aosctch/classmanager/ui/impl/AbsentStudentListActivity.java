/*
 * Lists the absent students of a class. The teacher can tick students and message the ticked ones,
 * pick one student's phone number to contact, open a student's course list, or change a contact
 * status. initView wires the adapter callbacks and then asks the presenter for local and network
 * data, which come back through showLocalData and showNetData into refreshAdapter. mSelectAllFlag
 * (0 or 1) is the shared select-all state: the header checkbox flips it, per-row checks can reset
 * it, and refreshAdapter reapplies it after each load. The envelope icon accepts taps only while
 * at least one student is selected.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.AbsentStudentListNewAdapter;
import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.classmanager.presenter.impl.AbsentStudentListPresenter;
import com.xh.aosctch.classmanager.ui.IAbsentStudentListView;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.ShowChoosePhoneCallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级缺勤列表界面
 */
public class AbsentStudentListActivity extends
        BaseActivity<IAbsentStudentListView, AbsentStudentListPresenter> implements
        IAbsentStudentListView {

    private AbsentStudentListNewAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private PhoneMsmManager mPhoneMsmManager;
    private Dialog mDialog;

    //弹出列表中点击信封的事件监听器
    private View.OnClickListener contactDialogEnvelopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                String phone = v.getTag().toString();
                presenter.onSendMsgClick(phone, contact_stu_id);
            }
        }
    };
    /**
     * Written when the adapter asks to show a student's phones and read when one of those numbers
     * is tapped.
     */
    private int contact_stu_id;
    @Bind(R.id.my_class_absent_info_tv)
    TextView mMyClassAbsentInfoTv;
    @Bind(R.id.my_class_absent_envelop_iv)
    ImageView mMyClassAbsentEnvelopIv;
    @Bind(R.id.my_class_absent_select_all_cb)
    CheckBox mMyClassAbsentSelectAllCb;
    @Bind(R.id.my_class_absent_select_all_tv)
    TextView mMyClassAbsentSelectAllTv;
    @Bind(R.id.my_class_absent_select_all_ll)
    LinearLayout mMyClassAbsentSelectAllLl;
    @Bind(R.id.my_class_absent_lv)
    ListView mMyClassAbsentLv;
    /**
     * 0 means not all selected and 1 means all selected; the select-all click flips it with 1 -
     * flag, so 0 becomes 1 and 1 becomes 0.
     */
    private int mSelectAllFlag = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_absent_student_list;
    }

    @Override
    public void initView() {
        // Created first because the adapter's phone callback uses it to build the contact dialog.
        mPhoneMsmManager = new PhoneMsmManager(this);

        // parseIntent runs before the data requests so they can use the intent values, and
        // initAdapter runs before getLocalData and getNetData because their results are written
        // into mAdapter.
        presenter.parseIntent(getIntent());
        initAdapter();
        presenter.getLocalData();
        presenter.getNetData();
        // mSelectAllFlag is still 0 here, so the checkbox starts unchecked and the adapter's
        // selection starts empty.
        showAllCheck();
    }

    private void initAdapter() {
        mAdapter = new AbsentStudentListNewAdapter(this);
        mMyClassAbsentLv.setAdapter(mAdapter);
        mAdapter.setShowChoosePhoneCallBack(new ShowChoosePhoneCallBack() {

            @Override
            public void back(final int us_id) {
                // Kept so that contactDialogEnvelopClickListener knows which student the tapped
                // phone number belongs to.
                contact_stu_id = us_id;
                TStudentEntity student = StudentManager
                        .getInstance().getStudent(us_id);
                mDialog = mPhoneMsmManager.dynamicAddContactList(
                        student, null, contactDialogEnvelopClickListener);
            }

        });
        mAdapter.setAbsentNameClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The name view carries the student id under tag_us_id, and the cast expects an
                // Integer there.
                int us_id = (int) v.getTag(R.id.tag_us_id);
                // 点击学生名字跳转课程列表界面
                Intent intent = new Intent(AbsentStudentListActivity.this, StudentCourseListActivity.class);
                intent.putExtra("KEY_STUDENT_ID", us_id);
                startActivity(intent);
            }
        });
        mAdapter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                Integer us_id = (Integer) buttonView.getTag();
                if (isChecked) {
                    mAdapter.addSelectStu(us_id);
                } else {
                    mAdapter.removeSelectStu(us_id);
                }

                showSendEnable();
                // Keeps the header checkbox in step with the rows. If it was checked and a row is
                // unticked, it becomes unchecked and the flag goes back to 0. If ticking a row
                // makes the adapter report all selected, it becomes checked and the flag becomes
                // 1. setChecked does not go through onClick, so the flag is set here by hand.
                if (mMyClassAbsentSelectAllCb.isChecked()
                        && !mAdapter.isSelectAll()) {
                    mMyClassAbsentSelectAllCb.setChecked(false);
                    mSelectAllFlag = 0;
                } else if (mAdapter.isSelectAll()) {
                    mMyClassAbsentSelectAllCb.setChecked(true);
                    mSelectAllFlag = 1;
                }

            }
        });
        mAdapter.setOnChangeStateClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each row passes its AbsentStudentEntity in the tag, and a null tag is ignored.
                AbsentStudentEntity item = (AbsentStudentEntity) v.getTag();
                if (item != null) {
                    exeChangeStatus(item);
                }
            }
        });
    }


    private void exeChangeStatus(AbsentStudentEntity item) {
        if (presenter != null) {
            presenter.alterContactStatus(item);
        }
    }


    /**
     * 刷新列表的数据和全选框等无数据显示信息
     */
    private void refreshAdapter(List<AbsentStudentEntity> lists) {
        if (mAdapter != null) {
            mAdapter.setList(lists);
            mAdapter.notifyDataSetChanged();
        }
        // The flag is applied to the header checkbox only. The adapter's selection set is left as
        // it was, and showSendEnable then reflects that set.
        if (mSelectAllFlag == 0) {
            mMyClassAbsentSelectAllCb.setChecked(false);
        } else {
            mMyClassAbsentSelectAllCb.setChecked(true);
        }
        showSendEnable();
    }

    /**
     * 根据当前选择的项判断是否可以显示信封
     */
    private void showSendEnable() {
        // Both enabled and clickable follow the selection size, so with nothing selected, taps on
        // the icon do nothing and sendMSM is not reached from the icon.
        if (mAdapter.getSelectStudentsList().size() != 0) {
            mMyClassAbsentEnvelopIv.setEnabled(true);
            mMyClassAbsentEnvelopIv.setClickable(true);
        } else {
            mMyClassAbsentEnvelopIv.setEnabled(false);
            mMyClassAbsentEnvelopIv.setClickable(false);
        }
    }

    /**
     * 根据全选标示的变化设置相应的数据源中的选中项
     */
    private void showAllCheck() {
        // Unlike refreshAdapter, this also rewrites the adapter's selection: flag 0 clears every
        // selection and flag 1 selects every row.
        if (mSelectAllFlag == 0) {
            mMyClassAbsentSelectAllCb.setChecked(false);
            mAdapter.selectNull();
        } else {
            mMyClassAbsentSelectAllCb.setChecked(true);
            mAdapter.selectAll();
        }
    }

    @OnClick({R.id.my_class_absent_envelop_iv, R.id.my_class_absent_select_all_cb})
    public void onClick(View view) {
        switch (view.getId()) {
            // 信封
            case R.id.my_class_absent_envelop_iv:
                if (mAdapter != null) {
                    ArrayList<Integer> studentList = mAdapter.getSelectStudents();
                    presenter.sendMSM(studentList);
                }
                break;
            case R.id.my_class_absent_select_all_cb:
                // The CheckBox has already changed its own checked state by the time this runs.
                // showAllCheck then sets it to match the flipped flag and applies the same choice
                // to every row.
                mSelectAllFlag = 1 - mSelectAllFlag;
                showAllCheck();
                showSendEnable();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPhoneMsmManager = null;
        super.onDestroy();
    }

    @Override
    public AbsentStudentListPresenter initPresenter() {
        return new AbsentStudentListPresenter();
    }

    /**
     * 显示课程和缺勤信息
     */
    @Override
    public void showTitleAndAbsent(String courseName, String absentStr) {
        // The header's refresh icon asks for network data again, and the result comes back through
        // showNetData.
        mHeadWidget.setTitleText(courseName)
                .setRightAfterIcon(R.mipmap.ic_refresh)
                .setRightAfterImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isFastDoubleClick()) {
                            //获得网络数据
                            if (presenter != null) {
                                presenter.getNetData();
                            }
                        }
                    }
                });
        mMyClassAbsentInfoTv.setText(absentStr);
    }


    @Override
    public void showAbsentSelectAllLayout() {
        mMyClassAbsentSelectAllLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAbsentSelectAllLayout() {
        mMyClassAbsentSelectAllLl.setVisibility(View.GONE);
    }

    /**
     * 获得本地数据，刷新适配器
     */
    @Override
    public void showLocalData(List<AbsentStudentEntity> lists) {
        refreshAdapter(lists);
    }

    /**
     * 获得网络数据，刷新适配器
     */
    @Override
    public void showNetData(List<AbsentStudentEntity> lists) {
        refreshAdapter(lists);
    }

    /**
     * 请求网络数据失败
     */
    @Override
    public void showNetDataFailed(String errorStr) {
        CustomToastUtil.showErrorToast(errorStr);
    }

    /**
     * 学生无联系人
     */
    @Override
    public void showStuNoContacts(String str) {
        DialogUtil.showNoCallBackDialog(this, str);
    }

    @Override
    public void showAlterStaSuccess(String str) {
        //改变联系状态之后
        presenter.getLocalData();
        CustomToastUtil.showSuccessToast(str);
    }

    @Override
    public void showAlterStaFailed(String errorStr) {
        CustomToastUtil.showToast(errorStr);
    }
}

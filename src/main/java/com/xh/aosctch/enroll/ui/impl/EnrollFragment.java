/*
 * Lists students' study status, filtered by a date range, a course classify and a keyword, with
 * badges for warning and study-message counts. initView sets a 30-day range and asks the presenter
 * for page 1, and the presenter answers through refreshData, which rebuilds the adapter and the
 * badges. Choosing dates or a classify only updates fields. A request goes out only from the
 * search button, the title bar's refresh icon or a 101 result, and each of these resets page to 1
 * and rejects a start after the end. Tapping the study-message area starts a send that the
 * presenter reports back through setCurrentStatus.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.interfaces.OnDateSelectedListener;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.DisposeMsgBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.enroll.adapter.StudentStatusAdapter;
import com.xh.aosctch.enroll.presenter.impl.EnrollPresenter;
import com.xh.aosctch.enroll.ui.IEnrollFragment;
import com.xh.aosctch.manager.SayManager;
import com.xh.aosctch.usercenter.ui.impl.BindWeiXinActivity;
import com.xh.aosctch.view.DrawableCenterTextView;
import com.xh.common.base.BaseFragment;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.InputMethodUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.LetterIndexView;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHLog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description：
 * 学情
 */
public class EnrollFragment extends BaseFragment<IEnrollFragment, EnrollPresenter> implements IEnrollFragment, AdapterView.OnItemClickListener {
    @Bind(R.id.enroll_search_et)
    EditText enrollSearchEt;
    @Bind(R.id.enroll_delete_iv)
    ImageView enrollDeleteIv;
    @Bind(R.id.enroll_lv)
    ListView enrollLv;
    @Bind(R.id.enroll_student_number_tv)
    TextView studentNumberTv;
    @Bind(R.id.enroll_total_remind_tv)
    DrawableCenterTextView enrollTotalRemindTv;
    @Bind(R.id.enroll_ask_area_tv)
    DrawableCenterTextView enrollAskAreaTv;
    @Bind(R.id.tv_form_data_and_week)
    TextView mTvFormDataAndWeek;
    @Bind(R.id.tv_to_data_and_week)
    TextView mTvToDataAndWeek;
    @Bind(R.id.sure_tv)
    TextView mSureTv;
    @Bind(R.id.search_tv)
    TextView mSearchTv;
    @Bind(R.id.warning_ll)
    LinearLayout mWarningLl;
    @Bind(R.id.warning_num_tv)
    TextView mWarningNumTv;
    @Bind(R.id.manager_num_tv)
    TextView mManagerNumTv;
    @Bind(R.id.letter_index_view)
    LetterIndexView mLetterIndexView;
    @Bind(R.id.show_letter_tv)
    TextView mShowLetterTv;


    /**
     * Created by initTextWatch before initView registers it on the search field.
     */
    private TextWatcher mTextWatcher;
    private CourseClassifyEntity mClassify;
    private int mScoreGradeId = -1;
    /**
     * Classify key sent with search and refresh requests. It stays -1 until a classify is picked,
     * and the first load in initView passes -1 directly.
     */
    private int mClassifyMark = -1;
    /**
     * mStartTime and mEndTime are the request forms of startDate and endDate, kept in step with
     * them by initDate and the date popup. The Date objects, not these strings, are compared to
     * validate the range.
     */
    private String mStartTime;
    private String mEndTime;
    private PopupWindow mClassifyPopupWindow;
    private CourseClassifyEntity mScoreClassify;
    private PopupWindow mScoreClassifyPopupWindow;
    private Date startDate;
    private Date endDate;
    private PopupWindow mDateSelectPopupWindow;
    /**
     * The QR-code dialog from setCurrentStatus. At most one is kept, because a showing one is
     * dismissed before being replaced.
     */
    private Dialog mDialog;
    private StudentStatusAdapter mStudentStatusAdapter;
    /**
     * Page number sent with list requests. A new search, a refresh or a classify pick resets it to
     * 1, and a load-more result in refreshData raises it by one.
     */
    protected int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.fragment_student_enroll_v1;
    }

    @Override
    protected void getBundleData() {
    }

    /**
     * The watcher and the date fields must be set before the first request, since that request
     * sends mStartTime and mEndTime.
     */
    @Override
    protected void initView() {
        initTextWatch();
        mHeadWidget.setTitleText(R.string.tab_two)
                .setRightAfterIcon(R.mipmap.ic_refresh)
                .hideLeftImg().setRightAfterImgOnClickListener(headWidgetRightIconOnClickListener);
        enrollSearchEt.addTextChangedListener(mTextWatcher);

        initDate();
        presenter.getStudentStateInfoNew(-1, mStartTime, mEndTime, mScoreGradeId, "", page, false);
    }

    /**
     * The range runs from 30 days before now to now, and Calendar.add carries across month ends.
     * For example, when the previous month has 31 days, day 10 minus 30 days gives day 11 of that
     * month.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        startDate = calendar.getTime();
        endDate = new Date();
        // Each date gets two renderings: a display text for the buttons and a plain string for
        // requests.
        mTvFormDataAndWeek.setText(TimeUtil.getYea2DayCHNFromDate(startDate));
        mTvToDataAndWeek.setText(TimeUtil.getYea2DayCHNFromDate(endDate));
        mStartTime = TimeUtil.getYea2DayFromDate(startDate);
        mEndTime = TimeUtil.getYea2DayFromDate(endDate);
    }

    /**
     * The popup lists presenter.getClassify(4) and is passed the current button text. Choosing an
     * item stores it, resets page and closes every popup, but sends no request.
     */
    private void showClassifyPopupWindow(View parent) {
        mClassifyPopupWindow = SayManager.showClassifyFilterPopupWindow(getActivity(), parent, presenter.getClassify(4), mSureTv.getText().toString().trim(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClassify = (CourseClassifyEntity) parent.getItemAtPosition(position);
                mClassifyMark = mClassify.getCc_key();
                page = 1;
                showClassify(mClassify, 4);
                dismissPopupWindow();
            }
        });
    }

    /**
     * Only type 4 changes anything: the button shows the classify name and its key becomes the
     * filter. A null item leaves both as they were.
     */
    private void showClassify(CourseClassifyEntity item, int type) {
        if (item == null) {
            return;
        }
        if (type == 4) {
            mSureTv.setText(item.getCc_name());
            mClassifyMark = item.getCc_key();
        }

    }

    /**
     * Any of the three popups may never have been created, so each is checked for null and
     * dismissed only while it is showing.
     */
    private void dismissPopupWindow() {
        if (mClassifyPopupWindow != null && mClassifyPopupWindow.isShowing()) {
            mClassifyPopupWindow.dismiss();
        }
        if (mScoreClassifyPopupWindow != null && mScoreClassifyPopupWindow.isShowing()) {
            mScoreClassifyPopupWindow.dismiss();
        }
        if (mDateSelectPopupWindow != null && mDateSelectPopupWindow.isShowing()) {
            mDateSelectPopupWindow.dismiss();
        }
    }

    /**
     * Runs on every refreshData, so each response replaces the adapter and re-registers all
     * listeners rather than appending. The count text set to 0 here is overwritten by refreshData
     * right afterwards.
     */
    private void initAdapter(List<StudentEnrollDetail> data) {
        enrollLv.setOnItemClickListener(this);
        mStudentStatusAdapter = new StudentStatusAdapter(getActivity(), data);
        studentNumberTv.setText(String.format(Locale.getDefault(), "%d人", 0));
        enrollLv.setAdapter(mStudentStatusAdapter);
        mLetterIndexView.setShowLetterTv(mShowLetterTv);
        // The letter index and the list stay in step both ways. Tapping letter index i scrolls to
        // the adapter's first position for section i, and scrolling highlights the section of the
        // first visible row.
        mLetterIndexView.setUpdateListViewItem(new LetterIndexView.UpdateListViewItem() {
            @Override
            public void updateListViewItem(int index) {
                int position = mStudentStatusAdapter.getPositionForSection(index);
                enrollLv.setSelection(position);
            }
        });
        enrollLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int section = mStudentStatusAdapter.getSectionForPosition(firstVisibleItem);
                mLetterIndexView.updateLetterArray(section);
            }
        });
    }

    @Override
    public EnrollPresenter initPresenter() {
        return new EnrollPresenter();
    }

    private void initTextWatch() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text. INVISIBLE rather than GONE
                // keeps its space, so the field does not shift.
                if (null != s && s.length() != 0 && !s.equals("")) {
                    enrollDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    enrollDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows lacking a student or its detail info do nothing. Request code 1 is sent, but
        // onActivityResult checks only the result code.
        StudentEnrollDetail studentEnrollDetail = (StudentEnrollDetail) parent.getItemAtPosition(position);
        if (studentEnrollDetail.getStudent() != null && studentEnrollDetail.getStudentDetailInfo() != null) {
            Intent intent = new Intent();
            intent.putExtra("KEY_IS_LONG", true);
            intent.putExtra("KEY_STUDENT_ID", studentEnrollDetail.getStudent().getId());
            XHActivityUtil.startActivityForResult(this, StudentCourseListActivity.class, intent, 1);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: the student's classify or courses changed, so the list is loaded again.
        if (resultCode == 101) {
            // The refresh listener ignores its view, so null is passed, and the reload uses the
            // current filters with page 1.
            headWidgetRightIconOnClickListener.onClick(null);
        }
    }

    @Override
    public void refreshData(List<StudentEnrollDetail> data, DisposeMsgBean disposeMsgBean, boolean isLoadMore) {
        // After unbind every bound field is null, so a response that arrives after onDestroyView
        // is dropped here. enrollSearchEt stands in for all the bound fields.
        if (enrollSearchEt != null) {
            System.out.println("current page: " + page);
            // page is raised only for load-more results, because a fresh search has already set it
            // to 1.
            if (isLoadMore) {
                page++;
            }
            initAdapter(data);
            XHLog.e("EnrollFragment", "mStudentStateAdapter.getCount():" + mStudentStatusAdapter.getCount());
            int warningMsgNum = disposeMsgBean.getiWarningMsg();
            // Each badge shows its count only when it is above zero, and otherwise hides while
            // keeping its space.
            if (warningMsgNum > 0) {
                mWarningNumTv.setVisibility(View.VISIBLE);
                mWarningNumTv.setText("" + warningMsgNum);
            } else {
                mWarningNumTv.setVisibility(View.INVISIBLE);
            }
            int iStudyMsg = disposeMsgBean.getiStudyMsg();
            if (iStudyMsg > 0) {
                mManagerNumTv.setVisibility(View.VISIBLE);
                mManagerNumTv.setText("" + iStudyMsg);
            } else {
                mManagerNumTv.setVisibility(View.INVISIBLE);
            }
            // The shown count comes from the presenter, not from data or the adapter.
            studentNumberTv.setText(String.format(Locale.getDefault(), "%d人", presenter.getStudentCount()));
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        System.out.println("current page: " + page);
    }

    @OnClick({R.id.enroll_delete_iv, R.id.enroll_total_remind_tv, R.id.warning_manager_ll, R.id.enroll_ask_area_tv, R.id.tv_form_data_and_week, R.id.tv_to_data_and_week, R.id.sure_tv, R.id.search_tv, R.id.warning_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enroll_delete_iv:
                enrollSearchEt.setText("");
                break;
            case R.id.search_tv:
                page = 1;
                InputMethodUtil.dismiss(getActivity());
                // The Date objects are compared, not the strings. If the check fails nothing is
                // sent, but page stays reset to 1.
                if (startDate.after(endDate)) {
                    CustomToastUtil.showInfoToast("开始日期不能在结束时间之后!");
                    return;
                }
                presenter.getStudentStateInfoNew(mClassifyMark, mStartTime, mEndTime, mScoreGradeId, enrollSearchEt.getText().toString().trim(), page, false);
                break;
            case R.id.enroll_total_remind_tv:
                Intent intent = new Intent(getActivity(), MemoMonthActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.warning_manager_ll:
                // This guard sits on top of the listener's debouncing, so a fast repeat cannot
                // start a second send.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The badge's visibility marks pending study messages. It is visible only after
                // refreshData saw a count above zero, and only until a successful send hides it.
                if (mManagerNumTv.getVisibility() == View.VISIBLE) {
                    presenter.sendStudyStatusToParent(true);
                } else {
                    CustomToastUtil.showInfoToast("无学情发送!");
                }
                break;
            case R.id.warning_ll:
                XHActivityUtil.startActivity(this, WarningActivity.class);
                break;

            case R.id.enroll_ask_area_tv:
                Intent mIntent = new Intent(getActivity(), AskAreaActivity.class);
                getActivity().startActivity(mIntent);
                break;
            case R.id.tv_form_data_and_week:
                showDatePopupWindow(v, true);
                break;
            case R.id.tv_to_data_and_week:
                showDatePopupWindow(v, false);
                break;
            case R.id.sure_tv:
                showClassifyPopupWindow(mSureTv);
                break;
        }
    }

    /**
     * isStart picks which pair of date and request string is updated. The picked date is not
     * checked against the other one until search or refresh.
     */
    private void showDatePopupWindow(View view, final boolean isStart) {
        mDateSelectPopupWindow = SayManager.showDateSelectPopupWindow(getActivity(), view, isStart, new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Calendar calendar = date.getCalendar();
                if (isStart) {
                    startDate = calendar.getTime();
                    mTvFormDataAndWeek.setText(TimeUtil.getYea2DayCHNFromDate(startDate));
                    mStartTime = TimeUtil.getYea2DayFromDate(startDate);
                } else {
                    endDate = calendar.getTime();
                    mTvToDataAndWeek.setText(TimeUtil.getYea2DayCHNFromDate(endDate));
                    mEndTime = TimeUtil.getYea2DayFromDate(endDate);

                }
                dismissPopupWindow();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The popups and the QR dialog are dismissed and the presenter's timer is cancelled before
        // unbinding, because their callbacks touch bound views that become null afterwards.
        dismissPopupWindow();
        closeWeiXinDialog();
        presenter.cancelTimerTask();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setCurrentStatus(SendStudyStatusBean bean) {
        // The bean is checked in a fixed order (login URL, confirm URL, result), and only the
        // first match acts. An http-prefixed login URL shows the QR dialog and starts
        // presenter.checkScan, while every other branch closes the dialog and cancels the timer.
        String sWechatLoginUrl = bean.getsWechatLoginUrl();
        String sConfirmSendUrl = bean.getsConfirmSendUrl();
        String result = bean.getResult();
        if (!TextUtils.isEmpty(sWechatLoginUrl) && sWechatLoginUrl.startsWith("http")) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = DialogUtil.returnWeiXinUrlDialog(getActivity(), sWechatLoginUrl);
            // Closing this dialog, whether by the user or through closeWeiXinDialog, cancels the
            // presenter's timer.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.cancelTimerTask();
                }
            });
            presenter.checkScan();
        } else if (!TextUtils.isEmpty(sConfirmSendUrl) && sConfirmSendUrl.startsWith("http")) {
            closeWeiXinDialog();
            presenter.cancelTimerTask();
            Intent intent = new Intent();
            intent.putExtra("sConfirmSendUrl", sConfirmSendUrl);
            XHActivityUtil.startActivity(getActivity(), BindWeiXinActivity.class, intent);
        } else if (!TextUtils.isEmpty(result) && result.equals("1")) {
            closeWeiXinDialog();
            presenter.cancelTimerTask();
            // Only the result string 1 counts as success. It clears and hides the study badge, so
            // tapping the area again shows the nothing-to-send toast until the next refresh.
            CustomToastUtil.showSuccessToast("发送成功!");
            mManagerNumTv.setText("");
            mManagerNumTv.setVisibility(View.INVISIBLE);
        } else {
            closeWeiXinDialog();
            presenter.cancelTimerTask();
            CustomToastUtil.showErrorToast("发送失败，请重试!");
        }
    }

    @Override
    public void closeWeiXinDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            System.out.println("关闭微信二维码弹窗");
            mDialog.dismiss();
        }
    }

    /**
     * Kept as a field so that onActivityResult can reuse it. It repeats the search button's date
     * check and request, including the current trimmed keyword.
     */
    private View.OnClickListener headWidgetRightIconOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            page = 1;
            if (startDate.after(endDate)) {
                CustomToastUtil.showInfoToast("开始日期不能在结束时间之后!");
                return;
            }
            presenter.getStudentStateInfoNew(mClassifyMark, mStartTime, mEndTime, mScoreGradeId, enrollSearchEt.getText().toString().trim(), page, false);
        }
    };

}

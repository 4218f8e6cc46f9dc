/*
 * Shows the detail of one student course: a title that can be renamed, a course-type label, a
 * horizontal strip of course-item covers and a lesson list. The presenter owns the data; this
 * activity reads it through getters and asks the presenter to navigate, rename or reload. Every
 * onResume asks the presenter to reload the course detail. refreshView, when invoked through the
 * view interface, sets the title, rebuilds the cover strip, requests the lesson list
 * asynchronously and lays out the header by course type. A rename or a schedule-success event sets
 * the shared changeFlag to 101.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.aosctch.bean.event.ScheduleSuccessEvent;
import com.xh.aosctch.enroll.adapter.CommonLessonAdapter;
import com.xh.aosctch.enroll.presenter.impl.StudentUnPayCourseDetailPresenter;
import com.xh.aosctch.enroll.ui.IStudentUnPayCourseDetailView;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.InputMethodUtil;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudentUnPayCourseDetailActivity extends BaseActivity<IStudentUnPayCourseDetailView,
        StudentUnPayCourseDetailPresenter> implements IStudentUnPayCourseDetailView {
    @Bind(R.id.class_info_title)
    TextView classInfoTitle;
    @Bind(R.id.class_info_type)
    TextView classInfoType;
    @Bind(R.id.class_info_change_title_ibtn)
    ImageView classInfoChangeTitleIbtn;
    @Bind(R.id.myclass_detail_book_iv_layout)
    LinearLayout myclassDetailBookIvLayout;
    @Bind(R.id.myclass_detail_lv)
    ListView myclassDetailLv;
    @Bind(R.id.myclass_detail_course_iv_scroll)
    HorizontalScrollView mMyclassDetailCourseIvScroll;
    @Bind(R.id.myclass_detail_add_class_iv)
    ImageView mMyclassDetailAddClassIv;
    @Bind(R.id.myclass_detail_setschedule_layout)
    LinearLayout mMyclassDetailSetscheduleLayout;
    @Bind(R.id.myclass_detail_arrange_iv)
    ImageView mMyclassDetailArrangeIv;
    @Bind(R.id.myclass_detail_arrange_txt)
    TextView mMyclassDetailArrangeTxt;
    private static LayoutInflater inflater;
    private CommonLessonAdapter adapter;

    /**
     * Holds the same list the adapter was created with; after each asynchronous load it is reread
     * from the presenter and handed to adapter.replaceAll.
     */
    private List<StuCourseDetail> mDataAfterAsyncList;
    /**
     * Rename dialog, kept so that refreshTitle and onDestroy can close it.
     */
    private Dialog dialog;
    /**
     * Static, so its value is shared by all instances and outlives this screen. The code here only
     * ever moves it from 0 to 101, and scheduleFinish passes it to setResult as the result code.
     */
    public static int changeFlag = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_class_info;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    public void initView() {
        // This registration must be matched by the unregister in onDestroy; otherwise EventBus
        // keeps a reference to the finished activity and still delivers events to it.
        EventBus.getDefault().register(this);
        // The presenter reads its course data from the launching intent before initAdapter asks it
        // for the list and the pay flag.
        presenter.getIntentFromSuper(getIntent());
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Reloads the course detail each time the screen becomes visible again, so the data shown
        // is current after returning from another screen.
        presenter.getStuCourseDetail();
        super.onResume();
    }

    private void initAdapter() {
        // The adapter starts with whatever list the presenter holds now, possibly empty;
        // refreshData replaces the contents later.
        mDataAfterAsyncList = presenter.getDataAfterAsyncList();
        adapter = new CommonLessonAdapter(this, mDataAfterAsyncList);
        adapter.setPayStateFlag(presenter.getMyCoursePayFlag());
        myclassDetailLv.setAdapter(adapter);
    }

    @Override
    public StudentUnPayCourseDetailPresenter initPresenter() {
        return new StudentUnPayCourseDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // An open rename dialog is dismissed here so that its window is not left attached after
        // the activity is gone.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * 刷新标题、课程列表及头部信息
     */
    @Override
    public void refreshView() {
        classInfoTitle.setText(presenter.getNewMcTitle());
        // refreshData runs before refreshHeadView, so the cover strip is rebuilt before setParams
        // realigns its container.
        refreshData();
        refreshHeadView();

    }

    @Override
    public void refreshTitle(String newtTitle) {
        // Applies a rename: closes the dialog, stores the new name in the presenter, shows it, and
        // marks the course as changed with 101.
        dismissDialog();
        presenter.updateCourseName(newtTitle);
        classInfoTitle.setText(newtTitle);
        changeFlag = 101;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.myclass_detail_setschedule_layout,
            R.id.myclass_detail_arrange_iv,
            R.id.class_toolbar_back,
            R.id.class_info_change_title_ibtn,
            R.id.myclass_detail_book_iv_layout})
    public void onClick(View view) {
        // Clicks that Utils.isUpLoadFastDoubleClick() reports as too fast are dropped, on top of
        // the binder's own debouncing.
        if (!Utils.isUpLoadFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.myclass_detail_setschedule_layout:
                    presenter.jumpToAddSimilarCourseActivity();
                    break;
                case R.id.myclass_detail_arrange_iv:
                    jumpToSchedule();
                    break;
                case R.id.class_toolbar_back:
                    finish();
                    break;
                case R.id.class_info_change_title_ibtn:

                    // The current title is captured once so the confirm handler can reject an
                    // unchanged name.
                    final String oldTitle = classInfoTitle.getText().toString().trim();
                    dialog = DialogUtil.returnChangeTitleDialog(this, oldTitle, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The confirm view must carry the dialog's EditText as its tag; any
                            // other tag makes this cast fail.
                            EditText editText = (EditText) view.getTag();
                            String newTitle = editText.getText().toString().trim();
                            // An empty or unchanged name only shows a toast and leaves the dialog
                            // open. A valid name hides the keyboard and asks the presenter to
                            // rename.
                            if (!TextUtils.isEmpty(newTitle)) {
                                if (!newTitle.equals(oldTitle)) {
                                    InputMethodUtil.dismiss(StudentUnPayCourseDetailActivity.this);
                                    presenter.exeRenameTitle(newTitle);
                                } else {
                                    CustomToastUtil.showInfoToast("名称未改变，请修改！");
                                }
                            } else {
                                CustomToastUtil.showInfoToast("新名称不能为空!");
                            }

                        }
                    });
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setGravity(Gravity.CENTER);
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams params = dialogWindow.getAttributes();
                    // The dialog is sized from the screen: on a 1080 x 1920 display it becomes 648
                    // x 288 pixels, that is 60% and 15% truncated to int.
                    params.width = (int) (display.getWidth() * 0.6);
                    params.height = (int) (display.getHeight() * 0.15);
                    // Pushes the changed width and height to the dialog window before it is shown.
                    dialog.onWindowAttributesChanged(params);
                    dialog.show();
                    break;
            }
        }
    }

    private void jumpToSchedule() {
        // Nothing happens when the presenter has no course yet.
        StuCourse myCourse = presenter.getMyCourse();
        if (myCourse != null) {
            // Only an allot state of exactly 0 opens scheduling in its unarranged mode; any other
            // value is treated as arranged.
            if (myCourse.getMc_co_allot_state() == 0) {//没有安排课程
                presenter.jumpToScheduleActivity(false);
            } else {//已安排课程
                presenter.jumpToScheduleActivity(true);
            }
        }
    }

    /**
     * 刷新listView
     */
    private void refreshData() {
        // Guards against running before the list view has been bound.
        if (myclassDetailLv != null) {
            // The cover strip is rebuilt at once from data the presenter already holds, while the
            // lesson list waits for the asynchronous request.
            showBookImage();
            presenter.reqAsyncData(new CallBack() {
                @Override
                public void back(int tag, Object obj) {
                    // The callback ignores tag and obj and rereads the pay flag and list from the
                    // presenter, so the adapter shows whatever the presenter holds when the
                    // callback runs.
                    adapter.setPayStateFlag(presenter.getMyCoursePayFlag());
                    mDataAfterAsyncList = presenter.getDataAfterAsyncList();
                    adapter.replaceAll(mDataAfterAsyncList);
                }
            });
        }
    }

    private void refreshHeadView() {//修改头部信息
        // Type 3 shows the rename button and the group label and left-aligns the cover strip. Type
        // 2 gets the part label and any other type an empty label; both hide the button and centre
        // the strip.
        if (presenter.getMyCourseType() == 3) { //如果是1对多才会显示modify按钮
            classInfoChangeTitleIbtn.setVisibility(View.VISIBLE);
            classInfoType.setText(getString(R.string.myclass_group));
            setParams(3);
        } else {
            setParams(0);
            classInfoChangeTitleIbtn.setVisibility(View.GONE);
            if (presenter.getMyCourseType() == 2) {
                classInfoType.setText(getString(R.string.myclass_part));
            } else {
                classInfoType.setText("");
            }
        }
    }

    private void setParams(int type) {
        // Builds new FrameLayout params from the current ones, keeping their width and height, so
        // the container's parent must be a FrameLayout. Only type 3 gives START; every other
        // value, 0 included, gives CENTER.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(myclassDetailBookIvLayout.getLayoutParams());//获取LayoutParams
        if (type == 3)
            params.gravity = Gravity.START;
        else
            params.gravity = Gravity.CENTER;
        myclassDetailBookIvLayout.setLayoutParams(params);

    }

    //显示图片及书本名称
    private void showBookImage() {
        List<StuCourseItem> myCourseItems =
                presenter.getStudentCourseItemList();
        if (myCourseItems != null) {
            // A null list leaves the old strip in place; an empty list clears the strip and adds
            // nothing.
            myclassDetailBookIvLayout.removeAllViews();
            for (int i = 0; i < myCourseItems.size(); i++) {
                final View view = LayoutInflater.from(this).inflate(R.layout.layout_myclss_course_iv_name, null);
                ImageView courseIv = ButterKnife.findById(view, R.id.compcourse_detail_course_iv);
                TextView courseName = ButterKnife.findById(view, R.id.compcourse_detail_course_name_tv);
                String url = myCourseItems.get(i).getMci_cover_img();
                // Without a cover URL no image load is made, and the ImageView keeps whatever its
                // layout gives it.
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this)
                            .load(url)
                            .asBitmap()
                            .centerCrop()
                            .into(courseIv);
                }
                courseName.setText(myCourseItems.get(i).getMci_co_name());

                myclassDetailBookIvLayout.addView(view);
                // The item, the item count and the student id are stored as tags so the click
                // handler can read them back. The int casts on click require getStuId() to supply
                // an int or Integer value.
                view.setTag(R.id.tag_first, myCourseItems.get(i));
                view.setTag(R.id.tag_second, myCourseItems.size());
                view.setTag(R.id.tag_third, presenter.getStuId());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StuCourseItem item = (StuCourseItem) v.getTag(R.id.tag_first);
                        int size = (int) v.getTag(R.id.tag_second);
                        int stu_id = (int) v.getTag(R.id.tag_third);
                        presenter.jumpToCourseInfoActivity(item, size, stu_id);
                    }
                });
            }
        }
    }

    @Subscribe
    public void scheduleFinish(ScheduleSuccessEvent event) {
        changeFlag = 101;
        setResult(changeFlag);
        finish();
    }

}

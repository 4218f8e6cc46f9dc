/*
 * Shows a class's students in a list where the user can select some and send them an envelope or
 * an Xy message, play a stored voice message, and record, play, select and delete voice clips in a
 * full-window popup. initView has the presenter read the intent, builds the adapter, then asks the
 * presenter for local and network data; the presenter answers through the view callbacks at the
 * bottom, which route lists into refreshAdapter. mSelectAllFlag ties the select-all box to the
 * adapter's selection, while isRecording and isplaying gate the popup's controls and the send
 * button's colour and clickability. onPause stops playback and closes both dialogs.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.PaintDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.HaveClassStudentDetailAdapter;
import com.xh.aosctch.adapter.holder.HaveClassStudentDetailViewHolder;
import com.xh.aosctch.bean.responsebean.HaveClassStudentDetailBean;
import com.xh.aosctch.classmanager.presenter.impl.HaveClassStudentDetailPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassStudentDetailView;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.manager.MediaManager;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.aosctch.manager.SayManager;
import com.xh.common.base.BaseActivity;
import com.xh.common.http.VoiceRecordCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的宝贝列表
 */
public class HaveClassStudentDetailActivity extends
        BaseActivity<IHaveClassStudentDetailView, HaveClassStudentDetailPresenter>
        implements IHaveClassStudentDetailView {

    private static final String TAG = "HaveClassStudentDetailActivity";

    @Bind(R.id.my_class_student_detail_voice)
    ImageView mMyClassStudentDetailVoice;

    @Bind(R.id.my_class_student_detail_voice_length)
    TextView mMyClassStudentDetailVoiceLength;

    @Bind(R.id.my_class_student_detail_layout_voice)
    FrameLayout mMyClassStudentDetailLayoutVoice;

    @Bind(R.id.my_class_student_detail_edit_voices)
    TextView mMyClassStudentDetailEditVoices;

    @Bind(R.id.my_class_student_detail_list)
    ListView mMyClassStudentDetailList;

    @Bind(R.id.my_class_student_detail_total_people_num)
    TextView mMyClassStudentDetailTotalPeopleNum;

    @Bind(R.id.my_class_student_detail_local_say_info)
    TextView mMyClassStudentDetailLocalSayInfo;

    @Bind(R.id.my_class_student_detail_send_envelop)
    ImageView mMyClassStudentDetailSendEnvelop;

    @Bind(R.id.my_class_student_detail_send_xy)
    ImageView mMyClassStudentDetailSendXy;

    @Bind(R.id.my_class_student_select_all_cb)
    CheckBox mMyClassStudentSelectAllCb;

    @Bind(R.id.my_class_student_select_all_tv)
    TextView mMyClassStudentSelectAllTv;

    @Bind(R.id.my_class_student_select_all_layout)
    LinearLayout mMyClassStudentSelectAllLayout;

    /**
     * Holds the set of selected students; showSendEnable and the send clicks read it, the row
     * checkboxes and showAllCheck change it.
     */
    HaveClassStudentDetailAdapter mAdapter;

    /**
     * Created in initView and used by the phone icon on each row to show the number chooser.
     */
    private PhoneMsmManager mPhoneMsmManager;

    /**
     * 语音留言播放
     */
    private boolean isplaying = false;

    /**
     * 语音留言,发送广播,电话录音
     */
    public boolean isRecording = false;

    /**
     * The popup's send label, replaced each time initViewHolder inflates a new popup; grey and
     * unclickable while recording or playing, primary colour and clickable otherwise.
     */
    TextView send;

    /**
     * 全选标志位  0:非全选中   初始状态为非全选中
     */
    private double mSelectAllFlag;


    /**
     * Kept so dismissSayInfoDialog, called from the dialog's own button and from onPause, can
     * close it.
     */
    private Dialog mSayIntroDialog;

    /**
     * A new window is created on every edit-voices click; the reference is what dismissPopWindow
     * and the phone dialog use.
     */
    private PopupWindow mPopupWindow;

    /**
     * The three popup listeners are rebuilt in initViewHolder and handed to the current view
     * holder.
     */
    private View.OnClickListener mVoicePlayClickListener;

    private View.OnClickListener mVoiceDeleteClickListener;

    private View.OnClickListener mOnRadioClickListener;

    private HaveClassStudentDetailViewHolder mViewHolder;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_have_class_student_detail;
    }

    @Override
    public void initView() {
        // Order matters: the presenter reads the intent before loading data, and the adapter
        // exists before getLocalData may call showLocalData, which feeds it. With the flag at its
        // initial 0, showAllCheck clears the selection and showSendEnable then disables both send
        // buttons.
        mPhoneMsmManager = new PhoneMsmManager(this);
        presenter.parseIntent(getIntent());
        initAdapter();
        presenter.getLocalData();
        presenter.getNetData();
        showAllCheck();
        showSendEnable();
    }

    /**
     * 初始化 适配器 以及 监听事件
     */
    private void initAdapter() {
        mAdapter = new HaveClassStudentDetailAdapter(this);
        mAdapter.setOnPhoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows tag their phone and info views with the student's us_id as an Integer; the
                // cast unboxes it.
                int us_id = (Integer) v.getTag();
                mPhoneMsmManager.showChoosePhoneDialog(mPopupWindow, us_id, mMyClassStudentDetailEditVoices);
            }
        });
        mAdapter.setOnStudentInfoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int us_id = (Integer) v.getTag();
                // Opens the student's course list, passing the id under KEY_STUDENT_ID.
                Intent intent = new Intent(HaveClassStudentDetailActivity.this, StudentCourseListActivity.class);
                intent.putExtra("KEY_STUDENT_ID", us_id); //学生 UsId
                startActivity(intent);
            }
        });

        mAdapter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each row checkbox carries its student's us_id, which is added to or removed from
                // the adapter's selection.
                Integer us_id = (Integer) buttonView.getTag();
                if (isChecked) {
                    mAdapter.addSelectStu(us_id);
                } else {
                    mAdapter.removeSelectStu(us_id);
                }

                // Re-evaluated after every change, so the send buttons become disabled as soon as
                // the last student is deselected.
                showSendEnable();

                // 使全选复选框与适配器的选中状态保持一致
                if (mMyClassStudentSelectAllCb.isChecked() && !mAdapter.isSelectAll()) {
                    // Example: five students all selected with the flag at 1; unchecking one
                    // leaves isSelectAll false, so the box is cleared and the flag set to 0, and
                    // the next select-all click computes 1 - 0 = 1 and selects everyone again.
                    mMyClassStudentSelectAllCb.setChecked(false);
                    mSelectAllFlag = 0.0;
                } else if (mAdapter.isSelectAll()) {
                    // Checking the last unchecked student by hand sets the flag to 1 and ticks the
                    // box, so the next select-all click clears everything.
                    mSelectAllFlag = 1.0;
                    mMyClassStudentSelectAllCb.setChecked(true);
                }

            }
        });
        mMyClassStudentDetailList.setAdapter(mAdapter);
        mMyClassStudentDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's bean is passed whole to the presenter, which decides what the
                // click does.
                HaveClassStudentDetailBean item = (HaveClassStudentDetailBean) parent.getItemAtPosition(position);
                presenter.onListItemClick(item);
            }
        });
    }

    /**
     * Applies the flag both to the checkbox and to the adapter: 0 clears every selection, any
     * other value selects every student.
     */
    private void showAllCheck() {
        if (mSelectAllFlag == 0.0) {
            mMyClassStudentSelectAllCb.setChecked(false);
            mAdapter.selectNull();
        } else {
            mMyClassStudentSelectAllCb.setChecked(true);
            mAdapter.selectAll();
        }
    }

    /**
     * 根据学生选中的数量来进行 发送信封按钮的 状态判定
     */
    private void showSendEnable() {
        // Both send buttons follow the same rule: enabled and clickable only when at least one
        // student is selected.
        if (mAdapter.getSelectStudentList().size() != 0) {
            mMyClassStudentDetailSendEnvelop.setEnabled(true);
            mMyClassStudentDetailSendEnvelop.setClickable(true);
            mMyClassStudentDetailSendXy.setEnabled(true);
            mMyClassStudentDetailSendXy.setClickable(true);
        } else {
            mMyClassStudentDetailSendEnvelop.setEnabled(false);
            mMyClassStudentDetailSendEnvelop.setClickable(false);
            mMyClassStudentDetailSendXy.setEnabled(false);
            mMyClassStudentDetailSendXy.setClickable(false);
        }
    }

    /**
     * 刷新界面  数据 panel的相关刷新与处理
     */
    private void refreshAdapter(List<HaveClassStudentDetailBean> lists) {

        // Only the checkbox is synced to the flag here; the adapter's selection is not reset and
        // the send buttons are not re-evaluated before the list is replaced.
        if (mSelectAllFlag == 0.0) {
            mMyClassStudentSelectAllCb.setChecked(false);
        } else {
            mMyClassStudentSelectAllCb.setChecked(true);
        }
        mAdapter.replaceAll(lists);

    }

    @OnClick({
            R.id.my_class_student_detail_voice,
            R.id.my_class_student_detail_edit_voices,
            R.id.my_class_student_detail_local_say_info,
            R.id.my_class_student_detail_send_envelop,
            R.id.my_class_student_detail_send_xy,
            R.id.my_class_student_select_all_layout
    })
    public void onClick(View view) {
        // Handles the six ids wired by the binder; the send and voice-editing cases delegate their
        // work to the presenter.
        switch (view.getId()) {
            case R.id.my_class_student_detail_voice:
                presenter.onVoiceBtnClick();
                break;
            case R.id.my_class_student_detail_edit_voices:
                // A second guard beside the binder's debouncing; while MediaManager reports
                // playback, the voice-button handler runs once more and isplaying is cleared
                // before the editor opens.
                if (!Utils.isFastDoubleClick()) {
                    if (MediaManager.getInstance().isPlaying()) {
                        presenter.onVoiceBtnClick();
                        isplaying = false;
                    }
                    showEditVoiceDialog(mMyClassStudentDetailEditVoices);
                }
                break;
            case R.id.my_class_student_detail_local_say_info: //园所介绍
                // The dialog shows the presenter's Say name and info; its button closes it through
                // dismissSayInfoDialog.
                mSayIntroDialog = SayManager.showSayInfoDialog(this, presenter.getSayName(),
                        presenter.getSayInfo(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissSayInfoDialog();
                            }
                        });
                break;
            case R.id.my_class_student_detail_send_envelop: //发送信封
                // Both sends pass the adapter's current selection; the buttons are disabled while
                // it is empty, so this only runs with at least one student.
                presenter.sendMSM(mAdapter.getSelectStudents());
                break;
            case R.id.my_class_student_detail_send_xy: //发送广播
                presenter.sendXY(mAdapter.getSelectStudents());
                break;
            case R.id.my_class_student_select_all_layout: //全选
                // The flag flips between 0.0 and 1.0: from 0 it becomes 1 and showAllCheck selects
                // all, from 1 it becomes 0 and clears all; showSendEnable then follows the new
                // selection.
                mSelectAllFlag = 1.0 - mSelectAllFlag;
                showAllCheck();

                showSendEnable();
                break;
        }
    }

    /**
     * 显示编辑语音弹窗
     */
    private void showEditVoiceDialog(View view) {
        // Each call inflates a fresh layout, replacing send and mViewHolder.
        View layout = initViewHolder();
        // MATCH_PARENT for both sizes makes the popup cover the whole window. The last argument
        // makes it focusable.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // A background drawable, here transparent, lets the popup react to outside touches and the
        // back key on older platform versions.
        PaintDrawable paintDrawable = new PaintDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(paintDrawable);
        mPopupWindow.update();
        // NO_GRAVITY with offset 0,0 places the full-size popup at the window's top-left; the
        // anchor view only supplies the window.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);

        // Runs for every way the popup closes, whether cancel, outside touch, onPause or a send or
        // download result, so playback, the last clip's animation, both flags and the send label
        // are all reset there.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MediaManager.getInstance().stopPlay();
                stopVoicePlayAnimation(mLastVoicePlay);
                isplaying = false;
                isRecording = false;
                send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                send.setClickable(true);
            }
        });
    }

    private View initViewHolder() {
        View layout = View.inflate(this, R.layout.dialog_edit_vioce, null);
        send = (TextView) layout.findViewById(R.id.dialog_edit_voice_send);
        mViewHolder = new HaveClassStudentDetailViewHolder(layout);
        mViewHolder.setOnCancelClickListener(new View.OnClickListener() { //取消
            @Override
            public void onClick(View v) {
                // Cancel is ignored during a recording; the reset below mirrors onDismiss.
                if (!isRecording) {
                    dismissPopWindow();
                    isplaying = false;
                    isRecording = false;
                    send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                    send.setClickable(true);
                }
            }
        });
        mViewHolder.setOnSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index -1 means no clip exists ("record an audio file first") and 0 means none is
                // selected ("select an audio file"); only an index of 1 or more is uploaded.
                if (!isRecording && !Utils.isFastDoubleClick()) {
                    int index = mViewHolder.getSelectRadioIndex();
                    if (index == -1) {
                        DialogUtil.showNoCallBackDialog(HaveClassStudentDetailActivity.this, "请先录制音频文件！");
                        return;
                    }
                    if (index == 0) {
                        DialogUtil.showNoCallBackDialog(HaveClassStudentDetailActivity.this, "请选中一个音频文件！");
                        return;
                    }
                    presenter.uploadVoice(index);
                }
            }
        });
        mViewHolder.setOnRecordEndCallBack(new VoiceRecordCallback() {//录制完成
            @Override
            public boolean recordPre() {
                // Before recording starts, playback stops and send is greyed; if a clip was
                // playing, the toggle stops its animation. The presenter's recordPreCheck result
                // is what this callback returns.
                isRecording = true;
                MediaManager.getInstance().stopPlay();
                send.setTextColor(getResources().getColor(R.color.bg_color_gray3));
                send.setClickable(false);
                if (isplaying) {
                    startStopVoicePlayAnimation(mVoicePlay);
                    isplaying = false;
                }
                return presenter.recordPreCheck();
            }

            @Override
            public void recordFinish(String fileName, int fileLength) {
                isRecording = false;
                send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                send.setClickable(true);
                // A zero-length result stores nothing; otherwise the presenter records the file
                // and the radios are redrawn from its voice list.
                if (fileLength > 0) {
                    presenter.updateVoiceEntity(fileName, fileLength);
                    mViewHolder.refreshVoices(HaveClassStudentDetailActivity.this, presenter.getVoice());
                }
            }
        });
        mVoicePlayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked play view carries its RadioButton under tag_first and its file name
                // under tag_second; selecting the radio first is what makes getSelectRadioIndex
                // point at this clip.
                if (!isRecording) {
                    //视图控件编辑
                    RadioButton radioButton = (RadioButton) v.getTag(R.id.tag_first);
                    mViewHolder.clearAllRadiosCheckState();
                    radioButton.setChecked(true);

                    String fileName = v.getTag(R.id.tag_second).toString();
                    // Example: clip 1 was selected and clip 2 is clicked; mLastVoicePlay is clip
                    // 1's image and, since 1 > 0 and 1 differs from 2, its animation is stopped
                    // before clip 2 plays.
                    mVoicePlay = mViewHolder.getVoicePlayImgByIndex(mViewHolder.getSelectRadioIndex());
                    mLastVoicePlay = mViewHolder.getVoicePlayImgByIndex(mViewHolder.getLastSelectIndex());
                    if (mViewHolder.getLastSelectIndex() > 0
                            && mViewHolder.getLastSelectIndex() != mViewHolder.getSelectRadioIndex()) {
                        if (mLastVoicePlay != null)
                            stopVoicePlayAnimation(mLastVoicePlay);
                    }
                    // The completion listener toggles the running animation off, which also clears
                    // isplaying, and restores the send label.
                    boolean result = MediaManager.getInstance().startPlayingOrStop(fileName,
                            new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    startStopVoicePlayAnimation(mVoicePlay);
                                    isplaying = false;
                                    send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                                    send.setClickable(true);
                                }
                            });
                    // On success the toggle flips animation and isplaying together: an idle clip
                    // starts animating and greys send, and clicking the playing clip again stops
                    // it and re-enables send.
                    if (result) {
                        startStopVoicePlayAnimation(mVoicePlay);
                        if (isplaying) {
                            send.setTextColor(getResources().getColor(R.color.bg_color_gray3));
                            send.setClickable(false);
                        } else {
                            send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                            send.setClickable(true);
                        }
                    } else { //如果播放时有错误，会提示是否删除该语音
                        // When MediaManager reports failure, the user is asked whether to delete
                        // the clip; only the positive button deletes it.
                        DialogUtil.showCallBackDialog(HaveClassStudentDetailActivity.this, "音频有误，是否删除该音频？",
                                "确定", new DialogUtil.CallBack() {
                                    @Override
                                    public void back(int pos, Object obj) {
                                        if (pos == DialogUtil.CLICK_POSITIVE) {
                                            onVoiceDelete(fileName);
                                        }
                                    }
                                });
                    }
                }
            }
        };
        mVoiceDeleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    // The delete view is tagged with the clip's file name.
                    String fileName = v.getTag().toString();
                    onVoiceDelete(fileName);
                    isplaying = false;
                    send.setTextColor(getResources().getColor(R.color.app_primary_normal));
                    send.setClickable(true);
                }
            }
        };
        mOnRadioClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRecording) {
                    // Radios are made exclusive by hand: all are cleared, then the clicked one is
                    // checked.
                    mViewHolder.clearAllRadiosCheckState();
                    ((RadioButton) v).setChecked(true);
                }
            }
        };
        mViewHolder.setOnVoiceDeletePlayClickListener(mVoiceDeleteClickListener, mVoicePlayClickListener);
        mViewHolder.setOnRadioClickListener(mOnRadioClickListener);
        // The holder gets its listeners before the first render from the presenter's current
        // voices.
        mViewHolder.refreshVoices(this, presenter.getVoice());
        return layout;
    }

    private ImageView mVoicePlay;

    private ImageView mLastVoicePlay;

    /**
     * Toggles the clip animation and keeps isplaying in step with it; stopping also returns to
     * frame 0. The image's background must be an AnimationDrawable.
     */
    private void startStopVoicePlayAnimation(ImageView img) {
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
            isplaying = true;
        } else {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
            isplaying = false;
        }
    }

    /**
     * Starts only, without touching isplaying; used for the stored-message button.
     */
    private void startVoicePlayAnimation(ImageView img) {
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * Accepts null, which onVoiceDelete relies on when a slot index has no image.
     */
    private void stopVoicePlayAnimation(ImageView img) {
        if (img != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }
    }

    /**
     * Clears the selection and stops playback before the presenter deletes the file, then redraws
     * and stops every animation for slot indices 0 through 3.
     */
    private void onVoiceDelete(String fileName) {
        mViewHolder.clearAllRadiosCheckState();
        MediaManager.getInstance().stopPlay();
        presenter.deleteVoice(fileName);
        mViewHolder.refreshVoices(HaveClassStudentDetailActivity.this, presenter.getVoice());
        for (int i = 0; i <= 3; i++) {
            stopVoicePlayAnimation(mViewHolder.getVoicePlayImgByIndex(i));
        }
    }

    /**
     * 关闭园所介绍弹窗
     */
    private void dismissSayInfoDialog() {
        if (mSayIntroDialog != null && mSayIntroDialog.isShowing()) {
            mSayIntroDialog.dismiss();
        }
    }

    /**
     * 关闭编辑语音弹窗
     */
    private void dismissPopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 carries the names of students without a guardian number; the dialog
        // appears only if the presenter turns them into a non-empty string.
        if (resultCode == 101 && data != null) { //101: 发送同步短信失败,给出提示
            ArrayList<String> noPhoneStuList = data.getStringArrayListExtra("KEY_STUDENT_NO_PHONE_NAME");
            String nameStr = presenter.getStudentNameStr(noPhoneStuList);
            if (!TextUtils.isEmpty(nameStr))
                DialogUtil.showNoCallBackDialog(this,
                        String.format(Locale.getDefault(),
                                "%s 同学未添加监护人号码,请联系该同学", nameStr));
        }
    }

    @Override
    protected void onPause() {
        // Playback stops in the presenter, the button animation and the player; closing the popup
        // here fires onDismiss, which resets its state.
        presenter.setPlayAudio(false);
        stopVoiceButtonAnim();
        MediaManager.getInstance().stopPlay();
        dismissSayInfoDialog();
        dismissPopWindow();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isplaying = false;
        isRecording = false;
        super.onDestroy();
    }

    @Override
    public HaveClassStudentDetailPresenter initPresenter() {
        return new HaveClassStudentDetailPresenter();
    }

    @Override
    public void showTitle(String titleName) {
        // The header's refresh icon reloads network data, guarded against double taps.
        mHeadWidget.setTitleText(titleName).setRightAfterIcon(R.mipmap.ic_refresh).setRightAfterImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastDoubleClick())
                    presenter.getNetData();
            }
        });
    }

    @Override
    public void showTotalStuNum(String totalNumStr) {
        mMyClassStudentDetailTotalPeopleNum.setText(totalNumStr);
    }

    @Override
    public void showLocalData(List<HaveClassStudentDetailBean> lists) {
        // Local and network results both go through refreshAdapter.
        refreshAdapter(lists);
    }

    @Override
    public void showNetDataSuccess(List<HaveClassStudentDetailBean> lists) {
        refreshAdapter(lists);
    }

    @Override
    public void showNetDataFailed(String errorStr) {
        CustomToastUtil.showErrorToast(errorStr);
    }

    @Override
    public void showVoiceBtn(String timeLength) {
        mMyClassStudentDetailLayoutVoice.setVisibility(View.VISIBLE);
        mMyClassStudentDetailVoiceLength.setText(timeLength);
    }

    @Override
    public void hideVoiceBtn() {
        // INVISIBLE keeps the layout's space reserved while hidden.
        mMyClassStudentDetailLayoutVoice.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startVoiceButtonAnim() {
        startVoicePlayAnimation(mMyClassStudentDetailVoice);
    }

    @Override
    public void stopVoiceButtonAnim() {
        stopVoicePlayAnimation(mMyClassStudentDetailVoice);
    }

    @Override
    public void showDownloadVoiceFailed(String errorMsg) {
        // Closing the popup runs the onDismiss reset before the message is shown.
        dismissPopWindow();
        CustomToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSendSummarizeSuccess(String str) {
        CustomToastUtil.showSuccessToast(str);
        dismissPopWindow();
    }

    @Override
    public void showSendFailed(String str) {
        DialogUtil.showNoCallBackDialog(this, str);
    }

    @Override
    public void radiosIsFull() {
        // Restores the same idle state recordFinish sets: recording cleared and send re-enabled.
        isRecording = false;
        send.setTextColor(getResources().getColor(R.color.app_primary_normal));
        send.setClickable(true);
    }
}

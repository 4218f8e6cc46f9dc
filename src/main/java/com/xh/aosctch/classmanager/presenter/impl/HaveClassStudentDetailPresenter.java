/*
 * Backs a screen that shows per-student details for one speaking item of a lesson. parseIntent
 * must run first, because it sets the course id, say id, school time and voice entity that every
 * later call reads. Student rows come from the local DAO or from the model's network call, and
 * processData pairs each row with its student record before the view gets them. The voice entity
 * holds one server recording, played from a file it is first downloaded to, and up to three local
 * recordings kept in fixed slots and saved to the DB on every change. Uploading a slot chains into
 * a summarize request, and model results come back through this class's listener callbacks.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.HaveClassStudentDetailBean;
import com.xh.aosctch.classmanager.model.IHaveClassStudentDetailModel;
import com.xh.aosctch.classmanager.model.impl.HaveClassStudentDetailModel;
import com.xh.aosctch.classmanager.presenter.IHaveClassStudentDetailPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassStudentDetailView;
import com.xh.aosctch.classmanager.ui.impl.StudentSpeakInfoActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.aosctch.manager.MediaManager;
import com.xh.aosctch.manager.StudentManager;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HaveClassStudentDetailPresenter extends XhBasePresenter<IHaveClassStudentDetailView> implements IHaveClassStudentDetailPresenter,
        IHaveClassStudentDetailModel.IHaveClassStudentDetailModelListener {
    /**
     * Every network and file request goes through this model, and its results arrive on the
     * listener methods at the end of this class.
     */
    private IHaveClassStudentDetailModel mHaveClassStudentDetailModel = new HaveClassStudentDetailModel();

    private SyllabusSubEntity mSyllabusSubEntity;
    private String mSchoolTime;
    private String mDownloadUrl;
    private int mCourseId;
    private int mSayId;
    /**
     * Row for the current course id, say id and school time, read again by reloadVoiceEntity. It
     * is null when no row matches, and the slot methods below dereference it without a check.
     */
    private HaveClassVoiceEntity mVoiceEntity;
    /**
     * Only the manager from the latest list click is kept, so detach can destroy only that one.
     */
    private DownloadSayManager mDownloadSayManager;
    /**
     * Tracks whether the voice button is animating as playing. It is flipped after each accepted
     * start/stop call and cleared when playback completes.
     */
    private boolean mIsPlayAudio;

    @Override
    public void parseIntent(Intent data) {
        // The view is cast to Activity here and in many places below, so the attached view must be
        // an Activity.
        if (data == null) {
            XHActivityUtil.finish((Activity) mView);
        } else {
            mSyllabusSubEntity = (SyllabusSubEntity) data.getSerializableExtra("KEY_HAVE_CLASS_SYLLABUS_SUB");
            mSchoolTime = data.getStringExtra("KEY_HAVE_CLASS_SCHOOL_TIME");
            mDownloadUrl = data.getStringExtra("KEY_DOWNLOAD_URL");

            // Without the syllabus extra, the course and say ids stay 0 and all later queries use
            // 0.
            if (mSyllabusSubEntity != null) {
                mCourseId = mSyllabusSubEntity.getSsu_course_id();
                mSayId = mSyllabusSubEntity.getSsu_say_id();
                if (mView != null) {
                    mView.showTitle(mSyllabusSubEntity.getSsu_say_name());
                }
            }
            // Runs even when the syllabus extra is missing, so the voice button state always
            // matches the DB lookup.
            reloadVoiceEntity();
        }
    }

    @Override
    public void getLocalData() {
        if (mView != null) {
            // processData also pushes the total student count to the view before the list is
            // shown.
            mView.showLocalData(processData(DBUtil.getHaveClassStudentDetailDao()
                    .queryByCoIdSayId(mCourseId, mSayId)));
        }
    }

    @Override
    public void getNetData() {
        if(mView != null) {
            // The progress shown here is hidden in both onGetNetDataSuccess and
            // onGetNetDataFailed.
            mView.showProgress();
            mHaveClassStudentDetailModel.doGetNetData(mCourseId, mSayId, mSchoolTime, this);
        }
    }

    @Override
    public String getSayName() {
        return mSyllabusSubEntity != null ? mSyllabusSubEntity.getSsu_say_name() : "";
    }

    @Override
    public String getSayInfo() {
        return mSyllabusSubEntity != null ? mSyllabusSubEntity.getSsu_say_info() : "";
    }

    @Override
    public void onVoiceBtnClick() {
        if(mVoiceEntity != null) {
            String url = mVoiceEntity.getHcv_server_voice_url();
            // The local path is derived from the server URL, so the same URL always maps to the
            // same cached file. If the file exists it plays at once. Otherwise it is downloaded,
            // and onDownLoadVoiceSuccess plays it.
            String voicePath = FilePathUtil.getVoicePathFromUrl(url);
            File voiceFile = new File(voicePath);
            if(!voiceFile.exists()) {
                if(!voiceFile.getParentFile().exists()) {
                    voiceFile.getParentFile().mkdirs();
                }
                mHaveClassStudentDetailModel.doDownloadVoice(url, voicePath, this);
            } else {
                playServerVoiceIml(voiceFile);
            }
        }
    }

    @Override
    public boolean recordPreCheck() {
        boolean result = true;
        // A length of 0 marks an empty slot, so recording is refused only when all three lengths
        // are non-zero.
        if(mVoiceEntity.getHcv_local_voice_length1() != 0 &&
                mVoiceEntity.getHcv_local_voice_length2() != 0 &&
                mVoiceEntity.getHcv_local_voice_length3() != 0) {
            result = false;
            DialogUtil.showNoCallBackDialog((Activity) mView, "当前录制个数已满，请删除后再录制！");
            mView.radiosIsFull();
        }
        return result;
    }

    @Override
    public void updateVoiceEntity(String fileName, int fileLength) {
        // A zero length is ignored. Otherwise the first empty slot takes the recording; for
        // example, with slot 1 filled and slot 2 empty, it goes to slot 2. When all three are full
        // no slot changes, but the update still runs.
        if(fileLength != 0) {
            if (mVoiceEntity.getHcv_local_voice_length1() == 0) {
                mVoiceEntity.setHcv_local_voice_length1(fileLength);
                mVoiceEntity.setHcv_local_voice_path1(fileName);
            } else if (mVoiceEntity.getHcv_local_voice_length2() == 0) {
                mVoiceEntity.setHcv_local_voice_length2(fileLength);
                mVoiceEntity.setHcv_local_voice_path2(fileName);
            } else if (mVoiceEntity.getHcv_local_voice_length3() == 0) {
                mVoiceEntity.setHcv_local_voice_length3(fileLength);
                mVoiceEntity.setHcv_local_voice_path3(fileName);
            }
            DBUtil.getHaveClassVoiceDao().update(mVoiceEntity);
        }
    }

    @Override
    public HaveClassVoiceEntity getVoice() {
        return mVoiceEntity;
    }

    @Override
    public void deleteVoice(String fileName) {
        // Removing a slot shifts the later slots forward so filled slots stay at the front.
        // Removing slot 1 moves 2 to 1 and 3 to 2, then clears 3. This keeps the first-empty-slot
        // rule in updateVoiceEntity and the full check in recordPreCheck consistent.
        if(mVoiceEntity.getHcv_local_voice_path1().equals(fileName)) {
            mVoiceEntity.setHcv_local_voice_path1(mVoiceEntity.getHcv_local_voice_path2());
            mVoiceEntity.setHcv_local_voice_length1(mVoiceEntity.getHcv_local_voice_length2());
            mVoiceEntity.setHcv_local_voice_path2(mVoiceEntity.getHcv_local_voice_path3());
            mVoiceEntity.setHcv_local_voice_length2(mVoiceEntity.getHcv_local_voice_length3());
            mVoiceEntity.setHcv_local_voice_path3("");
            mVoiceEntity.setHcv_local_voice_length3(0);
        } else if(mVoiceEntity.getHcv_local_voice_path2().equals(fileName)) {
            mVoiceEntity.setHcv_local_voice_path2(mVoiceEntity.getHcv_local_voice_path3());
            mVoiceEntity.setHcv_local_voice_length2(mVoiceEntity.getHcv_local_voice_length3());
            mVoiceEntity.setHcv_local_voice_path3("");
            mVoiceEntity.setHcv_local_voice_length3(0);
        } else if(mVoiceEntity.getHcv_local_voice_path3().equals(fileName)) {
            mVoiceEntity.setHcv_local_voice_path3("");
            mVoiceEntity.setHcv_local_voice_length3(0);
        }
        DBUtil.getHaveClassVoiceDao().update(mVoiceEntity);
        // The file is removed from disk even when the name matched no slot.
        File file = new File(fileName);
        file.delete();
    }

    @Override
    public void uploadVoice(int index) {
        if(mView != null) {
            mView.showProgress();
            // Index 1 and 2 pick those slots and any other value picks slot 3. On success,
            // onUploadVoiceFileSuccess reuses the same index to read the path and length.
            mHaveClassStudentDetailModel.uploadVoiceFile(index, getSelectFilePath(index), this);
        }
    }

    @Override
    public void sendMSM(ArrayList<Integer> studentList) {
        // Names are collected before the size check. getStudents returns an empty list for an
        // empty selection, so this call is harmless there.
        ArrayList<String> noPhoneStudents = getNoPhoneStudents(studentList);
        // Sending fails only when every selected student lacks a phone; otherwise the whole list,
        // including students without phones, goes to the message screen. An empty selection is
        // refused first.
        if (studentList.size() == 0) {
            if(mView != null) {
                mView.showSendFailed("请至少选择一个学生！");
            }
        } else if (noPhoneStudents.size() == studentList.size()) {
            String result = getStudentNameStr(noPhoneStudents);
            if(mView != null) {
                mView.showSendFailed(String.format(Locale.getDefault(), "%s 同学无联系人", result));
            }
        } else {
            jumpToMsg(studentList);
        }
    }

    @Override
    public void sendXY(ArrayList<Integer> studentList) {
        if (studentList.size() == 0) {
            if(mView != null) {
                mView.showSendFailed("请至少选择一个学生！");
            }
        } else {
            // Ids and names are joined in the same order with commas; for example, ids 5 and 8
            // give "5,8" and the matching names "A,B". Extra flag 1 is set for group sending.
            Intent intent = new Intent();
            intent.putExtra("KEY_TO_XY_GROUP_SEND", 1);
            StringBuilder usIdStringBuilder = new StringBuilder();
            StringBuilder usNameStringBuilder = new StringBuilder();
            for (Integer us_id : studentList) {
                TStudentEntity student = StudentManager.getInstance().getStudent(us_id);
                if (usIdStringBuilder.length() == 0) {
                    usIdStringBuilder.append(us_id);
                    usNameStringBuilder.append(student.getSt_name());
                } else {
                    usIdStringBuilder.append(",").append(us_id);
                    usNameStringBuilder.append(",").append(student.getSt_name());
                }
            }
            intent.putExtra("KEY_TO_XY_GROUP_SEND_STU_IDS", usIdStringBuilder.toString());
            intent.putExtra("KEY_TO_XY_GROUP_SEND_STU_NAMES", usNameStringBuilder.toString());
            XHActivityUtil.startActivity((Activity) mView, SendXYActivity.class, intent);
        }
    }

    @Override
    public void onListItemClick(final HaveClassStudentDetailBean item) {
        // Fast double clicks are dropped so one tap starts only one download.
        if(item != null && item.getDetail() != null && item.getStudent() != null && !Utils.isFastDoubleClick()) {
            final HaveClassStudentDetailEntity detailEntity = item.getDetail();
            final TStudentEntity studentEntity = item.getStudent();
            // The say resource for this row is downloaded first, and only when the manager's
            // callback fires is the student's speaking detail opened with request code 1.
            mDownloadSayManager = new DownloadSayManager((Activity) mView, mDownloadUrl, detailEntity.getHcd_course_id(),
                    detailEntity.getHcd_say_id(), new CallBack() {
                @Override
                public void back(int tag, Object obj) {
                    // The download can finish after the view has detached, so the callback does
                    // nothing then.
                    if (mView == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("KEY_STUDENT_ID", studentEntity.getId().intValue());
                    intent.putExtra("KEY_STUDENT_COURSE_ID", detailEntity.getHcd_my_course_id());
                    intent.putExtra("KEY_STUDENT_SPEAK_ID", detailEntity.getHcd_say_id());
                    intent.putExtra("KEY_COURSE_RESOURCE_ID", detailEntity.getHcd_course_id());
                    intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", mSchoolTime);
                    XHActivityUtil.startActivityForResult((Activity) mView, StudentSpeakInfoActivity.class, intent,
                            1);
                }
            });

            mDownloadSayManager.downloadSingleSay();
        }
    }

    private void jumpToMsg(ArrayList<Integer> studentList) {
        Intent intent = new Intent();
        // The full selection is passed on, including students without a phone, and the
        // single-phone extra is left empty. mSyllabusSubEntity must be non-null here for the
        // course name.
        intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", studentList);
        intent.putExtra("KEY_MY_COURSE_NAME", mSyllabusSubEntity.getSsu_course_name());
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", mSchoolTime);
        intent.putExtra("KEY_STUDENT_ONE_PHONE", "");
        XHActivityUtil.startActivityForResult((Activity) mView, SendMsgActivity.class, intent, 1);
    }

    /**
     *	获取无联系人的学生名字列表
     */
    private ArrayList<String> getNoPhoneStudents(ArrayList<Integer> studentList) {
        // The preferred number comes from getSt_first_phone: 0 picks getSt_mun_number, 1 picks
        // getSt_fa_number and any other value picks getSt_other_number. If that number is empty or
        // null, the first non-empty one in the order mun, fa, other is used. A name is listed only
        // when all three are empty.
        ArrayList<String> noPhoneStuList = new ArrayList<>();
        ArrayList<TStudentEntity> students = getStudents(studentList);
        if (!Utils.isListEmpty(students)) {
            for (TStudentEntity student : students) {
                String firstPhone;
                if (student.getSt_first_phone() == 0) {
                    firstPhone = student.getSt_mun_number();
                } else if (student.getSt_first_phone() == 1) {
                    firstPhone = student.getSt_fa_number();
                } else {
                    firstPhone = student.getSt_other_number();
                }
                if(TextUtils.isEmpty(firstPhone)){
                    if(!TextUtils.isEmpty(student.getSt_mun_number())) {
                        firstPhone = student.getSt_mun_number();
                    } else if(!TextUtils.isEmpty(student.getSt_fa_number())) {
                        firstPhone = student.getSt_fa_number();
                    } else if(!TextUtils.isEmpty(student.getSt_other_number())){
                        firstPhone = student.getSt_other_number();
                    }
                }
                if (TextUtils.isEmpty(firstPhone)) {
                    noPhoneStuList.add(student.getSt_name());
                }
            }
        }
        return noPhoneStuList;
    }

    /**
     *	获取学生列表的详细信息的学生列表
     */
    private ArrayList<TStudentEntity> getStudents(ArrayList<Integer> studentList) {
        ArrayList<TStudentEntity> students = new ArrayList<>();
        if (!Utils.isListEmpty(studentList)) {
            for (int i = 0; i < studentList.size(); i++) {
                // Each id is looked up in StudentManager, and whatever it returns is added, in
                // selection order.
                TStudentEntity item = StudentManager.getInstance().getStudent(studentList.get(i));
                students.add(item);
            }
        }
        return students;
    }

    /**
     * 将学生姓名列表拼接为字符串
     */
    public String getStudentNameStr(ArrayList<String> stuNames) {
        String result = "";
        if (!Utils.isListEmpty(stuNames)) {
            // List.toString gives "[Li, Wang]", and removing the brackets leaves "Li, Wang". Any
            // bracket inside a name is removed too.
            String string = stuNames.toString();
            if (string.contains("[") && string.contains("]")) {
                result = string.replace("[", "").replace("]", "");
            } else {
                result = string;
            }
        }
        return result;
    }

    private void sendSummarize(String fileNetUrl, int fileLength, String localPath) {
        if(mHaveClassStudentDetailModel != null) {
            // Reports the uploaded file's server URL together with its length and local path, and
            // the result arrives on onSendSummarizeSuccess or onSendSummarizeFailed.
            mHaveClassStudentDetailModel.doSendSummarize(mCourseId, mSayId, mSchoolTime, fileNetUrl, fileLength, localPath, this);
        }
    }

    private String getSelectFilePath(int index) {
        String fileName;
        // Uses the same index mapping as getSelectFileLength, with 3 or any unknown index reading
        // slot 3.
        if (index == 1) {
            fileName = mVoiceEntity.getHcv_local_voice_path1();
        } else if (index == 2) {
            fileName = mVoiceEntity.getHcv_local_voice_path2();
        } else {
            fileName = mVoiceEntity.getHcv_local_voice_path3();
        }
        return fileName;
    }

    private int getSelectFileLength(int index) {
        int curSelectFileLength;
        if (index == 1) {
            curSelectFileLength = mVoiceEntity.getHcv_local_voice_length1();
        } else if (index == 2) {
            curSelectFileLength = mVoiceEntity.getHcv_local_voice_length2();
        } else {
            curSelectFileLength = mVoiceEntity.getHcv_local_voice_length3();
        }
        return curSelectFileLength;
    }

    /**
     * Lets the view reset the playing flag so the next toggle in playServerVoiceIml picks the
     * right animation.
     */
    public void setPlayAudio(boolean playAudio) {
        mIsPlayAudio = playAudio;
    }

    private void playServerVoiceIml(final File voiceFile) {
        // The same call starts or stops playback. The completion listener resets the flag and
        // animation when audio ends by itself.
        boolean result = MediaManager.getInstance().startPlayingOrStop(voiceFile.getPath(), new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(mView != null) {
                    mIsPlayAudio = false;
                    mView.stopVoiceButtonAnim();
                }
            }
        });
        // On success the animation follows the flag as it was before the toggle: if playing, it
        // stops; if not, it starts.
        if(result) {
            if(mIsPlayAudio) {
                mView.stopVoiceButtonAnim();
            } else {
                mView.startVoiceButtonAnim();
            }
            mIsPlayAudio = !mIsPlayAudio;
        } else {
            // A failed play offers to delete the cached file. Only the positive button deletes it,
            // after which the next click downloads it again because the file no longer exists.
            DialogUtil.showCallBackDialog((Activity) mView, "音频有误，是否删除该音频？", "确定", new DialogUtil.CallBack() {
                @Override
                public void back(int tag, Object obj) {
                    if (tag == DialogUtil.CLICK_POSITIVE) {
                        voiceFile.delete();
                    }
                }
            });
        }
    }

    private void reloadVoiceEntity() {
        // This may set the field to null, and then the voice button is left as it was.
        mVoiceEntity = DBUtil.getHaveClassVoiceDao().queryByCoIdSayIdSchoolTime(mCourseId, mSayId, mSchoolTime);
        if(mVoiceEntity != null) {
            if(mView != null) {
                // A non-zero server voice length shows the button labelled with the formatted
                // duration; zero hides it.
                if (mVoiceEntity.getHcv_server_voice_local_length() != 0) {
                    mView.showVoiceBtn(TimeUtil.getFormatTimeLength(mVoiceEntity.getHcv_server_voice_local_length()));
                } else {
                    mView.hideVoiceBtn();
                }
            }
        }
    }

    private List<HaveClassStudentDetailBean> processData(List<HaveClassStudentDetailEntity> lists) {
        List<HaveClassStudentDetailBean> result;
        // A null list yields an empty result without updating the total count. Both callers check
        // mView before calling, since the else branch uses it directly.
        if(lists == null) {
            result = new ArrayList<>();
        } else {
            // 获取总人数
            mView.showTotalStuNum(String.format(Locale.getDefault(), "共%d人", lists.size()));
            result = new ArrayList<>(lists.size());
            for (HaveClassStudentDetailEntity item : lists) {
                HaveClassStudentDetailBean bean = new HaveClassStudentDetailBean();
                // Each detail row is paired with the student found by its hcd_stu_id in
                // StudentManager.
                TStudentEntity student = StudentManager.getInstance().getStudent(item.getHcd_stu_id());
                bean.setStudent(student);
                bean.setDetail(item);
                result.add(bean);
            }
        }
        return result;
    }

    @Override
    public void detach() {
        // The pending download manager is torn down before the base detach.
        if(mDownloadSayManager != null) {
            mDownloadSayManager.onDestroy();
        }
        super.detach();
    }

    @Override
    public void onGetNetDataSuccess(List<HaveClassStudentDetailEntity> lists) {
        // The voice entity is refreshed from the DB before the list is shown, so the voice button
        // matches current data.
        reloadVoiceEntity();
        if(mView != null) {
            mView.hideProgress();
            mView.showNetDataSuccess(processData(lists));
        }
    }

    @Override
    public void onGetNetDataFailed(String errorStr) {
        if(mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(errorStr);
        }
    }

    @Override
    public void onDownLoadVoiceSuccess(String savePath) {
        playServerVoiceIml(new File(savePath));
    }

    @Override
    public void onDownloadVoiceFailed(String errorMsg) {
        if(mView != null) {
            mView.showDownloadVoiceFailed(errorMsg);
        }
    }

    @Override
    public void onUploadVoiceFileSuccess(int index, String fileNetUrl) {
        // The progress from uploadVoice stays visible until the summarize callback hides it.
        String localPath = getSelectFilePath(index);
        int fileLength = getSelectFileLength(index);
        sendSummarize(fileNetUrl, fileLength, localPath);
    }

    @Override
    public void onUploadVoiceFileFailed(String errorStr) {
        if(mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(errorStr);
        }
    }

    @Override
    public void onSendSummarizeSuccess() {
        // After a summarize succeeds, the voice entity and the local list are both reloaded from
        // the DB so the screen shows the saved state.
        reloadVoiceEntity();
        getLocalData();
        if (mView != null) {
            mView.hideProgress();
            mView.showSendSummarizeSuccess("音频上传成功!");
        }
    }

    @Override
    public void onSendSummarizeFailed(String errorStr) {
        if(mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(errorStr);
        }
    }
}

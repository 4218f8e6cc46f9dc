/*
 * Records audio for as long as the button is held down, in the manner of a push-to-talk voice
 * message. ACTION_DOWN starts recording through the shared MediaManager and switches the button to
 * its recording look. It is refused when Utils.isUpLoadFastDoubleClick() returns true or the
 * callback's recordPre() returns false. ACTION_UP or ACTION_CANCEL ends recording, hands the file
 * name and duration to the callback and restores the idle look. Two flags tie each release to the
 * press that started it, so a release whose press was refused does nothing.
 */
package com.xh.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.xh.aosctch.R;
import com.xh.aosctch.manager.MediaManager;
import com.xh.common.http.VoiceRecordCallback;
import com.xh.common.util.Utils;

/**
 * 声音录制的按钮，用于长按录制，松开完成的类似微信语音的功能，继承自Button
 * 长按方式手法：按住不松时录制，松开时结束
 *
 */

public class MediaRecordButton extends Button {

    /**
     * 用于表示 录音结束
     */
    public static final int RECORD_END = 0;

    /**
     * 日志标签
     */
    private final String TAG = MediaRecordButton.class.getSimpleName();

    /**
     * 是否开启录制标识
     */
    private boolean isStartRecord;

    /**
     * Set only when an ACTION_DOWN passed both checks; an up or cancel event without it is
     * consumed and has no effect.
     */
    private boolean isNotFastDoubleClick;

    /**
     * 录音管理个体，用于录音的开始与结束
     */
    private MediaManager mediaManager;

    /**
     * 录音等行为的状态监听回调器
     */
    private VoiceRecordCallback callBack;

    public MediaRecordButton(Context context) {
        super(context);
        init();
    }

    public MediaRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns this so it can be chained after construction. With a null callback the pre-check is
     * skipped and the result is not reported, but recording still happens.
     */
    public MediaRecordButton setCallBack(VoiceRecordCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    private void init() {
        // Every button uses the same MediaManager instance, so its state is shared between them.
        mediaManager = MediaManager.getInstance();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The fast-double-click check runs first, so recordPre() is not called for a press
                // that check refuses.
                if (!Utils.isUpLoadFastDoubleClick() && (callBack == null || callBack.recordPre())) {
                    startRecord();
                    isStartRecord = true;
                    isNotFastDoubleClick = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Filters out the release that follows a refused press; it returns true so the
                // event is still consumed.
                if (!isNotFastDoubleClick) {
                    return true;
                }

                if (isStartRecord) {
                    endRecord();
                    isStartRecord = false;
                }
                // Cleared so the next release is ignored unless a new press is accepted.
                isNotFastDoubleClick = false;

                break;
        }
        // Returning true for every action, including ACTION_MOVE, keeps the later events of the
        // gesture coming to this view, so the matching up or cancel arrives here.
        return true;
    }

    /**
     * 开始录制，按钮状态改变
     */
    private void startRecord() {
        mediaManager.startRecording();
        setBackgroundResource(R.drawable.bg_corner_gray_with_green_edge);
        setText(R.string.my_class_loosen_to_end_record);
    }

    /**
     * 结束录制，调用录制完成回调方法，返回录制文件信息
     */
    private void endRecord() {
        // The recording is ended before the file name and duration are queried from the manager.
        mediaManager.endRecording();

        if (callBack != null) {
            callBack.recordFinish(mediaManager.getFileName(),mediaManager.getAudioDuration(mediaManager.getFileName()));
        }

        setText(R.string.my_class_press_to_speak);
        setBackgroundResource(R.drawable.bg_corner_white_green_edge);
    }

}

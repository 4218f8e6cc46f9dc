/*
 * Drives a voice-recording dialog with three voice rows (radio button, play, delete, length text),
 * a title giving how many more voices can be recorded, cancel and send buttons, and a
 * press-to-speak record button. The constructor binds the views and finds each row's children;
 * callers then attach click and record callbacks through the setters. refreshVoices shows or hides
 * rows from a voice entity and stores each voice path in view tags that click handlers can read.
 * getSelectRadioIndex reports the checked row and keeps the previous answer for
 * getLastSelectIndex.
 */
package com.xh.aosctch.adapter.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;
import com.xh.common.http.VoiceRecordCallback;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.MediaRecordButton;

import java.util.Locale;

public class HaveClassStudentDetailViewHolder{

    @Bind(R.id.dialog_edit_voice_cancel)
    TextView dialogEditVoiceCancel;
    @Bind(R.id.dialog_edit_voice_send)
    TextView dialogEditVoiceSend;
    @Bind(R.id.dialog_edit_voice_title)
    TextView dialogEditVoiceTitle;
    @Bind(R.id.dialog_edit_voice1)
    LinearLayout voiceLayout1;
    /**
     * The radio, play, delete and length views of each row are not annotated; the constructor
     * looks them up inside their row layout.
     */
    RadioButton voiceRadioButton1;
    ImageView voicePlay1;
    ImageView voiceDelete1;
    TextView voiceLength1;

    @Bind(R.id.dialog_edit_voice2)
    LinearLayout voiceLayout2;
    RadioButton voiceRadioButton2;
    ImageView voicePlay2;
    ImageView voiceDelete2;
    TextView voiceLength2;

    @Bind(R.id.dialog_edit_voice3)
    LinearLayout voiceLayout3;
    RadioButton voiceRadioButton3;
    ImageView voicePlay3;
    ImageView voiceDelete3;
    TextView voiceLength3;

    @Bind(R.id.dialog_edit_voice_pass_to_speak)
    MediaRecordButton voicePassToSpeakBtn;

    /**
     * Both indexes start at 0, meaning no row selected.
     */
    private int lastSelectIndex;
    private int curSelectIndex;

    /**
     * ButterKnife.bind must run first, because the row layouts it fills are the parents searched
     * for the child views. Each play view's tag_first holds its row's radio button, so a play
     * click handler can reach that radio.
     */
    public HaveClassStudentDetailViewHolder(View curView) {
        ButterKnife.bind(this, curView);

        voiceRadioButton1 = ButterKnife.findById(voiceLayout1,R.id.voice_radio_button);
        voicePlay1 = ButterKnife.findById(voiceLayout1,R.id.voice_play);
        voicePlay1.setTag(R.id.tag_first,voiceRadioButton1);
        voiceDelete1 = ButterKnife.findById(voiceLayout1,R.id.voice_delete);
        voiceLength1 = ButterKnife.findById(voiceLayout1,R.id.voice_length);

        voiceRadioButton2 = ButterKnife.findById(voiceLayout2,R.id.voice_radio_button);
        voicePlay2 = ButterKnife.findById(voiceLayout2,R.id.voice_play);
        voicePlay2.setTag(R.id.tag_first,voiceRadioButton2);
        voiceDelete2 = ButterKnife.findById(voiceLayout2,R.id.voice_delete);
        voiceLength2 = ButterKnife.findById(voiceLayout2,R.id.voice_length);

        voiceRadioButton3 = ButterKnife.findById(voiceLayout3,R.id.voice_radio_button);
        voicePlay3 = ButterKnife.findById(voiceLayout3,R.id.voice_play);
        voicePlay3.setTag(R.id.tag_first,voiceRadioButton3);
        voiceDelete3 = ButterKnife.findById(voiceLayout3,R.id.voice_delete);
        voiceLength3 = ButterKnife.findById(voiceLayout3,R.id.voice_length);



    }

    /**
     *  获取播放语音的ImageView
     * @param index 语音的索引  任意值默认是取第一个
     */
    public ImageView getVoicePlayImgByIndex(int index){
       // Any other index falls back to the first row; for example, 0 or 4 both return voicePlay1.
       return  index==1? voicePlay1: index==2?voicePlay2: index==3?voicePlay3: voicePlay1;
    }

    public void setOnRadioClickListener(View.OnClickListener onRadioClickListener){
        voiceRadioButton1.setOnClickListener(onRadioClickListener);
        voiceRadioButton2.setOnClickListener(onRadioClickListener);
        voiceRadioButton3.setOnClickListener(onRadioClickListener);
    }


    /**
     * The span from 5 to 6 colors the single character at index 5, which is where %d lands after
     * the five leading characters. refreshVoices passes a count from 0 to 3, so the number is
     * always one digit.
     */
    private void setTitle(Context context,int remainVoiceNum) {
        String s = String.format(Locale.getDefault(),"还可以录制%d条语音",remainVoiceNum);
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(s);
        int color = Utils.getColor(context,R.color.app_primary);
        ForegroundColorSpan countSpan = new ForegroundColorSpan(color);
        sBuilder.setSpan(countSpan, 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogEditVoiceTitle.setText(sBuilder);
    }

    public void clearAllRadiosCheckState(){
        voiceRadioButton1.setChecked(false);
        voiceRadioButton2.setChecked(false);
        voiceRadioButton3.setChecked(false);
    }

    public void setOnVoiceDeletePlayClickListener(View.OnClickListener onVoiceDeleteClickListener,View.OnClickListener onVoicePlayClickListener){
        voiceDelete1.setOnClickListener(onVoiceDeleteClickListener);
        voiceDelete2.setOnClickListener(onVoiceDeleteClickListener);
        voiceDelete3.setOnClickListener(onVoiceDeleteClickListener);
        voicePlay1.setOnClickListener(onVoicePlayClickListener);
        voicePlay2.setOnClickListener(onVoicePlayClickListener);
        voicePlay3.setOnClickListener(onVoicePlayClickListener);
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClick) {
        dialogEditVoiceCancel.setOnClickListener(onCancelClick);
    }

    public void setOnSendClickListener(View.OnClickListener onSendClickListener) {
        dialogEditVoiceSend.setOnClickListener(onSendClickListener);
    }

    public void setOnRecordEndCallBack(VoiceRecordCallback callBack) {
        voicePassToSpeakBtn.setCallBack(callBack);
    }

    /**
     * A length of 0 marks an empty slot. Such a row is made INVISIBLE, so it keeps its space in
     * the layout, and it adds one to cnt, which becomes the remaining count shown in the title.
     * Example: lengths 12, 0, 0 give cnt 2. A filled row puts its path in the delete view's plain
     * tag and the play view's tag_second. A hidden row keeps any tags from an earlier call.
     */
    public void refreshVoices(Context context,HaveClassVoiceEntity voice) {
        int cnt = 0;
        if (voice.getHcv_local_voice_length1()==0){
            cnt++;
            voiceLayout1.setVisibility(View.INVISIBLE);
        }else {
            voiceLayout1.setVisibility(View.VISIBLE);
            voiceLength1.setText(TimeUtil.getFormatTimeLength(voice.getHcv_local_voice_length1()));
            voiceDelete1.setTag(voice.getHcv_local_voice_path1());
            voicePlay1.setTag(R.id.tag_second,voice.getHcv_local_voice_path1());
        }

        if (voice.getHcv_local_voice_length2()==0){
            voiceLayout2.setVisibility(View.INVISIBLE);
            cnt++;
        }else {
            voiceLayout2.setVisibility(View.VISIBLE);
            voiceLength2.setText(TimeUtil.getFormatTimeLength(voice.getHcv_local_voice_length2()));
            voiceDelete2.setTag(voice.getHcv_local_voice_path2());
            voicePlay2.setTag(R.id.tag_second,voice.getHcv_local_voice_path2());
        }

        if (voice.getHcv_local_voice_length3()==0){
            voiceLayout3.setVisibility(View.INVISIBLE);
            cnt++;
        }else {
            voiceLayout3.setVisibility(View.VISIBLE);
            voiceLength3.setText(TimeUtil.getFormatTimeLength(voice.getHcv_local_voice_length3()));
            voiceDelete3.setTag(voice.getHcv_local_voice_path3());
            voicePlay3.setTag(R.id.tag_second,voice.getHcv_local_voice_path3());
        }
        setTitle(context,cnt);

    }

    /**
     * The current result first moves into lastSelectIndex, then the new one is computed. It
     * returns -1 when row 1 is not visible, even if other rows are; otherwise 1 to 3 for the first
     * checked row, or 0 if none is checked. Example: two calls, with row 1 checked and then row 2,
     * give cur 1 and then cur 2 with last 1.
     */
    public int getSelectRadioIndex() {
        if (lastSelectIndex!=curSelectIndex){
            lastSelectIndex = curSelectIndex;
        }
        if (voiceLayout1.getVisibility() != View.VISIBLE){
            curSelectIndex= -1;
        }else if (voiceRadioButton1.isChecked()){
            curSelectIndex= 1;
        }
        else if (voiceRadioButton2.isChecked()){
            curSelectIndex= 2;
        }
        else if (voiceRadioButton3.isChecked()){
            curSelectIndex= 3;
        }else
            curSelectIndex =  0;
        return curSelectIndex;
    }

    /**
     * This holds the value from before the latest getSelectRadioIndex call, so it is only
     * meaningful after that method has been called.
     */
    public int getLastSelectIndex(){
        return lastSelectIndex;
    }
}

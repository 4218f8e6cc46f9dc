/*
 * Fills the seven annotated view fields of the holder with views looked up by id under the given
 * source, and sets them back to null on unbind. Child views inside the three voice rows are not
 * bound here; the holder's constructor finds them after this binding has run.
 */
package com.xh.aosctch.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.common.widget.MediaRecordButton;

public class HaveClassStudentDetailViewHolder$$ViewBinder<T extends HaveClassStudentDetailViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with a message naming the field if the id
   * is absent under source, and castView turns the view into the field's declared type. A layout
   * that lacks any one of these ids therefore stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_edit_voice_cancel, "field 'dialogEditVoiceCancel'");
    target.dialogEditVoiceCancel = finder.castView(view, R.id.dialog_edit_voice_cancel, "field 'dialogEditVoiceCancel'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice_send, "field 'dialogEditVoiceSend'");
    target.dialogEditVoiceSend = finder.castView(view, R.id.dialog_edit_voice_send, "field 'dialogEditVoiceSend'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice_title, "field 'dialogEditVoiceTitle'");
    target.dialogEditVoiceTitle = finder.castView(view, R.id.dialog_edit_voice_title, "field 'dialogEditVoiceTitle'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice1, "field 'voiceLayout1'");
    target.voiceLayout1 = finder.castView(view, R.id.dialog_edit_voice1, "field 'voiceLayout1'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice2, "field 'voiceLayout2'");
    target.voiceLayout2 = finder.castView(view, R.id.dialog_edit_voice2, "field 'voiceLayout2'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice3, "field 'voiceLayout3'");
    target.voiceLayout3 = finder.castView(view, R.id.dialog_edit_voice3, "field 'voiceLayout3'");
    view = finder.findRequiredView(source, R.id.dialog_edit_voice_pass_to_speak, "field 'voicePassToSpeakBtn'");
    target.voicePassToSpeakBtn = finder.castView(view, R.id.dialog_edit_voice_pass_to_speak, "field 'voicePassToSpeakBtn'");
  }

  /**
   * Clearing every bound field means the target no longer holds references to these views once the
   * view is gone.
   */
  @Override public void unbind(T target) {
    target.dialogEditVoiceCancel = null;
    target.dialogEditVoiceSend = null;
    target.dialogEditVoiceTitle = null;
    target.voiceLayout1 = null;
    target.voiceLayout2 = null;
    target.voiceLayout3 = null;
    target.voicePassToSpeakBtn = null;
  }
}

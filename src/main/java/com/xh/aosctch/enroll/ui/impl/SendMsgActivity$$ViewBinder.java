/*
 * Connects the send-message screen's views to SendMsgActivity. bind finds three required views by
 * id in source and casts each into its matching target field. It also gives the send button a
 * debounced click listener that forwards to target.onClick. unbind sets those three fields back to
 * null.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class SendMsgActivity$$ViewBinder<T extends SendMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_msg_receiver_tv, "field 'sendMsgReceiverTv'");
    target.sendMsgReceiverTv = finder.castView(view, R.id.send_msg_receiver_tv, "field 'sendMsgReceiverTv'");
    view = finder.findRequiredView(source, R.id.send_msg_content_et, "field 'sendMsgContentEt'");
    target.sendMsgContentEt = finder.castView(view, R.id.send_msg_content_et, "field 'sendMsgContentEt'");
    view = finder.findRequiredView(source, R.id.send_msg_content_lv, "field 'sendMsgContentLv'");
    target.sendMsgContentLv = finder.castView(view, R.id.send_msg_content_lv, "field 'sendMsgContentLv'");
    // The send button is not stored in a field; it is looked up only so the click listener can be
    // attached to it.
    view = finder.findRequiredView(source, R.id.send_msg_btn, "method 'onClick'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not send the message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this runs, the activity's view fields are null, which is why SendMsgActivity checks
    // sendMsgContentEt and sendMsgContentLv before using them.
    target.sendMsgReceiverTv = null;
    target.sendMsgContentEt = null;
    target.sendMsgContentLv = null;
  }
}

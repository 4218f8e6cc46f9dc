/*
 * Binds SendXYActivity's receiver text, receiver strip, message list and input box from the
 * layout, and routes the send button to the activity's no-argument onClick; unbind clears the four
 * fields.
 */
package com.xh.aosctch.response.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class SendXYActivity$$ViewBinder<T extends SendXYActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.xy_receiver_txt, "field 'mReceiverTxt'");
        target.mReceiverTxt = (TextView) finder.castView(view, R.id.xy_receiver_txt, "field 'mReceiverTxt'");
        View view2 = (View) finder.findRequiredView(source, R.id.xy_receiver_layout, "field 'mReceiverLayout'");
        target.mReceiverLayout = (LinearLayout) finder.castView(view2, R.id.xy_receiver_layout, "field 'mReceiverLayout'");
        View view3 = (View) finder.findRequiredView(source, R.id.list_view, "field 'mLvResponse'");
        target.mLvResponse = (ListView) finder.castView(view3, R.id.list_view, "field 'mLvResponse'");
        View view4 = (View) finder.findRequiredView(source, R.id.myclass_xy_input, "field 'mEtInput'");
        target.mEtInput = (EditText) finder.castView(view4, R.id.myclass_xy_input, "field 'mEtInput'");
        // The send button is looked up only to attach its listener and is kept in no field, so
        // unbind has nothing to clear for it.
        View view5 = (View) finder.findRequiredView(source, R.id.myclass_xy_send, "method 'onClick'");
        // Calls the no-argument onClick, not onClick(View), so send clicks never reach the
        // header's refresh handler.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * After this the activity's mEtInput is null, which its onClick and setInputText2Empty check
     * before use.
     */
    @Override
    public void unbind(T target) {
        target.mReceiverTxt = null;
        target.mReceiverLayout = null;
        target.mLvResponse = null;
        target.mEtInput = null;
    }
}

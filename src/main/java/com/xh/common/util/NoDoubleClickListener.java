package com.xh.common.util;

import android.view.View;

/**
 * Click listener that passes a click on only when the previous one it passed on is at least
 * MIN_CLICK_DELAY_TIME ms old, so a quick second tap does nothing.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 800;
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}

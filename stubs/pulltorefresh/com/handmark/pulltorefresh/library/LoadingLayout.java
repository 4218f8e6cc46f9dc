/* Stand-in for Android-PullToRefresh (not served by any registry): the text row shown while pulling or refreshing. Written from this project's callers. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A row above (start) or below (end) the refreshable view; hidden until a pull starts. */
class LoadingLayout extends TextView {

    CharSequence pullLabel;
    CharSequence releaseLabel;
    CharSequence refreshingLabel;

    LoadingLayout(Context context, CharSequence pullLabel, CharSequence releaseLabel,
                  CharSequence refreshingLabel) {
        super(context);
        this.pullLabel = pullLabel;
        this.releaseLabel = releaseLabel;
        this.refreshingLabel = refreshingLabel;
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    /** Shows the label, or hides the row when label is null. */
    void show(CharSequence label) {
        setText(label);
        setVisibility(label == null ? View.GONE : View.VISIBLE);
    }
}

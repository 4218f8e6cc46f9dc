/* Stand-in for the maker's handwriting library (not available): builds a pen view from stroke text. Written from this project's callers. */
package com.zhitongyunle.xh_handwriting;

import android.content.Context;
import android.view.View;

public class HandWritingViewHelper {

    /**
     * A pen view of w x h pixels (at least 1 x 1) laid out and holding the strokes of the stroke
     * text (HandWritingView's format); text that is not stroke text gives an empty view.
     */
    public static HandWritingView getHandWriteViewByStrokeOrDefault(Context context, String stroke, int w, int h) {
        HandWritingView view = new HandWritingView(context);
        view.setStrokeText(stroke);
        int width = Math.max(1, w);
        int height = Math.max(1, h);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }
}

/* Stand-in for the maker's handwriting library (not available): the scroll layout around a writing area. Written from this project's callers. */
package com.zhitongyunle.xh_handwriting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ZuotiHandScrollView extends ScrollView {

    public ZuotiHandScrollView(Context context) {
        super(context);
    }

    public ZuotiHandScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

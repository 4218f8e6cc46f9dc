/* Stand-in for the maker's questiontype library (not available): the list that holds question views. Written from this project's callers. */
package com.xh.questiontype.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewExt extends ListView {

    public ListViewExt(Context context) {
        super(context);
    }

    public ListViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

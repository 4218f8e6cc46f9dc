/* Stand-in for the maker's questiontype library (not available): statistics tap listener. Written from this project's callers. */
package com.xh.questiontype.inteface.outer;

import android.view.View;

public interface QTIStatisticsClickListener {

    /** index: the tapped statistics entry's answer index; ho_id and type: the question's. */
    void onClick(View view, int index, int ho_id, int type);
}

/* Stand-in for AndroidSwipeLayout (not served by any registry): list adapter whose rows hold a SwipeLayout. Written from this project's callers. */
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A row view is made once by generateView and filled by fillValues each time it is shown. A row
 * reused for another position is closed first.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    /** Each row's SwipeLayout and the position it shows. */
    private final Map<SwipeLayout, Integer> mPositions = new HashMap<>();

    /** The id of the SwipeLayout in the row view. */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? generateView(position, parent) : convertView;
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        Integer shown = mPositions.put(swipeLayout, position);
        if (shown != null && shown != position) {
            swipeLayout.close();
        }
        fillValues(position, view);
        return view;
    }

    public void closeAllItems() {
        for (SwipeLayout swipeLayout : mPositions.keySet()) {
            swipeLayout.close();
        }
    }
}

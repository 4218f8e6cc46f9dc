/* Stand-in for Android-PullToRefresh (not served by any registry): sets the labels of the chosen loading rows. Written from this project's callers. */
package com.handmark.pulltorefresh.library;

import java.util.List;

public class LoadingLayoutProxy {

    private final List<LoadingLayout> mLayouts;

    LoadingLayoutProxy(List<LoadingLayout> layouts) {
        mLayouts = layouts;
    }

    /** Shown while pulling, before the pull is far enough to refresh. */
    public void setPullLabel(CharSequence label) {
        for (LoadingLayout layout : mLayouts) {
            layout.pullLabel = label;
        }
    }

    /** Shown once letting go would refresh. */
    public void setReleaseLabel(CharSequence label) {
        for (LoadingLayout layout : mLayouts) {
            layout.releaseLabel = label;
        }
    }

    /** Shown while refreshing, until onRefreshComplete. */
    public void setRefreshingLabel(CharSequence label) {
        for (LoadingLayout layout : mLayouts) {
            layout.refreshingLabel = label;
        }
    }
}

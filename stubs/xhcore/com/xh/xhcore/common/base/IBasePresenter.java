/* Stand-in for the maker's xhcore library (not available): the presenter side of the presenter pair. Written from this project's callers. */
package com.xh.xhcore.common.base;

/**
 * Marker for the presenter interfaces; nothing is called through it.
 */
public interface IBasePresenter {
}

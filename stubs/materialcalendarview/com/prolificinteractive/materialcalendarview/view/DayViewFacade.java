/* Stand-in for the material-calendarview fork (not available): what a decorator may change on a day cell. Written from this project's callers. */
package com.prolificinteractive.materialcalendarview.view;

/**
 * The remark is a text drawn under the day number. Sizes are in sp, colours are colour ints.
 */
public interface DayViewFacade {

    DayViewFacade setRemark(String remark);

    DayViewFacade setRemarkColor(int color);

    DayViewFacade setRemarkSize(int sizeSp);
}

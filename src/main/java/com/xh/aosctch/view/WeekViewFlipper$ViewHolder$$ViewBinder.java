/*
 * Wires the 28 views of the seven-column week row to a WeekViewFlipper.ViewHolder. bind looks up
 * each view by id inside the inflated row passed as source and casts it to the field's type. It
 * fails on the first id the layout lacks. Each column contributes four views: a day label, a count
 * badge, a date text and the clickable LinearLayout around them. These match the weekTxt,
 * redPoint, weekDateTxt and layout parameters of initWeeksFilTxt. unbind nulls all 28 references
 * and touches nothing else.
 */
package com.xh.aosctch.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

/**
 * T is bounded by the holder class, so bind can assign its package-private fields directly.
 */
public class WeekViewFlipper$ViewHolder$$ViewBinder<T extends WeekViewFlipper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each cast result goes straight into its field.
    View view;
    // Column 1 views. Its layout is where initWeeksFilTxt stores the label and date-key tags that
    // the shared click listener reads back.
    view = finder.findRequiredView(source, R.id.class_week1_txt, "field 'classWeek1Txt'");
    target.classWeek1Txt = finder.castView(view, R.id.class_week1_txt, "field 'classWeek1Txt'");
    view = finder.findRequiredView(source, R.id.class_week1_red_point, "field 'classWeek1RedPoint'");
    target.classWeek1RedPoint = finder.castView(view, R.id.class_week1_red_point, "field 'classWeek1RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week1_date, "field 'classWeek1Date'");
    target.classWeek1Date = finder.castView(view, R.id.class_week1_date, "field 'classWeek1Date'");
    view = finder.findRequiredView(source, R.id.class_week1_layout, "field 'classWeek1Layout'");
    target.classWeek1Layout = finder.castView(view, R.id.class_week1_layout, "field 'classWeek1Layout'");
    // Column 2. classWeek2Txt is among the seven labels that clearAllWeekTxtColor resets to black
    // before a tapped label turns red.
    view = finder.findRequiredView(source, R.id.class_week2_txt, "field 'classWeek2Txt'");
    target.classWeek2Txt = finder.castView(view, R.id.class_week2_txt, "field 'classWeek2Txt'");
    view = finder.findRequiredView(source, R.id.class_week2_red_point, "field 'classWeek2RedPoint'");
    target.classWeek2RedPoint = finder.castView(view, R.id.class_week2_red_point, "field 'classWeek2RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week2_date, "field 'classWeek2Date'");
    target.classWeek2Date = finder.castView(view, R.id.class_week2_date, "field 'classWeek2Date'");
    view = finder.findRequiredView(source, R.id.class_week2_layout, "field 'classWeek2Layout'");
    target.classWeek2Layout = finder.castView(view, R.id.class_week2_layout, "field 'classWeek2Layout'");
    // Column 3. Its red point is a TextView, so it can show the day's count as text as well as
    // toggle visibility.
    view = finder.findRequiredView(source, R.id.class_week3_txt, "field 'classWeek3Txt'");
    target.classWeek3Txt = finder.castView(view, R.id.class_week3_txt, "field 'classWeek3Txt'");
    view = finder.findRequiredView(source, R.id.class_week3_red_point, "field 'classWeek3RedPoint'");
    target.classWeek3RedPoint = finder.castView(view, R.id.class_week3_red_point, "field 'classWeek3RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week3_date, "field 'classWeek3Date'");
    target.classWeek3Date = finder.castView(view, R.id.class_week3_date, "field 'classWeek3Date'");
    view = finder.findRequiredView(source, R.id.class_week3_layout, "field 'classWeek3Layout'");
    target.classWeek3Layout = finder.castView(view, R.id.class_week3_layout, "field 'classWeek3Layout'");
    // Column 4. The date view receives a month.day string such as 3.5, with no zero padding.
    view = finder.findRequiredView(source, R.id.class_week4_txt, "field 'classWeek4Txt'");
    target.classWeek4Txt = finder.castView(view, R.id.class_week4_txt, "field 'classWeek4Txt'");
    view = finder.findRequiredView(source, R.id.class_week4_red_point, "field 'classWeek4RedPoint'");
    target.classWeek4RedPoint = finder.castView(view, R.id.class_week4_red_point, "field 'classWeek4RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week4_date, "field 'classWeek4Date'");
    target.classWeek4Date = finder.castView(view, R.id.class_week4_date, "field 'classWeek4Date'");
    view = finder.findRequiredView(source, R.id.class_week4_layout, "field 'classWeek4Layout'");
    target.classWeek4Layout = finder.castView(view, R.id.class_week4_layout, "field 'classWeek4Layout'");
    // Column 5. The layout is cast to LinearLayout, the type initWeeksFilTxt expects for the
    // clickable area.
    view = finder.findRequiredView(source, R.id.class_week5_txt, "field 'classWeek5Txt'");
    target.classWeek5Txt = finder.castView(view, R.id.class_week5_txt, "field 'classWeek5Txt'");
    view = finder.findRequiredView(source, R.id.class_week5_red_point, "field 'classWeek5RedPoint'");
    target.classWeek5RedPoint = finder.castView(view, R.id.class_week5_red_point, "field 'classWeek5RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week5_date, "field 'classWeek5Date'");
    target.classWeek5Date = finder.castView(view, R.id.class_week5_date, "field 'classWeek5Date'");
    view = finder.findRequiredView(source, R.id.class_week5_layout, "field 'classWeek5Layout'");
    target.classWeek5Layout = finder.castView(view, R.id.class_week5_layout, "field 'classWeek5Layout'");
    // Column 6. The order of lookups does not matter, but every id must exist or bind stops with
    // an error.
    view = finder.findRequiredView(source, R.id.class_week6_txt, "field 'classWeek6Txt'");
    target.classWeek6Txt = finder.castView(view, R.id.class_week6_txt, "field 'classWeek6Txt'");
    view = finder.findRequiredView(source, R.id.class_week6_red_point, "field 'classWeek6RedPoint'");
    target.classWeek6RedPoint = finder.castView(view, R.id.class_week6_red_point, "field 'classWeek6RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week6_date, "field 'classWeek6Date'");
    target.classWeek6Date = finder.castView(view, R.id.class_week6_date, "field 'classWeek6Date'");
    view = finder.findRequiredView(source, R.id.class_week6_layout, "field 'classWeek6Layout'");
    target.classWeek6Layout = finder.castView(view, R.id.class_week6_layout, "field 'classWeek6Layout'");
    // Column 7, the last one. clearAllWeekTxtColor reads classWeek1Txt through classWeek7Txt, so
    // all seven labels must be bound.
    view = finder.findRequiredView(source, R.id.class_week7_txt, "field 'classWeek7Txt'");
    target.classWeek7Txt = finder.castView(view, R.id.class_week7_txt, "field 'classWeek7Txt'");
    view = finder.findRequiredView(source, R.id.class_week7_red_point, "field 'classWeek7RedPoint'");
    target.classWeek7RedPoint = finder.castView(view, R.id.class_week7_red_point, "field 'classWeek7RedPoint'");
    view = finder.findRequiredView(source, R.id.class_week7_date, "field 'classWeek7Date'");
    target.classWeek7Date = finder.castView(view, R.id.class_week7_date, "field 'classWeek7Date'");
    view = finder.findRequiredView(source, R.id.class_week7_layout, "field 'classWeek7Layout'");
    // After this line every field of the holder refers to a view inside the row passed as source.
    target.classWeek7Layout = finder.castView(view, R.id.class_week7_layout, "field 'classWeek7Layout'");
  }

  /**
   * This must not run while WeekViewFlipper still uses the holder, because clearAllWeekTxtColor
   * dereferences the label fields.
   */
  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the listeners and tags set on the layouts in place on the views.
    target.classWeek1Txt = null;
    target.classWeek1RedPoint = null;
    target.classWeek1Date = null;
    target.classWeek1Layout = null;
    target.classWeek2Txt = null;
    target.classWeek2RedPoint = null;
    target.classWeek2Date = null;
    target.classWeek2Layout = null;
    target.classWeek3Txt = null;
    target.classWeek3RedPoint = null;
    target.classWeek3Date = null;
    target.classWeek3Layout = null;
    target.classWeek4Txt = null;
    target.classWeek4RedPoint = null;
    target.classWeek4Date = null;
    target.classWeek4Layout = null;
    // Columns 5 to 7 are cleared in the same four-field pattern as the first four.
    target.classWeek5Txt = null;
    target.classWeek5RedPoint = null;
    target.classWeek5Date = null;
    target.classWeek5Layout = null;
    target.classWeek6Txt = null;
    target.classWeek6RedPoint = null;
    target.classWeek6Date = null;
    target.classWeek6Layout = null;
    // Once these last fields are nulled, the holder keeps no view from the row alive.
    target.classWeek7Txt = null;
    target.classWeek7RedPoint = null;
    target.classWeek7Date = null;
    target.classWeek7Layout = null;
  }
}

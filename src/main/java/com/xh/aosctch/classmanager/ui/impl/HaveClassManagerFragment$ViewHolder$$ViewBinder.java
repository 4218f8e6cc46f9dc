/*
 * Fills a week-strip holder. For each of seven day slots, bind finds a label text, a count badge
 * text, a date text and the slot's LinearLayout, and casts each into the holder field for that
 * slot and kind. unbind clears all 28 fields. HaveClassManagerFragment.ViewHolder's constructor
 * runs this against one inflated strip. The fragment's initWeekTxt then fills the slots in order:
 * slot 1 is the day before its anchor date, and slot 2 is the anchor date itself.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class HaveClassManagerFragment$ViewHolder$$ViewBinder<T extends HaveClassManagerFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a strip layout must carry all 28 ids; a
     * missing id throws partway through and leaves the earlier fields already set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Slot 1 opens the strip; the fragment shows the day before its anchor date here.
        view = finder.findRequiredView(source, R.id.class_week1_txt, "field 'classWeek1Txt'");
        // castView casts to the declared type of the target field and throws, naming the field, if
        // the view is of another kind. The field is a TextView here and a LinearLayout for the
        // layout fields.
        target.classWeek1Txt = finder.castView(view, R.id.class_week1_txt, "field 'classWeek1Txt'");
        // The badge text carries the day's count; the fragment makes it INVISIBLE when that count
        // is 0.
        view = finder.findRequiredView(source, R.id.class_week1_red_point, "field 'classWeek1RedPoint'");
        target.classWeek1RedPoint = finder.castView(view, R.id.class_week1_red_point, "field 'classWeek1RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week1_date, "field 'classWeek1Date'");
        target.classWeek1Date = finder.castView(view, R.id.class_week1_date, "field 'classWeek1Date'");
        // The slot layout is the touch target: the fragment tags it with the label, date key and
        // date text, and gives it the click and swipe listeners.
        view = finder.findRequiredView(source, R.id.class_week1_layout, "field 'classWeek1Layout'");
        target.classWeek1Layout = finder.castView(view, R.id.class_week1_layout, "field 'classWeek1Layout'");
        // Slot 2 holds the anchor date, which selectSecond colours red on first load and after a
        // jump back to today.
        view = finder.findRequiredView(source, R.id.class_week2_txt, "field 'classWeek2Txt'");
        target.classWeek2Txt = finder.castView(view, R.id.class_week2_txt, "field 'classWeek2Txt'");
        view = finder.findRequiredView(source, R.id.class_week2_red_point, "field 'classWeek2RedPoint'");
        target.classWeek2RedPoint = finder.castView(view, R.id.class_week2_red_point, "field 'classWeek2RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week2_date, "field 'classWeek2Date'");
        target.classWeek2Date = finder.castView(view, R.id.class_week2_date, "field 'classWeek2Date'");
        view = finder.findRequiredView(source, R.id.class_week2_layout, "field 'classWeek2Layout'");
        target.classWeek2Layout = finder.castView(view, R.id.class_week2_layout, "field 'classWeek2Layout'");
        // Slots 3 to 7 repeat the same four lookups. The fragment moves its calendar one day
        // forward before filling each, so slot 7 ends five days after the anchor.
        view = finder.findRequiredView(source, R.id.class_week3_txt, "field 'classWeek3Txt'");
        target.classWeek3Txt = finder.castView(view, R.id.class_week3_txt, "field 'classWeek3Txt'");
        view = finder.findRequiredView(source, R.id.class_week3_red_point, "field 'classWeek3RedPoint'");
        target.classWeek3RedPoint = finder.castView(view, R.id.class_week3_red_point, "field 'classWeek3RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week3_date, "field 'classWeek3Date'");
        target.classWeek3Date = finder.castView(view, R.id.class_week3_date, "field 'classWeek3Date'");
        view = finder.findRequiredView(source, R.id.class_week3_layout, "field 'classWeek3Layout'");
        target.classWeek3Layout = finder.castView(view, R.id.class_week3_layout, "field 'classWeek3Layout'");
        view = finder.findRequiredView(source, R.id.class_week4_txt, "field 'classWeek4Txt'");
        target.classWeek4Txt = finder.castView(view, R.id.class_week4_txt, "field 'classWeek4Txt'");
        view = finder.findRequiredView(source, R.id.class_week4_red_point, "field 'classWeek4RedPoint'");
        target.classWeek4RedPoint = finder.castView(view, R.id.class_week4_red_point, "field 'classWeek4RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week4_date, "field 'classWeek4Date'");
        target.classWeek4Date = finder.castView(view, R.id.class_week4_date, "field 'classWeek4Date'");
        view = finder.findRequiredView(source, R.id.class_week4_layout, "field 'classWeek4Layout'");
        target.classWeek4Layout = finder.castView(view, R.id.class_week4_layout, "field 'classWeek4Layout'");
        view = finder.findRequiredView(source, R.id.class_week5_txt, "field 'classWeek5Txt'");
        target.classWeek5Txt = finder.castView(view, R.id.class_week5_txt, "field 'classWeek5Txt'");
        view = finder.findRequiredView(source, R.id.class_week5_red_point, "field 'classWeek5RedPoint'");
        target.classWeek5RedPoint = finder.castView(view, R.id.class_week5_red_point, "field 'classWeek5RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week5_date, "field 'classWeek5Date'");
        target.classWeek5Date = finder.castView(view, R.id.class_week5_date, "field 'classWeek5Date'");
        view = finder.findRequiredView(source, R.id.class_week5_layout, "field 'classWeek5Layout'");
        target.classWeek5Layout = finder.castView(view, R.id.class_week5_layout, "field 'classWeek5Layout'");
        view = finder.findRequiredView(source, R.id.class_week6_txt, "field 'classWeek6Txt'");
        target.classWeek6Txt = finder.castView(view, R.id.class_week6_txt, "field 'classWeek6Txt'");
        view = finder.findRequiredView(source, R.id.class_week6_red_point, "field 'classWeek6RedPoint'");
        target.classWeek6RedPoint = finder.castView(view, R.id.class_week6_red_point, "field 'classWeek6RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week6_date, "field 'classWeek6Date'");
        target.classWeek6Date = finder.castView(view, R.id.class_week6_date, "field 'classWeek6Date'");
        view = finder.findRequiredView(source, R.id.class_week6_layout, "field 'classWeek6Layout'");
        target.classWeek6Layout = finder.castView(view, R.id.class_week6_layout, "field 'classWeek6Layout'");
        // Example: with the anchor on the 10th, slot 1 is the 9th and this last slot is the 15th.
        view = finder.findRequiredView(source, R.id.class_week7_txt, "field 'classWeek7Txt'");
        target.classWeek7Txt = finder.castView(view, R.id.class_week7_txt, "field 'classWeek7Txt'");
        view = finder.findRequiredView(source, R.id.class_week7_red_point, "field 'classWeek7RedPoint'");
        target.classWeek7RedPoint = finder.castView(view, R.id.class_week7_red_point, "field 'classWeek7RedPoint'");
        view = finder.findRequiredView(source, R.id.class_week7_date, "field 'classWeek7Date'");
        target.classWeek7Date = finder.castView(view, R.id.class_week7_date, "field 'classWeek7Date'");
        view = finder.findRequiredView(source, R.id.class_week7_layout, "field 'classWeek7Layout'");
        target.classWeek7Layout = finder.castView(view, R.id.class_week7_layout, "field 'classWeek7Layout'");
    }

    /**
     * Clears every field that bind set, slot by slot, so the holder no longer refers to the
     * strip's views. Tags and listeners that the fragment put on the layouts remain on those
     * views.
     */
    @Override
    public void unbind(T target) {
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
        target.classWeek5Txt = null;
        target.classWeek5RedPoint = null;
        target.classWeek5Date = null;
        target.classWeek5Layout = null;
        target.classWeek6Txt = null;
        target.classWeek6RedPoint = null;
        target.classWeek6Date = null;
        target.classWeek6Layout = null;
        // Slot 7 is cleared last; after unbind, reading any of these fields yields null.
        target.classWeek7Txt = null;
        target.classWeek7RedPoint = null;
        target.classWeek7Date = null;
        target.classWeek7Layout = null;
    }
}

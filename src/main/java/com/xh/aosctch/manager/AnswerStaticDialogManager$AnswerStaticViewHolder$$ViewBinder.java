/*
 * Binds the three text views of an answer-analysis row holder from a view tree and clears them
 * again. bind looks up each id under source, casts the view to the field type and assigns it, and
 * unbind nulls the same fields.
 */
package com.xh.aosctch.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

/**
 * @Description : Dialog管理类相关
 */
public class AnswerStaticDialogManager$AnswerStaticViewHolder$$ViewBinder<T extends AnswerStaticDialogManager.AnswerStaticViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so binding stops at the first
    // missing view.
    view = finder.findRequiredView(source, R.id.dialog_answer_analyze_answer, "field 'dialogAnswerAnalyzeAnswer'");
    target.dialogAnswerAnalyzeAnswer = finder.castView(view, R.id.dialog_answer_analyze_answer, "field 'dialogAnswerAnalyzeAnswer'");
    view = finder.findRequiredView(source, R.id.dialog_answer_analyze_num, "field 'dialogAnswerAnalyzeNum'");
    target.dialogAnswerAnalyzeNum = finder.castView(view, R.id.dialog_answer_analyze_num, "field 'dialogAnswerAnalyzeNum'");
    view = finder.findRequiredView(source, R.id.dialog_answer_analyze_student_names, "field 'dialogAnswerAnalyzeStudentNames'");
    target.dialogAnswerAnalyzeStudentNames = finder.castView(view, R.id.dialog_answer_analyze_student_names, "field 'dialogAnswerAnalyzeStudentNames'");
  }

  @Override public void unbind(T target) {
    // Drops the view references so the holder no longer points at the inflated tree.
    target.dialogAnswerAnalyzeAnswer = null;
    target.dialogAnswerAnalyzeNum = null;
    target.dialogAnswerAnalyzeStudentNames = null;
  }
}

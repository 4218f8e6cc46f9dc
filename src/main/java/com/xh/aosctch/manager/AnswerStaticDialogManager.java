/*
 * Builds, shows and returns a cancelable dialog that lists objective-question answer statistics.
 * For each answer entry it adds a one-pixel separator, then a row with the answer text, how many
 * students chose it and their names. Rows are inflated one per entry and bound through the
 * ButterKnife holder. Student names are resolved by id through the StudentManager singleton, which
 * is fetched once per dialog and shared by every row. Entries for the correct answer are drawn in
 * the primary color.
 */
package com.xh.aosctch.manager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AnswerAnalyseBean;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * @Description : 答案分析Dialog
 */
public class AnswerStaticDialogManager {

    /**
     * @param mContext
     * @param answerAnalyse 答案分析集合数据
     * @return 返回Dialog
     * @description : 出客观题答案分析
     */
    public static Dialog returnAnswerStaticDialog(Context mContext, ArrayList<AnswerAnalyseBean> answerAnalyse) {
        Dialog dialog;
        View contentView = View.inflate(mContext, R.layout.dialog_answer_static, null);
        LinearLayout dialogAnswerLayout = ButterKnife.findById(contentView, R.id.dialog_answer_layout);
        // Clears any children the layout file declares before rows are appended, so the list holds
        // only the separators and rows built below.
        dialogAnswerLayout.removeAllViews();
        StudentManager studentManager = StudentManager.getInstance();
        // A null or empty list still yields a shown dialog, just with no rows.
        if (!Utils.listIsEmpty(answerAnalyse)) {
            for (int i = 0; i < answerAnalyse.size(); i++) {
                //每一个条目的上边加一个线条
                dialogAnswerLayout.addView(dynamicAddHorizontalLine(mContext));
                dialogAnswerLayout.addView(dynamicAddAnswerStatic(mContext,answerAnalyse.get(i),studentManager));
            }
        }
        // The dialog is shown before it is returned, so the caller receives one already on screen
        // that a back press or an outside touch can dismiss.
        dialog = new Dialog(mContext, R.style.TransparentDialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * @param mContext
     * @param answerAnalyse 答案分析条目
     * @param studentManager 学生列表管理者
     * @return answerAnalyse的视图
     * @description : 出客观题答案分析
     */
    @SuppressLint("PrivateResource")
    private static View dynamicAddAnswerStatic(Context mContext, AnswerAnalyseBean answerAnalyse, StudentManager studentManager) {

        View view = View.inflate(mContext,R.layout.list_item_dailog_answer_analyse,null);
        // Binding happens in the holder's constructor, so its three TextViews are set from this
        // row view before use.
        AnswerStaticViewHolder viewHolder = new AnswerStaticViewHolder(view);
        //如果是正确答案颜色为主颜色
        if (answerAnalyse.isRight()) {
            //正确答案
            viewHolder.dialogAnswerAnalyzeAnswer.setTextColor(Utils.getColor(mContext, R.color.app_primary));
            //正确的人数
            viewHolder.dialogAnswerAnalyzeNum.setTextColor(Utils.getColor(mContext, R.color.app_primary));
            //正确的学生
            viewHolder.dialogAnswerAnalyzeStudentNames.setTextColor(Utils.getColor(mContext, R.color.app_primary));
        }

        //答案，为空时显示"空"
        final String answer = answerAnalyse.getAnswer();
        // The people count below is formatted with the default locale, so a getPeopleNum() of 3
        // makes the count view read 3人.
        viewHolder.dialogAnswerAnalyzeAnswer.setText(TextUtils.isEmpty(answer) ? "空" : answer);
        //选择该答案的人数
        viewHolder.dialogAnswerAnalyzeNum.setText(String.format(Locale.getDefault(),"%d人", answerAnalyse.getPeopleNum()));

        //选择该答案的学生
        if (!Utils.listIsEmpty(answerAnalyse.getStuList())) {

            // Runs only when the entry has students; otherwise the names view keeps whatever text
            // the row layout gives it.
            StringBuilder stringBuilder = new StringBuilder();
            // Each entry's student id is looked up in
            // StudentManager. Names are joined with a full-width comma and a space, e.g. "A， B，
            // C".
            for (int k = 0; k < answerAnalyse.getStuList().size(); k++) {
                // The separator goes before every name except the first, so three names give two
                // separators and no trailing one.
                if (k != 0) {
                    stringBuilder.append("， ");
                }
                stringBuilder.append(
                        studentManager.getStudent(answerAnalyse.getStuList()
                                .get(k)
                                .getCa_student_id()).getSt_name());
            }
            viewHolder.dialogAnswerAnalyzeStudentNames.setText(stringBuilder.toString());
        }
        // The row view is returned unattached; the caller adds it to the list layout right after
        // its separator.
        return view;
    }

    /**
     * @description : 创建横线条目
     */
    private static View dynamicAddHorizontalLine(Context mContext) {
        // A plain view with a primary-colored background, sized match-parent by 1, acts as the
        // separator; the 1 is in pixels, not dp.
        View view = new View(mContext);
        view.setBackgroundColor(Utils.getColor(mContext, R.color.app_primary));
        view.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * 答案分析Dialog
     */
    static class AnswerStaticViewHolder {

        /**
         * 答案分析答案
         */
        @Bind(R.id.dialog_answer_analyze_answer)
        TextView dialogAnswerAnalyzeAnswer;
        /**
         * 答案分析的学生人数
         */
        @Bind(R.id.dialog_answer_analyze_num)
        TextView dialogAnswerAnalyzeNum;
        /**
         * 答案分析的学生人员名单
         */
        @Bind(R.id.dialog_answer_analyze_student_names)
        TextView dialogAnswerAnalyzeStudentNames;

        /**
         * Binds the annotated fields from the given row view through the ViewBinder for this
         * class.
         */
        AnswerStaticViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one question with its answer thread and lets the user send replies or close the question.
 * initView gives the launching intent to AskInfoPresenter and sets the header from the presenter's
 * status and the question view from its question. It then asks for the thread, which comes back
 * through refreshView. Leaving by the header arrow or the back key sets result code changeFlag,
 * which AskAreaActivity takes as its signal to reload the list.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AskInfoEntity;
import com.xh.aosctch.enroll.adapter.AskInfoAdapter;
import com.xh.aosctch.enroll.presenter.impl.AskInfoPresenter;
import com.xh.aosctch.enroll.ui.IAskInfoView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.InputMethodUtil;
import com.xh.questiontype.QTQuestionView;
import com.zhitongyunle.xh_handwriting.ZuotiHandScrollView;

import java.util.List;

public class AskInfoActivity extends BaseActivity<IAskInfoView, AskInfoPresenter>
        implements IAskInfoView, View.OnClickListener {

    @Bind(R.id.layout_hand_scrollview)
    ZuotiHandScrollView mLayoutHandScrollView;
    @Bind(R.id.qt_question_view)
    QTQuestionView mQtQuestionView;
    @Bind(R.id.ask_answer_mid_iv)
    ImageView askAnswerMidIv;
    @Bind(R.id.ask_answer_lv)
    ListView askAnswerLv;
    @Bind(R.id.ask_answer_input_et)
    EditText askAnswerInputEt;

    private AskInfoAdapter mAskInfoAdapter;
    private View.OnClickListener onClickListener;
    /**
     * This field is static, so every instance shares the value. It starts at 101, the result code
     * AskAreaActivity reloads on.
     */
    private static int changeFlag = 101;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ask_answer;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.stu_info_question_answer);
        // The intent is handed to the presenter first, before getQuestion and getStatus are read.
        presenter.getIntentFromSuper(getIntent());
        // initListener must come before initHeadRightTitle, which attaches onClickListener to the
        // header; in the other order the close action would be given null.
        initListener();
        initHeadRightTitle();
        mQtQuestionView.setQuestion(presenter.getQuestion());

        presenter.getAskInfo();

        initAdapter();
    }

    private void initListener() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showCustomBtnNameDialog(AskInfoActivity.this, "确定关闭此问答？",
                        "取消", "确定", new DialogUtil.CallBack() {
                            @Override
                            public void back(int type, Object obj) {
                                // Only the positive button closes the question; the presenter
                                // reports success through showCloseQuestionSuccess.
                                if (type == DialogUtil.CLICK_POSITIVE) {
                                    presenter.exeCloseQuestion();
                                }
                            }
                        });
            }
        };
    }

    private void initAdapter() {
        mAskInfoAdapter = new AskInfoAdapter(AskInfoActivity.this);
        askAnswerLv.setAdapter(mAskInfoAdapter);
    }

    private void initHeadRightTitle() {
        // status 1: question not yet dealt with
        if (presenter.getStatus()==1) {
            mHeadWidget.setRightText(R.string.enroll_close_ask);
            mHeadWidget.setRightTextOnClickListener(onClickListener);
        }else{
            mHeadWidget.setRightText(R.string.enroll_null);
            mHeadWidget.setRightHide();
            mHeadWidget.setRightTextOnClickListener(null);
        }

        mHeadWidget.setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(changeFlag);
                InputMethodUtil.dismiss(AskInfoActivity.this);
                finish();
            }
        });
    }

    @Override
    public AskInfoPresenter initPresenter() {
        return new AskInfoPresenter();
    }

    @Override
    public void refreshView(List<AskInfoEntity> askInfoList) {
        mAskInfoAdapter.replaceAll(askInfoList);
        mAskInfoAdapter.notifyDataSetChanged();
        // Scrolls to the newest row; for example, 5 entries select index 4. An empty list is
        // skipped, since index -1 is not a row.
        if (mAskInfoAdapter.getCount() > 0) {
            askAnswerLv.setSelection(mAskInfoAdapter.getCount() - 1);
        }
    }

    @Override
    public void showCloseQuestionSuccess() {
        // Removing the header text and its listener stops the close action from running a second
        // time.
        mHeadWidget.setRightText("").setRightTextOnClickListener(null);
        changeFlag = 101;
        CustomToastUtil.showSuccessToast(getResources().getString(R.string.close_success));
    }

    @Override
    public void clearEditText() {
        askAnswerInputEt.setText("");
    }

    @Override
    @OnClick(R.id.ask_answer_send)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask_answer_send:
                // The trimmed text, possibly empty, is passed as it is to exeSendMessage.
                String msg = askAnswerInputEt.getText().toString().trim();
                presenter.exeSendMessage(msg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so AskAreaActivity receives it.
        setResult(changeFlag);
        super.onBackPressed();
    }
}

/*
 * Shows one study-status record, lets the user edit its text and sends it to a parent over WeChat.
 * initView hands the intent to the presenter and requests the record, and showData fills the
 * title, the evaluation image and the text while keeping the study id and the saved text.
 * setEditStatus switches between view and edit mode. In edit mode the confirm button either leaves
 * edit mode or asks the presenter to save; outside it, the WeChat header icon asks the presenter
 * to send. setCurrentStatus reacts to the send response with a scan-login dialog, a confirm page
 * or a toast, and cancels the presenter's timer task whenever the flow ends.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.GetStudyStatusBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.enroll.presenter.impl.StudyStatusPresenter;
import com.xh.aosctch.enroll.ui.IStudyStatusView;
import com.xh.aosctch.usercenter.ui.impl.BindWeiXinActivity;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.CustomEditText;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHKeyBoardUtil;

public class StudyStatusActivity extends BaseActivity<IStudyStatusView, StudyStatusPresenter>
        implements IStudyStatusView {
    @Bind(R.id.edit_ok_tv)
    TextView mEditOkTv;
    @Bind(R.id.input_study_status_et)
    CustomEditText mInputStudyStatusEt;
    @Bind(R.id.edit_study_status_iv)
    ImageView mEditStudyStatusIv;
    @Bind(R.id.main_rl)
    RelativeLayout mainRl;
    @Bind(R.id.bottom_tv)
    TextView mBottomTv;
    @Bind(R.id.whole_evalution_iv)
    ImageView mWholeEvalutionIv;
    @Bind(R.id.say_important_tv)
    TextView mXHRichText;
    @Bind(R.id.all_judge)
    RelativeLayout mAllJudgeRl;
    /**
     * The scan-login dialog most recently created by setCurrentStatus, if any. closeWeiXinDialog
     * and onDestroy dismiss it.
     */
    private Dialog mDialog;
    /**
     * Set from the loaded record in showData. Sending is refused with a toast while it is empty.
     */
    private String mStudyId;
    /**
     * Last saved text: first the loaded content, then the trimmed input after each updateContent.
     * onClick compares against it to skip unchanged edits.
     */
    private String mContent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_status;
    }

    @Override
    public void initView() {
        // Starts in view mode, which also puts the WeChat send icon in the header and closes the
        // keyboard.
        setEditStatus(false);
        presenter.getIntent(getIntent());
        presenter.getStudyStatus();
        // A fixed title, which showData replaces with one built from the record.
        mHeadWidget.setTitleText(R.string.study_status);
    }

    String textHtml = "<p>如图所示，把面积分别为9与4的两个等边三角形部分重叠，若两个阴影部分的面积分别记为S<sub>1</sub>与S<sub>2</sub>（S<sub>1</sub>＞S<sub>2</sub>）,则S<sub>1</sub>-S<sub>2</sub>=<answer>0</answer>.</p>\n" +
            "                                                 <p><img src=\"http://data.homework.example/filebase/get_homeworklistfile_nosqldb.php?fileid=593a143ef6971e73b0337292@1396\" alt=\"新文档 2017-05-27_7_副本\" width=\"120\" height=\"133\" /><span class=\"mathquill-embedded-latex\">\\frac{\\sqrt{2}}{\\sqrt(2)(3+3)^2}</span>&nbsp;+<span class=\"mathquill-embedded-latex\">\\frac{3ah+d^2d}{\\sqrt{2}}</span>&nbsp;</p>";

    //给最外层的布局添加一个全局的监听
    private void addLayoutListener() {
        mainRl.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        mainRl.getWindowVisibleDisplayFrame(r);
                        // a large height difference means the soft keyboard is showing
                        if (mainRl.getRootView().getHeight() - r.bottom > 50) {
                            int[] location = new int[2];
                            mBottomTv.getLocationInWindow(location);
                            int srollHeight = location[1] + mBottomTv.getHeight() - r.bottom;
                            //布局往上移动
                            mainRl.scrollTo(0, srollHeight);
                        } else {
                            //布局还原
                            mainRl.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * isHideIcon is the edit-mode flag. In edit mode the header's right icon is removed; otherwise
     * the WeChat icon is shown with a handler that checks the input and the study id before
     * sending.
     */
    private void setWxIcon(boolean isHideIcon) {
        if (isHideIcon) {
            mHeadWidget.setRightAfterHide();
        } else {
            mHeadWidget.setRightAfterIcon(R.drawable.ic_wx_selector)
                    .setRightAfterImgOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Utils.isFastDoubleClick()) {
                                // The text is trimmed before checking, so whitespace-only input
                                // counts as empty. Only the study id is passed on; the text checks
                                // merely block sending when the field is empty or holds emoji.
                                String studyStatusContent = mInputStudyStatusEt.getText().toString().trim();
                                if (TextUtils.isEmpty(studyStatusContent)) {
                                    CustomToastUtil.showInfoToast("请输入学情信息!");
                                } else if (Utils.containsEmoji(studyStatusContent)) {
                                    CustomToastUtil.showInfoToast("暂不支持emoji表情输入!");
                                } else if (TextUtils.isEmpty(mStudyId)) {
                                    CustomToastUtil.showInfoToast("学情id为空！");
                                } else {
                                    presenter.sendStudyStatusToParent(mStudyId, true);
                                }
                            }
                        }
                    });
        }
    }

    @Deprecated
    @Override
    public StudyStatusPresenter initPresenter() {
        return new StudyStatusPresenter();
    }

    @OnClick({R.id.edit_study_status_iv, R.id.edit_ok_tv})
    public void onClick(View v) {
        // Rapid repeat taps are screened out before the id switch.
        if (!Utils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.edit_study_status_iv:
                    //设置为可提交状态
                    setEditStatus(true);
                    break;
                case R.id.edit_ok_tv:
                    // Checks run in order: empty, emoji, unchanged. For example, with saved text
                    // "abc", typing " abc " trims to "abc", so edit mode is left without any
                    // request.
                    String content = mInputStudyStatusEt.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        CustomToastUtil.showInfoToast("请输入学情信息!");
                    } else if (Utils.containsEmoji(content)) {
                        CustomToastUtil.showInfoToast("暂不支持emoji表情输入!");
                    } else if (content.equals(mContent)) {
                        setEditStatus(false);
                    } else {
                        //调用接口修改内容
                        presenter.updateStudyStatusContent(content);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void updateContent() {
        // Stores the trimmed field text as the saved content, so a following confirm with no
        // changes skips the update call. It reads the field, not a server value.
        mContent = mInputStudyStatusEt.getText().toString().trim();
    }

    @Override
    public void setEditStatus(boolean isEditStatus) {
        // Exactly one of the edit icon and the confirm text is visible and clickable at a time,
        // and the header icon is hidden exactly when editing. INVISIBLE keeps their space in the
        // layout.
        mEditStudyStatusIv.setVisibility(isEditStatus ? View.INVISIBLE : View.VISIBLE);
        mEditStudyStatusIv.setClickable(!isEditStatus);
        mEditOkTv.setVisibility(isEditStatus ? View.VISIBLE : View.INVISIBLE);
        mEditOkTv.setClickable(isEditStatus);
        setWxIcon(isEditStatus);
        // The field stays enabled in both modes and only its focusability changes, so in view mode
        // it shows text but cannot take focus.
        mInputStudyStatusEt.setEnabled(true);
        mInputStudyStatusEt.setFocusable(isEditStatus);
        mInputStudyStatusEt.setFocusableInTouchMode(isEditStatus);

        if (isEditStatus) {
            // In edit mode the keyboard opens, the field takes focus and the cursor moves to the
            // end. For example, with 12 characters the selection is set to 12.
            XHKeyBoardUtil.openKeybord(mInputStudyStatusEt, StudyStatusActivity.this);
            mInputStudyStatusEt.requestFocus();
            int length = mInputStudyStatusEt.getText().toString().length();
            mInputStudyStatusEt.setSelection(length);
        } else {
            XHKeyBoardUtil.closeKeybord(mInputStudyStatusEt, StudyStatusActivity.this);
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity leaves the foreground.
        XHKeyBoardUtil.closeKeybord(mInputStudyStatusEt, this);
        super.onPause();
    }

    @Override
    public void showData(GetStudyStatusBean data) {
        mStudyId = data.getStudyId();
        // The title concatenates the presenter's student name, the record's say name and a fixed
        // suffix, with no separator.
        mHeadWidget.setTitleText(presenter.getStudentName() + data.getSayName() + "学习情况");

        //显示所有评语
        mXHRichText.setText(data.getSayIntro());
        //显示评语星级
        int workEvaluate = data.getWorkEvaluate();
        // Values 1 to 3 pick the matching number image. Any other value hides the whole evaluation
        // row instead.
        switch (workEvaluate) {
            case 1:
                mWholeEvalutionIv.setImageResource(R.mipmap.number_one);
                break;
            case 2:

                mWholeEvalutionIv.setImageResource(R.mipmap.number_two);
                break;
            case 3:
                mWholeEvalutionIv.setImageResource(R.mipmap.number_three);
                break;
            default:
                mAllJudgeRl.setVisibility(View.GONE);
                break;
        }
        //显示学情内容
        mContent = data.getContent();
        // Setting the field and mContent from the same value gives onClick its baseline for
        // detecting an unchanged edit.
        mInputStudyStatusEt.setText(mContent);
    }

    /**
     * 展现当前发送状态
     *
     * @param sendStatusBean
     */
    @Override
    public void setCurrentStatus(SendStudyStatusBean sendStatusBean) {
        // Branches are tried in order: a login URL starting with http, then a confirm URL starting
        // with http, then result "1", and anything else counts as failure. A response carrying
        // both URLs therefore opens the login dialog.
        String sWechatLoginUrl = sendStatusBean.getsWechatLoginUrl();
        String sConfirmSendUrl = sendStatusBean.getsConfirmSendUrl();
        String result = sendStatusBean.getResult();
        if (!TextUtils.isEmpty(sWechatLoginUrl) && sWechatLoginUrl.startsWith("http")) {//跳转到微信扫描登录
            // Any previous dialog is dismissed before mDialog is replaced, so only one scan dialog
            // is tracked and can be closed later.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = DialogUtil.returnWeiXinUrlDialog(StudyStatusActivity.this, sWechatLoginUrl);
            // Closing this dialog by any means cancels the presenter's timer task.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.cancelTimerTask();
                }
            });
            // checkScan runs with the current study id once the dialog has been created.
            presenter.checkScan(mStudyId);
        } else if (!TextUtils.isEmpty(sConfirmSendUrl) && sConfirmSendUrl.startsWith("http")) {//跳转确认发送页面
            //取消前面登录框
            closeWeiXinDialog();
            //取消定时器
            presenter.cancelTimerTask();
            Intent intent = new Intent();
            // The confirm URL travels to BindWeiXinActivity under the extra key "sConfirmSendUrl".
            intent.putExtra("sConfirmSendUrl", sConfirmSendUrl);
            XHActivityUtil.startActivity(this, BindWeiXinActivity.class, intent);
        } else if (!TextUtils.isEmpty(result) && result.equals("1")) {//直接显示发送成功

            //取消前面弹框
            closeWeiXinDialog();
            //取消定时器
            presenter.cancelTimerTask();
            CustomToastUtil.showSuccessToast("发送成功!");
        } else {//直接显示发送失败
            //取消前面弹框
            closeWeiXinDialog();
            //取消定时器
            presenter.cancelTimerTask();
            CustomToastUtil.showErrorToast("发送失败，请重试!");
        }
    }


    @Override
    public void closeWeiXinDialog() {
        // Does nothing when no dialog was created or it is no longer showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed and the timer task cancelled before the base class runs its own
        // teardown.
        closeWeiXinDialog();
        presenter.cancelTimerTask();
        super.onDestroy();
    }


}

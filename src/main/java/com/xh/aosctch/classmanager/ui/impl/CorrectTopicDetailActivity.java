/*
 * Lets the user draw on or erase a QTQuestionView for one topic at a time, and asks
 * CorrectTopicDetailPresenter to save the strokes before it exits or switches to the previous or
 * next topic. initView binds CorrectDetailService and, if the presenter accepts the launching
 * Intent, fills the header and the drawing view. After a switch, showSwitchTopic resets the pen
 * state and redraws. The failed-answer DAO may arrive from the presenter before or after the
 * service connects, so showSetFailedAnswerDao stores it and the connection callback forwards it
 * again. The system back key, the toolbar back button and topic navigation all act only inside the
 * save callback.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.aosctch.classmanager.presenter.impl.CorrectTopicDetailPresenter;
import com.xh.aosctch.classmanager.service.CorrectDetailService;
import com.xh.aosctch.classmanager.service.ICorrectDetailService;
import com.xh.aosctch.classmanager.ui.ICorrectTopicDetailView;
import com.xh.common.base.BaseActivity;
import com.xh.common.db.dao.TCorrectAnswerFailedDao;
import com.xh.common.util.CallBack;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.QTQuestionView;

import java.io.File;

public class CorrectTopicDetailActivity extends BaseActivity<ICorrectTopicDetailView,CorrectTopicDetailPresenter>
        implements ICorrectTopicDetailView {
    @Bind(R.id.correct_toolbar_back)
    ImageButton correctToolbarBack;
    @Bind(R.id.correct_toolbar_do_wrong)
    Button correctToolbarDoWrong;
    @Bind(R.id.correct_toolbar_rubber)
    Button correctToolbarRubber;
    @Bind(R.id.correct_toolbar_last_btn)
    ImageButton correctToolbarLastBtn;
    @Bind(R.id.correct_toolbar_next_btn)
    ImageButton correctToolbarNextBtn;
    @Bind(R.id.correct_topic_number)
    TextView correctTopicNumber;
    @Bind(R.id.correct_topic_type)
    TextView correctTopicType;
    @Bind(R.id.correct_topic_cwp)
    ImageButton correctTopicCwp;
    @Bind(R.id.correct_topic_head_view)
    LinearLayout correctTopicHeadView;
    @Bind(R.id.qt_question_view)
    QTQuestionView mQTQuestionView;
    /**
     * Pen mode: true draws and false erases. It starts true, and resetHead forces it back to true
     * on each topic switch.
     */
    private boolean isWrite=true;
    /**
     * showTopic picks filter type 1 when this is true and 2 when it is false. In this class it is
     * only ever set to false.
     */
    private boolean isShowRight=false;
    /**
     * The stroke-upload service bound while this screen lives, and the failed-answer DAO it is handed.
     */
    private ICorrectDetailService mCorrectDetailService;
    private TCorrectAnswerFailedDao mAnswerFailedDao;
    /**
     * On connect, the stored DAO is replayed into the service, which covers the case where the
     * presenter delivered it before binding finished. On disconnect, the reference is dropped so
     * showSetFailedAnswerDao stops forwarding.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCorrectDetailService = (ICorrectDetailService) service;
            showSetFailedAnswerDao(mAnswerFailedDao);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCorrectDetailService = null;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_correct_topic_detail;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    public void initView() {
        // The do-wrong button is bound but is never made visible on this screen.
        correctToolbarDoWrong.setVisibility(View.GONE);
        // Binding starts before parseIntent, so the connection can complete while the topic loads.
        // onDestroy undoes it.
        bindService(new Intent(this, CorrectDetailService.class), mServiceConnection, BIND_AUTO_CREATE);
        // If the Intent cannot be parsed, the views keep their layout defaults and no question is
        // drawn.
        boolean isGetDataOk=presenter.parseIntent(getIntent());
        if(isGetDataOk){
            showTopic();
        }
    }

    /**
     * Reads the header title, the explanation file and the current question from the presenter,
     * then applies the current pen mode and filter flag to the drawing view.
     */
    private void showTopic() {
        correctTopicNumber.setText(presenter.getHeadTopicTitle());
        showExplainFile(correctTopicCwp,presenter.getCorrectTopicBean());
        mQTQuestionView.setQuestion(presenter.getCurrentQTQuestion());
        // 0 = paint, 1 = eraser
        mQTQuestionView.setPaintOrEraser(isWrite?0:1);
        mQTQuestionView.setFilterType(isShowRight?(byte) 1:(byte) 2);
    }

    @OnClick({R.id.correct_toolbar_back, R.id.correct_toolbar_rubber, R.id.correct_toolbar_last_btn, R.id.correct_toolbar_next_btn})
    public void onClick(View view) {
        if(!Utils.isFastDoubleClick()){//判断是否是快速点击事件，如果不是，才往下执行。
            switch (view.getId()) {
                case R.id.correct_toolbar_back:
                    // finish runs only from the save callback, so the screen closes only after the
                    // presenter reports the save. saveTeaStroke gets true as its second argument
                    // here and in both navigation cases.
                    presenter.saveTeaStroke(mQTQuestionView.getQuestion(),true, new CallBack() {
                        @Override
                        public void back(int tag, Object obj) {
                            finish();
                        }
                    });
                    break;
                case R.id.correct_toolbar_rubber:
                    // The label shows correct_write in pen mode and correct_rubber while erasing.
                    // For example, from pen mode one tap sets isWrite to false, the label to
                    // correct_rubber and the view to mode 1.
                    isWrite = !isWrite;
                    if(isWrite){
                        correctToolbarRubber.setText(Utils.getString(this, R.string.correct_write));
                    }else{
                        correctToolbarRubber.setText(Utils.getString(this, R.string.correct_rubber));
                    }
                    mQTQuestionView.setPaintOrEraser(isWrite?0:1);
                    // Strokes are saved on each mode change with false as the second argument and
                    // no callback, so nothing waits for this save.
                    presenter.saveTeaStroke(mQTQuestionView.getQuestion(),false,null);
                    break;
                case R.id.correct_toolbar_last_btn:
                    presenter.saveTeaStroke(mQTQuestionView.getQuestion(),true,new CallBack() {
                        @Override
                        public void back(int tag, Object obj) {
                            // When preTopic returns false, no stroke loading follows and nothing
                            // else happens on this tap.
                            if(presenter.preTopic()) {
                                //保存上一题后,切换上一题
                                presenter.getStudentLocalStroke();
                            }
                        }
                    });
                    break;
                case R.id.correct_toolbar_next_btn:
                    presenter.saveTeaStroke(mQTQuestionView.getQuestion(),true,new CallBack() {
                        @Override
                        public void back(int tag, Object obj) {
                            if(presenter.nextTopic()) {
                                //保存下一题后,切换下一题
                                presenter.getStudentLocalStroke();
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Returns the toolbar labels and both flags to their starting state. showSwitchTopic calls it
     * first, so every new topic opens in pen mode.
     */
    private void resetHead() {
        correctToolbarDoWrong.setText(Utils.getString(this, R.string.correct_do_wrong));
        correctToolbarRubber.setText(Utils.getString(this, R.string.correct_write));
        isWrite = true;
        isShowRight = false;
    }


    /**
     * An empty path and the literal string "null" both count as no explanation; INVISIBLE keeps
     * the button's space in the header. Otherwise the path is stored as the view's tag, and
     * onExplainFileClick reads it back from there.
     */
    private void showExplainFile(View cwpView,CorrectTopicBean bean) {
        if(TextUtils.isEmpty(bean.getExplainFilePath())|| "null".equals(bean.getExplainFilePath())){
            cwpView.setVisibility(View.INVISIBLE);
        }else{
            cwpView.setVisibility(View.VISIBLE);
            cwpView.setTag(bean.getExplainFilePath());
            cwpView.setOnClickListener(onExplainFileClick);
        }
    }

    private View.OnClickListener onExplainFileClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!Utils.isFastDoubleClick()){
                // The path comes from the tag set in showExplainFile. An empty path and a path
                // whose file is missing on disk produce the same error dialog, which names the
                // path.
                final String localPath= view.getTag().toString();
                if (TextUtils.isEmpty(localPath)) {
                    DialogUtil.showNoCallBackDialog(CorrectTopicDetailActivity.this, "讲评有误，为" + localPath);
                } else {
                    File file = new File(localPath);
                    if (file.exists()) {
                        //播放cwp
                        Utils.goCWPPlayer(CorrectTopicDetailActivity.this, localPath);
                    } else {
                        DialogUtil.showNoCallBackDialog(CorrectTopicDetailActivity.this, "讲评有误，为" + localPath);
                    }
                }
            }
        }
    };

    @Override
    public void showSwitchTopic() {
        // Called after the presenter moves to another topic. resetHead must come before showTopic,
        // because showTopic reads isWrite and isShowRight.
        resetHead();
        showTopic();
    }

    @Override
    public void showSetFailedAnswerDao(TCorrectAnswerFailedDao answerFailedDao) {
        // The DAO is kept even while the service is not connected, so onServiceConnected can
        // forward it later.
        mAnswerFailedDao = answerFailedDao;
        if (mCorrectDetailService != null) {
            mCorrectDetailService.setFailedAnswerDao(answerFailedDao);
        }
    }

    @Override
    public void onBackPressed() {//重写UI自带的返回按钮
        presenter.saveTeaStroke(mQTQuestionView.getQuestion(),true,new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The drawing-view field is cleared and the service unbound, which pairs with the
        // bindService call in initView, before the base class tears down.
        mQTQuestionView=null;
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public CorrectTopicDetailPresenter initPresenter() {
        return new CorrectTopicDetailPresenter();
    }
}

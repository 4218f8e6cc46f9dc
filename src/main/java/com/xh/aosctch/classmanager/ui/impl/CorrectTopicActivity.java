/*
 * Screen that lists students' answers for a homework so the teacher can draw marks on them, with
 * an uncorrected view and a paged corrected view. The activity is a passive view: it forwards taps
 * to CorrectTopicPresenter, which loads lists over the network and calls back showData,
 * showTopicTypeData, showStudentCount and the message methods. Before it switches tab, filter or
 * page, scrolls, opens a detail, uploads or leaves, it calls save(), which stores strokes of the
 * visible rows through the adapter and the presenter. It reads and changes the presenter's
 * correctCurrentPage and totalPageCount fields directly, so paging state lives in the presenter.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CorrectTopicAdapter;
import com.xh.aosctch.adapter.holder.CorrectTopicDetailHolder;
import com.xh.aosctch.bean.CorrectTopicBean;
import com.xh.aosctch.classmanager.presenter.impl.CorrectTopicPresenter;
import com.xh.aosctch.classmanager.ui.ICorrectTopicView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.common.util.ProblemUtil;
import com.xh.common.util.Utils;
import com.xh.questiontype.inteface.outer.QTIStatisticsClickListener;
import com.xh.questiontype.widget.ListViewExt;
import com.xh.xhcore.common.util.XHLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CorrectTopicActivity extends BaseActivity<ICorrectTopicView, CorrectTopicPresenter> implements ICorrectTopicView {

    /**
     * Bound fields stay package-visible because the binder class assigns them directly; they are
     * null before bind and after unbind.
     */
    @Bind(R.id.correct_all_homework_btn)
    Button correctAllHomeworkBtn;
    @Bind(R.id.correct_subjective_homework_btn)
    Button correctSubjectiveBtn;
    @Bind(R.id.correct_already_corrected_btn)
    TextView correctAlreadyCorrectedBtn;
    @Bind(R.id.correct_not_corrected_btn)
    TextView correctNotCorrectedBtn;
    @Bind(R.id.correct_topic_lv)
    ListViewExt correctTopicLv;
    @Bind(R.id.correct_empty_tv)
    TextView correctEmptyTv;
    @Bind(R.id.correct_empty_layout)
    RelativeLayout correctEmptyLayout;
    @Bind(R.id.have_corrected_under_line)
    TextView haveCorrectedLine;
    @Bind(R.id.not_corrected_under_line)
    TextView notCorrectedLine;
    @Bind(R.id.head_left_img_iv)
    ImageView leftBackImg;
    @Bind(R.id.head_right_upload_tv)
    TextView rightUploadTv;
    @Bind(R.id.clean_corrected_img)
    ImageView cleanCorrectedImg;
    @Bind(R.id.write_corrected_img)
    ImageView writeCorrectedImg;
    @Bind(R.id.current_no_correct_count_tv)
    TextView currentNoCorrectCountTv;
    @Bind(R.id.next_page_tv)
    TextView nextPageTv;
    @Bind(R.id.last_page_tv)
    TextView lastPageTv;
    private CorrectTopicAdapter mCorrectTopicAdapter;
    /**
     * Saving as soon as a touch drag starts stores the strokes of the rows still on screen before
     * the list moves them and reuses their row views.
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                save();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };
    /**
     * true means pen mode, false eraser; showData, showTopicTypeData and onActivityResult apply it
     * to the adapter again so reloaded rows keep the chosen tool.
     */
    private boolean isWrite = true;
    /**
     * 讲评文件点击listener
     */
    private View.OnClickListener onExplainFileClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects the clicked view's tag to hold a local file path; an empty path or a path
            // with no file on disk both show the same dialog with the path, and only an existing
            // file opens the player.
            String localPath = v.getTag().toString();
            if (TextUtils.isEmpty(localPath)) {
                DialogUtil.showNoCallBackDialog(CorrectTopicActivity.this, "讲评有误，为" + localPath);
            } else {
                File file = new File(localPath);
                if (file.exists()) {
                    Utils.goCWPPlayer(CorrectTopicActivity.this, localPath);
                } else {
                    DialogUtil.showNoCallBackDialog(CorrectTopicActivity.this, "讲评有误，为" + localPath);
                }
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_correct_topic;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    public void initView() {
        // Order matters: the intent is parsed first because initHead reads getCorrectStatus, and
        // the adapter exists before the first network call so a quick showData callback finds it.
        presenter.parseIntent(getIntent());
        initHead();
        initAdapter();
        presenter.getNetWorkForUnCorrectList();
        // The first load is always the uncorrected list, which has no paging, so both page arrows
        // start hidden.
        lastPageTv.setVisibility(View.INVISIBLE);
        nextPageTv.setVisibility(View.INVISIBLE);
    }

    private void initAdapter() {
        mCorrectTopicAdapter = new CorrectTopicAdapter(this);
        mCorrectTopicAdapter.setOnExplainFileClickListener(onExplainFileClick);
        mCorrectTopicAdapter.setQTIStatisticsClickListener(new QTIStatisticsClickListener() {
            @Override
            public void onClick(View view, int index, int ho_id, int type) {
                // Choice and reading question types are ignored here, so only the other types open
                // the detail screen; strokes are saved first so edits are not lost on the jump.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (ProblemUtil.isProblemChoose(type) || ProblemUtil.isProblemReading(type)) {
                    return;
                }
                save();
                presenter.jumpToCorrectDetail(ho_id, 0);
            }
        });
        correctTopicLv.setAdapter(mCorrectTopicAdapter);
        correctTopicLv.setOnScrollListener(mOnScrollListener);
    }

    private void initHead() {
        rightUploadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uploading flag is set before saving and uploading, so a second tap while the
                // upload runs returns at this check.
                if (Utils.isUpLoadFastDoubleClick() || presenter.isUploading())
                    return;
                presenter.setUploading(true);
                //上传前保存界面数据
                save();
                presenter.upLoadHomeWork();
            }
        });
        leftBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit path as onBackPressed: save strokes, return the presenter's change
                // flag as the result code, then close.
                save();
                setResult(presenter.getChangeFlag());
                finish();
            }
        });
        //初始化
        correctAllHomeworkBtn.setEnabled(false);
        correctNotCorrectedBtn.getPaint().setFakeBoldText(true);
        if (presenter.getCorrectStatus() == CorrectTopicPresenter.CORRECT_STATUS_UN_CORRECT) {
            correctNotCorrectedBtn.setEnabled(false);
        } else {
            correctAlreadyCorrectedBtn.setEnabled(false);
        }
    }

    /**
     * Saves before the result is set so the change flag can reflect strokes drawn just before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        save();
        setResult(presenter.getChangeFlag());
        super.onBackPressed();
    }

    @Override
    public CorrectTopicPresenter initPresenter() {
        return new CorrectTopicPresenter();
    }

    /**
     * After a successful upload the list for whichever tab is current is fetched again, which also
     * refreshes the counts through showData.
     */
    @Override
    public void showUploadCorrectSuccess(String msg) {
        CustomToastUtil.showSuccessToast(msg);
        int status = presenter.getCorrectStatus();
        if (status == CorrectTopicPresenter.CORRECT_STATUS_UN_CORRECT) {
            presenter.getNetWorkForUnCorrectList();
        } else {
            presenter.getNetWorkForCorrectList();
        }
    }

    @Override
    public void showStudentCount(int count, int currentCount, int pageCount, int page) {
        // In the corrected view the counter is hidden and next is disabled on the last page, e.g.
        // correctCurrentPage 3 with totalPageCount 3. Otherwise the counter reads "currentCount /
        // count", e.g. 4 and 30 give "4 / 30".
        if (presenter.getCorrectStatus() == CorrectTopicPresenter.CORRECT_STATUS_HAVE_CORRECT) {
            currentNoCorrectCountTv.setVisibility(View.INVISIBLE);
            if (presenter.correctCurrentPage == presenter.totalPageCount) {
                XHLog.d("count", "currentPage: " + presenter.correctCurrentPage + " totalPageCount: " + presenter.totalPageCount);
                nextPageTv.setEnabled(false);
            } else {
                nextPageTv.setEnabled(true);
            }
        } else {
            currentNoCorrectCountTv.setVisibility(View.VISIBLE);
            currentNoCorrectCountTv.setText(String.format(Locale.getDefault(), "%s / %s", currentCount, count));
        }
    }

    @Override
    public void showData(ArrayList<CorrectTopicBean> topicList) {
        // Returns once unbind has cleared the views, so a callback that arrives after the screen
        // is torn down does nothing.
        if (correctTopicLv == null) {
            return;
        }
        //设置显示已批改和未批改的人数
        showCorrectCount();
        // Student ids and the tool mode go to the adapter before its rows are replaced so new rows
        // are drawn with them.
        List<Integer> studentIdList = presenter.getStudentIdList();
        mCorrectTopicAdapter.setStudentIdList(studentIdList);
        mCorrectTopicAdapter.setIsHandWrite(isWrite);
        // An empty result shows the empty layout and also clears the adapter, so rows from the
        // previous tab or page do not stay behind the hidden list.
        if (Utils.listIsEmpty(topicList)) {
            if (correctEmptyLayout != null) {
                correctEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (correctTopicLv != null) {
                correctTopicLv.setVisibility(View.GONE);
            }
            mCorrectTopicAdapter.replaceAll(new ArrayList<CorrectTopicBean>());
        } else {
            if (correctEmptyLayout != null) {
                correctEmptyLayout.setVisibility(View.GONE);
            }
            if (correctTopicLv != null) {
                correctTopicLv.setVisibility(View.VISIBLE);
            }
            mCorrectTopicAdapter.replaceAll(topicList);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        CustomToastUtil.showErrorToast(msg);
    }

    @Override
    public void showAlertDialog(String msg) {
        DialogUtil.showNoCallBackDialog(this, msg);
    }

    /**
     * Same steps as showData; a change to one should be made in both.
     */
    @Override
    public void showTopicTypeData(ArrayList<CorrectTopicBean> topicList) {
        if (correctTopicLv == null) {
            return;
        }
        //设置显示已批改和未批改的人数
        showCorrectCount();
        List<Integer> studentIdList = presenter.getStudentIdList();
        mCorrectTopicAdapter.setStudentIdList(studentIdList);
        mCorrectTopicAdapter.setIsHandWrite(isWrite);
        if (Utils.listIsEmpty(topicList)) {
            if (correctEmptyLayout != null) {
                correctEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (correctTopicLv != null) {
                correctTopicLv.setVisibility(View.GONE);
            }
            mCorrectTopicAdapter.replaceAll(new ArrayList<CorrectTopicBean>());
        } else {
            if (correctEmptyLayout != null) {
                correctEmptyLayout.setVisibility(View.GONE);
            }
            if (correctTopicLv != null) {
                correctTopicLv.setVisibility(View.VISIBLE);
            }
            mCorrectTopicAdapter.replaceAll(topicList);
        }
    }

    @OnClick({R.id.correct_not_corrected_btn, R.id.correct_already_corrected_btn, R.id.correct_all_homework_btn, R.id.correct_subjective_homework_btn,
            R.id.clean_corrected_img, R.id.write_corrected_img, R.id.last_page_tv, R.id.next_page_tv})
    public void onClick(View v) {
        // Fast repeat taps are dropped before save, so a dropped tap neither saves nor switches.
        if (Utils.isFastDoubleClick()) {
            return;
        }

        //每次切换前保存数据
        save();
        switch (v.getId()) {
            // Both filter buttons call the same changeTopicType, so their enabled states are the
            // only record in this class of which filter is active.
            case R.id.correct_all_homework_btn:
                correctSubjectiveBtn.setEnabled(true);
                correctAllHomeworkBtn.setEnabled(false);
                //展示主观题
                presenter.changeTopicType();
                break;
            case R.id.correct_subjective_homework_btn:
                correctSubjectiveBtn.setEnabled(false);
                correctAllHomeworkBtn.setEnabled(true);
                //展示全部题
                presenter.changeTopicType();
                break;
            case R.id.clean_corrected_img:
                // The tool change is applied to the adapter at once and kept in isWrite for later
                // reloads.
                isWrite = false;
                cleanCorrectedImg.setImageDrawable(getResources().getDrawable(R.mipmap.erasure_un_select));
                writeCorrectedImg.setImageDrawable(getResources().getDrawable(R.mipmap.write_is_select));
                mCorrectTopicAdapter.setHandWrite(false);
                break;
            case R.id.write_corrected_img:
                isWrite = true;
                cleanCorrectedImg.setImageDrawable(getResources().getDrawable(R.mipmap.erasure_is_select));
                writeCorrectedImg.setImageDrawable(getResources().getDrawable(R.mipmap.write_un_select));
                mCorrectTopicAdapter.setHandWrite(true);
                break;
            case R.id.last_page_tv:
                // The page is changed before the fetch because the presenter reads
                // correctCurrentPage when loading; e.g. going from page 2 to 1 disables the back
                // arrow, which is what stops it going below 1.
                presenter.correctCurrentPage--;
                nextPageTv.setEnabled(true);
                if (presenter.correctCurrentPage==1){
                    lastPageTv.setEnabled(false);
                }
                presenter.getNetWorkForCorrectList();
                break;
            case R.id.next_page_tv:
                // E.g. with totalPageCount 3, moving from page 2 to 3 disables next, which stops
                // paging past the end.
                presenter.correctCurrentPage++;
                lastPageTv.setEnabled(true);
                if (presenter.correctCurrentPage==presenter.totalPageCount){
                    nextPageTv.setEnabled(false);
                }
                presenter.getNetWorkForCorrectList();
                break;
            case R.id.correct_not_corrected_btn:
                correctNotCorrectedBtn.setEnabled(false);
                correctAlreadyCorrectedBtn.setEnabled(true);
                correctNotCorrectedBtn.getPaint().setFakeBoldText(true);
                correctAlreadyCorrectedBtn.getPaint().setFakeBoldText(false);
                // The uncorrected view has no paging, so both arrows are hidden; the status is
                // changed before the fetch so the callbacks render for this tab.
                nextPageTv.setVisibility(View.INVISIBLE);
                lastPageTv.setVisibility(View.INVISIBLE);
                haveCorrectedLine.setVisibility(View.INVISIBLE);
                notCorrectedLine.setVisibility(View.VISIBLE);
                //切换到未批改
                presenter.changeCorrectStatus2UNCorrect();
                presenter.getNetWorkForUnCorrectList();
                break;
            case R.id.correct_already_corrected_btn:
                correctNotCorrectedBtn.setEnabled(true);
                correctAlreadyCorrectedBtn.setEnabled(false);
                correctNotCorrectedBtn.getPaint().setFakeBoldText(false);
                correctAlreadyCorrectedBtn.getPaint().setFakeBoldText(true);
                // correctCurrentPage is not reset here, so the corrected view reopens on the page
                // last shown; back is disabled only if that page is 1.
                nextPageTv.setVisibility(View.VISIBLE);
                lastPageTv.setVisibility(View.VISIBLE);
                if (presenter.correctCurrentPage == 1){
                    lastPageTv.setEnabled(false);
                }
                currentNoCorrectCountTv.setVisibility(View.INVISIBLE);
                haveCorrectedLine.setVisibility(View.VISIBLE);
                notCorrectedLine.setVisibility(View.INVISIBLE);
                //切换到已批改
                presenter.changeCorrectStatus2HaveCorrect();
                presenter.getNetWorkForCorrectList();
                break;
        }

    }

    private void save() {
        // Needs correctTopicLv bound; the range covers only rows currently on screen, so strokes
        // on other rows must already have been saved earlier.
        int firstVisiblePosition = correctTopicLv.getFirstVisiblePosition();
        int lastVisiblePosition = correctTopicLv.getLastVisiblePosition();
        save(firstVisiblePosition, lastVisiblePosition);

    }

    /**
     * 保存
     *
     * @param firstVisiblePosition 首项
     * @param lastVisiblePosition  尾项
     */
    private void save(int firstVisiblePosition, int lastVisiblePosition) {
        // The adapter copies strokes of the range into its row data, then the presenter stores
        // strokes for the same range.
        mCorrectTopicAdapter.saveStroke2DataWhenChanged(firstVisiblePosition, lastVisiblePosition);
        presenter.saveTeaStroke(firstVisiblePosition, lastVisiblePosition);
    }

    private void showCorrectCount() {
        // Tab labels show the presenter's counts, e.g. the corrected label followed by "(5)" when
        // five are corrected.
        correctAlreadyCorrectedBtn.setText(String.format(Locale.getDefault(), "%s(%d)",
                getString(R.string.correct_have_correct), presenter.getCorrectedNum()));
        correctNotCorrectedBtn.setText(String.format(Locale.getDefault(), "%s(%d)",
                getString(R.string.correct_un_correct), presenter.getNotCorrectedNum()));
        currentNoCorrectCountTv.setVisibility(presenter.getNotCorrectedNum() == 0 ? View.INVISIBLE : View.VISIBLE);
        //当还没有一条已批改的时候，下一页不可点击
        if (presenter.getCorrectStatus() == CorrectTopicPresenter.CORRECT_STATUS_HAVE_CORRECT) {
            currentNoCorrectCountTv.setVisibility(View.INVISIBLE);
            // When nothing is corrected yet there is no page to move to, so next is disabled
            // regardless of the page numbers.
            if (presenter.getCorrectedNum()==0)
                nextPageTv.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs whenever an activity started for a result returns: it reopens the presenter's
        // database, recomputes each row's wrong count and applies the tool again before redrawing
        // the list.
        presenter.initDB();
        if (mCorrectTopicAdapter != null) {
            List<CorrectTopicBean> topicBeanList = mCorrectTopicAdapter.getDataList();
            if (!Utils.isListEmpty(topicBeanList)) {
                for (CorrectTopicBean b : topicBeanList) {
                    presenter.calculateWrongNum(b);
                }
            }
            if (isWrite) {
                mCorrectTopicAdapter.setHandWrite(true);
            } else {
                mCorrectTopicAdapter.setHandWrite(false);
            }
            mCorrectTopicAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clears the bean and list held by the instance from getInstance so they do not outlive
        // this screen.
        CorrectTopicDetailHolder correctTopicDetailHolder = CorrectTopicDetailHolder.getInstance();
        correctTopicDetailHolder.setCorrectTopicBean(null);
        correctTopicDetailHolder.setCorrectTopicBeanList(null);
        super.onDestroy();
    }
}

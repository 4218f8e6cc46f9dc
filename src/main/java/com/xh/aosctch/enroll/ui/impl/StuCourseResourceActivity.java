/*
 * Shows a student's course resources in a pull-to-refresh list, filtered by the search text and by
 * three rows of grade, subject and session options built from lists the presenter supplies. Each
 * option TextView stores its selection state (0 or 1) under tag_first and its CourseClassifyEntity
 * under tag_second. The getSelect/GetSelect methods join the cc_key values of options tagged 1
 * into comma strings, which are sent to presenter.searchOrFilter along with the page number and
 * the search text. The callbacks refreshViewAndData and stopRefreshOrLoadMore read the shared page
 * field to decide whether to replace or append list items. initView builds the option rows before
 * the first search because the option lists are null until then.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.enroll.adapter.StuCourseResourceAdapter;
import com.xh.aosctch.enroll.presenter.impl.StuCourseResourcePresenter;
import com.xh.aosctch.enroll.ui.IStuCourseResourceView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.InputMethodUtil;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class StuCourseResourceActivity extends BaseActivity<IStuCourseResourceView, StuCourseResourcePresenter> implements IStuCourseResourceView, AdapterView.OnItemClickListener {
    @Bind(R.id.resource_grade_all_tv)
    TextView resourceGradeAllTv;
    @Bind(R.id.resource_grade_layout)
    LinearLayout resourceGradeLayout;
    @Bind(R.id.resource_subject_all_tv)
    TextView resourceSubjectAllTv;
    @Bind(R.id.resource_subject_layout)
    LinearLayout resourceSubjectLayout;
    @Bind(R.id.resource_session_all_tv)
    TextView resourceSessionAllTv;
    @Bind(R.id.resource_session_layout)
    LinearLayout resourceSessionLayout;
    @Bind(R.id.resource_screening_show_layout)
    LinearLayout resourceScreeningShowLayout;
    @Bind(R.id.resource_lv)
    PullToRefreshListView resourceLv;
    @Bind(R.id.resource_delete_iv)
    ImageView ivDelete;
    @Bind(R.id.resource_search_et)
    EditText etSearch;
    @Bind(R.id.resource_search_iv)
    ImageView ivSearch;
    @Bind(R.id.resource_grade_other_layout)
    LinearLayout resourceGradeOtherLayout;
    @Bind(R.id.resource_subject_other_layout)
    LinearLayout resourceSubjectOtherLayout;
    @Bind(R.id.resource_session_other_layout)
    LinearLayout resourceSessionOtherLayout;
    @Bind(R.id.resource_search_tv)
    TextView resourceSearchTv;
    /**
     * Page number of the latest request, starting at 1. Every new search or pull-down resets it to
     * 1, each pull-up raises it by one, and stopRefreshOrLoadMore lowers it when it is above 1.
     */
    protected int page = 1;
    /**
     * Option views for each row, kept in the order the presenter listed them; all three lists stay
     * null until initHeadView runs.
     */
    private ArrayList<TextView> mSubjectTxtList;

    private ArrayList<TextView> mGradeTxtList;
    private ArrayList<TextView> mSessionTxtList;
    private StuCourseResourceAdapter mAdapter;
    /**
     * The comma-joined keys most recently sent for each row; they are recomputed before every
     * request.
     */
    private String grade = null;
    private String subject = null;
    private String session = null;
    private boolean isStudy;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_resource;
    }

    @Override
    public void initView() {
        // Runs ahead of initHeadView and the first search, both of which call into the presenter.
        presenter.getSuperIntent(getIntent());
        // The right header text hides the soft keyboard and then toggles the filter panel. Hiding
        // the panel also removes the session filter from later searches, because
        // GetSelectSessionInfo reads the session options only while the panel is visible.
        mHeadWidget.setTitleText(R.string.my_center_course_res).setRightText(R.string.course_resource_screening).setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtil.dismiss(StuCourseResourceActivity.this);
                showHideScreening();
            }
        });
        // The order matters: initHeadView fills the option lists that searchResource iterates, and
        // initAdapter creates the mAdapter that refreshViewAndData writes to, so both must run
        // before the first search.
        initPullToRefreshListView();
        initTextWatch();
        initHeadView();
        initAdapter();
        searchResource(page,getSearchText());

    }

    private void initPullToRefreshListView() {
        //初始化刷新和加载更多
        resourceLv.setMode(PullToRefreshBase.Mode.BOTH);
        resourceLv.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        resourceLv.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        resourceLv.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        resourceLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes refreshViewAndData replace the list instead of appending to
                // it.
                page = 1;
                searchResource(page,getSearchText());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request is sent. For example, page 2 becomes 3;
                // if the request fails, stopRefreshOrLoadMore sets it back to 2.
                page++;
                searchResource(page,getSearchText());
            }
        });
        resourceLv.setOnItemClickListener(this);
    }
    /**
     * 获取输入文本框的文字
     *
     * @return
     */
    private String getSearchText() {
        // Leading and trailing spaces are removed, so "  math " is sent as "math" and a blank box
        // is sent as an empty string.
        return etSearch.getText().toString().trim();
    }
    @OnClick({R.id.resource_grade_all_tv, R.id.resource_subject_all_tv, R.id.resource_session_all_tv, R.id.resource_delete_iv, R.id.resource_search_tv})
    public void onClick(View view) {
        // A second click that arrives too soon is dropped and has no effect.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // The three "all" cases follow the same order. First every option in the row is tagged
            // 1, so searchAllResource joins every key of that row, for example "x,y,z". The tags
            // are then reset to 0, so later searches see no option selected in that row. The reset
            // must come after the search, or the request would carry an empty string for the row
            // instead of every key.
            case R.id.resource_grade_all_tv://全部年级
                onSubjectGradeClick(mGradeTxtList, resourceGradeAllTv);
                page = 1;
                searchAllResource(page, getSearchText());
                resetTextViewTag(mGradeTxtList);
                break;
            case R.id.resource_subject_all_tv://全部科目
                onSubjectGradeClick(mSubjectTxtList, resourceSubjectAllTv);
                page = 1;
                searchAllResource(page, getSearchText());
                resetTextViewTag(mSubjectTxtList);
                break;
            case R.id.resource_session_all_tv://全部学期
                onSubjectGradeClick(mSessionTxtList, resourceSessionAllTv);
                page = 1;
                searchAllResource(page, getSearchText());
                resetTextViewTag(mSessionTxtList);
                break;
            // Clearing the text fires the TextWatcher, which hides this delete icon; a page-1
            // search with empty text follows.
            case R.id.resource_delete_iv://搜索框关闭按钮点击
                etSearch.setText("");
                page = 1;
                searchResource(page, getSearchText());
                break;
            case R.id.resource_search_tv://搜索
                page = 1;
                searchResource(page, getSearchText());
                break;
        }
    }

    /**
     * Marks every option in the list as unselected without changing its text color.
     */
    private void resetTextViewTag(ArrayList<TextView> list) {
        for (TextView textView : list) {
            textView.setTag(R.id.tag_first,0);
        }
    }

    /**
     * 全部的情况下调用
      */
    private void searchAllResource(int page, String searchStr){
        // Builds the same request as searchResource but leaves the "all" label colors as
        // onSubjectGradeClick set them.
        grade = getSelectGradeInfo();
        subject = GetSelectSubjectInfo();
        session = GetSelectSessionInfo();
        presenter.searchOrFilter(page, searchStr, grade, subject, session);
    }

    /**
     * 执行查询操作，添加筛选条件
     * @param page
     * @param searchStr
     */
    private void searchResource(int page, String searchStr) {
        // Recomputes the three key strings from the current tags before recoloring the "all"
        // labels and sending the request.
        grade = getSelectGradeInfo();
        subject = GetSelectSubjectInfo();
        session = GetSelectSessionInfo();
        // A row with no selected option shows its "all" label in app_primary_normal; one or more
        // selected keys turn the label black. For example, an empty grade string highlights "all
        // grades".
        if (TextUtils.isEmpty(grade)) {
            resourceGradeAllTv.setTextColor(Utils.getColor(this,R.color.app_primary_normal ));
        } else {
            resourceGradeAllTv.setTextColor(Utils.getColor(this,R.color.black));
        }
        if (TextUtils.isEmpty(subject)) {
            resourceSubjectAllTv.setTextColor(Utils.getColor(this,R.color.app_primary_normal ));
        } else {
            resourceSubjectAllTv.setTextColor(Utils.getColor(this,R.color.black));
        }
        if (TextUtils.isEmpty(session)) {
            resourceSessionAllTv.setTextColor(Utils.getColor(this,R.color.app_primary_normal ));
        } else {
            resourceSessionAllTv.setTextColor(Utils.getColor(this,R.color.black));
        }
        presenter.searchOrFilter(page, searchStr, grade, subject, session);
    }

    /**
     * 我全部按钮的点击事情
     * @param textViewList
     * @param resourceAllTv
     */
    @SuppressLint("PrivateResource")
    private void onSubjectGradeClick(ArrayList<TextView> textViewList, TextView resourceAllTv) {
        // A null list leaves every view unchanged. Otherwise every option in the row is tagged
        // selected and shown in black, and the "all" label is colored app_primary.
        if (textViewList != null) {
            for (TextView textView : textViewList) {
                textView.setTextColor(Utils.getColor(this ,R.color.black));
                textView.setTag(R.id.tag_first,1);
            }
            resourceAllTv.setTextColor(Utils.getColor(this ,R.color.app_primary));
        }
    }

    @Override
    public void refreshViewAndData(List<CourseResourceItemEntity> courseListParserDatas) {
        // Stops the spinner from either pull direction before the list data changes.
        if (resourceLv.isRefreshing()) {
            resourceLv.onRefreshComplete();
        }
        // On page 1, meaning a new search or a pull-down, the adapter receives the list as given
        // in place of its old items. On later pages a null result is first swapped for an empty
        // list so addAll appends nothing.
        if (page == 1) {
            mAdapter.replaceAll(courseListParserDatas);
        } else {
            if (courseListParserDatas == null) {
                courseListParserDatas = new ArrayList<>();
            }
            mAdapter.addAll(courseListParserDatas);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (resourceLv.isRefreshing()) {
            resourceLv.onRefreshComplete();
        }
        // Only a failed request ends here: a failed load-more gives its page back.
        if (page > 1) {
            // For example, a failed load of page 3 returns page to 2, so the next pull-up asks for
            // page 3 again; page 1 is never lowered to 0.
            page--;
        }
    }

    @Override
    public void clearInputText() {
        // Setting empty text fires the TextWatcher, which hides the delete icon; no search is
        // started here.
        etSearch.setText("");
    }

    @Override
    public StuCourseResourcePresenter initPresenter() {
        return new StuCourseResourcePresenter();
    }

    /**
     * 获取当前勾选的年级信息
     * @return
     */
    private String getSelectGradeInfo() {
        // Walks the options in list order and appends the cc_key of each one tagged 1, putting a
        // comma before every key after the first. If the second and fourth options hold keys x and
        // y, the result is "x,y"; with nothing selected it is "". The (int) cast unboxes the tag,
        // so every option needs a tag_first value, which buildFilterTextView sets.
        StringBuilder gradeBuild = new StringBuilder();
        for (TextView textView : mGradeTxtList) {
            if ((int)textView.getTag(R.id.tag_first) == 1){
                CourseClassifyEntity courseClassify = (CourseClassifyEntity) textView.getTag(R.id.tag_second);
                if (gradeBuild.length() != 0) {
                    gradeBuild.append(",");
                }
                gradeBuild.append(courseClassify.getCc_key());
            }
        }
        return gradeBuild.toString();
    }

    /**
     * 获取科目的到时信息
     * @return
     */
    private String GetSelectSubjectInfo() {
        // Uses the same joining rule as getSelectGradeInfo, applied to the subject options.
        StringBuilder subjectBuild = new StringBuilder();
        for (TextView textView : mSubjectTxtList) {
            if ((int)textView.getTag(R.id.tag_first) == 1){
                CourseClassifyEntity courseClassify = (CourseClassifyEntity) textView.getTag(R.id.tag_second);
                if (subjectBuild.length() != 0) {
                    subjectBuild.append(",");
                }
                subjectBuild.append(courseClassify.getCc_key());
            }
        }
        return subjectBuild.toString();
    }

    /**
     * 学期的信息
     * @return
     */
    private String GetSelectSessionInfo() {
        StringBuilder sessionBuild = new StringBuilder();
        // The session keys are collected only while the filter panel is visible; a hidden panel
        // gives "" whatever the tags hold.
        if (resourceScreeningShowLayout.getVisibility() == View.VISIBLE) {
            for (TextView textView : mSessionTxtList) {
                if ((int)textView.getTag(R.id.tag_first) == 1){
                    CourseClassifyEntity courseClassify = (CourseClassifyEntity) textView.getTag(R.id.tag_second);
                    if (sessionBuild.length() != 0) {
                        sessionBuild.append(",");
                    }
                    sessionBuild.append(courseClassify.getCc_key());
                }
            }
        }
        return sessionBuild.toString();
    }

    private void showHideScreening() {
        // GONE also removes the panel's space from the layout.
        if (resourceScreeningShowLayout.getVisibility() != View.VISIBLE) {
            resourceScreeningShowLayout.setVisibility(View.VISIBLE);
        } else {
            resourceScreeningShowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter starts empty; it receives its first items in refreshViewAndData.
        mAdapter = new StuCourseResourceAdapter(this);
        resourceLv.setAdapter(mAdapter);
    }

    /**
     * 初始化筛选条件
     */
    private void initHeadView() {
        // Each row is rebuilt from scratch after removeAllViews, so a repeat call does not
        // duplicate options. All three rows share filterClickListener, and filterClickLayoutChange
        // tells them apart by cc_type. Grade options are 76 dp wide; the others are 120 dp.
        List<CourseClassifyEntity> gradeList = presenter.getGradeList();
        mGradeTxtList = new ArrayList<>(gradeList.size());
        resourceGradeOtherLayout.removeAllViews();
        for (CourseClassifyEntity grade : gradeList) {
            TextView textView = buildFilterTextView(grade,76, filterClickListener);
            mGradeTxtList.add(textView);
            resourceGradeOtherLayout.addView(textView);
        }

        List<CourseClassifyEntity> subjectList = presenter.getSubjectList();
        mSubjectTxtList = new ArrayList<>(subjectList.size());
        resourceSubjectOtherLayout.removeAllViews();
        for (CourseClassifyEntity subject : subjectList) {
            TextView textView = buildFilterTextView(subject, 120,filterClickListener);
            mSubjectTxtList.add(textView);
            resourceSubjectOtherLayout.addView(textView);
        }

        List<CourseClassifyEntity> sessionList = presenter.getSessionList();
        mSessionTxtList = new ArrayList<>(sessionList.size());
        resourceSessionOtherLayout.removeAllViews();
        for (CourseClassifyEntity sessionItem : sessionList) {
            TextView textView = buildFilterTextView(sessionItem, 120,filterClickListener);
            mSessionTxtList.add(textView);
            resourceSessionOtherLayout.addView(textView);
        }

        // The "all" labels start with tag 0 so that the (int) casts in filterClickLayoutChange
        // never meet null.
        resourceSubjectAllTv.setTag(R.id.tag_first,0);
        resourceGradeAllTv.setTag(R.id.tag_first,0);
        resourceSessionAllTv.setTag(R.id.tag_first,0);
    }

    //筛选条件点击效果响应
    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This listener is shared by every option view in all three rows.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Views without a tag_first value, or that are not TextViews, are ignored; every view
            // built by buildFilterTextView passes both checks.
            if (v.getTag(R.id.tag_first) != null) {
                if (v instanceof TextView) {
                    filterClickLayoutChange((TextView) v);
                    // Each toggle starts a fresh page-1 search, which also recolors the "all"
                    // labels for the new selection.
                    page = 1;
                    searchResource(page, getSearchText());
                }
            }

        }
    };
    @SuppressLint("PrivateResource")
    private void filterClickLayoutChange(TextView v) {
        // Toggles the option: tag 0 becomes 1 and turns app_primary, and tag 1 becomes 0 and turns
        // black.
        int selectedState= (int) v.getTag(R.id.tag_first);
        CourseClassifyEntity courseClassify = (CourseClassifyEntity) v.getTag(R.id.tag_second);
        if (selectedState == 0) {
            v.setTextColor(Utils.getColor(this ,R.color.app_primary));
            v.setTag(R.id.tag_first,1);
        } else {
            v.setTextColor(Utils.getColor(this ,R.color.black));
            v.setTag(R.id.tag_first,0);
        }
        int state;
        //联动实现
        if (courseClassify.getCc_type() == 1) {
            state = (int) resourceGradeAllTv.getTag(R.id.tag_first);
            if (state == 1){
                resourceGradeAllTv.setTextColor(Utils.getColor(this ,R.color.app_primary_normal));
                resourceGradeAllTv.setTag(R.id.tag_first,0);
            }
        }else if (courseClassify.getCc_type() == 2) {;
            state = (int) resourceSubjectAllTv.getTag(R.id.tag_first);
            if (state == 1){
                resourceSubjectAllTv.setTextColor(Utils.getColor(this ,R.color.app_primary_normal));
                resourceSubjectAllTv.setTag(R.id.tag_first,0);
            }
        }else if (courseClassify.getCc_type() == 6) {
            state = (int) resourceSessionAllTv.getTag(R.id.tag_first);
            if (state == 1){
                resourceSessionAllTv.setTextColor(Utils.getColor(this ,R.color.app_primary_normal));
                resourceSessionAllTv.setTag(R.id.tag_first,0);
            }
        }
    }

    /**
     * 创建筛选条件的textview
     * @param item
     * @param width
     * @param clickListener
     * @return
     */
    @NonNull
    private TextView buildFilterTextView(CourseClassifyEntity item, int width, View.OnClickListener clickListener) {
        TextView textView = new TextView(this);
        // Converts the width from dp to pixels; the height fills the row.
        int widthPx = NumberUtil.dip2px(this, width);
        textView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.getCc_name());
        textView.setTextSize(16);
        // New options start unselected and keep their entity under tag_second so the key can be
        // read later.
        textView.setTag(R.id.tag_first,0);
        textView.setTag(R.id.tag_second,item);
        textView.setOnClickListener(clickListener);
        return textView;
    }

    /**
     * 初始化输入框监听事件
     */
    private void initTextWatch() {
        //软键盘回车按钮的监听事件
        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's search action or on Enter. The event can be null for
                // editor actions, so it is checked before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    page = 1;
                    searchResource(page, getSearchText());
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        };

        //输入框值改变的监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text makes the delete icon INVISIBLE, which keeps its space in the layout;
                // any other text shows it.
                if (s == null || s.length() == 0 || s.equals("")) {
                    ivDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent, so the position is mapped past any header rows the
        // list adds.
        CourseResourceItemEntity item = (CourseResourceItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("KEY_TO_COURSE_ITEM", item);
        // Sends the chosen item, the presenter's student id and a true is_single_cover flag to
        // CourseInfoActivity, using request code 1.
        intent.putExtra("KEY_STUDENT_ID", presenter.getStuId());
        intent.putExtra("is_single_cover",true);
        XHActivityUtil.startActivityForResult(this, CourseInfoActivity.class,intent,1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is acted on, whatever the request code: it is passed on to this
        // screen's caller and the screen closes. Any other result leaves the screen open.
        if (resultCode == 101) {
            setResult(resultCode);
            finish();
        }
    }
}

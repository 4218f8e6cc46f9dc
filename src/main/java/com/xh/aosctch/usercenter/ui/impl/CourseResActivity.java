/*
 * Shows a searchable, filterable, paged list of course resources. searchResource gathers the typed
 * text, three rows of grade, subject and session filter labels, and a header toggle, then passes
 * them to CourseResPresenter.searchOrFilter, which reports back through refreshViewAndData. Each
 * filter label keeps its selection as 0 or 1 in tag R.id.tag_first and its CourseClassifyEntity in
 * R.id.tag_second, and each row's "all" label flips every label in that row. Any change to text,
 * filter or toggle resets page to 1, while a pull-up asks for page + 1, and page only advances
 * when that result arrives.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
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
import com.xh.aosctch.usercenter.presenter.impl.CourseResPresenter;
import com.xh.aosctch.usercenter.ui.ICourseResView;
import com.xh.common.base.BaseActivity;
import com.xh.common.constants.Constants;
import com.xh.common.util.NumberUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.CustomEditText;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the presenter's ICourseResView and the list's own item click listener,
 * which initPullToRefreshListView registers.
 */
public class CourseResActivity extends BaseActivity<ICourseResView, CourseResPresenter> implements ICourseResView,
        AdapterView.OnItemClickListener {

    /**
     * CourseResActivity$$ViewBinder fills these fields, so they must stay non-private for it to
     * assign them.
     */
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
    CustomEditText etSearch;
    @Bind(R.id.resource_search_iv)
    ImageView ivSearch;
    @Bind(R.id.resource_grade_other_layout)
    LinearLayout resourceGradeOtherLayout;
    @Bind(R.id.resource_subject_other_layout)
    LinearLayout resourceSubjectOtherLayout;
    @Bind(R.id.resource_session_other_layout)
    LinearLayout resourceSessionOtherLayout;
    /**
     * Holds the last page shown in the list. Every new search resets it to 1, and it rises by one
     * only when refreshViewAndData receives a load-more result.
     */
    private int page = 1;
    private StuCourseResourceAdapter mAdapter;
    /**
     * The header's right text flips this flag. Its value goes with each search and decides which
     * detail activity an item tap opens.
     */
    private boolean isStudy = true;

    /**
     * Hold the comma-joined filter keys used by the latest search; searchResource copies them from
     * the label rows on every call.
     */
    private String grade = null;
    private String subject = null;
    private String session = null;
    /**
     * Hold the filter labels built by initHeadView, in the presenter's list order. They stay null
     * until then, so the get*Info loops need initHeadView to have run.
     */
    private ArrayList<TextView> mSubjectTxtList;
    private ArrayList<TextView> mGradeTxtList;
    private ArrayList<TextView> mSessionTxtList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_res;
    }

    @Override
    public void initView() {
        initHead();
        initPullToRefreshListView();
        initTextWatch();
        initAdapter();
        initHeadView();
        // Runs after initAdapter and initHeadView, because results land in mAdapter and the filter
        // getters iterate the label lists.
        searchResource(page, getSearchText(), isStudy, false);
    }

    /**
     * The page and isStudy parameters hide the fields of the same names. This lets a pull-up
     * request page + 1 without moving the page field before the answer arrives.
     */
    private void searchResource(int page, String searchText, boolean isStudy, boolean isLoadMore) {
        grade = getSelectGradeInfo(); // 搜索考虑特定年级,科目等
        subject = GetSelectSubjectInfo();
        session = GetSelectSessionInfo();

        // Filters are recomputed on every call, so each search reflects the labels' current tags.
        // isLoadMore tells the presenter whether this is a pull-up request.
        presenter.searchOrFilter(page, searchText, grade, subject, session, isStudy, isLoadMore);
    }

    private void initAdapter() {
        mAdapter = new StuCourseResourceAdapter(this);
        mAdapter.setShowOwnStuLearnNum(true);
        resourceLv.setAdapter(mAdapter);
    }

    /**
     * Joins with commas the cc_key values of the grade labels whose tag_first is 1, in row order.
     * For example, with keys k1 and k3 selected out of three labels, the result is "k1,k3". When
     * resourceScreeningShowLayout is not VISIBLE, selections are ignored and the result is empty.
     */
    private String getSelectGradeInfo() {
        StringBuilder gradeBuild = new StringBuilder();

        if (resourceScreeningShowLayout.getVisibility() == View.VISIBLE) { // 是显示的,添加筛选条件
            for (TextView textView : mGradeTxtList) {
                // The cast expects an Integer in tag_first, which buildFilterTextView sets on
                // every label.
                int state = ((Integer) textView.getTag(R.id.tag_first)).intValue();
                if (state == 1) {
                    CourseClassifyEntity courseClassify = (CourseClassifyEntity) textView.getTag(R.id.tag_second);
                    // A comma goes before every key except the first, so no leading or trailing
                    // separator appears.
                    if (gradeBuild.length() != 0) {
                        gradeBuild.append(",");
                    }
                    gradeBuild.append(courseClassify.getCc_key());
                }
            }
        }

        return gradeBuild.toString();
    }

    /**
     * Applies the same rule as getSelectGradeInfo, over the subject labels.
     */
    private String GetSelectSubjectInfo() {
        StringBuilder subjectBuild = new StringBuilder();
        if (resourceScreeningShowLayout.getVisibility() == View.VISIBLE) { // 是显示的,添加筛选条件
            for (TextView textView : mSubjectTxtList) {
                int state = ((Integer) textView.getTag(R.id.tag_first)).intValue();
                if (state == 1) {
                    CourseClassifyEntity courseClassify = (CourseClassifyEntity) textView.getTag(R.id.tag_second);
                    if (subjectBuild.length() != 0) {
                        subjectBuild.append(",");
                    }

                    subjectBuild.append(courseClassify.getCc_key());
                }
            }

        }
        return subjectBuild.toString();
    }

    /**
     * Applies the same rule as getSelectGradeInfo, over the session labels.
     */
    private String GetSelectSessionInfo() {
        StringBuilder sessionBuild = new StringBuilder();

        if (resourceScreeningShowLayout.getVisibility() == View.VISIBLE) { // 是显示的,添加筛选条件
            for (TextView textView : mSessionTxtList) {
                int state = ((Integer) textView.getTag(R.id.tag_first)).intValue();
                if (state == 1) {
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

    /**
     * Rebuilds the three filter rows from the presenter's lists. Each row's layout is emptied
     * first so a repeat call leaves no duplicate labels, and each new label is both added to the
     * layout and kept in its list for later reads.
     */
    private void initHeadView() {
        // 年级
        List<CourseClassifyEntity> gradeList = presenter.getGradeList();
        mGradeTxtList = new ArrayList<>(gradeList.size());
        resourceGradeOtherLayout.removeAllViews();
        for (CourseClassifyEntity grade : gradeList) {
            // Grade labels are 76 dp wide and subject and session labels 120 dp. All three rows
            // share gradeClickListener, which tells the rows apart by the entity's cc_type.
            TextView textView = buildFilterTextView(grade, 76, gradeClickListener);
            mGradeTxtList.add(textView);
            resourceGradeOtherLayout.addView(textView);
        }

        // 科目
        List<CourseClassifyEntity> subjectList = presenter.getSubjectList();
        mSubjectTxtList = new ArrayList<>(subjectList.size());
        resourceSubjectOtherLayout.removeAllViews();
        for (CourseClassifyEntity subject : subjectList) {
            TextView textView = buildFilterTextView(subject, 120, gradeClickListener);
            mSubjectTxtList.add(textView);
            resourceSubjectOtherLayout.addView(textView);
        }

        // 时段
        List<CourseClassifyEntity> sessionList = presenter.getSessionList();
        mSessionTxtList = new ArrayList<>(sessionList.size());
        resourceSessionOtherLayout.removeAllViews();
        for (CourseClassifyEntity subject : sessionList) {
            TextView textView = buildFilterTextView(subject, 120, gradeClickListener);
            mSessionTxtList.add(textView);
            resourceSessionOtherLayout.addView(textView);
        }

        // The "all" labels come from the layout, so their state tag is first set here, to 0.
        // onSubjectGradeClick and gradeClickLayoutChange unbox this tag and need it present.
        resourceSubjectAllTv.setTag(R.id.tag_first, 0);
        resourceGradeAllTv.setTag(R.id.tag_first, 0);
        resourceSessionAllTv.setTag(R.id.tag_first, 0);
    }

    /**
     * Every case resets page to 1 and searches again with the current text, filters and isStudy.
     * Utils.isFastDoubleClick adds a second time-based guard on top of the binder's listener.
     */
    @OnClick({R.id.resource_grade_all_tv, R.id.resource_subject_all_tv,
            R.id.resource_delete_iv, R.id.resource_search_txt, R.id.resource_session_all_tv})
    public void onClick(View v) {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.resource_grade_all_tv:
                onSubjectGradeClick(mGradeTxtList, resourceGradeAllTv);
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
                break;
            case R.id.resource_subject_all_tv:
                onSubjectGradeClick(mSubjectTxtList, resourceSubjectAllTv);
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
                break;
            case R.id.resource_session_all_tv:
                onSubjectGradeClick(mSessionTxtList, resourceSessionAllTv);
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
                break;
            case R.id.resource_delete_iv:
                // Clearing the text also fires the TextWatcher, which hides this icon before the
                // search runs with an empty query.
                etSearch.setText("");
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
                break;
            case R.id.resource_search_txt:
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a whole row through its "all" label. If that label's tag is 0, every label in the
     * list becomes selected (tag 1, app_primary); otherwise every label is cleared (tag 0, black).
     * For example, with two of four grades selected and "all" at 0, one click selects all four and
     * sets "all" to 1, and a second click clears all four.
     */
    @SuppressLint("PrivateResource")
    private void onSubjectGradeClick(ArrayList<TextView> textViewList, TextView resourceAllTv) {
        // Returns with no change if initHeadView has not yet built the row.
        if (null == textViewList) {
            return;
        }

        int new_state = 0;
        // Unboxing needs the Integer set in initHeadView, because a null tag would throw here.
        int cur_state = (int) resourceAllTv.getTag(R.id.tag_first);

        if (cur_state == 0) { // 当前没有选中,全选
            new_state = 1;
        } else { // 选中了,取消选择
            new_state = 0;
        }

        // 修改列表中各项的选中显示
        for (TextView textView : textViewList) {
            if (new_state == 0) {
                textView.setTextColor(Utils.getColor(this, R.color.black));
                textView.setTag(R.id.tag_first, 0);
            } else {
                textView.setTextColor(Utils.getColor(this, R.color.app_primary));
                textView.setTag(R.id.tag_first, 1);
            }
        }

        if (new_state == 0) {
            resourceAllTv.setTextColor(Utils.getColor(this, R.color.black));
        } else {
            resourceAllTv.setTextColor(Utils.getColor(this, R.color.app_primary));
        }

        resourceAllTv.setTag(R.id.tag_first, new_state);

    }

    /**
     * Flips one filter label between selected and cleared. If the label's row has its "all" label
     * at 1, only that "all" label drops to 0 and black, and the row's other labels keep their
     * state. For example, after "all" selected four grades, clicking one grade clears it and
     * "all", while the other three stay selected.
     */
    @SuppressLint("PrivateResource")
    private void gradeClickLayoutChange(TextView txtView) {
        int mstate = (Integer) txtView.getTag(R.id.tag_first);
        CourseClassifyEntity courseClassify = (CourseClassifyEntity) txtView.getTag(R.id.tag_second);

        if (mstate == 0) { // 本来没有选中
            txtView.setTextColor(Utils.getColor(this, R.color.app_primary));
            txtView.setTag(R.id.tag_first, 1);
        } else { // 选中的
            txtView.setTextColor(Utils.getColor(this, R.color.black));
            txtView.setTag(R.id.tag_first, 0);
        }

        // Each row's type resets its own "all" toggle here.
        if (courseClassify.getCc_type() == Constants.TYPE_GRADE) { // 年级
            int state = (int) resourceGradeAllTv.getTag(R.id.tag_first);
            if (state == 1) { // "全部"选中的话,显示"全部"取消
                resourceGradeAllTv.setTextColor(Utils.getColor(this, R.color.black));
                resourceGradeAllTv.setTag(R.id.tag_first, 0);
            }
        } else if (courseClassify.getCc_type() == Constants.TYPE_DISCIPLINE) { // 科目
            int state = (int) resourceSubjectAllTv.getTag(R.id.tag_first);
            if (state == 1) { // "全部"选中的话,显示"全部"取消
                resourceSubjectAllTv.setTextColor(Utils.getColor(this, R.color.black));
                resourceSubjectAllTv.setTag(R.id.tag_first, 0);
            }
        } else if (courseClassify.getCc_type() == Constants.TYPE_SESSION && (int) resourceSessionAllTv.getTag(R.id.tag_first) == 1) { // 学期
            resourceSessionAllTv.setTextColor(Utils.getColor(this, R.color.black));
            resourceSessionAllTv.setTag(R.id.tag_first, 0);
        }

    }

    /**
     * All grade, subject and session labels share this listener. After the label's state changes,
     * page returns to 1 and a fresh search runs with the new filters.
     */
    private View.OnClickListener gradeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // 只处理带有选中状态tag的筛选项
            if (v.getTag(R.id.tag_first) != null
                    && v instanceof TextView) {
                // gradeClickLayoutChange also reads tag_second as a CourseClassifyEntity, which
                // buildFilterTextView sets together with tag_first.
                gradeClickLayoutChange((TextView) v);
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
            }
        }
    };

    /**
     * Builds one filter label: its width is mWidth dp converted to pixels and its height fills the
     * row. Both tags are set before the listener, so the first click already finds them.
     */
    @NonNull
    private TextView buildFilterTextView(CourseClassifyEntity item, int mWidth, View.OnClickListener clickListener) {
        TextView textView = new TextView(this);
        int width = NumberUtil.dip2px(this, mWidth);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(item.getCc_name());
        textView.setTextSize(16);
        textView.setTag(R.id.tag_first, 0); // 0表示不选中,1表示选中
        textView.setTag(R.id.tag_second, item); // 设置tag为当前值
        textView.setOnClickListener(clickListener);
        return textView;
    }

    /**
     * Searching runs from the keyboard's search action, not on each keystroke; the watcher only
     * shows or hides the clear icon.
     */
    private void initTextWatch() {
        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    searchResource(page, getSearchText(), isStudy, false);
                }
                // Returning false leaves the action unconsumed, so the editor still does its
                // default handling.
                return false;
            }
        };

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon becomes INVISIBLE rather than GONE, so it keeps its space and the
                // search field's width does not shift.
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

    private void initPullToRefreshListView() {
        // Mode.BOTH enables both pull-down refresh and pull-up loading. The
        // getLoadingLayoutProxy(false, true) calls change only the labels at the pull-up end.
        resourceLv.setMode(PullToRefreshBase.Mode.BOTH);
        resourceLv.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        resourceLv.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        resourceLv.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        resourceLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                searchResource(page, getSearchText(), isStudy, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page itself is not raised here; refreshViewAndData adds one when the load-more
                // result arrives. For example, with page 2 shown, a pull-up asks for 3, and page
                // becomes 3 once those rows are appended.
                searchResource(page + 1, getSearchText(), isStudy, true);
            }
        });

        resourceLv.setOnItemClickListener(this);
    }

    private String getSearchText() {
        // The text is trimmed, so a query made only of spaces is sent as empty.
        return etSearch.getText().toString().trim();
    }

    private void initHead() {
        // The right text starts as course_resource_have_study, matching isStudy = true. Each tap
        // flips isStudy, swaps the label and reloads from page 1.
        mHeadWidget.setTitleText(R.string.my_center_course_res).setRightText(R.string.course_resource_have_study)
                .setRightTextOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isStudy = !isStudy;
                        if (isStudy) {
                            mHeadWidget.setRightText(R.string.course_resource_have_study);
                        } else {
                            mHeadWidget.setRightText(R.string.course_resource_unstudy);
                        }
                        page = 1;
                        searchResource(page, getSearchText(), isStudy, false);
                    }
                });
    }

    @Override
    public CourseResPresenter initPresenter() {
        return new CourseResPresenter();
    }

    /**
     * Reads the entity through parent.getItemAtPosition and passes it under KEY_TO_COURSE_ITEM.
     * The value of isStudy at tap time chooses CourseResStudyDetailActivity or
     * CourseResDetailActivity.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseResourceItemEntity item = (CourseResourceItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("KEY_TO_COURSE_ITEM", item);
        if (isStudy) {
            XHActivityUtil.startActivity(this, CourseResStudyDetailActivity.class, intent);
        } else {
            XHActivityUtil.startActivity(this, CourseResDetailActivity.class, intent);
        }
    }

    /**
     * Stops any pull indicator first, then advances page for a load-more result, so the field
     * names the last page shown. Page 1 replaces the adapter's contents, and later pages append.
     * For example, if page is 1 and a pull-up result arrives, page becomes 2 and the rows are
     * added to the end.
     */
    @Override
    public void refreshViewAndData(List<CourseResourceItemEntity> courseListParserDatas, boolean isLoadMore) {
        stopRefreshOrLoadMore();

        if (isLoadMore) {
            page++;
        }

        if (page == 1) {
            // On page 1 a null result is passed to replaceAll unchanged.
            mAdapter.replaceAll(courseListParserDatas);
        } else {
            List<CourseResourceItemEntity> list;
            // On later pages a null result becomes an empty list, so addAll receives a list and no
            // rows are added.
            if (courseListParserDatas == null) {
                list = new ArrayList<>();
            } else {
                list = courseListParserDatas;
            }
            mAdapter.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Calls onRefreshComplete only while a pull is in progress, and does nothing otherwise.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        if (resourceLv.isRefreshing()) {
            resourceLv.onRefreshComplete();
        }
    }
}

/*
 * Screen that searches for similar courses and lets the user pick one from the result list.
 * initView hands the launch Intent to the presenter, sets the back arrow, title, list adapter and
 * search input listeners, then requests page 1 with an empty keyword. Searches come from the
 * search text button or the keyboard search key; both trim the typed text and restart at page 1,
 * and the presenter answers through refreshViewAndData. Item taps go to the presenter by position.
 * A request code 4 result carrying result code 101 stores the returned course in the presenter and
 * passes 101 back before closing.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.enroll.adapter.StuCourseResourceAdapter;
import com.xh.aosctch.enroll.presenter.impl.AddSimilarCoursePresenter;
import com.xh.aosctch.enroll.ui.IAddSimilarCourseView;
import com.xh.common.base.BaseActivity;

import java.util.List;

public class AddSimilarCourseActivity extends BaseActivity<IAddSimilarCourseView, AddSimilarCoursePresenter> implements IAddSimilarCourseView, AdapterView.OnItemClickListener {
    @Bind(R.id.myclass_add_course_search_et)
    EditText myclassAddCourseSearchEt;
    @Bind(R.id.myclass_add_course_search_iv)
    ImageView myclassAddCourseSearchIv;
    @Bind(R.id.myclass_add_course_delete_iv)
    ImageView myclassAddCourseDeleteIv;
    @Bind(R.id.myclass_add_course_search_frameLayout)
    FrameLayout myclassAddCourseSearchFrameLayout;
    @Bind(R.id.myclass_add_course_lv)
    ListView myclassAddCourseLv;
    /**
     * Created in initAdapter and filled only through refreshViewAndData.
     */
    private StuCourseResourceAdapter mAdapter;
    private TextWatcher mTextWatcher;
    private TextView.OnEditorActionListener mEditorActionListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_class_add_similar;
    }

    @Override
    public void initView() {
        // Runs before initHeadView and the first query, both of which read presenter state.
        presenter.getSuperIntent(getIntent());
        mHeadWidget.setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports the shared static
                // StudentUnPayCourseDetailActivity.changeFlag as the result code, the same as a
                // system back press.
                setResult(StudentUnPayCourseDetailActivity.changeFlag);
                finish();
            }
        });
        initHeadView();
        initAdapter();
        initTextWatch();
        // Initial load: page 1 with an empty keyword.
        presenter.getSimilarCourseList(1, "");
    }

    private void initHeadView() {
        // With no similar course, the title is left unchanged.
        if (presenter.getSimilarCourse() != null) {
            String subStr = "";
            // Discipline ids 1 to 4 map to the Chinese, math, English and science titles. Any
            // other id leaves subStr empty, so the title becomes an empty string.
            switch (presenter.getSimilarCourse().getIDisciplineId()) {
                case 1:
                    subStr = getString(R.string.course_resource_chinese);
                    break;
                case 2:
                    subStr = getString(R.string.course_resource_math);
                    break;
                case 3:
                    subStr = getString(R.string.course_resource_english);
                    break;
                case 4:
                    subStr = getString(R.string.course_resource_science);
                    break;
            }
            mHeadWidget.setTitleText(subStr);
        }
    }

    @OnClick({R.id.myclass_add_course_search_tv, R.id.myclass_add_course_delete_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myclass_add_course_search_tv:
                // The keyword is trimmed and the search restarts from page 1; for example, "  math
                // " searches for "math".
                presenter.getSimilarCourseList(1, myclassAddCourseSearchEt.getText().toString().trim());
                break;
            case R.id.myclass_add_course_delete_iv:
                // Clearing the text also fires onTextChanged, which hides this delete icon again.
                myclassAddCourseSearchEt.setText("");
                break;
        }
    }

    private void initTextWatch() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the field holds at least one character.
                // Empty text makes it INVISIBLE, which keeps its layout space.
                if (s != null && s.length() != 0 && !s.equals("")) {
                    myclassAddCourseDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    myclassAddCourseDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs the same search as the search button, triggered by the keyboard's search
                // key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.getSimilarCourseList(1, myclassAddCourseSearchEt.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        };
        myclassAddCourseSearchEt.addTextChangedListener(mTextWatcher);
        myclassAddCourseSearchEt.setOnEditorActionListener(mEditorActionListener);
    }

    private void initAdapter() {
        mAdapter = new StuCourseResourceAdapter(this);
        myclassAddCourseLv.setAdapter(mAdapter);
        myclassAddCourseLv.setOnItemClickListener(this);
    }

    @Override
    public AddSimilarCoursePresenter initPresenter() {
        return new AddSimilarCoursePresenter();
    }

    @Override
    public void refreshViewAndData(List<CourseResourceItemEntity> mDataList) {
        // The adapter's contents are updated from the presenter's list, then the ListView is told
        // to redraw.
        mAdapter.replaceAll(mDataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearInputText() {
        myclassAddCourseSearchEt.setText("");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is forwarded; the presenter decides what a tap does.
        presenter.onListItemClick(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4 answered with result code 101. Any other result is ignored
        // and the screen stays open.
        if (requestCode == 4 && resultCode == 101) {
            if(data!=null){
                // The chosen course comes as a Serializable extra under KEY_TO_MY_COURSE. A null
                // Intent skips storing it, but the screen still returns 101 and finishes.
                StuCourse course = (StuCourse) data.getSerializableExtra("KEY_TO_MY_COURSE");
                presenter.setSimilarMyCourse(course);
            }
            // The assignment stores 101 in the shared static changeFlag and uses that same value
            // as this screen's result code.
            setResult(StudentUnPayCourseDetailActivity.changeFlag= 101);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back returns the same changeFlag result as the header back arrow.
        setResult(StudentUnPayCourseDetailActivity.changeFlag);
        super.onBackPressed();
    }
}

/*
 * Shows a list of student questions filtered by a status flag and a search box, and opens a
 * question's detail screen. initView paints the status buttons, attaches the list adapter and the
 * search listeners, then asks AskAreaPresenter for the list. The presenter answers through
 * refreshView, which reloads the adapter from presenter.getLists for the current flag. Tapping a
 * status button changes statusFlag and searches again with the box text, and result code 101 from
 * the detail screen triggers a reload.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AskListItemEntity;
import com.xh.aosctch.enroll.adapter.AskListAdapter;
import com.xh.aosctch.enroll.presenter.impl.AskAreaPresenter;
import com.xh.aosctch.enroll.ui.IAskAreaView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.InputMethodUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

public class AskAreaActivity extends BaseActivity<IAskAreaView, AskAreaPresenter>
        implements IAskAreaView {

    @Bind(R.id.enroll_ask_search_et)
    EditText enrollAskSearchEt;
    @Bind(R.id.enroll_ask_search_iv)
    ImageView enrollAskSearchIv;
    @Bind(R.id.enroll_ask_delete_iv)
    ImageView enrollAskDeleteIv;
    @Bind(R.id.enroll_ask_lv)
    ListView enrollAskLv;
    @Bind(R.id.enroll_ask_not_deal_btn)
    Button enrollAskNotDealBtn;
    @Bind(R.id.enroll_ask_is_deal_btn)
    Button enrollAskIsDealBtn;
    private TextWatcher textWatch;
    private TextView.OnEditorActionListener editorActionListener;
    private AskListAdapter adapter;

    /**
     * Selected status: 1 for the not-dealt button and 0 for the is-dealt button. It starts at 1
     * and is passed to every presenter query.
     */
    private int statusFlag = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ask_list;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.stu_info_question_answer);
        mHeadWidget.setLeftImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtil.dismiss(AskAreaActivity.this);
                finish();
            }
        });
        // initAdapter must run before the first query, because refreshView fills the adapter it
        // creates.
        initAdapter();
        initTextWatch();
        presenter.getStudentAskList(statusFlag, "");
    }

    private void initTextWatch() {
        textWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the box holds text, so clearing the box,
                // by the icon or in onResume, hides it again.
                if (s == null || s.length() == 0 || s.equals("")) {
                    enrollAskDeleteIv.setVisibility(View.INVISIBLE);

                } else {
                    enrollAskDeleteIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = enrollAskSearchEt.getText().toString().trim();
                    presenter.search(statusFlag, searchText);
                }
                return false;
            }
        };

        enrollAskSearchEt.addTextChangedListener(textWatch);
        enrollAskSearchEt.setOnEditorActionListener(editorActionListener);
    }

    private void initAdapter() {
        showBackground();
        adapter = new AskListAdapter(this);
        enrollAskLv.setAdapter(adapter);
        adapter.setTopicOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view carries its entity in the tag keyed by topic_layout_id. A work id
                // of 0 shows the have_no_question toast instead of opening the detail screen.
                AskListItemEntity item = (AskListItemEntity) v.getTag(R.id.topic_layout_id);
                if (item.getAl_work_id()!=0){
                    Intent intent = new Intent();
                    intent.putExtra("KEY_STUDENT_ID",item.getAl_student_id());
                    intent.putExtra("WORK_ID",item.getAl_work_id());
                    intent.putExtra("KEY_TOPIC_TYPE",item.getAl_topic_type());
                    intent.putExtra("KEY_TOPIC_CONTENT",item.getAl_topic_content());
                    intent.putExtra("KEY_ASK_STATE",item.getAl_status());
                    // onActivityResult ignores request code 1; only the result code decides
                    // whether the list reloads.
                    XHActivityUtil.startActivityForResult(AskAreaActivity.this, AskInfoActivity.class, intent,1);
                }else{
                    CustomToastUtil.showInfoToast(getResources().getString(R.string.have_no_question));
                }
            }
        });
    }

    @SuppressLint("PrivateResource")
    private void showBackground() {
        // Flag 0 gives the is-dealt button the pressed background and white text and greys the
        // other button. Any other value, including the starting 1, does the reverse.
        if (statusFlag == 0) {
            enrollAskIsDealBtn.setBackgroundResource(R.mipmap.bg_is_deal_pr);
            enrollAskIsDealBtn.setTextColor(ContextCompat.getColor(this, R.color.white));

            enrollAskNotDealBtn.setBackgroundResource(R.mipmap.bg_not_deal);
            enrollAskNotDealBtn.setTextColor(ContextCompat.getColor(this, R.color.bg_color_gray));
        } else {
            enrollAskNotDealBtn.setBackgroundResource(R.mipmap.bg_not_deal_pr);
            enrollAskNotDealBtn.setTextColor(ContextCompat.getColor(this, R.color.white));

            enrollAskIsDealBtn.setBackgroundResource(R.mipmap.bg_is_deal);
            enrollAskIsDealBtn.setTextColor(ContextCompat.getColor(this, R.color.bg_color_gray));
        }
    }

    @Override
    public AskAreaPresenter initPresenter() {
        return new AskAreaPresenter();
    }

    @Override
    public void refreshView() {
        // enrollAskLv is null once unbind has cleared the bound fields, so a presenter answer that
        // arrives then is skipped.
        if (enrollAskLv != null) {
            adapter.replaceAll(presenter.getLists(statusFlag));
        }
    }

    @Override
    public void clearInputText() {
        enrollAskSearchEt.setText("");
    }

    @OnClick({R.id.enroll_ask_search_txt, R.id.enroll_ask_is_deal_btn,
            R.id.enroll_ask_not_deal_btn, R.id.enroll_ask_delete_iv})
    public void onClick(View view) {
        // Returns early when Utils.isFastDoubleClick reports a repeated tap.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The box text is read once up front, so a status switch keeps the current term. For
        // example, typing a term and then tapping is-dealt sets the flag to 0, repaints the
        // buttons and searches status 0 for that term.
        String searchText = enrollAskSearchEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.enroll_ask_delete_iv:
                // Clearing the box also hides this icon through the text watcher; no new search is
                // run.
                enrollAskSearchEt.setText("");
                break;
            case R.id.enroll_ask_search_txt://搜索
                presenter.search(statusFlag, searchText);
                break;
            case R.id.enroll_ask_not_deal_btn://未处理
                statusFlag = 1;
                showBackground();
                presenter.search(statusFlag, searchText);
                break;
            case R.id.enroll_ask_is_deal_btn://已处理
                statusFlag = 0;
                showBackground();
                presenter.search(statusFlag, searchText);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code AskInfoActivity sets when it finishes. The list is refilled from the
        // presenter's data without calling search.
        if (resultCode == 101) {
            refreshView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including from AskInfoActivity, so the search box
        // and delete icon are reset each time.
        enrollAskSearchEt.setText("");
    }

    @Override
    public void onBackPressed() {
        InputMethodUtil.dismiss(this);
        super.onBackPressed();
    }
}

/*
 * Shows one student's memos and lets the user save a new memo, go on to pick a reminder date, or
 * delete memos from the list. PersonalMemoPresenter holds the state: it reads the launching intent
 * and loads memos with getMemoByStu. refreshView redraws the list from the presenter's data, and
 * setTextClear empties the input. When request 1 comes back with result 2, the input is cleared
 * and the memos reload.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.PersonalMemoAdapter;
import com.xh.aosctch.enroll.presenter.impl.PersonalMemoPresenter;
import com.xh.aosctch.enroll.ui.IPersonalMemoView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PersonalMemoActivity extends BaseActivity<IPersonalMemoView, PersonalMemoPresenter>
        implements IPersonalMemoView {
    private static final String TAG = "PersonalMemoActivity";

    @Bind(R.id.memo_personal_listview)
    StickyListHeadersListView memoMonthListview;
    @Bind(R.id.memo_personal_save)
    TextView memoPersonalSave;
    @Bind(R.id.memo_personal_remind_date)
    TextView memoPersonalRemindDate;
    @Bind(R.id.memo_personal_input)
    EditText memoPersonalInput;
    @Bind(R.id.student_speak_detail_tv)
    TextView studentSpeakDetailTv;

    private PersonalMemoAdapter mPersonalMemoAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_memo;
    }

    @Override
    public void initView() {
        // This must run first, because initHeadTitle reads the title and the from-month flag from
        // the presenter.
        presenter.getIntentFromSuper(getIntent(), this);
        initHeadTitle();
        initAdapter();
        presenter.getMemoByStu();
    }

    private void initHeadTitle() {
        mHeadWidget.setTitleText(presenter.getTitle());
        // The right-hand student-info action is added only when isJumpFromMonth is true;
        // MemoMonthActivity puts KEY_IS_JUMP_FROM_MONTH = true into the intent it starts this
        // screen with.
        if (presenter.isJumpFromMonth()) {
            mHeadWidget.setRightText(R.string.stu_info_student_info)
                    .setRightTextOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.jump2StudentCourseListActivity();
                        }
                    });
        }
    }

    private void initAdapter() {
        mPersonalMemoAdapter = new PersonalMemoAdapter(this);
        memoMonthListview.setAdapter(mPersonalMemoAdapter);
        mPersonalMemoAdapter.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must set a non-null tag on the delete view; the tag's string form is
                // the mongo id of the memo to delete.
                String mongoId = v.getTag().toString();
                presenter.deleteMemo(mongoId);
            }
        });
    }

    @Override
    public PersonalMemoPresenter initPresenter() {
        return new PersonalMemoPresenter();
    }

    @Override
    public void refreshView() {
        // notifyDataSetChanged after setData makes the list rebind its rows.
        mPersonalMemoAdapter.setData(presenter.getDataAfterAsync());
        mPersonalMemoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTextClear() {
        memoPersonalInput.setText("");
    }

    @OnClick({R.id.student_speak_detail_tv, R.id.memo_personal_save, R.id.memo_personal_remind_date})
    public void onClick(View view) {
        // Clicks that Utils.isFastDoubleClick flags are dropped entirely, on top of the binder's
        // debouncing.
        if (!Utils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.student_speak_detail_tv:
                    presenter.showContactDialog();
                    break;
                case R.id.memo_personal_save:
                    // The text is trimmed, so input of only spaces reaches the presenter as an
                    // empty string.
                    String content = memoPersonalInput.getText().toString().trim();
                    presenter.saveMemoContent(content);
                    break;
                case R.id.memo_personal_remind_date:
                    // Passes the currently typed text along, reusing the content variable declared
                    // in the save case.
                    content = memoPersonalInput.getText().toString().trim();
                    presenter.jump2RemindDateActivity(content);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result code 2 is set by RemindDateActivity once the memo has been saved
        if (requestCode == 1 && resultCode == 2) {
            memoPersonalInput.setText("");
            presenter.getMemoByStu();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Backs a list of absent students in which each row is a SwipeLayout. Swiping a row left pulls out
 * a button that flips the row's contact state, a checkbox marks the student, and the name and
 * phone icon pass clicks to outside listeners. generateView builds each row once and keeps a
 * ViewHolder as the row's tag, and fillValues refills that row for a position. The selection is a
 * list of as_us_id values shared by the select methods and fillValues, which reads it to set each
 * checkbox. Touch handling remembers the last dragged row so that touching another row closes it.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.http.ShowChoosePhoneCallBack;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AbsentStudentListNewAdapter extends BaseSwipeAdapter {
    // 存储已选的学生
    private ArrayList<Integer> selectStudentsList;
    /**
     * Rows shown by the list; getCount and getItem treat a null list as empty.
     */
    private List<AbsentStudentEntity> mList;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The row last left open by a drag; the touch and click handlers close it when another row is
     * touched or the state button is pressed.
     */
    private SwipeLayout lastSwipeView;
    /**
     * Raw X at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private float lastSwipeX; // 最后滑动的Touch位置
    /**
     * fillValues tags the phone icon with the student's as_us_id; the click unboxes it and passes
     * it to showChoosePhoneCallBack, and does nothing when no callback is set.
     */
    private OnClickListener absentPhoneClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int us_id = (Integer) v.getTag();
            if (showChoosePhoneCallBack != null) showChoosePhoneCallBack.back(us_id);
        }
    };
    private OnClickListener onChangeStateClickListener;
    private OnClickListener absentNameClickListener;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * A null list becomes an empty one, so getCount reports 0. Swipe tracking is reset because the
     * old rows no longer apply, but the selection is kept, so ids chosen earlier stay selected. It
     * does not call notifyDataSetChanged itself.
     */
    public void setList(List<AbsentStudentEntity> list){
        if(list == null) list = new ArrayList<>();
        mList = list;
        if(lastSwipeView != null){
            lastSwipeView = null;
        }
        lastSwipeX = 0;
        // 还没有选择列表时新建一个
        if(selectStudentsList == null)selectStudentsList = new ArrayList<>(list.size());
    }

    /**
     * Returns the live list, so changes made by the caller show up in the next fillValues;
     * getSelectStudents returns a copy instead.
     */
    public ArrayList<Integer> getSelectStudentsList(){
        return selectStudentsList;
    }

    private ShowChoosePhoneCallBack showChoosePhoneCallBack;

    /**
     * Returns the adapter so the call can be chained.
     */
    public AbsentStudentListNewAdapter setShowChoosePhoneCallBack(
            ShowChoosePhoneCallBack showChoosePhoneCallBack) {
        this.showChoosePhoneCallBack = showChoosePhoneCallBack;
        return this;
    }


    public void setOnChangeStateClickListener(OnClickListener onChangeStateClickListener) {
        this.onChangeStateClickListener = onChangeStateClickListener;
    }

    public void setAbsentNameClickListener(OnClickListener absentNameClickListener) {
        this.absentNameClickListener = absentNameClickListener;
    }

    /**
     * fillValues attaches this listener straight to each checkbox, whose tag holds the row's
     * as_us_id.
     */
    public void setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public AbsentStudentListNewAdapter(Context context){
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        selectStudentsList = new ArrayList<>();
    }

    /**
     * This constructor starts with an empty selection list. setList keeps it.
     */
    public AbsentStudentListNewAdapter(Context context, List<AbsentStudentEntity> lists){
        this.context = context;
        this.mList = lists;
        this.layoutInflater = LayoutInflater.from(context);
        selectStudentsList = new ArrayList<>();
    }

    /**
     * There is no duplicate check: each call adds one entry, and isSelectAll compares entry
     * counts.
     */
    public void addSelectStu(Integer us_id){
        selectStudentsList.add(us_id);
    }

    public void removeSelectStu(Integer us_id){
        // The Integer argument selects List.remove(Object), which removes the first entry equal to
        // the id, not the entry at that index; for example, removing 5 from [7, 5] leaves [7].
        selectStudentsList.remove(us_id);
    }

    /**
     * Compares counts only, not ids: 3 rows with 3 selected entries gives true, and either list
     * being null gives false.
     */
    public boolean isSelectAll(){
        return selectStudentsList != null
                && mList != null
                && selectStudentsList.size() == mList.size();
    }

    public void selectAll(){
        // Rebuilds the selection from mList in row order, then refreshes so every checkbox is
        // rebound as checked.
        selectStudentsList.clear();
        for (AbsentStudentEntity item : mList) {
            Integer us_id  = item.getAs_us_id();
            selectStudentsList.add(us_id);
        }
        notifyDataSetChanged();
    }

    public void selectNull(){
        // The refresh makes fillValues uncheck every row.
        selectStudentsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // The same id for every position; BaseSwipeAdapter uses it to find the SwipeLayout inside
        // each row.
        return R.id.list_item_absent_new_swipe;
    }

    @Override
    public View generateView(int position, final ViewGroup parent) {
        View v = layoutInflater.inflate(R.layout.list_item_myclass_absent_new, null);
        // The holder looks up the child views and sets up the right-edge drag once, so fillValues
        // only has to fill values.
        ViewHolder viewHolder = new ViewHolder(v, getSwipeLayoutResourceId(position));
        // A press on the pulled-out button closes the open row and forgets it before forwarding
        // the click, so the row does not stay open after its state changes.
        viewHolder.setOnChangeStateClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lastSwipeView != null && lastSwipeView != v){
                    lastSwipeView.close();
                    lastSwipeView = null;
                }
                if(onChangeStateClickListener != null){
                    onChangeStateClickListener.onClick(v);
                }
            }
        });
        viewHolder.setOnSwipeTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    // A new touch closes any other row that is still open and records where the
                    // touch began.
                    case MotionEvent.ACTION_DOWN:
                        // 关闭上次滑动的界面
                        if(lastSwipeView != null && lastSwipeView != v){
                            lastSwipeView.close();
                        }
                        lastSwipeX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 判单为点击事件，关闭菜单，否则响应拖动事件
                        if(Math.abs(lastSwipeX - event.getRawX()) < 10){
                            if(lastSwipeView != null) lastSwipeView.close();
                        }else {
                            lastSwipeView = (SwipeLayout) v;
                        }
                        break;
                }
                // The event still goes to the SwipeLayout's own onTouchEvent so dragging works,
                // and its result decides whether the event is consumed.
                return v.onTouchEvent(event);
            }
        });
        // This wrapper only lasts until the first bind: fillValues detaches the checkbox listener
        // and attaches the adapter's listener field directly.
        viewHolder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
        v.setTag(viewHolder);
        return v;
    }

    @Override
    public void fillValues(int position, View convertView) {
        AbsentStudentEntity item = mList.get(position);

        // The ViewHolder stored as the row's tag in generateView.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        TStudentEntity studentEntity = StudentManager.getInstance().getStudent(item.getAs_us_id());
        // The listener is detached while the checked state is restored, so rebinding a reused row
        // does not report a change to the outside listener; it is attached again afterwards.
        viewHolder.selectCb.setOnCheckedChangeListener(null);
        if(selectStudentsList.contains(item.getAs_us_id())){
            viewHolder.selectCb.setChecked(true);
        }else{
            viewHolder.selectCb.setChecked(false);
        }
        viewHolder.selectCb.setOnCheckedChangeListener(onCheckedChangeListener);
        // The tag lets the checked listener tell which student changed.
        viewHolder.selectCb.setTag(item.getAs_us_id());

        viewHolder.nameTxt.setText(studentEntity.getSt_name());
        // The keyed tag R.id.tag_us_id carries the student id to the name click listener.
        viewHolder.nameTxt.setTag(R.id.tag_us_id, item.getAs_us_id());
        viewHolder.nameTxt.setOnClickListener(absentNameClickListener);

        viewHolder.phoneIv.setTag(item.getAs_us_id());
        viewHolder.phoneIv.setOnClickListener(absentPhoneClickListener);
        // An as_contact of 0 means not contacted, shown in red, and the button offers the opposite
        // state; any other value counts as contacted.
        if(item.getAs_contact() == 0){
            viewHolder.stateTxt.setTextColor(Utils.getColor(context, R.color.red));
            viewHolder.stateTxt.setText("未联系");
            viewHolder.changeStateTxt.setText("已联系");
        }else{
            viewHolder.stateTxt.setTextColor(Utils.getColor(context, R.color.app_primary));
            viewHolder.stateTxt.setText("已联系");
            viewHolder.changeStateTxt.setText("未联系");
        }
        // The whole entity goes on the button so the change-state listener can read and update
        // that row.
        viewHolder.changeStateTxt.setTag(item);
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return position;
    }

    public ArrayList<Integer> getSelectStudents(){
        // A copy sized to the row count; a caller changing it leaves the adapter's selection
        // alone.
        ArrayList<Integer> result = new ArrayList<>(mList.size());
        for(int i = 0; i < selectStudentsList.size(); i++){
            result.add(selectStudentsList.get(i));
        }
        return result;
    }

    /**
     * Holds one row's child views so fillValues skips the lookups.
     */
    private static class ViewHolder{
        SwipeLayout swipeLayout;
        TextView changeStateTxt;
        CheckBox selectCb;
        TextView nameTxt;
        ImageView phoneIv;
        TextView stateTxt;

        public ViewHolder(View v, int swipeLayoutId){
            swipeLayout = ButterKnife.findById(v, swipeLayoutId);
            changeStateTxt = ButterKnife.findById(v, R.id.item_class_absent_change_state);
            selectCb = ButterKnife.findById(v, R.id.item_class_absent_check);
            nameTxt = ButterKnife.findById(v, R.id.item_class_absent_name);
            phoneIv = ButterKnife.findById(v, R.id.item_class_absent_phone);
            stateTxt = ButterKnife.findById(v, R.id.item_class_absent_info);
            // PullOut slides the button in beside the content, and the right-edge drag makes a
            // leftward swipe reveal changeStateTxt.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, changeStateTxt);
        }

        private void setOnSwipeTouchListener(OnTouchListener onTouchListener){
            swipeLayout.setOnTouchListener(onTouchListener);
        }

        private void setOnChangeStateClickListener(OnClickListener onChangeStateClickListener) {
            changeStateTxt.setOnClickListener(onChangeStateClickListener);
        }

        private void setAbsentNameClickListener(OnClickListener onClickListener) {
            nameTxt.setOnClickListener(onClickListener);
        }

        private void setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
            selectCb.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
}

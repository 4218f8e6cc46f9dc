/*
 * Shows a student's courses in a swipeable list. A row can be pulled open to reveal a delete
 * action, and a short tap opens the course. generateView builds each row once and attaches
 * listeners that read the row's StuCourse from view tags, which fillValues resets on every bind.
 * The touch and delete listeners share lastSwipeView and lastSwipeX to track which row was last
 * swiped open and whether a gesture was a tap.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.enroll.model.impl.StudentCourseListModel;
import com.xh.common.util.TimeUtil;

import java.util.List;
import java.util.Locale;

public class StudentCourseAdapter extends BaseSwipeAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<StuCourse> datas;
    private View.OnClickListener onDeleteClickListener;
    private View.OnClickListener adjustLevelClickListener;
    private ActivityJumpCallBack activityJumpCallBack;
    /**
     * The row last swiped open, kept so a later touch or delete on another row can close it first.
     * It is set only at the end of a real swipe.
     */
    private SwipeLayout lastSwipeView;
    private float lastSwipeX;///< 按下时的横坐标，用来区分点击和滑动

    public StudentCourseAdapter setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }

    public StudentCourseAdapter setActivityJumpCallBack(ActivityJumpCallBack activityJumpCallBack) {
        this.activityJumpCallBack = activityJumpCallBack;
        return this;
    }

    public void setAdjustLevelClickListener(View.OnClickListener adjustLevelClickListener) {
        this.adjustLevelClickListener = adjustLevelClickListener;
    }

    /**
     * Swapping data closes every open row and forgets the tracked swipe, because a tracked layout
     * could now show a different course. The list is not redrawn here, so the caller notifies it
     * afterwards.
     */
    public void setDatas(List<StuCourse> datas) {
        this.datas = datas;
        this.closeAllItems();
        if (lastSwipeView != null){
            lastSwipeView = null;
        }
        lastSwipeX = 0;
    }

    public StudentCourseAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every row uses the same swipe layout id, which both the swipe base class and the
        // ViewHolder look up.
        return R.id.list_student_course_swipe;
    }


    @Override
    public View generateView(final int i, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.list_item_student_course, null);
        // The holder is stored as the view's tag so fillValues can reuse the views it already
        // looked up.
        final StudentCourseAdapter.ViewHolder viewHolder = new StudentCourseAdapter.ViewHolder(view, this.getSwipeLayoutResourceId(i));
        viewHolder.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有滑开过或者之前滑开的视图就是当前视图
                if (lastSwipeView == null || lastSwipeView == viewHolder.swipeLayout) {

                } else {
                    // Tapping delete first closes another row recorded as open; this row stays
                    // open until the list reloads.
                    lastSwipeView.close();
                    lastSwipeView = null;
                }

                // The delete view's tag under delete_my_course_id is the row's StuCourse, so the
                // outer listener knows which course to remove.
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(v);
                }
            }
        });
        viewHolder.setOnSwipeTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //没有记录过滑动的视图或者之前滑开的视图不是当前视图同样首先关闭之前的视图
                        if (lastSwipeView == null || lastSwipeView == v) {

                        } else {
                            lastSwipeView.close();
                        }
                        // The raw screen X at touch down is compared with the X at release to tell
                        // a tap from a swipe.
                        lastSwipeX = event.getRawX();


                        break;
                    case MotionEvent.ACTION_UP:
                        // Less than 10 px of horizontal travel counts as a tap: down at 100 and up
                        // at 106 is a tap, while a release at 150 is a swipe and records this row
                        // as the open one. A tap closes the recorded open row and passes the
                        // course tagged under tag_first to the jump callback.
                        if (Math.abs(lastSwipeX - event.getRawX()) < 10) {
                            if (lastSwipeView != null) {
                                lastSwipeView.close();
                            }
                            if (activityJumpCallBack != null) {
                                activityJumpCallBack.jump(v.getTag(R.id.tag_first));
                            }
                        } else {

                            lastSwipeView = (SwipeLayout) v;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:


                        break;

                }
                // The event is still passed to the layout's own handler, so dragging keeps working
                // after this bookkeeping.
                return v.onTouchEvent(event);
            }
        });
        viewHolder.setAdjustLevelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adjustLevelClickListener != null) {
                    adjustLevelClickListener.onClick(v);
                }
            }
        });
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void fillValues(int i, View view) {
        StuCourse item = this.datas.get(i);
        StudentCourseAdapter.ViewHolder viewHolder = (StudentCourseAdapter.ViewHolder) view.getTag();
        // The delete, level and tap listeners read these tags, so they are reset on each bind to
        // match the reused row's current course.
        viewHolder.courseLevelTv.setTag(R.id.adjust_level_id, item);
        viewHolder.deleteTv.setTag(R.id.delete_my_course_id, item);
        viewHolder.swipeLayout.setTag(R.id.tag_first, item);
        viewHolder.titleTv.setText(item.getMc_title());
        viewHolder.numberTv.setText(String.format(Locale.getDefault(), "%s讲", item.getMc_say_total_num()));

        // Zero hides the level label but keeps its space. Other values map to a letter, so 2 shows
        // "B".
        int difficulty = item.getMc_co_recently_speak_difficulty();// 小课难度
        if (difficulty == 0){
            viewHolder.courseLevelTv.setVisibility(View.INVISIBLE);// 不显示
        } else {
            viewHolder.courseLevelTv.setVisibility(View.VISIBLE);// 显示
            viewHolder.courseLevelTv.setText(getDifficult(difficulty));
        }

        int payFlag = item.getMc_pay_state();//1已支付0未支付
        if (payFlag == StudentCourseListModel.STATUS_PAYED) {
            viewHolder.notPayTv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.notPayTv.setVisibility(View.VISIBLE);
        }
        if (item.getMc_co_recent_time() == null) {
            viewHolder.recentTimeTv.setVisibility(View.GONE);
        } else {
            viewHolder.recentTimeTv.setVisibility(View.VISIBLE);
        }
        //时间判断
        if (TimeUtil.isToday(item.getMc_co_recent_time()))
            viewHolder.recentTimeTv.setText(String.format(Locale.getDefault(), "今日%s", TimeUtil.getHour2MinuFromDate(item.getMc_co_recent_time())));
        else
            viewHolder.recentTimeTv.setText(TimeUtil.getYea2DayFromDate(item.getMc_co_recent_time()));
        // Zero lessons done leaves the label blank, and 4 shows "已上4". The check below runs
        // afterwards and replaces either text with the not-arranged message when the allot state
        // is 0.
        if (item.getMc_say_done_num() == 0) {
            viewHolder.learnedTv.setText("");
        } else {
            viewHolder.learnedTv.setText(String.format(Locale.getDefault(), "已上%d", item.getMc_say_done_num()));
        }
        if (item.getMc_co_allot_state() == 0) {
            viewHolder.learnedTv.setText(context.getString(R.string.stu_info_not_arrange));
        }
        // Swipe permission is set on each bind because rows are reused across courses.
        viewHolder.setCanSwipe(item);
    }

    /**
     * 难度标识转换为显示文字
     * 0：不显示 1：A 2：B 其他：C
     */
    private String getDifficult(int difficultFlag) {
        String difficultStr = "";
        if (difficultFlag == 0) {
            difficultStr = "";// 不显示
        } else if (difficultFlag == 1) {
            difficultStr = "A";
        } else if (difficultFlag == 2) {
            difficultStr = "B";
        } else {
            // Any value other than 0, 1 or 2, such as 3 or a negative number, maps to "C".
            difficultStr = "C";
        }
        return difficultStr;
    }

    @Override
    public int getCount() {
        // 列表数据可能尚未赋值，需要对集合为null的情况做判断
        return this.datas != null ? this.datas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return this.datas != null ? this.datas.get(i) : null;
    }


    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position, not the course, when the
        // data changes.
        return i;
    }

    /**
     * Holds a row's looked-up views and sets up its swipe layout once, when the row is created.
     */
    private static class ViewHolder {
        SwipeLayout swipeLayout;
        TextView deleteTv;
        TextView titleTv;
        TextView numberTv;
        TextView courseLevelTv;
        TextView notPayTv;
        TextView recentTimeTv;
        TextView learnedTv;

        public ViewHolder(View view, int swipeLayoutId) {
            swipeLayout = ButterKnife.findById(view, swipeLayoutId);
            deleteTv = ButterKnife.findById(view, R.id.list_student_course_delete_tv);
            titleTv = ButterKnife.findById(view, R.id.list_student_course_title_tv);
            numberTv = ButterKnife.findById(view, R.id.list_student_course_speak_tv);
            courseLevelTv = ButterKnife.findById(view, R.id.list_switch_difficult);
            notPayTv = ButterKnife.findById(view, R.id.list_student_course_state_tv);
            recentTimeTv = ButterKnife.findById(view, R.id.list_student_course_recent_time_tv);
            learnedTv = ButterKnife.findById(view, R.id.list_student_course_learned_num_tv);
            // The delete text is registered as the view pulled out from the left edge while the
            // row is dragged.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, deleteTv);


        }

        public void setAdjustLevelClickListener(View.OnClickListener onClickListener) {

            courseLevelTv.setOnClickListener(onClickListener);
        }

        public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
            deleteTv.setOnClickListener(onDeleteClickListener);
        }

        public void setOnSwipeTouchListener(View.OnTouchListener onTouchListener) {
            swipeLayout.setOnTouchListener(onTouchListener);
        }

        public void setCanSwipe(StuCourse item) {
            // Left swipe is off for every row. Right swipe is on only when the course's
            // allow-delete flag is exactly 1.
            swipeLayout.setLeftSwipeEnabled(false);
            if (item.getMc_co_allow_delete() != 1) {
                swipeLayout.setRightSwipeEnabled(false);
            } else {
                swipeLayout.setRightSwipeEnabled(true);
            }
        }

    }

    /**
     * Receives the tapped row's StuCourse, read from the swipe layout's tag_first tag.
     */
    public interface ActivityJumpCallBack {
        void jump(Object object);
    }

}

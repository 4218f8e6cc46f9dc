/*
 * Feeds a sticky-header list of memos. Each row is a SwipeLayout whose revealed delete label
 * carries the memo's mongo id as its tag, and rows are grouped under headers keyed by the memo's
 * creation month. generateView builds a row and its ViewHolder once, then fillValues rebinds that
 * holder for each position, using the list given to setData. lastSwipeLayout and lastSwipX are
 * shared by all rows so that a touch on another row, or a tap, closes the row left swiped open.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.MemoItemBean;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.common.util.TextUtil;
import com.xh.common.util.Utils;
import com.xh.common.widget.MyTextView;

import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PersonalMemoAdapter extends BaseSwipeAdapter implements StickyListHeadersAdapter{
    private static final String TAG = "PersonalMemoAdapter";
    private LayoutInflater layoutInflater;
    /**
     * Null until setData is called. getCount, getItem, getItemId and getHeaderId check for that.
     * fillValues and getHeaderView index it directly and rely on only being asked for positions
     * below getCount.
     */
    private List<MemoItemBean> data;
    private View.OnClickListener onDeleteClickListener;

    /**
     * The row last left open by a drag, as judged on ACTION_UP. It is closed and cleared when a
     * delete is tapped on a different row.
     */
    private SwipeLayout lastSwipeLayout;

    /**
     * Raw X of the most recent ACTION_DOWN on any row, read again on ACTION_UP to tell a tap from
     * a swipe.
     */
    private float lastSwipX;

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public PersonalMemoAdapter setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }

    public void setData(List<MemoItemBean> data) {
        // Open rows are closed before the list is swapped, so no row stays swiped open while it is
        // rebound to different data.
        closeAllItems();
        this.data = data;
    }

    public PersonalMemoAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // An id, not a layout: BaseSwipeAdapter looks it up inside each generated row to find the
        // SwipeLayout.
        return R.id.list_memo_swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.list_item_memo_personal, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isFastDoubleClick filters out a quick repeated tap, so one delete is not
                // reported twice.
                if(!Utils.isFastDoubleClick()){
                    // A remembered row other than this one is closed before the click is passed
                    // on. The view passed on is the delete label, whose tag holds the memo's mongo id.
                    if(lastSwipeLayout!=null && lastSwipeLayout!=viewHolder.listMemoSwipe){
                        lastSwipeLayout.close();
                        lastSwipeLayout = null;
                    }
                    if (onDeleteClickListener != null) {
                        onDeleteClickListener.onClick(v);
                    }
                }
            }
        });
        viewHolder.setOnSwipeTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // A movement under 10 pixels counts as a tap. For example, down at x 200
                        // and up at 205 gives 5, so the remembered row is closed. Up at 260 gives
                        // 60, so this row becomes lastSwipeLayout.
                        if (Math.abs(lastSwipX - event.getRawX()) < 10) {
                            if (lastSwipeLayout != null) {
                                lastSwipeLayout.close();
                            }
                        } else {
                            lastSwipeLayout = (SwipeLayout) v;
                        }
                        break;

                    case MotionEvent.ACTION_DOWN:
                        // Touching a different row first closes the one remembered as open, which
                        // keeps at most one row swiped open.
                        if(lastSwipeLayout!=null && lastSwipeLayout!=v){
                            lastSwipeLayout.close();
                        }
                        lastSwipX = event.getRawX();
                        break;
                    default:
                        break;
                }
                // The event is still handed to the SwipeLayout's own handling, so dragging keeps
                // working. This listener only observes the event.
                return v.onTouchEvent(event);
            }
        });
        // The holder is stored on the row so fillValues can fetch it back with getTag.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        MemoItemBean item = data.get(position);
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.fillValues(item);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadViewHolder headViewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_headview, parent, false);
            headViewHolder = new HeadViewHolder(convertView);
            convertView.setTag(headViewHolder);
        } else {
            headViewHolder = (HeadViewHolder) convertView.getTag();
        }
        // StickyListHeaders asks for a header per position. The text is the creation month of the
        // memo at that position.
        MemoItemBean item = data.get(position);
        String month = item.getCreateMonth();
        headViewHolder.setHeadTime(month);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        if (data == null) {
            return 0;
        }
        MemoItemBean item = data.get(position);
        // Memos with equal month strings get equal ids and so share one header. For example, every
        // memo whose getCreateMonth returns the same string falls under a single heading.
        return item.getCreateMonth().hashCode();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // With data present, the position itself serves as the id.
        return data == null ? 0 : position;
    }

    static class ViewHolder {
        @Bind(R.id.list_memo_content)
        MyTextView listMemoContent;
        @Bind(R.id.list_memo_date)
        TextView listMemoDate;
        @Bind(R.id.list_memo_delete_tv)
        TextView listMemoDeleteTv;
        @Bind(R.id.list_memo_remind_date)
        TextView listMemoRemindDate;
        @Bind(R.id.list_memo_swipe)
        SwipeLayout listMemoSwipe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
            listMemoDeleteTv.setOnClickListener(onDeleteClickListener);
        }

        private void setOnSwipeTouchListener(View.OnTouchListener onTouchListener) {
            listMemoSwipe.setOnTouchListener(onTouchListener);
        }

        /**
         * Left swipe is always off. Right swipe is off when the course's pay state is 1 and on for
         * any other value.
         */
        public void setCanSwipe(StuCourse item) {
            listMemoSwipe.setLeftSwipeEnabled(false);
            if(item.getMc_pay_state()==1){
                listMemoSwipe.setRightSwipeEnabled(false);
            }else {
                listMemoSwipe.setRightSwipeEnabled(true);
            }
        }

        private void fillValues(MemoItemBean item) {
            // The delete listener receives this label as its view, so its tag tells the owner
            // which memo to delete.
            listMemoDeleteTv.setTag(item.getItem().getMi_mongo_id());
            String content = item.getItem().getMi_content();
            String date = item.getCreateDate();
            // A non-empty remind date R is shown as "R提醒". Otherwise the text is cleared, so a
            // recycled row does not keep the previous memo's reminder.
            if(!TextUtils.isEmpty(item.getRemindDate())){
                String remindDate = String.format(Locale.getDefault(),"%s提醒",item.getRemindDate());
                listMemoRemindDate.setText(remindDate);
            }else {
                listMemoRemindDate.setText("");
            }
            listMemoDate.setText(date);
            listMemoContent.setText(TextUtil.ToDBC(content));
        }
    }

    static class HeadViewHolder {
        TextView txtHeadTime;

        private HeadViewHolder(View convertView) {
            // findById may yield null if the header layout lacks item_head. setHeadTime checks for
            // that before writing.
            txtHeadTime = (TextView) ButterKnife.findById(convertView, R.id.item_head);
        }

        private void setHeadTime(String headTime) {
            if (txtHeadTime != null) {
                txtHeadTime.setText(headTime);
            }
        }
    }
}

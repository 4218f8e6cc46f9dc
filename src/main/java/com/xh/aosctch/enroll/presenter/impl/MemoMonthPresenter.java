/*
 * Presenter for a month-view memo calendar. getMemoByMoth fetches the current month through the
 * model. On success, ApiSimulator reads that month's memos from the local database on a background
 * thread, groups them by CalendarDay into datas, and asks the view to refresh. The view picks a
 * day with setCurDay and reads it back through getDataAfterAsyncByCalendarDay. updateMemoStatus
 * changes one memo on the server and then in the current day's cached list. initData or setMonth
 * must set month before a fetch, since both the request and the database query use it.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.enroll.model.IMemoMonthModel;
import com.xh.aosctch.enroll.model.impl.MemoMonthModel;
import com.xh.aosctch.enroll.presenter.IMemoMonthPresenter;
import com.xh.aosctch.enroll.ui.IMemoMonthView;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MemoMonthPresenter extends XhBasePresenter<IMemoMonthView> implements IMemoMonthPresenter {
    /**
     * Day-to-memo cache shared by the view getters and updateStatusByMongoId. It is updated only
     * on the main thread, in onPostExecute.
     */
    private HashMap<CalendarDay, List<MemoItem>> datas = new HashMap<>();
    private String month;
    private CalendarDay curDay;
    private IMemoMonthModel mIMemoMonthModel = new MemoMonthModel();
    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        month = TimeUtil.getYea2MonthFromDate(calendar.getTime());
    }

    @Override
    public void getMemoByMoth() {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        mView.showProgress();
        mIMemoMonthModel.getMemoByMoth(month, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                }
                // Runs even if the view has gone away. The refresh callback checks mView itself.
                reqAsyncData();
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void updateMemoStatus(final int status, final String mongoId) {
        mView.showProgress();
        mIMemoMonthModel.updateMemoStatus(status, mongoId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // Only the list of the selected day is searched, so the local change shows
                    // only if curDay is still the day the memo belongs to.
                    updateStatusByMongoId(mongoId, status);
                    mView.refreshView();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast("更新失败！" + msg);
                }
            }
        });
    }

    private void updateStatusByMongoId(String mongoId, int status) {
        List<MemoItem> memoItems = datas.get(curDay);
        if (memoItems != null) {
            for (MemoItem item : memoItems) {
                // Stops at the first memo with a matching mongo ID.
                if (item.getMi_mongo_id().equals(mongoId)) {
                    item.setMi_status(status);
                    break;
                }
            }
        }

    }

    private void reqAsyncData() {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null){
                    mView.refreshView();
                }
            }
        });
        apiSimulator.execute(month);
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public void setCurDay(CalendarDay curDay) {
        this.curDay = curDay;
    }

    public CalendarDay getCurDay() {
        return curDay;
    }

    public HashMap<CalendarDay, List<MemoItem>> getDataAfterAsync() {
        return datas;
    }

    public List<MemoItem> getDataAfterAsyncByCalendarDay() {
        return curDay == null ? null : datas.get(curDay);
    }

    /**
     * 将本地数据库中的备忘按日期分组为 HashMap(内部起子线程)
     */
    private class ApiSimulator extends AsyncTask<String, Void, HashMap<CalendarDay, List<MemoItem>>> {
        private CallBack callBack;

        public ApiSimulator setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected HashMap<CalendarDay, List<MemoItem>> doInBackground(@NonNull String... params) {
            String month = params[0];
            List<MemoItem> memoItems = DBUtil.getMemoItemEntityDao().queryAllByMonth(month);
            HashMap<CalendarDay, List<MemoItem>> hashMap = new HashMap<>();
            List<MemoItem> itemList;
            for (MemoItem item : memoItems) {
                CalendarDay calendarDay = CalendarDay.from(item.getMi_date());
                itemList = hashMap.get(calendarDay);
                if (itemList == null) {
                    itemList = new ArrayList<>();
                    hashMap.put(calendarDay, itemList);

                }
                itemList.add(item);
            }

            return hashMap;
        }

        @Override
        protected void onPostExecute(@NonNull HashMap<CalendarDay, List<MemoItem>> data) {
            // Existing lists are emptied in place and then replaced by key. Lists already handed
            // to the view become empty, and a day with no memos in the new data keeps an empty
            // list instead of its old memos.
            if (datas == null) {
                datas = data;
            } else {
                for (List<MemoItem> list : datas.values()) {
                    list.clear();
                }
                datas.putAll(data);
            }
            callBack.back(0, null);
        }

    }
}

/*
 * Presenter for the detail screen of an unpaid course order. getIntentFromSuper must run first: it
 * reads the course id, the title and the enrollment detail from the intent and sets up the
 * student, which every later network, database and navigation call depends on. getStuCourseDetail
 * asks the model to fetch data, then reloads the StuCourse row from the local database.
 * reqAsyncData separately loads the course's lecture details off the main thread into
 * studentCourseDetail, which the lecture-id and rescheduling helpers read when building intents
 * for the follow-up screens.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.xh.aosctch.bean.entity.ClassScheduleAgainEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.aosctch.enroll.model.IStudentUnPayCourseDetailModel;
import com.xh.aosctch.enroll.model.impl.StudentUnPayCourseDetailModel;
import com.xh.aosctch.enroll.presenter.IStudentUnPayCourseDetailPresenter;
import com.xh.aosctch.enroll.ui.IStudentUnPayCourseDetailView;
import com.xh.aosctch.enroll.ui.impl.AddSimilarCourseActivity;
import com.xh.aosctch.enroll.ui.impl.CourseInfoActivity;
import com.xh.aosctch.enroll.ui.impl.ScheduleClassActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <br>类描述: 未付款订单详情
 */

public class StudentUnPayCourseDetailPresenter extends XhBasePresenter<IStudentUnPayCourseDetailView>
		implements IStudentUnPayCourseDetailPresenter {

	/**
	 * Defaults to 0 when the intent has no extra; it is the key for every database query and for
	 * the detail request.
	 */
	private int mcId; //myCourse的id
	/**
	 * Stays null until a detail fetch succeeds, so the getters below fall back to 0, -1 or ""
	 * until then.
	 */
	private StuCourse myCourse;
	private String mcTitle;//传过来的课程名
	/**
	 * Set only in the async task's onPostExecute, so it is null until reqAsyncData has completed
	 * once.
	 */
	private List<StuCourseDetail> studentCourseDetail;//学生课程详情列表
	private StudentEnrollDetail studentEnrollDetail;
	private TStudentEntity student;
	private StudentDetailInfo mStudentDetailInfo;
	private IStudentUnPayCourseDetailModel mIStudentUnPayCourseDetailModel = new StudentUnPayCourseDetailModel();
	/**
	 * Request codes for startActivityForResult, used to tell results from CourseInfoActivity and
	 * AddSimilarCourseActivity apart.
	 */
	private static int TO_ADD_SPEAK = 2;//跳转添加课
	private static int TO_ADD_SIMILAR_COURSE = 3;//跳转添加同题课

	@Override
	public void getStuCourseDetail() {
		mView.showProgress();
		mIStudentUnPayCourseDetailModel.getStuCourseDetail(mcId, student.getId().intValue(), new NetResponseCallback() {
			@Override
			public void netSuccess() {
				// The database reload runs before the view check, so the cached course is
				// refreshed even if the view has detached; refreshView then reads it through the
				// getters.
				initMyCourseArray();

				if (null != mView) {
					mView.hideProgress();
					mView.refreshView();
				}
			}

			@Override
			public void netFailure(String msg) {
				if (null != mView) {
					mView.hideProgress();
					CustomToastUtil.showErrorToast(msg);
				}
			}
		});

	}

	private void initMyCourseArray() {
		myCourse = DBUtil.getStuCourseEntityDao().queryByMcId(mcId);
	}

	@Override
	public void getIntentFromSuper(Intent intent) {
		//上个页面传过来的需要展示的myCourseId
		mcId = intent.getIntExtra("KEY_MY_STUDENT_COURSE_ID", 0);
		//上个页面传过来的课程名
		mcTitle = intent.getStringExtra("KEY_MY_COURSE_NAME");
		studentEnrollDetail = (StudentEnrollDetail) intent.getSerializableExtra("KEY_STUDENT_ENROLL_DETAIL");

		// Runs after the extras are read because it depends on studentEnrollDetail.
		initStudent();
	}

	@Override
	public int getMyCourseType() {
		// Returns 0 when no course is loaded, so the is_single_cover flag computed from this comes
		// out true in that case.
		return null != getMyCourse() ? myCourse.getMc_co_type() : 0;
	}

	private void initStudent() {
		if (null != studentEnrollDetail) {
			student = studentEnrollDetail.getStudent();
			mStudentDetailInfo = studentEnrollDetail.getStudentDetailInfo();
		} else {
			student = new TStudentEntity();
			mStudentDetailInfo = new StudentDetailInfo();
		}
	}

	public void setMcId(int mcId) {
		this.mcId = mcId;
	}

	public String getOldMcTitle() {

		return mcTitle;
	}

	/**
	 * Overwrites mcTitle, so later calls to getOldMcTitle also return the database title, or ""
	 * when no course is loaded.
	 */
	public String getNewMcTitle() {
		if (null != getMyCourse()) {
			mcTitle = myCourse.getMc_title();
		} else {
			mcTitle = "";
		}
		return mcTitle;
	}

	public StuCourse getMyCourse() {

		return myCourse;
	}

	public int getMyCoursePayFlag() {

		// Returns -1 while no course has been loaded.
		return null != getMyCourse() ? myCourse.getMc_pay_state() : -1;
	}

	@Override
	public void reqAsyncData(final CallBack callBack) {
		StudentCourseDetailTask task = new StudentCourseDetailTask();
		// mcId is passed as the task parameter, so the value at execute time is the one queried.
		task.setCallBack(callBack).execute(mcId);
	}

	@Override
	public List<StuCourseDetail> getDataAfterAsyncList() {
		return studentCourseDetail;
	}

	@Override
	public List<StuCourseItem> getStudentCourseItemList() {

		// The empty-list fallback is chosen when getStuCourseDetailDao() returns null; otherwise
		// the items come from the item DAO by mcId.
		return null != DBUtil.getStuCourseDetailDao() ? DBUtil.getStuCourseItemDao().queryItemByMyCourseId(mcId) : new ArrayList<StuCourseItem>();
	}

	@Override
	public int getStuId() {

		return student.getId().intValue();
	}

	@Override
	public String getOrderNo() {
		return null != getMyCourse() ? myCourse.getMc_order_no() : "";
	}

	@Override
	public void exeRenameTitle(final String newTitle) {
		// Each guard returns before showProgress, so no progress indicator is left showing when
		// input is rejected.
		if (Utils.isFastDoubleClick())
			return;

		if (Utils.containsEmoji(newTitle)) {
			CustomToastUtil.showInfoToast("暂不支持Emoji表情！");
			return;
		}

		if (myCourse == null) {
			CustomToastUtil.showInfoToast("数据异常请返回！");
			return;
		}

		mView.showProgress();

		// The request names the order by the loaded course's order number; it does not touch the
		// local database, which updateCourseName updates separately.
		mIStudentUnPayCourseDetailModel.exeRenameCourseTitle("rename", getStuId(), myCourse.getMc_order_no(), newTitle, new NetResponseCallback() {
			@Override
			public void netSuccess() {
				if (mView != null) {
					mView.hideProgress();
					CustomToastUtil.showSuccessToast("更改成功！");
					// The view gets the title the user typed, not a value taken from the response.
					mView.refreshTitle(newTitle);
				}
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
	public void updateCourseName(String newtTitle) {
		DBUtil.getStuCourseEntityDao().updateCourseName(mcId, newtTitle);
	}

	@Override
	public void jumpToScheduleActivity(boolean isScheduleAgain) {
		Intent intent = new Intent();
		intent.putExtra("KEY_TO_MY_COURSE", myCourse);
		intent.putExtra("KEY_STUDENT_ID", getStuId());
		//是否是重新排班
		intent.putExtra("KEY_IS_SCHEDULE_CLASS_AGAIN", isScheduleAgain);
		// Only a reschedule attaches the lectures that have no school time yet.
		if (isScheduleAgain) {
			//添加重新排班的未完成讲的ids
			intent.putParcelableArrayListExtra("KEY_IS_SCHEDULE_CLASS_AGAIN_DATA", getUnSchoolTimeSays());
		}
		XHActivityUtil.startActivity(((Activity) mView), ScheduleClassActivity.class, intent);
	}

	@Override
	public void jumpToCourseInfoActivity(StuCourseItem item, int size, int stu_id) {
		if (!Utils.isFastDoubleClick()) {
			Intent intent = new Intent();
			intent.putExtra("KEY_TO_MY_COURSE_ITEM", item);
			//课的总数量
			intent.putExtra("KEY_BOOK_NUMBER", size);//课的总数量
			intent.putExtra("KEY_STUDENT_ID", stu_id);//学生id

			intent.putExtra("KEY_MYCLASS_ORDER_ID", getOrderNo());//订单号

			// True for any course type other than 3, including the 0 returned when no course is
			// loaded.
			intent.putExtra("is_single_cover", getMyCourseType() != 3);//是否是全封面模式
			intent.putExtra("KEY_SAYS_IDS", getSaysIds());


			XHActivityUtil.startActivityForResult((Context) mView, CourseInfoActivity.class, intent, TO_ADD_SPEAK);
		}
	}

	@Override
	public ArrayList<Long> getSaysIds() {
		ArrayList<Long> sayIds = new ArrayList<>();
		// Returns an empty list if the async details have not been loaded yet.
		if (studentCourseDetail != null) {
			for (StuCourseDetail entity : studentCourseDetail) {
				sayIds.add(Long.valueOf(entity.getMcd_say_id()));
			}
		}
		return sayIds;
	}

	@Override
	public void jumpToAddSimilarCourseActivity() {
		Intent intent = new Intent();
		intent.putExtra("KEY_TO_MY_COURSE", getMyCourse());
		intent.putExtra("KEY_STUDENT_ID", getStuId());
		intent.putExtra("is_single_cover", getMyCourseType() != 3);
		intent.putExtra("KEY_SAYS_IDS", getSaysIds());

		XHActivityUtil.startActivityForResult((Context) mView, AddSimilarCourseActivity.class, intent, TO_ADD_SIMILAR_COURSE);
	}


	/**
	 * Reads the list loaded by reqAsyncData and keeps the entries whose school time is null. The
	 * last argument is the 1-based position in the full list: if the entries at indexes 0 and 2
	 * are unscheduled, they get positions 1 and 3.
	 */
	private ArrayList<ClassScheduleAgainEntity> getUnSchoolTimeSays() {
		List<StuCourseDetail> sayIds = getDataAfterAsyncList();
		ArrayList<ClassScheduleAgainEntity> resultList = new ArrayList<>();

		for (int i = 0; i < sayIds.size(); i++) {
			StuCourseDetail item = sayIds.get(i);
			if (item.getMcd_school_time() == null) {
				ClassScheduleAgainEntity entity = new ClassScheduleAgainEntity(item.getMcd_mc_id(), item.getMcd_co_id(), student.getId().intValue(), item.getMcd_say_id(), i + 1);
				resultList.add(entity);
			}
		}
		return resultList;
	}


	/**
	 * <br>类描述: 异步task
	 */
	private class StudentCourseDetailTask extends AsyncTask<Integer, Void, List<StuCourseDetail>> {

		private CallBack callBack;

		public StudentCourseDetailTask setCallBack(CallBack callBack) {
			this.callBack = callBack;
			return this;
		}

		@Override
		protected List<StuCourseDetail> doInBackground(@NonNull Integer... params) {
			int mcId = params[0];
			return DBUtil.getStuCourseDetailDao().queryByMyCourseId(mcId);
		}

		@Override
		protected void onPostExecute(@NonNull List<StuCourseDetail> data) {
			// onPostExecute runs on the main thread, so the field is set there before the callback
			// reports completion with (0, null).
			studentCourseDetail = data;

			callBack.back(0, null);
		}
	}
}

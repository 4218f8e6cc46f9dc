/*
 * Wraps three guardian-message requests: marking the guardian's phone as first contact, fetching
 * message templates and sending a message. Each method fills a request bean and hands it to
 * HttpBaseReq.requestWithXHKZ with an anonymous callback, then relays the outcome to an optional
 * NetResponseCallback, which may be null. The first two methods write server data into the local
 * database before reporting success, so a listener reading that data inside netSuccess already
 * sees the update.
 */
package com.xh.common.http;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.parser.GetClassByStudentParser;
import com.xh.aosctch.bean.parser.GetSendMsgModelParser;
import com.xh.aosctch.bean.requestbean.SendMsgReqBean;
import com.xh.aosctch.bean.requestbean.SetFirstPhoneReqBean;
import com.xh.aosctch.bean.responsebean.MsgInfoBean;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.parse.JsonArray;
import com.xh.common.parse.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 家长消息相关请求
 *
 */
public class SendMsgRequest {

	/**
	 * @param studentId
	 * @Description 监护人手机指定为第一联系人
	 * @Return void
	 */
	public static void setFirstPhone(final int studentId, int firstPhoneFlag, final NetResponseCallback callBack) {
		final SetFirstPhoneReqBean reqBean = new SetFirstPhoneReqBean();
		reqBean.setiStudentId(String.valueOf(studentId));
		reqBean.setiFirstPhone(firstPhoneFlag);
		HttpBaseReq<SetFirstPhoneReqBean> httpBaseReq = new HttpBaseReq<SetFirstPhoneReqBean>();
		// The service code is sent only when UrlConstants.isUseService is set; otherwise null is
		// passed. All three requests follow this pattern.
		httpBaseReq.requestWithXHKZ(
				UrlConstants.isUseService ? "SA102002" : null,
				UrlConstants.RootUrlConstant.ENROLL_SET_FIRST_PHONE_URL, reqBean,
				new RequestCallBack.XHHttpBaseCallBack() {

					@Override
					public void success(String parsejsonStr) {
						try {
							// Any exception while parsing the student for studentId, or while
							// storing it, is reported as a "数据解析错误！" failure instead of success.
							GetClassByStudentParser parser = new GetClassByStudentParser(
									new JsonObject(parsejsonStr), studentId);
							TStudentEntity student = parser.getStudent();
							// A null student skips both updates but still ends in netSuccess.
							if (student != null) {
								// The database row is written before the StudentManager cache, so
								// both hold the same student when success is reported.
								DBUtil.getTStudentDao().updateByStuId(student);
								StudentManager.getInstance().updateStudent(student);
							}
							if (callBack != null) {
								callBack.netSuccess();
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (callBack != null) {
								callBack.netFailure("数据解析错误！");
							}
						}
					}

					@Override
					public void failed(int errorCode, String failMsg) {
						if (callBack != null) {
							callBack.netFailure(failMsg);
						}
					}
				});
	}

	/**
	 * @param callBack
	 * @Description 监护人查询发送消息的模板
	 * @Return void
	 */
	public static void getMsgContent(final NetResponseCallback callBack) {
		// The template query sends a bare BaseReqBean with no extra fields.
		final BaseReqBean reqBean = new BaseReqBean();

		HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<BaseReqBean>();
		httpBaseReq.requestWithXHKZ(
				UrlConstants.isUseService ? "SA102002" : null,
				UrlConstants.RootUrlConstant.GET_MSG_TEMPLATE_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {

					@Override
					public void success(String parsejsonStr) {
						// There is no try/catch here, so a parse or database exception leaves
						// success without notifying callBack.
						GetSendMsgModelParser parsers = new GetSendMsgModelParser(new JsonArray(parsejsonStr));
						List<MsgSendEntity> items = parsers.getItems();
						// The parsed template list is stored before success is reported.
						DBUtil.getMsgSendDao().insertAllAfterDelete(items);
						if (callBack != null) {
							callBack.netSuccess();
						}
					}

					@Override
					public void failed(int errorCode, String failMsg) {
						if (callBack != null) {
							callBack.netFailure(failMsg);
						}
					}
				});
	}

	/**
	 * @param msgContent
	 * @param msgInfoList
	 * @param callBack
	 * @Return void
	 */
	public static void sendMsg(String msgContent, ArrayList<MsgInfoBean> msgInfoList, final NetResponseCallback callBack) {
		SendMsgReqBean reqBean = new SendMsgReqBean();
		reqBean.sMsgContent = msgContent;
		reqBean.oMsgInfo = msgInfoList;
		HttpBaseReq<SendMsgReqBean> httpBaseReq = new HttpBaseReq<SendMsgReqBean>();
		httpBaseReq.requestWithXHKZ(
				UrlConstants.isUseService ? "SA102002" : null,
				UrlConstants.RootUrlConstant.SEND_MSG_TO_PARENT_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {

					@Override
					public void success(String parsejsonStr) {
						// The response body is ignored; any server success counts as sent.
						if (callBack != null) {
							callBack.netSuccess();
						}
					}

					@Override
					public void failed(int errorCode, String failMsg) {
						if (callBack != null) {
							callBack.netFailure(failMsg);
						}
					}
				});
	}

}

package com.xh.aosctch.bean.event;

/** 
 * @ClassName: ResponseListRefreshEvent 
 * @Description: 刷新响应列表数据
 */
public class ResponseListRefreshEvent {

}

/*
 * Event carrying one untyped public payload, mObject, set directly.
 */
package com.xh.aosctch.bean.event;

public class ScheduleSuccessEvent {

	public Object mObject;
}

package com.xh.common.http;

/**
 * 录音结果回调
 * 
 * @Description VoiceRecordCallback
 */
public interface VoiceRecordCallback {
	/**
	 * 录音结束
	 * 
	 * @param voicePath
	 * @param totalTime
	 */
	public void recordFinish(String voicePath, int totalTime);

	/**
	 * 录音之前
	 * 
	 * @return true 录制，否则 不录制
	 */
	public boolean recordPre();
}

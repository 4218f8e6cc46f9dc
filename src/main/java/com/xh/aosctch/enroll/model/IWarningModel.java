package com.xh.aosctch.enroll.model;

/**
 * 类描述：预警处理
 */

public interface IWarningModel {
}

package com.xh.aosctch.classmanager.ui;

/**
 * 已上课（缺勤状态）View层
 */
public interface IHaveClassForUnReachView extends IHaveClassForReachView {

}

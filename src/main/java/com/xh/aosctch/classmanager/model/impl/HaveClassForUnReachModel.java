package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.classmanager.model.IHaveClassForUnReachModel;

/**
 * 已上课未到课
 */
public class HaveClassForUnReachModel implements IHaveClassForUnReachModel {
}

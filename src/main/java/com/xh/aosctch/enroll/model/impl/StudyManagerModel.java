package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.enroll.model.IStudyManagerModel;

/**
 * 说   明: 顺课Model实现类
 *
 */
public class StudyManagerModel implements IStudyManagerModel {
}

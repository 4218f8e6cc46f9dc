/*
 * Empty model implementing IHomeWorkListModel; it adds no fields or behaviour.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.classmanager.model.IHomeWorkListModel;

public class HomeWorkListModel implements IHomeWorkListModel {
}

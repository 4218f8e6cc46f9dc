/*
 * Declares a homework list model interface with no members to implement.
 */
package com.xh.aosctch.classmanager.model;

public interface IHomeWorkListModel {
}

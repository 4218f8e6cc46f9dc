/*
 * An empty type that declares no methods, so implementations owe it nothing.
 */
package com.xh.aosctch.enroll.model;

public interface IStudyManagerModel {
}

/*
 * Declares an empty interface with no methods, implemented by SplashModel.
 */
package com.xh.aosctch.other.model;

public interface ISplashModel {

}

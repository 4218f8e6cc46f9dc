/*
 * Empty implementation of ISplashModel whose no-argument constructor does nothing.
 */
package com.xh.aosctch.other.model.impl;

import com.xh.aosctch.other.model.ISplashModel;

public class SplashModel implements ISplashModel {

    public SplashModel() {

    }

}

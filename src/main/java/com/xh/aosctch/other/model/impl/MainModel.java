/*
 * Empty class implementing IMainModel, with no fields or methods.
 */
package com.xh.aosctch.other.model.impl;

import com.xh.aosctch.other.model.IMainModel;

public class MainModel implements IMainModel {
}

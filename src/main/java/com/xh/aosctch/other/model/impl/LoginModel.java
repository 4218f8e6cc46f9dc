/*
 * Empty class implementing ILoginModel, with no fields or methods.
 */
package com.xh.aosctch.other.model.impl;

import com.xh.aosctch.other.model.ILoginModel;

public class LoginModel implements ILoginModel {

}

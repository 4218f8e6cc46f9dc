/*
 * Implements IWarningModel with an empty body, adding no methods or state.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.enroll.model.IWarningModel;

public class WarningModel implements IWarningModel {
}

/*
 * Implements ISendXYModel, which declares nothing, so there is no behaviour.
 */
package com.xh.aosctch.response.model.impl;

import com.xh.aosctch.response.model.ISendXYModel;

public class SendXYModel implements ISendXYModel {
}

/*
 * Declares no fields of its own, so it carries only what BaseReqBean defines.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class CheckDetailReqBean extends BaseReqBean {
}

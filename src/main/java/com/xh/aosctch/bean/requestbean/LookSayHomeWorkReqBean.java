/*
 * Request payload of four ints (course id, sayId, nodeId and kind), each with a getter and setter.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class LookSayHomeWorkReqBean extends BaseReqBean {

    private int courseId;
    private int sayId;

    /**
     * nodeId : 381
     * kind : 1
     */

    private int nodeId;
    /**
     * kind is stored as any int; it is 0 when setKind is not called, with no check against a set
     * of allowed values.
     */
    private int kind;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSayId() {
        return sayId;
    }

    public void setSayId(int sayId) {
        this.sayId = sayId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}

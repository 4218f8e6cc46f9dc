/*
 * Builds a chat reply request whose fields Gson writes under the JSON keys given in each
 * SerializedName annotation. Two constructors cover two send modes: a direct reply sets content,
 * receiver, student and last receive time, while a group send sets only content and the group
 * receiver. Fields the chosen constructor skips stay null unless a setter fills them.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class SendResponseReqBean extends BaseReqBean {

    /**
     * The Java name differs from the wire key, so renaming the field leaves the JSON unchanged,
     * but editing the annotation changes it.
     */
    @SerializedName("sContent")
    private String content;
    @SerializedName("iReceiverId")
    private String receiverId;  //接收人
    @SerializedName("iStudentId")
    private String stuId;   //学生id
    @SerializedName("fLastReceiveTime")
    private String lastReceiverTime;   //最后一次接受消息时间
    @SerializedName("oReceiverId")
    private String groupReceiverId;   //群发接收人

    public SendResponseReqBean() {
    }

    public SendResponseReqBean(String content, String receiverId, String stuId, String lastReceiverTime) {
        this.content = content;
        this.receiverId = receiverId;
        this.stuId = stuId;
        this.lastReceiverTime = lastReceiverTime;
    }

    /**
     * Group form: receiverId, stuId and lastReceiverTime stay null here, and the setters below can
     * fill them afterwards.
     */
    public SendResponseReqBean(String content, String groupReceiverId) {
        this.content = content;
        this.groupReceiverId = groupReceiverId;
    }

    public String getContent() {
        return content;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getStuId() {
        return stuId;
    }

    public String getLastReceiverTime() {
        return lastReceiverTime;
    }

    public String getGroupReceiverId() {
        return groupReceiverId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setLastReceiverTime(String lastReceiverTime) {
        this.lastReceiverTime = lastReceiverTime;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}

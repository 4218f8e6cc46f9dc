/* Stand-in for the maker's xhcore library (not available): micro-service registry request. Written from this project's callers. */
package com.xh.xhcore.common.http;

/**
 * Sent to the registry (as K JSON): the school, the comma-separated service types asked for, and
 * the registry URLs.
 */
public class XHMicroServiceReqBean {

    private int iSchoolId;
    private String sServiceType;
    private String[] microServiceUrls;

    public void setiSchoolId(int iSchoolId) {
        this.iSchoolId = iSchoolId;
    }

    public String getsServiceType() {
        return sServiceType;
    }

    public void setsServiceType(String sServiceType) {
        this.sServiceType = sServiceType;
    }

    public String[] getMicroServiceUrls() {
        return microServiceUrls;
    }

    public void setMicroServiceUrls(String[] microServiceUrls) {
        this.microServiceUrls = microServiceUrls;
    }
}

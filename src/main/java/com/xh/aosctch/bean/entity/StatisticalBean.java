package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticalBean {

    @SerializedName("totals")
    private int totals;

    @SerializedName("pageCount")
    private int pageCount;

    /**
     * The key is lowercase pagesize, unlike pageCount; the annotation string must match the
     * response exactly.
     */
    @SerializedName("pagesize")
    private int pagesize;

    /**
     * Stays null, not empty, when the response lacks oStatisticalData; check before iterating.
     */
    @SerializedName("oStatisticalData")
    private List<StatisticalDetailData> mStatisticalDatas;

    public List<StatisticalDetailData> getStatisticalDatas() {
        return mStatisticalDatas;
    }

    public void setStatisticalDatas(List<StatisticalDetailData> statisticalDatas) {
        // Keeps the caller's list itself, not a copy.
        mStatisticalDatas = statisticalDatas;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }


}

/*
 * A generic callback: back receives a tag, for which TAG_SUCCESS and TAG_ERROR are defined here,
 * and a result object.
 */
package com.xh.common.http;

public interface CallBack {

    public static final int TAG_SUCCESS = 0x01;
    public static final int TAG_ERROR = 0x02;

    public void back(int tag, Object object);
}

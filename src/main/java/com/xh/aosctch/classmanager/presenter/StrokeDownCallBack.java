package com.xh.aosctch.classmanager.presenter;

/**
 * 笔迹下载回调接口
 */
public interface StrokeDownCallBack {
    /**
     * 笔迹下载回调
     *
     * @param backCode 回调标识code
     * @param backObj  回调返回的对象
     */
    void strokeDownBack(int backCode, Object backObj);
}

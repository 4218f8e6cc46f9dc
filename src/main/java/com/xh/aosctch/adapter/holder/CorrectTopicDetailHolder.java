/*
 * Keeps one shared correct topic bean and one shared list of them, so code that calls a setter and
 * code that later calls the matching getter work on the same references without passing them
 * directly. Each getter returns whatever was last set, or null before any set.
 */
package com.xh.aosctch.adapter.holder;

import com.xh.aosctch.bean.CorrectTopicBean;

import java.util.List;

public class CorrectTopicDetailHolder {
    private static CorrectTopicDetailHolder sInstance;
    private List<CorrectTopicBean> mCorrectTopicBeanList;
    private CorrectTopicBean mCorrectTopicBean;


    /**
     * 私有化构造方法
     */
    private CorrectTopicDetailHolder(){}

    /**
     * Creates the instance on the first call only; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static CorrectTopicDetailHolder getInstance(){
        if (sInstance == null){
            synchronized (CorrectTopicDetailHolder.class){
                if (sInstance == null){
                    sInstance = new CorrectTopicDetailHolder();
                }
            }
        }

        return sInstance;
    }

    public CorrectTopicBean getCorrectTopicBean() {
        return mCorrectTopicBean;
    }

    public void setCorrectTopicBean(CorrectTopicBean correctTopicBean) {
        mCorrectTopicBean = correctTopicBean;
    }

    public List<CorrectTopicBean> getCorrectTopicBeanList() {
        return mCorrectTopicBeanList;
    }

    public void setCorrectTopicBeanList(List<CorrectTopicBean> correctTopicBeanList) {
        mCorrectTopicBeanList = correctTopicBeanList;
    }
}

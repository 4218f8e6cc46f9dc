package com.xh.aosctch.bean.event;

/** 
* @ClassName: SelectAvatarFinishEvent 
* @Description: 选择头像发消息给stuinfo页面改变头像状态
*/
public class SelectAvatarFinishEvent {

}

package com.yx.paopao.main.event;

//关闭新用户签到的弹窗
public class CloseNewUserSignDialogEvent {

}

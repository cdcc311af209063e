package com.yx.paopao.umeng;

/**
 * Event ids for the analytics SDK. Ids ending in "_" are prefixes: the caller appends a tag, title
 * or id to form the reported id.
 */
public interface IUmengEvent {
    // 首页
    String SY_SEARCHCLICK = "sy_tagclick";//搜索按钮
    /**
     * Prefix only. The clicked tag is appended, e.g. "sy_tagclick_" + "music" gives
     * "sy_tagclick_music".
     */
    String SY_TAGCLICK = "sy_tagclick_";//标签页，拼接点击的tag
    /**
     * Prefix only. Either the hot item's title or the id returned by the server is appended.
     */
    String SY_HOTCLICK = "sy_hotclick_";//主页位区，拼接点击的hot的title 或者 接口返回的安id
    String SY_HOUSECLICK = "sy_houseclick";//查找厅点击
    /**
     * Prefix only. A banner identifier is appended by the caller.
     */
    String SY_BANNERCLICK = "sy_bannerclick_";//banner点击
    String SY_MYSHOW = "sy_myshow";//我的展示
    String SY_MYSHOW_GIFTWALL = "sy_myshow_giftwall";//礼物墙
    String SY_MYSHOW_PIC = "sy_myshow_pic";//我的照片
    String SY_MYSHOW_UPLOADTALK = "sy_myshow_uploadtalk";//心情点击、
    String SY_MYSHOW_EDIT = "sy_myshow_edit";//编辑版面
    String SY_MYSHOW_EWM = "sy_myshow_ewm";//我的二维码
    String SY_MYSHOW_MAKE = "sy_myshow_make";//免费捏脸
    String SY_MYSHOW_JIAZU = "sy_myshow_jiazu";//家族学府
    String SY_MYSHOW_JIAZU_ZHOUBANG = "sy_myshow_jiazu_zhoubang";//家族首页 周帮 榜单点击
    String SY_MYSHOW_MYHOUSE = "sy_myshow_myhouse";//我的厅
    String SY_MYSHOW_MYPURSE = "sy_myshow_mypurse";//我的钱包
    String SY_MYSHOW_KEFU = "sy_myshow_kefu";//客服与帮助
    String SY_MYSHOW_RECHARGE = "sy_myshow_recharge";//充值中心
    String SY_MYSHOW_INVITATION = "sy_myshow_invitation";//邀请码
    String SY_MYSHOW_INVITATIONNOW = "sy_myshow_invitationnow";//立刻邀好友
    String SY_MYSHOW_SETTING = "sy_myshow_setting";//设置
    String SY_MYSHOW_TEENAGERS = "sy_myshow_teenagers";//青少年模式
    String SY_LOGINSUCCESS_CODE ="sy_loginsuccess_code";//验证码登陆成功
    String SY_LOGINSUCCESS_WECHAT="sy_loginsuccess_wechat";//微信登陆成功
    String SY_LOGINSHOW="sy_loginshow";//登陆页面展示
    String SY_MYSHOW_EWMSAVE="sy_myshow_ewmsave";//二维码保存
    //消息
    String IM_SENDSUCCESS = "im_sendsuccess";//文字发送成功
    String IM_SENDPICSUCCESS = "im_sendpicsuccess";//图片发送成功
    String IM_SENDVOICESUCCESS = "im_sendvoicesuccess";//语音发送成功
    String IM_SENDGIFTSUCCESS = "im_sendgiftsuccess";//赠送礼物成功
    String IM_LISTSHOW = "im_listshow";//消息调起
    String IM_LISTCLICK = "im_listclick";//系统消息点击
    String IM_TALKHEADCLICK = "im_talkheadclick";//谈话对象头像点击
    String IM_TALKSHOW = "im_talkshow";//聊天调起，手动点击、我的聊天、消息列表进入，次数很少，用于补充
    String IM_BLACKLISTCLICK = "im_blacklistclick";//黑名单
    String IM_NODISTURBOPEN = "im_nodisturbopen";//开启免打扰
    String IM_NODISTURBCLOSE = "im_nodisturbclose";//关闭免打扰
    // 朋友圈
    String CIRCLE_HEADPIC = "circle_headpic";//圈子头像
    String CIRCLE_BY_HEADPIC = "circle_by_headpic";//被圈子头像点击
    String CIRCLE_BYCLICK = "circle_byclick";///被人赞，被人通过 透传 消息计算
    String CIRCLE_PICCLICK = "circle_picclick";//圈子图片点击
    String CIRCLE_ZAN = "circle_zan";//圈子点赞
    String CIRCLE_BY_ZAN = "circle_by_zan";//被人赞
    String CIRCLE_WRITE = "circle_write";//圈子评论点击
    String CIRCLE_BY_WRITE = "circle_by_write";//被人评论点击
    String CIRCLE_LIAO = "circle_liao";//朋友圈有聊天的点击
    String CIRCLE_BY_TALK = "circle_by_talk";//别人在你帖下聊天
    // 房间
    String ROOM_SHOW = "room_show";//进房调起
    String ROOM_LOCK = "room_lock";//锁麦
    String ROOM_MICCLOSE = "room_micclose";//闭麦
    String ROOM_MICOPEN = "room_micopen";//开麦
    String ROOM_LOUDCLOSE = "room_loudclose";//闭喇叭
    String ROOM_LOUDOPEN = "room_loudopen";//开喇叭
    String ROOM_FACESUCCESS = "room_facesuccess";//表情成功
    String ROOM_FACECLICK = "room_faceclick";//表情按钮点击
    String ROOM_GIFTCLICK = "room_giftclick";//礼物按钮点击
    String ROOM_GIFTSUCCESS = "room_giftsuccess";//礼物发送成功
    String ROOM_MINCLICK = "room_minclick";//查找按钮
    String ROOM_SHARESUCCESS = "room_sharesuccess";//分享成功
    String ROOM_TLAKSUCCESS = "room_tlaksuccess";//聊天成功
    String ROOM_UPSUCCESS = "room_upsuccess";//上麦麦序
    String HUMAN_IN_ROOM = "human_in_room";//麦序调起
    // 个人页
    String PERSONAL_SHOW = "personal_show";//个人页调起
    String PERSONAL_FOLLOW = "personal_follow";//关注按钮点击
    String PERSONAL_PIC_MORE = "personal_pic_more";//更多按钮点击、透传加一个字段来区分是拍照还是传照片
    String PERSONAL_GIFT = "personal_gift";//赠送礼物按钮点击
    String PERSONAL_TALK = "personal_talk";//悄悄话按钮点击
    String PERSONAL_PICCLICK = "personal_picclick";//照片点击
    String PERSONAL_UPLOADPICSUCCESS = "personal_uploadpicsuccess";//上传照片或拍照成功
    String PERSONAL_MYHOUSECLICK = "personal_myhouseclick";//进入我的房间点击
    /**
     * Same string as PERSONAL_MYHOUSECLICK, so clicks from both places are counted under one id.
     */
    String MINE_MYHOUSECLICK = "personal_myhouseclick";//进入我的房间点击
    String HUMAN_CP_HI = "human_cp_hi";//来一声打招呼
    String HUMAN_LIAO = "human_liao";//人际人的一声聊天
    String HUMAN_HEADPIC = "human_headpic";//人际人点击头像
    String PERSONAL_FINDHIMCLICK = "personal_findhimclick";//找TA按钮
    String HUMAN_MMCPCLICK = "human_mmcpclick";//门上cp点击
    String HUMAN_BANNER = "human_banner";//人际banner点击
    String RECHARGE_SHOW = "recharge_show";//打开充值页面
    String BIG_GIFT_SHOWED = "big_gift_showed";//显示了飞屏
    
    // 人际页
    String HUMAN_CP_ZAN = "human_cp_guanzhu";//CP对关注
    /**
     * Same string as HUMAN_CP_ZAN, so reports sent with either constant cannot be told apart.
     */
    String HUMAN_CP_BAOZHAO = "human_cp_guanzhu";//CP对抱抱
    String HUMAN_CP_HEADPIC = "human_cp_headpic";//CP对头像


    //搜索
    String SS_NORESULT="ss_noresult";//无结果
    String SS_RESULTCLICK="ss_resultclick";//搜索结果点击
    String SS_SENDWORDS="ss_sendwords";//输入框点击
}

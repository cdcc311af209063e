/*
 * IM payload for a mount or dress-up change: the mount's id, name and SVGA animation URL.
 */
package com.yx.paopao.live.im.bean;

public class DressUpBean extends BaseImBean {

    /**
     * 驱动类型唯一标识
     */
    public int driveID;
    /**
     * 坐骑名称
     */
    public String driveName;
    /**
     * 坐骑svga文件地址
     */
    public String driveSvgUrl;
}

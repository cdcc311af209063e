/*
 * Carries an approach animation's name and file path together with a nickname.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class ApproachAnimInfo implements BaseData {
    public String approachAnimName;
    public String approachAnimPath;
    public String nickName;
}

/*
 * Holds one nickname read from a response; getNickname returns the public field as it is.
 */
package com.yx.paopao.login.entity;

import com.yx.framework.repository.http.BaseData;

/**
 * A random nickname offered on the profile-completion step.
 */
public class NickNameResult implements BaseData {
    public String nickname;

    public String getNickname() {
        return nickname;
    }
}

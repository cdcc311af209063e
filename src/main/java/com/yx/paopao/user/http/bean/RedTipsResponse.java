/*
 * Lists the integer positions of new accessory tips; removeNewAccessoryTip clears one position.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class RedTipsResponse implements BaseData {


    public List<Integer> newAccessory;
}

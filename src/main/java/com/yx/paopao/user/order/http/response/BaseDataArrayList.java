/*
 * A list type that also implements BaseData, so a list of BaseData items can itself be returned as
 * response data.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class BaseDataArrayList<E extends BaseData> extends ArrayList<E> implements BaseData
{
}

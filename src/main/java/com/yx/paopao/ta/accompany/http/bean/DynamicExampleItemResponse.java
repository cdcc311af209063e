/*
 * Holds a single example pair: one sound string and one sentence string.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

public class DynamicExampleItemResponse implements BaseData {
    public String sound;
    public String sentence;
}

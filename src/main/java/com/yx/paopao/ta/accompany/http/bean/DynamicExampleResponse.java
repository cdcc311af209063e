/*
 * Holds sound and sentence as two separate string lists. Nothing pairs the two lists by index.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class DynamicExampleResponse implements BaseData {
    public ArrayList<String> sound;
    public ArrayList<String> sentence;
}

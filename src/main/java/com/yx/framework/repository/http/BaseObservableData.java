/*
 * Response body base that also supports data-binding change notification through BaseObservable.
 */
package com.yx.framework.repository.http;

import android.databinding.BaseObservable;

public class BaseObservableData extends BaseObservable implements BaseData {

}

/*
 * Marker type that bounds every response body type and makes each implementation Serializable.
 */
package com.yx.framework.repository.http;

import java.io.Serializable;

public interface BaseData extends Serializable {

}

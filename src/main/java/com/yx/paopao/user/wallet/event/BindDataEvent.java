/*
 * An empty BaseData implementation with no fields; only its type carries meaning.
 */
package com.yx.paopao.user.wallet.event;

import com.yx.framework.repository.http.BaseData;

public class BindDataEvent implements BaseData {
}

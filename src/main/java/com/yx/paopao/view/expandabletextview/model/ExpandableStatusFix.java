/*
 * Lets an implementing object report and change its StatusType value through a getter and setter.
 */
package com.yx.paopao.view.expandabletextview.model;

import com.yx.paopaobase.util.StatusType;

public interface ExpandableStatusFix {
    public abstract StatusType getStatus();
    public abstract void setStatus(final StatusType statusType);
}

/*
 * Common app-level base for services, adding nothing to BaseService.
 */
package com.yx.paopao.base;

import com.yx.framework.main.base.component.BaseService;

public abstract class PaoPaoService extends BaseService{
}

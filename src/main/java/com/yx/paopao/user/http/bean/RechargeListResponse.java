/*
 * Models the recharge config, which arrives without the BaseResponse wrapper. The body is kept raw
 * as a JsonObject in b, with the header kept apart in h. RechargeList and its items are therefore
 * not filled automatically and must be converted from b.
 */
package com.yx.paopao.user.http.bean;

import com.google.gson.JsonObject;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseHeader;

import java.util.List;

/**
 * @描述: 充值列表（特殊数据2层）
 */
public class RechargeListResponse implements BaseData {
	
	public static class RechargeItem implements BaseData {

		public String goodsTitle;
		public String money;
		public String goodsId;

		/**
		 * Two items match only when title, money and goodsId are all equal.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			RechargeItem that = (RechargeItem) o;
			return CommonUtils.equals(goodsTitle, that.goodsTitle) &&
					CommonUtils.equals(money, that.money) && CommonUtils.equals(goodsId, that.goodsId);
		}
	}

	public static class RechargeList implements BaseData {
		public List<RechargeItem> goods;
	}

	// field names match the JSON keys of the response body and header
	public JsonObject b;
	public BaseHeader h;
}

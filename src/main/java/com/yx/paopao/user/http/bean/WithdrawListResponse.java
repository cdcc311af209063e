/*
 * Lists the withdrawal options offered, each pairing a gold count with its withdrawal money
 * amount.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class WithdrawListResponse implements BaseData {

    public List<WithdrawList> moneyList;

    public static final class WithdrawList implements BaseData {

        public int golds; // 提现金币数
        public int money; // 提现金额
    }
}

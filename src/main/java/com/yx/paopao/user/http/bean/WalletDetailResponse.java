package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * Shared by the three wallet detail calls. Each call fills only its own list, so the other two
 * lists are usually null.
 */
public class WalletDetailResponse implements BaseData {


    public List<WalletDetail> detailList; // 金币明细
    public List<WalletDetail> withdrawList; // 后宫明细
    public List<WalletDetail> balanceLogList; // 余额记录明细


    /**
     * One record used for all three detail lists. Each list fills only the fields marked for it,
     * and the others keep their defaults.
     */
    public static final class WalletDetail implements BaseData {

        /**
         * Kept as a String, so it must be parsed before doing any arithmetic on it.
         */
        public String amount;   // 金额
        public String realName; // 真实姓名
        public long createTime; // 创建时间
        public int type; // 类型

        public String fromRoomId; // 大哥 金币明细 房间号
        public String toRoomId;  // 徒弟 房间号
        public long tradeTime; // 交易时间
        public String golds; // 大哥 金币数量
        public String transTypeDesc; // 大哥 交易描述

        public String statusDesc; // 后宫 订单状态
        public int diamondAccural; // 后宫 已累计 钻石
        public String typeDesc; // 后宫 类型描述
    }
}

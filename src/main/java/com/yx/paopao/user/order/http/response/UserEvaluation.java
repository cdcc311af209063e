/*
 * One page of evaluations: pageNo and pageSize are ints beside a long totalCnt and a list of
 * EvaluationResponse entries.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class UserEvaluation implements BaseData
{

    public int pageNo;
    public int pageSize;
    public ArrayList<EvaluationResponse> data;
    public long totalCnt;

    /**
     * This class is an inner class, not a static one, so each instance is bound to an enclosing
     * UserEvaluation.
     */
    public class EvaluationResponse implements BaseData
    {

        public String headPortraitUrl;
        public String nickname;
        public int score;
        public String evaluation;
    }


}

/*
 * Wraps taSpecialList, a List of TaSpecial entries. Each entry pairs an int id with a desc string,
 * and neither type has any logic.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class SpecialListResponse  implements BaseData {


    /**
     * taSpecialList : [{"id":10,"desc":"纯粹的倾诉便秘式"},{"id":11,"desc":"重度逻辑敏感潜水"},{"id":12,"desc":"小百科，常识怪清奇"}]
     */

    public List<TaSpecial> taSpecialList;

    public static final class TaSpecial  implements BaseData{
        /**
         * id : 10
         * desc : 纯粹的倾诉便秘式
         */

        public int id;
        public String desc;
    }

}

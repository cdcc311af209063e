/*
 * Fields of one dynamic item, used inside DynamicBean and directly in ResponseUserDynamic's list.
 * Equality compares did and nothing else.
 */
package com.yx.paopao.main.dynamic.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class SliveMixture4ESEntity implements BaseData {
    public int status;
    public String app_id;
    public int pay_num;
    public int watch_num;
    public int category;
    public int weight;
    public int duration;
    public String actual_time;
    public String location;
    public long crateTime;
    public int price;
    public long create_time;
    public int hot_weight;
    public int renqiFlag;
    public Object merge_vedio_url;
    public long did;
    public Object city;
    public String recommend_reason;
    public String title;
    public Object vedio_url;
    public int mix_score;
    public Object topTagList;
    public Object description;
    public Object cover;
    public List<String> pic_list;
    public int comment_num;
    public String url;
    public int recommend_weight;
    public int like_num;
    public int online_num;
    public Object recommend_time;
    public Object tagList;
    /**
     * Nested counts object with likeCnt and commentCnt, kept apart from the top-level like_num and
     * comment_num.
     */
    public Statistics statistics;
    public boolean if_recommended;
    public List<String> tags;
    public int renqiMax;
    public int renqiValue;
    public int liked;
    public long uid;

    /**
     * Like every field except did, isPlaying, isLikeAnim and isFollowAnim take no part in equals.
     */
    public boolean isPlaying;

    public boolean isLikeAnim;
    public boolean isFollowAnim;

    public static class Statistics implements BaseData {
        public int likeCnt;
        public int commentCnt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SliveMixture4ESEntity that = (SliveMixture4ESEntity) obj;
        if (that == null) return false;
        // Example: two entities with did 42 but like_num 3 and 10 compare equal, so List.indexOf
        // finds an item by its did alone.
        return did == that.did ? true : false;
    }
}

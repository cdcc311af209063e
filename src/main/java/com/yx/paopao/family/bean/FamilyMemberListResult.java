/*
 * Response model for a family member list, reusing FamilyDetailResult's member type plus an owner
 * flag.
 */
package com.yx.paopao.family.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class FamilyMemberListResult implements BaseData {
    public boolean isFamilyOwner;

    public List<FamilyDetailResult.FamilyMember> members;
}

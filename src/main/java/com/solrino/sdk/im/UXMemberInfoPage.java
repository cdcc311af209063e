/*
 * One page of chat room members plus the next page value.
 */
package com.solrino.sdk.im;

import java.util.List;

public class UXMemberInfoPage {
    public List<UXMemberInfo> memberInfoList;
    public long nextPage;
}

/*
 * Pairs a list of member info entries with a long nextPage value.
 */
package com.solrino.sdk.im;

import java.util.List;

public class MemberInfoPage {
  public List<MemberInfo> memberInfoList;
  public long nextPage;
}

/*
 * Parses the personal-center level data. It has three level blocks (rich, charm and purchase),
 * each with its level, total, floor, ceil and a privilege list. A separate map holds privilege
 * values.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

/**
 * @描述: 个人中心 等级信息
 */

public class LevelResponse implements BaseData {
	
	public static class LevelInfo implements BaseData {
		public ArrayList<PrivilegeInfo> privilegeList;
		public long total;
		public int level;
		public long floor;
		public long ceil;
		/**
		 * The show flag corresponds to the updateShowFlag request, whose type is 1 for the charm
		 * level and 2 for the rich level.
		 */
		public int show;
	}
	
	public static class PrivilegeInfo implements BaseData {
		public int level;
		public String privilegeDesc;
		public boolean isWaiting;
		public String levelIcon;
		public int privilegeType;
		public int num;
		public int openFlag;
		public String tip;
	}
	
	public static class PrivilegeMapInfo implements BaseData {
		public int charmLevelIcon;
		public int richLevelIcon;
		public int entryFlower;
		public int nobleCard;
	}

	public LevelInfo richLevelInfo;
	public LevelInfo charmLevelInfo;
	public LevelInfo purchaseLevelInfo;
	public PrivilegeMapInfo privilegeMap;
	
}

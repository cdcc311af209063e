// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMGroupManager (its native library does not load on the JVM).
// Groups and their members are kept in this process. Creating, joining and quitting succeed for the
// logged-in user; deleting a group also tells this process's message listeners with a group system
// element of the delete type.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final AtomicLong nextGroupId = new AtomicLong(System.currentTimeMillis());

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        private String groupType;
        private String groupName;
        private String groupId;

        public CreateGroupParam(String groupType, String groupName) {
            this.groupType = groupType;
            this.groupName = groupName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }
    }

    /** Answers the group id; the creator becomes a member. An id not given is made up here. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // The group type and name are never read, so any type string is accepted, where the SDK
        // checks the type.
        String groupId = param.groupId;
        if (groupId == null || groupId.isEmpty()) {
            groupId = String.valueOf(nextGroupId.getAndIncrement());
        }
        addMember(groupId, self);
        TIMManager.succeed(callback, groupId);
    }

    /** A group made by another device is not known here, so joining any id succeeds. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        addMember(groupId, self);
        TIMManager.succeed(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Succeeds even when the user is not a member of the group, where the server reports an
        // error.
        synchronized (groupMembers) {
            Set<String> members = groupMembers.get(groupId);
            if (members != null) {
                members.remove(self);
                if (members.isEmpty()) {
                    groupMembers.remove(groupId);
                }
            }
        }
        TIMManager.succeed(callback);
    }

    public void deleteGroup(String groupId, TIMCallBack callback) {
        // Only requires a logged-in user; the server lets only a group's owner delete it.
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (groupMembers) {
            groupMembers.remove(groupId);
        }
        TIMManager.succeed(callback);
        TIMManager.getInstance().deliver(TIMMessage.notice(
                new TIMConversation(TIMConversationType.System, groupId),
                new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId)));
    }

    /** One result per id asked for, with the number of members known in this process. */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupDetailInfoResult> results = new ArrayList<>();
        synchronized (groupMembers) {
            for (String groupId : groupIds) {
                Set<String> members = groupMembers.get(groupId);
                // Gives only the id and member count, none of the other group details the SDK
                // returns.
                results.add(new TIMGroupDetailInfoResult(groupId, members == null ? 0 : members.size()));
            }
        }
        TIMManager.succeed(callback, results);
    }

    private void addMember(String groupId, String user) {
        synchronized (groupMembers) {
            Set<String> members = groupMembers.get(groupId);
            if (members == null) {
                members = new HashSet<>();
                groupMembers.put(groupId, members);
            }
            members.add(user);
        }
    }
}

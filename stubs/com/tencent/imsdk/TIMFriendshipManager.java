// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMFriendshipManager (its native library does not load on the JVM).
// Profiles are kept in this process; the nickname and avatar tags are the ones the app sets.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final String TAG_NICK = "Tag_Profile_IM_Nick";
    private static final String TAG_IMAGE = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (profiles) {
            TIMUserProfile own = profiles.get(self);
            if (own == null) {
                own = new TIMUserProfile();
                profiles.put(self, own);
            }
            // Only the nickname and avatar keys are applied; any other profile key is ignored,
            // while the SDK saves its other profile tags too.
            if (profile.containsKey(TAG_NICK)) {
                Object nick = profile.get(TAG_NICK);
                own.setNickName(nick == null ? "" : nick.toString());
            }
            if (profile.containsKey(TAG_IMAGE)) {
                Object image = profile.get(TAG_IMAGE);
                own.setFaceUrl(image == null ? "" : image.toString());
            }
        }
        TIMManager.succeed(callback);
    }

    /** The kept profile of a user, or an empty one for a user who never set theirs here. */
    TIMUserProfile getProfile(String identifier) {
        synchronized (profiles) {
            TIMUserProfile profile = profiles.get(identifier);
            return profile != null ? profile : new TIMUserProfile();
        }
    }
}

// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.util.LinkProperties (not served).
package com.microquation.linkedme.android.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinkProperties {
    private String feature;
    private String stage;
    private String h5Url;
    private final List<String> tags = new ArrayList<>();
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties setH5Url(String h5Url) {
        this.h5Url = h5Url;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }
}

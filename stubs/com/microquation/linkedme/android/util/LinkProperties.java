// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.util.LinkProperties (not served): the link's
// settings, Parcelable as the SDK's, so that it reaches the handle activity as an extra.
package com.microquation.linkedme.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinkProperties implements Parcelable {
    private String feature;
    private String stage;
    private String h5Url;
    private final List<String> tags = new ArrayList<>();
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties() {
    }

    private LinkProperties(Parcel in) {
        feature = in.readString();
        stage = in.readString();
        h5Url = in.readString();
        in.readStringList(tags);
        in.readMap(controlParams, String.class.getClassLoader());
    }

    public static final Creator<LinkProperties> CREATOR = new Creator<LinkProperties>() {
        @Override
        public LinkProperties createFromParcel(Parcel in) {
            return new LinkProperties(in);
        }

        @Override
        public LinkProperties[] newArray(int size) {
            return new LinkProperties[size];
        }
    };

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

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feature);
        dest.writeString(stage);
        dest.writeString(h5Url);
        dest.writeStringList(tags);
        dest.writeMap(controlParams);
    }
}

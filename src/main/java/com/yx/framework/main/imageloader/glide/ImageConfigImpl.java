/*
 * Carries one image request's settings from the caller to the loader. Callers chain Builder
 * setters, and build() copies every builder field into a new instance through the private
 * constructor; the result is then read back through the getters. The source is either a url, which
 * getLoadUrl rewrites through the chosen AliCloudPicType, or a resource id in res, selected by
 * resType. Output goes to one ImageView, an ImageView array or a SimpleTarget, alongside sizing,
 * crop, GIF and cache-clearing flags. There are no setters, so a config is fixed once built.
 */
package com.yx.framework.main.imageloader.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.yx.framework.main.imageloader.BaseImageConfig;

/**
 * What to load and how, for GlideImageLoaderStrategy: a url (optionally as a scaled or WebP
 * variant of the cloud image service) or a resource, into an ImageView or a SimpleTarget.
 */
public class ImageConfigImpl extends BaseImageConfig {

    /**
     * Where the picture comes from.
     */
    public enum ResType {
        /**
         * TYPE_URL is the default in both Builder and config, so resType must be set explicitly to
         * select TYPE_RES.
         */
        TYPE_URL, TYPE_RES
    }

    /**
     * Variant of a cloud-stored picture, asked for through the image-processing parameter of its
     * url.
     */
    public enum AliCloudPicType {
        /**
         * TYPE_NONE carries a null process string, which makes apply return the url untouched.
         */
        TYPE_NONE(null),
        TYPE_WEBP("image/format,webp"),
        /**
         * The scale variants differ only in the w and h values they put in the parameter;
         * TYPE_SCALE_BLUR adds a blur step after a 100 by 100 resize, the steps separated by '/'.
         */
        TYPE_SCALE_50_X_50("image/resize,m_fill,w_50,h_50"),
        TYPE_SCALE_100_X_100("image/resize,m_fill,w_100,h_100"),
        TYPE_SCALE_150_X_150("image/resize,m_fill,w_150,h_150"),
        TYPE_SCALE_200_X_200("image/resize,m_fill,w_200,h_200"),
        TYPE_SCALE_BLUR("image/resize,m_fill,w_100,h_100/blur,r_20,s_20");

        /**
         * Text appended after x-oss-process=; null means no variant.
         */
        private final String process;

        AliCloudPicType(String process) {
            this.process = process;
        }

        /**
         * url with this variant's processing parameter; urls that are not http(s), or already
         * carry a query, are left as they are.
         */
        public String apply(String url) {
            if (process == null || TextUtils.isEmpty(url) || url.contains("?")
                    || !(url.startsWith("http://") || url.startsWith("https://"))) {
                return url;
            }
            // For example, TYPE_WEBP turns an https url with no query into that url followed by
            // ?x-oss-process=image/format,webp.
            return url + "?x-oss-process=" + process;
        }
    }

    /**
     * Defaults match Builder's; the constructor overwrites them all.
     */
    private ResType resType = ResType.TYPE_URL;
    private int res;
    private AliCloudPicType aliCloudType = AliCloudPicType.TYPE_NONE;
    private Transformation transformation;
    private SimpleTarget simpleTarget;
    /**
     * Holds the builder's varargs array itself, not a copy, so later changes to an array the
     * caller passed in show here.
     */
    private ImageView[] imageViews;
    private int width;
    private int height;
    private boolean centerCrop;
    private boolean asGif;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    /**
     * Copies every builder field, including the five inherited from BaseImageConfig; a field added
     * to Builder must also be copied here or it is dropped.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageview = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorpic = builder.errorPic;
        this.crossfade = builder.crossfade;
        this.resType = builder.resType;
        this.res = builder.res;
        this.aliCloudType = builder.aliCloudType;
        this.transformation = builder.transformation;
        this.simpleTarget = builder.simpleTarget;
        this.imageViews = builder.imageViews;
        this.width = builder.width;
        this.height = builder.height;
        this.centerCrop = builder.centerCrop;
        this.asGif = builder.asGif;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
    }

    /**
     * The only way in from outside, since both this class's and Builder's constructors are
     * private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The url to load, with the cloud variant applied.
     */
    public String getLoadUrl() {
        // A null aliCloudType, possible only through aliCloudType(null), yields the raw url;
        // otherwise apply decides, so TYPE_NONE or a url with '?' comes back unchanged.
        return aliCloudType == null ? url : aliCloudType.apply(url);
    }

    public ResType getResType() {
        return resType;
    }

    public int getRes() {
        return res;
    }

    public AliCloudPicType getAliCloudType() {
        return aliCloudType;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public SimpleTarget getSimpleTarget() {
        return simpleTarget;
    }

    /**
     * Null unless imageViews(...) was called on the builder.
     */
    public ImageView[] getImageViews() {
        return imageViews;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    /**
     * build() may be called repeatedly; each resulting config shares the builder's object
     * references, such as the ImageView array.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean crossfade;
        private ResType resType = ResType.TYPE_URL;
        private int res;
        private AliCloudPicType aliCloudType = AliCloudPicType.TYPE_NONE;
        private Transformation transformation;
        private SimpleTarget simpleTarget;
        private ImageView[] imageViews;
        private int width;
        private int height;
        private boolean centerCrop;
        private boolean asGif;
        private boolean isClearMemory;
        private boolean isClearDiskCache;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder crossfade(boolean crossfade) {
            this.crossfade = crossfade;
            return this;
        }

        public Builder resType(ResType resType) {
            this.resType = resType;
            return this;
        }

        public Builder res(int res) {
            this.res = res;
            return this;
        }

        public Builder aliCloudType(AliCloudPicType aliCloudType) {
            this.aliCloudType = aliCloudType;
            return this;
        }

        public Builder transformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder simpleTarget(SimpleTarget simpleTarget) {
            this.simpleTarget = simpleTarget;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /**
         * centerCrop and asGif only switch a flag on; a builder cannot turn them back off.
         */
        public Builder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public Builder asGif() {
            this.asGif = true;
            return this;
        }

        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        /**
         * Performs no validation: a config with no url, resource or target is accepted.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}

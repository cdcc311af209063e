/*
 * Static helpers that build one ImageConfigImpl from a view or target, a source and display
 * options, then pass it to the app-wide image loader taken from PaoPaoApplication's main component
 * on every call. Network URLs go through builder.url, usually with an AliCloudPicType. Local
 * drawables use resType TYPE_RES with res instead. Output goes either to an ImageView or to a
 * caller's SimpleTarget, and shape comes from GlideCircleTransform or GlideRoundCornersTransform
 * passed to transformation, mostly alongside centerCrop. The class keeps no state, so every method
 * can be called on its own.
 */
package com.yx.paopao.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.main.imageloader.glide.transformers.GlideCircleTransform;
import com.yx.framework.main.imageloader.glide.transformers.GlideRoundCornersTransform;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;

import java.io.File;

/**
 * Raw types are suppressed because the SimpleTarget parameters of loadBlurImage,
 * loadUrlAsSimpleTarget and its variants are declared without a type argument.
 */
@SuppressWarnings("rawtypes")
public class ImageLoadUtil {

	/**
	 * Loads a URL as TYPE_WEBP into the view. The placeholder is added only when defaultResId is
	 * positive. For example, defaultResId 0 takes the else branch, which builds the same request
	 * without the placeholder call.
	 */
	public static void loadImageView(ImageView imageView, String url, int defaultResId) {
		if (defaultResId > 0) {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).placeholder(defaultResId)
							.imageView(imageView).build());
		} else {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).imageView(imageView).build());
		}
	}
	
	/**
	 * Adds the caller's width and height to the TYPE_WEBP request built in the defaultResId > 0
	 * branch; the else branch is built from url and imageView alone.
	 */
	public static void loadImageView(ImageView imageView, String url,int width,int height,int defaultResId) {
		if (defaultResId > 0) {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).width(width).height(height)
							.placeholder(defaultResId)
							.imageView(imageView).build());
		} else {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).imageView(imageView).build());
		}
	}

	/**
	 * Like loadImageView, but requests TYPE_SCALE_150_X_150 instead of TYPE_WEBP, with the same
	 * positive-id test before the placeholder is set.
	 */
	public static void loadNormalImageView(ImageView imageView, String url, int defaultResId) {
		if (defaultResId > 0) {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).placeholder(defaultResId)
							.imageView(imageView).build());
		} else {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
					ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).imageView(imageView).build());
		}
	}


	/**
	 * Local drawable request: it sets resType TYPE_RES and res in place of url, and sets no
	 * AliCloudPicType.
	 */
	public static void loadImageView(ImageView imageView, int res) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder()
						.resType(ImageConfigImpl.ResType.TYPE_RES)
						.res(res).imageView(imageView).build());
	}

	/**
	 * The same local-resource request with asGif added to the builder.
	 */
	public static void loadImageViewGif(ImageView imageView, int res) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder()
						.resType(ImageConfigImpl.ResType.TYPE_RES)
						.res(res)
						.asGif()
						.imageView(imageView).build());
	}

	/**
	 * Local drawable with rounded corners; cornersDP and type go straight into
	 * GlideRoundCornersTransform without any checks.
	 */
	public static void loadLocalCornerImageView(ImageView imageView, int res,int cornersDP,int type) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder()
						.resType(ImageConfigImpl.ResType.TYPE_RES)
						.res(res)
						.imageView(imageView)
						.transformation(new GlideRoundCornersTransform(cornersDP, type))
						.build());
	}


	/**
	 * URL request with no AliCloudPicType, centre-cropped and rounded by
	 * GlideRoundCornersTransform(dp, 0). As in loadImageView, a non-positive defaultResId only
	 * drops the placeholder. The application object itself is passed as the Context rather than
	 * getApplicationContext().
	 */
	public static void loadCornerImage(ImageView imageView, String url ,int defaultResId, int dp) {
		if (defaultResId > 0) {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
					ImageConfigImpl.builder().url(url).placeholder(defaultResId).imageView(imageView)
							.centerCrop()
							.transformation(new GlideRoundCornersTransform(dp, 0)).build());
		} else {
			PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
					ImageConfigImpl.builder().url(url).imageView(imageView)
							.centerCrop()
							.transformation(new GlideRoundCornersTransform(dp, 0)).build());
		}
	}


	/**
	 * The fixed-size family from here on follows one pattern: Small uses TYPE_SCALE_50_X_50,
	 * Normal uses TYPE_SCALE_100_X_100, Big uses TYPE_SCALE_150_X_150 and Large uses
	 * TYPE_SCALE_200_X_200. Rect variants only centre-crop, while Circle variants add
	 * GlideCircleTransform. These methods pass defaultResId to placeholder with no > 0 test.
	 */
	public static void loadRectSmall(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_50_X_50).url(url).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleSmall(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_50_X_50).url(url).centerCrop().transformation(new GlideCircleTransform())
						.placeholder(defaultResId).imageView(imageView).build());
	}

	/**
	 * Border overload: borderWidth and borderColor are handed unchanged to the
	 * GlideCircleTransform constructor.
	 */
	public static void loadCircleSmall(ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_50_X_50).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}
	
	public static void loadRectNormal(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleNormal(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).centerCrop().transformation(new GlideCircleTransform())
						.placeholder(defaultResId).imageView(imageView).build());
	}

	/**
	 * The Fragment overloads call the loader's loadImage that takes a Fragment instead of a
	 * Context. Apart from that, the config is identical to the matching overload that takes only
	 * an ImageView.
	 */
	public static void loadCircleNormal(Fragment fragment, ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(fragment,
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleNormal(ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleBig(Fragment fragment, ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(fragment,
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleBig(ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleNormal(Fragment fragment, ImageView imageView, String url, int defaultResId){
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(fragment,
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).centerCrop().transformation(new GlideCircleTransform())
						.placeholder(defaultResId).imageView(imageView).build());
	}
	
	public static void loadRectBig(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleBig(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url).centerCrop().transformation(new GlideCircleTransform())
						.placeholder(defaultResId).imageView(imageView).build());
	}

	public static void loadRectLarge(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_200_X_200).url(url).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	public static void loadCircleLarge(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_200_X_200).url(url).centerCrop().transformation(new GlideCircleTransform())
						.placeholder(defaultResId).imageView(imageView).build());
	}

	public static void loadCircleLarge(ImageView imageView, String url, int defaultResId, int borderWidth, int borderColor) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_200_X_200).url(url).transformation(new GlideCircleTransform(borderWidth,borderColor)).centerCrop().placeholder(defaultResId)
						.imageView(imageView).build());
	}

	/**
	 * Rounded-corner member of the size family: TYPE_SCALE_100_X_100 here and TYPE_SCALE_200_X_200
	 * in loadCornerLarge, both using corner type 0.
	 */
	public static void loadCornerNormal(ImageView imageView, String url, int defaultResId, int dp) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_100_X_100).url(url).placeholder(defaultResId)
						.imageView(imageView)
						.centerCrop()
						.transformation(new GlideRoundCornersTransform(dp, 0)).build());
	}

	public static void loadCornerLarge(ImageView imageView, String url, int defaultResId, int dp) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_200_X_200).url(url).placeholder(defaultResId)
						.imageView(imageView)
						.centerCrop()
						.transformation(new GlideRoundCornersTransform(dp, 0)).build());
	}
	/**
	 * Rounded corners on a TYPE_WEBP request where the caller also chooses the corner type, which
	 * is passed with dp to GlideRoundCornersTransform.
	 */
	public static void loadCornerWebp(ImageView imageView, String url, int defaultResId, int dp,int type) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).placeholder(defaultResId).centerCrop()
						.imageView(imageView).transformation(new GlideRoundCornersTransform(dp, type)).build());
	}

	/**
	 * There is no ImageView: the TYPE_SCALE_BLUR result goes to simpleTarget, so the caller
	 * decides what to do with the loaded resource. No placeholder is set.
	 */
	public static void loadBlurImage(String url, SimpleTarget simpleTarget){
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_BLUR).url(url).simpleTarget(simpleTarget).build());
	}

	/**
	 * 加载图片缩略图
	 * @param imageView
	 * @param res
     */
	public static void loadPhotoThumb(ImageView imageView, int res) {
		// Local drawable shown with centerCrop and no placeholder.
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder()
						.resType(ImageConfigImpl.ResType.TYPE_RES)
						.res(res)
						.centerCrop()
						.imageView(imageView).build());
	}


	/**
	 * 加载图片缩略图
	 * @param url
	 * @param defaultResId
     * @param imageView
     */
	public static void loadPhotoThumb(ImageView imageView, String url, int defaultResId) {
		// Requests TYPE_SCALE_150_X_150 with centerCrop; the placeholder set here is the fixed
		// drawable ic_person_photoloading.
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url)
						.placeholder(R.drawable.ic_person_photoloading)
						.centerCrop()
						.imageView(imageView).build());
	}

	/**网络图片，缩略图，实现弧形角效果
	 *
	 * @param imageView
	 * @param url
	 * @param corner
	 * @param defaultResId
     */
	public static void loadPhotoThumbCorner(ImageView imageView, String url, int corner , int defaultResId) {
		// The same thumbnail request with GlideRoundCornersTransform(corner, 0) added after
		// centerCrop, using the same fixed placeholder drawable.
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_SCALE_150_X_150).url(url)
						.placeholder(R.drawable.ic_person_photoloading)
						.centerCrop()
						.transformation(new GlideRoundCornersTransform(corner, 0))
						.imageView(imageView).build());
	}

	/**
	 * Delivers a TYPE_WEBP load to the caller's target instead of a view; simpleTarget is the only
	 * destination in this config.
	 */
	public static void loadUrlAsSimpleTarget(String url,@NonNull SimpleTarget simpleTarget){
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).simpleTarget(simpleTarget).build());
	}

	/**
	 * The same target request plus a placeholder; defaultResId is passed without any check.
	 */
	public static void loadUrlandDefaultAsSimpleTarget(String url,@NonNull SimpleTarget simpleTarget,int defaultResId){
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).placeholder(defaultResId).simpleTarget(simpleTarget).build());
	}

	/**
	 *
	 * @param url
	 * @param simpleTarget
	 * @param width 尺寸调整
	 * @param height 尺寸调整
	 */
	public static void loadUrlAsSimpleTargetForLongGraph(String url,@NonNull SimpleTarget simpleTarget,int width,int height,int defaultResId){
		// Width and height from the caller are set on the TYPE_WEBP request together with the
		// placeholder, and the result goes to simpleTarget instead of a view.
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).url(url).width(width).height(height).placeholder(defaultResId)
						.simpleTarget(simpleTarget).build());
	}

	/**
	 * A TYPE_WEBP URL request like loadImageView, but always centre-cropped and always given
	 * defaultResId as placeholder, with no positive test.
	 */
	public static void loadCenterCropImageView(ImageView imageView, String url, int defaultResId) {
		PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get().getApplicationContext(),
				ImageConfigImpl.builder().aliCloudType(ImageConfigImpl.AliCloudPicType.TYPE_WEBP).centerCrop()
						.url(url).placeholder(defaultResId)
						.imageView(imageView).build());
	}

	/**
	 * Unlike the other methods, this one uses the caller's context and the loader's downloadImage.
	 * Results are reported through a RequestListener typed to File rather than shown in a view.
	 */
	public static void downloadImage(Context context, String url, RequestListener<File> listener){
		PaoPaoApplication.get().getMainComponent().imageLoader().downloadImage(context, url, listener);
	}

}

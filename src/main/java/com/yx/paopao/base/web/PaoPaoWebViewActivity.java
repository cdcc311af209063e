/*
 * Hosts a web page in a titled screen with a share button, sends non-web links out to other apps,
 * and lets page script supply share data. gotoActivity packs the url, title and force-back flag
 * into the Intent, and initTitle reads the title back and wires the share icon. For each
 * navigation, parseUrl decides whether the WebView loads the link itself or the link goes to
 * another app. The page can set the mShare fields through the JavaScript bridge at any time.
 * createShareBean reads those fields each time a share target is picked, falling back to page and
 * app values.
 */
package com.yx.paopao.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.libpay.WxPay;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.util.share.ShareBean;
import com.yx.paopao.util.share.ShareUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.shell.ShellConfig;
import com.yx.ui.dialog.ShareDialog;
import com.yx.ui.dialog.SingleButtonDialog;

public class PaoPaoWebViewActivity extends BaseWebViewActivity {
	/**
	 * Intent key written by gotoActivity and read back by initTitle as the navigation bar title.
	 */
	private static final String TITLE_TEXT_EXTRA = "TITLE_TEXT_EXTRA";
	private static final String OVERLOAD_SHCEME_WX_PAY = "weixin://wap/pay?";
	private static final String OVERLOAD_SHCEME_PAY_RESULT = "ppchatpayresult";
	private static final String OVERLOAD_SHCEME_ALI_PAY = "alipays://platformapi/startApp?";
	/**
	 * Title from the launching Intent; it is the second choice for the share title, after a
	 * page-supplied one.
	 */
	private String mTitle;
	/**
	 * These share fields are set only from page script through shareContent and stay null until
	 * the page calls it. An empty argument never overwrites an earlier value.
	 */
	private String mShareTitle;
	private String mShareDesc;
	private String mShareImage;
	private String mShareUrl;

	public static void gotoActivity(Context context, String url, String title, boolean forceback) {
		gotoActivity(context, false, url, title, forceback);
	}

	/**
	 * Only notification callers get NEW_TASK, which Android needs when the context is not an
	 * Activity; other callers start the screen in the current task.
	 */
	public static void gotoActivity(Context context, boolean isFromNotification, String url, String title, boolean forceBack) {
		Intent intent = new Intent(context, PaoPaoWebViewActivity.class);
		intent.putExtra("WEB_URL_EXTRA", url);
		intent.putExtra(TITLE_TEXT_EXTRA, title);
		intent.putExtra("WEB_FORCE_BACK",forceBack);
		if (isFromNotification) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected boolean parseUrl(WebView view, String url) {
		mUrl = url;
		if (url.startsWith("http") || url.startsWith("https")) {
			return false;
		}
		if(url.startsWith(OVERLOAD_SHCEME_WX_PAY)) {
			if(!WxPay.getInstance().activity(this).setWxAppId("WX_APP_ID_PLACEHOLDER").checkInstall()) {
				// Without WeChat installed, the dialog's only button calls finishActivity, so the
				// user leaves the payment page instead of staying on a link that cannot open.
				SingleButtonDialog dialog = new SingleButtonDialog(mContext);
				dialog.setMessage(StringUtils.getString(R.string.install_wxchat_tips));
				dialog.setPositiveListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finishActivity();
					}
				});
				dialog.show();
			} else {
				startIntentView(url);
			}
			return true;
		} else if(url.startsWith(OVERLOAD_SHCEME_PAY_RESULT)) {
			return true;
		}
		startIntentView(url);
		return true;
	}

	private void startIntentView(String url) {
		// Failures such as no app handling the scheme are caught and logged, so an unknown scheme
		// leaves the page as it is instead of crashing the screen.
		try{
			Intent intent =new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			Uri content_url = Uri.parse(url);
			intent.setData(content_url);
			startActivity(intent);
		}catch(Exception e){
			PLog.logCommon(TAG, "start intent view excation, e:"+e.getMessage() +", url:" + url);
		}
	}

	@Override
	protected void initDataLogic() {
	}

	@Override
	protected void initTitle() {
		super.initTitle();
		mTitle = getIntent().getStringExtra(TITLE_TEXT_EXTRA);
		mNavigationBar.setTitleText(mTitle);
		mNavigationBar.fitsStatusBar();
		mNavigationBar.rightIcon(R.drawable.selector_live_black_top_share);
		// Users for whom getIsGs is true get only a toast; everyone else gets the share dialog
		// built from the current share fields.
		mNavigationBar.rightIconClickListener(v -> {
			if (LoginUserManager.instance().getIsGs()) {
				ToastUtils.showToastShort(mContext, "暂时未开放此功能！");
				return;
			}
			showShareDialog();
		});
	}

	@Override
	protected boolean isTopImageBackground() {
		return true;
	}

	@Override
	protected boolean isCreateTitle() {
		return true;
	}

	@Override
	@SuppressLint("JavascriptInterface")
	protected void addJavascriptInterface() {
		// Exposes the bridge object to page script under the name JsInterface; only methods marked
		// @JavascriptInterface can be called from the page.
		mWebView.addJavascriptInterface(getHtmlObject(), "JsInterface");
	}

	private Object getHtmlObject() {
		return new Object() {
			@SuppressLint("JavascriptInterface")
			@JavascriptInterface
			public void shareContent(String title, String desc, String imageUrl, String url) {
				PLog.d(TAG, "JS, shareContent, title:" + title + ", desc:" + desc
						+ ", imageUrl:" + imageUrl + ", url:" + url);
				if (!TextUtils.isEmpty(title)) {
					mShareTitle = title;
				}
				if (!TextUtils.isEmpty(desc)) {
					mShareDesc = desc;
				}
				if (!TextUtils.isEmpty(imageUrl)) {
					mShareImage = imageUrl;
				}
				if (!TextUtils.isEmpty(url)) {
					mShareUrl = url;
				}
			}

			@SuppressLint("JavascriptInterface")
			@JavascriptInterface
			public void clickShareButton(String title, String desc, String imageUrl, String url) {
				PLog.d(TAG, "JS, clickShareButton, title:" + title + ", desc:" + desc
						+ ", imageUrl:" + imageUrl + ", url:" + url);
				shareContent(title, desc, imageUrl, url);
				// Bridge calls do not arrive on the UI thread, so the dialog is posted through
				// runOnUiThread. The fields are stored first so the bean built later picks them
				// up.
				PaoPaoWebViewActivity.this.runOnUiThread(() -> showShareDialog());
			}

			@SuppressLint("JavascriptInterface")
			@JavascriptInterface
			public void clickContactConsumerService() {
				PLog.d(TAG, "JS, clickContactConsumerService");
				MessageActivity.contactOfficial(mContext);
			}
		};
	}

	private void showShareDialog() {
		ShareDialog shareDialog = new ShareDialog(mContext);
		shareDialog.setItemVisible(3, View.GONE);
		// The bean is built when the user picks a target, not when the dialog opens, so values the
		// page sets in between are used. Only success shows a toast, because onComplete is empty.
		shareDialog.setOnShareListener((shareType) -> ShareUtil.share(PaoPaoWebViewActivity.this, createShareBean(shareType),
				new SocializeListeners.ShareListenerAdapter() {
					@Override
					protected void onComplete(SocializeMedia type, int code, Throwable error) {
					}

					@Override
					public void onSuccess(SocializeMedia type, int code) {
						PaoPaoWebViewActivity.this.showShortToast(R.string.bili_share_sdk_share_success);
					}
				}));
		shareDialog.show();
	}

	/**
	 * The title falls back in this order: page-supplied title, Intent title, the WebView page
	 * title unless it contains .png or .jpg, then the app name. Example: with no page or Intent
	 * title and a page title of "photo.jpg", the share title is the app name.
	 */
	private ShareBean createShareBean(int shareType) {
		ShareBean shareBean = new ShareBean();
		shareBean.shareType = shareType;
		shareBean.shareResPic = ShellConfig.getInstance().getIcon();
		if (!TextUtils.isEmpty(mShareTitle)) {
			shareBean.shareTitle = mShareTitle;
		} else if (!TextUtils.isEmpty(mTitle)) {
			shareBean.shareTitle = mTitle;
		} else if (!TextUtils.isEmpty(mWebView.getTitle()) &&
				!mWebView.getTitle().contains(".png") && !mWebView.getTitle().contains(".jpg")) {
			shareBean.shareTitle = mWebView.getTitle();
		} else {
			shareBean.shareTitle = StringUtils.getString(R.string.app_name);
		}

		if (!TextUtils.isEmpty(mShareDesc)) {
			shareBean.shareDescription = mShareDesc;
		} else {
			shareBean.shareDescription = StringUtils.getString(R.string.text_share_des);
		}

		if (!TextUtils.isEmpty(mShareImage)) {
			shareBean.sharePic = mShareImage;
		} else {
			shareBean.sharePic = "";
		}

		// The fallback is mUrl, the last URL parseUrl saw, which can also be a link that was
		// handed to another app.
		if (!TextUtils.isEmpty(mShareUrl)) {
			shareBean.targetUrl = mShareUrl;
		} else {
			shareBean.targetUrl = mUrl;
		}

		return shareBean;
	}
}

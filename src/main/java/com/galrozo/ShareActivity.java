/*
 * Shows five buttons that each share one web-page card (title, text, link and a thumbnail image)
 * to a different social platform through the ShareHelper singleton. onCreate builds that card once
 * in the content field, then wires each button to its share method. Each share method passes this
 * activity and a listener whose onComplete turns the result code into a short toast naming the
 * platform.
 */
package com.galrozo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.share.core.shareparam.ShareImage;
import com.share.core.shareparam.ShareParamWebPage;
import com.utils.ShareHelper;
import com.yx.sharelib.R;

public class ShareActivity extends Activity {
	/**
	 * Assigned by resource ID in onCreate; btnCircle starts the moments share and btnWecaht the
	 * one-to-one chat share.
	 */
	private Button btnQq, btnQqzone, btnWecaht, btnCircle, btnWeibo;
	
	private static final String TITLE = "白日依山尽，黄河入海流";
	
	private static final String CONTENT = "快来玩示例电话东奔西走asdf东西都有左 林要要要要要林 "; 
	/**
	 * Built once in onCreate and read by all five share methods, so a change here changes what
	 * every platform receives.
	 */
	ShareParamWebPage content;
	
	private static final String TARGET_URL = "http://www.share-demo.example/down/index.html";
	
	private static final String IMAGE_URL = "http://img.share-demo.example/Areas/MobileAPP/Content/Image/WonderfulPush/img_13.png";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_activity_simple); 
		btnQq = (Button) findViewById(R.id.btn_qq);
		btnQqzone = (Button) findViewById(R.id.btn_qqzone);
		btnWecaht = (Button) findViewById(R.id.btn_wecaht);
		btnCircle = (Button) findViewById(R.id.btn_circle);
		btnWeibo = (Button) findViewById(R.id.btn_weibo);
		
		// Created before any listener is attached, so no click can reach a share method while
		// content is still null.
		content = new ShareParamWebPage(TITLE, CONTENT, TARGET_URL);
		
		// The thumbnail is given as a remote image URL, not a local file.
		ShareImage shareImage = new ShareImage(IMAGE_URL);
		content.setThumb(shareImage);
		
		// Each button calls a public share method rather than sharing inline, so the same share
		// can also be started from code.
		btnQq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareQQ();
			}
		});
		
		btnQqzone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareQQZone();
			}
		});
		
		btnWeibo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareSina();
			}
		});
		
		btnWecaht.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareWechat();
			}
		});
		
		btnCircle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareWechatMomment();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
 
	// Result codes: 200 means shared, 202 means the share failed.
	public void shareQQ(){
		// Only codes 200 and 202 show a toast; any other code, and the error argument, are ignored
		// without feedback.
		ShareHelper.getInstance(this).shareToQQ(this, content, new SocializeListeners.ShareListenerAdapter() {
			@Override
			protected void onComplete(SocializeMedia platform, int eCode,
					Throwable error) {
				if(eCode == 200){
					Toast.makeText(ShareActivity.this, "我日分享到QQ成功了", Toast.LENGTH_SHORT).show();
				}else if(eCode == 202){
					Toast.makeText(ShareActivity.this, "我日分享到QQ失败了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void shareQQZone(){
		// Same flow as shareQQ, but sent through shareToQQZone and with its own toast texts.
		ShareHelper.getInstance(this).shareToQQZone(this, content, new SocializeListeners.ShareListenerAdapter() {
			@Override
			protected void onComplete(SocializeMedia platform, int eCode,
					Throwable error) {
				if(eCode == 200){
					Toast.makeText(ShareActivity.this, "我日分享空间成功了", Toast.LENGTH_SHORT).show();
				}else if(eCode == 202){
					Toast.makeText(ShareActivity.this, "我日分享空间失败了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void shareWechat(){
		// Same card sent through shareToWechat; the listener follows the same 200/202 rule as
		// shareQQ.
		ShareHelper.getInstance(this).shareToWechat(this, content, new SocializeListeners.ShareListenerAdapter() {
			@Override
			protected void onComplete(SocializeMedia platform, int eCode,
					Throwable error) {
				if(eCode == 200){
					Toast.makeText(ShareActivity.this, "我日分享微信成功了", Toast.LENGTH_SHORT).show();
				}else if(eCode == 202){
					Toast.makeText(ShareActivity.this, "我日分享微信失败了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void shareSina(){
		// Reached from btnWeibo; same card and the same result handling, via shareToSina.
		ShareHelper.getInstance(this).shareToSina(this, content, new SocializeListeners.ShareListenerAdapter() {
			@Override
			protected void onComplete(SocializeMedia platform, int eCode,
					Throwable error) {
				if(eCode == 200){
					Toast.makeText(ShareActivity.this, "我日分享微博成功了", Toast.LENGTH_SHORT).show();
				}else if(eCode == 202){
					Toast.makeText(ShareActivity.this, "我日分享微博失败了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void shareWechatMomment(){
		// Reached from btnCircle; same card and the same result handling, via
		// shareToWechatMomment.
		ShareHelper.getInstance(this).shareToWechatMomment(this, content, new SocializeListeners.ShareListenerAdapter() {
			@Override
			protected void onComplete(SocializeMedia platform, int eCode,
					Throwable error) {
				if(eCode == 200){
					Toast.makeText(ShareActivity.this, "我日分享朋友圈成功了", Toast.LENGTH_SHORT).show();
				}else if(eCode == 202){
					Toast.makeText(ShareActivity.this, "我日分享朋友圈失败了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	

	
	
	
}

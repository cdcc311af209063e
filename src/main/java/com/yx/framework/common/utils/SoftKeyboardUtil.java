/*
 * Detects the soft keyboard showing and hiding by watching layout passes of an activity's decor
 * view. Once observeSoftKeyboard registers this object, each layout pass schedules a check 200 ms
 * later. The check compares the bottom of the visible frame with the screen height and tells the
 * listener when the keyboard moves between hidden and shown.
 */
package com.yx.framework.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的出现和隐藏
 */
public class SoftKeyboardUtil implements ViewTreeObserver.OnGlobalLayoutListener
{

	/**
	 * Static, so every instance shares one hidden/shown state; each constructor resets it to
	 * hidden.
	 */
	private static volatile boolean mIsHide = true;
	private int mScreenHeight;
	private OnSoftKeyboardChangeListener mSoftKeyboardChangeListener;
	private Activity mActivity;

	public SoftKeyboardUtil(Activity pActivity, OnSoftKeyboardChangeListener pSoftKeyboardChangeListener)
	{
		this.mActivity = pActivity;
		this.mSoftKeyboardChangeListener = pSoftKeyboardChangeListener;
		mScreenHeight = ScreenUtil.getScreenHeight(pActivity);// 获取屏幕的高度
		mIsHide = true;
	}

	public void observeSoftKeyboard()
	{
		final View decorView = mActivity.getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public void clearlistener()
	{
		mSoftKeyboardChangeListener = null;
		final View decorView = mActivity.getWindow().getDecorView();
		// Below API 16 the layout listener stays registered, but with the listener cleared no
		// change is reported.
		if (Build.VERSION.SDK_INT >= 16)
		{
			decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}

	/**
	 * Updated after every check, so only a changed gap is tested against the threshold.
	 */
	int previousKeyboardHeight = -1;

	@Override
	public void onGlobalLayout()
	{
		// 延迟200ms执行
		mActivity.getWindow().getDecorView().postDelayed(new Runnable()
		{

			@Override
			public void run()
			{
				Rect rect = new Rect();
				final View decorView = mActivity.getWindow().getDecorView();
				decorView.getWindowVisibleDisplayFrame(rect);
				int displayHeight = rect.bottom;
				// Example: on a 1920-pixel screen a frame bottom of 1100 gives a gap of 820, above
				// the 384 threshold (0.2 of the screen), so the keyboard counts as shown.
				int height = mScreenHeight - displayHeight;
				if (previousKeyboardHeight != height) // 两次高度不一样，说明有变化了
				{
					boolean hide = height < mScreenHeight * 0.2;// 键盘高度小于屏幕的0.2
																// 说明已隐藏
					if (mIsHide != hide)// 两次状态不一样才做处理
					{
						mIsHide = hide;
						if (mSoftKeyboardChangeListener != null)
						{
							mSoftKeyboardChangeListener.onSoftKeyBoardChange(height, !hide);// 隐藏就是false显示就是true
						}
					}
				}
				previousKeyboardHeight = height;

			}
		}, 200);

	}

	public interface OnSoftKeyboardChangeListener
	{
		void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
	}
}

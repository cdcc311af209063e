/*
 * Shows short, long, custom-length or centred toasts, passing each toast's view through
 * FixToastUtil.setContextCompat before showing it. The static isShow flag turns all of them off at
 * once.
 */
package com.yx.framework.common.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.util.FixToastUtil;

public class ToastUtils
{
	/**
	 * Global switch checked by every method; false suppresses all toasts.
	 */
	public static boolean isShow = true;

	public static void showToastShort(Context context, String toastContent)
	{
		if (isShow)
		{
			// Only this method catches exceptions; the others let them reach the caller.
			try
			{
				Toast toast = Toast.makeText(context, toastContent, Toast.LENGTH_SHORT);
				FixToastUtil.setContextCompat(toast.getView(), context);
				toast.show();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * 没有上下文的时候用这个
	 */
	public static void showToastShortNoContext(CharSequence toastContent)
	{
		// Uses the application context, and on a thread without a Looper it silently shows
		// nothing.
		if (isShow && Looper.myLooper() != null)
		{
			Toast toast = Toast.makeText(BaseApplication.get(), toastContent, Toast.LENGTH_SHORT);
			FixToastUtil.setContextCompat(toast.getView(), BaseApplication.get());
			toast.show();
		}
	}

	public static void showToastShortNoContext(int toastContentId)
	{
		// Resolves the string resource through the application context, then follows the same
		// rules.
		showToastShortNoContext(BaseApplication.get().getString(toastContentId));
	}

	public static void showToastLong(Context context, String toastContent)
	{
		if (isShow)
		{
			Toast toast = Toast.makeText(context, toastContent, Toast.LENGTH_LONG);
			// Here and below, FixToastUtil is given the application context, not the caller's.
			FixToastUtil.setContextCompat(toast.getView(), BaseApplication.get());
			toast.show();
		}
	}

	public static void showToastDuration(Context context, String toastContent, int toastDuration)
	{
		if (isShow)
		{
			Toast toast = Toast.makeText(context, toastContent, toastDuration);
			FixToastUtil.setContextCompat(toast.getView(), BaseApplication.get());
			toast.show();
		}
	}

	public static void showCenterToast(Context context, String toastContent)
	{
		if (isShow)
		{
			Toast toast = Toast.makeText(context, toastContent, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER,0,0);
			FixToastUtil.setContextCompat(toast.getView(), BaseApplication.get());
			toast.show();
		}
	}

}

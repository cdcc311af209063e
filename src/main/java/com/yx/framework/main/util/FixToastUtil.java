/*
 * setContextCompat rewires one view by swapping, through reflection, its private mContext for a
 * wrapper context. That wrapper's application context is itself wrapped so that its window service
 * is a dynamic proxy. The proxy forwards every WindowManager call to the real manager and swallows
 * only a BadTokenException thrown by addView. Any other exception reaches the caller as the
 * original.
 */
package com.yx.framework.main.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Android 7.1 (API 25) can throw WindowManager.BadTokenException when a toast is shown after its
 * window token expired. On that version the toast view gets a context whose window manager drops
 * that exception; elsewhere nothing changes.
 */
public class FixToastUtil {

    public static void setContextCompat(View view, Context context) {
        // No-op on null arguments and on every version other than N_MR1.
        if (view == null || context == null || Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            // Reflection on View's private field; if the field is missing or cannot be set, the
            // catch leaves the view's context as it was.
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, new SafeToastContext(context));
        } catch (Exception ignored) {
        }
    }

    private static final class SafeToastContext extends ContextWrapper {
        SafeToastContext(Context base) {
            super(base);
        }

        @Override
        public Context getApplicationContext() {
            // Builds a fresh wrapper on each call around the real application context, so only the
            // window service differs.
            return new ApplicationContextWrapper(getBaseContext().getApplicationContext());
        }
    }

    private static final class ApplicationContextWrapper extends ContextWrapper {
        ApplicationContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            Object service = super.getSystemService(name);
            // All other services pass through unchanged; the window service is wrapped anew each
            // time it is fetched.
            if (Context.WINDOW_SERVICE.equals(name) && service instanceof WindowManager) {
                return wrap((WindowManager) service);
            }
            return service;
        }
    }

    private static WindowManager wrap(final WindowManager base) {
        // A proxy implementing only the WindowManager interface, defined with that interface's
        // class loader.
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        try {
                            // Reflection wraps anything the real method throws in
                            // InvocationTargetException; unwrapping with getCause rethrows the
                            // original exception in every case not swallowed below.
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            if ("addView".equals(method.getName())
                                    && e.getCause() instanceof WindowManager.BadTokenException) {
                                // addView returns void, so null is what its callers expect; the
                                // window is just not added.
                                return null;
                            }
                            throw e.getCause();
                        }
                    }
                });
    }
}

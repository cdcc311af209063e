/*
 * Runs one launch of the app as the launcher would and reports where it lands. The servers come up
 * once per class and are stopped afterwards. The test builds Splash and idles its looper past its
 * delay; if Splash started another activity, that one is built visible so it gets laid out. The
 * decor view tree is then walked for visible text and drawn into a bitmap that is saved as a PNG.
 */
package com.yx.ppchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.user.UserTestEnv;
import com.yx.ppchat.splash.Splash;
import com.yx.stubserver.push.PushServer;
import com.yx.stubserver.rest.RestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command (not a test: surefire runs it only when asked for by name). Starts the
 * REST and push replacements on 127.0.0.1, points the app at them (the object store by host name, and the
 * OSS client is given a device's answer of which hosts are IP addresses), creates the Application from the
 * manifest, launches the launcher activity, lets its delay run, then prints the screen reached with
 * its visible texts and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = UserTestEnv.DeviceInetAddresses.class)
public class StartApp {
    private static RestServer rest;

    @BeforeClass
    public static void startServers() throws Exception {
        rest = UserTestEnv.server();
    }

    @AfterClass
    public static void stopServers() {
        // The push server is stopped through its static method, the REST server through the saved
        // reference.
        PushServer.stopServer();
        rest.stop();
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Ten seconds of looper time covers the splash delay (1500 ms in ShellConfigTest's reading
        // of the file); a delay longer than this would leave next null and report Splash itself.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = splash;
        // When Splash started nothing, the splash screen itself is the one reported and drawn.
        if (next != null) {
            // The class is loaded by name from the Intent's component, so whichever activity
            // Splash chose is built with that Intent; visible() attaches it so the decor view gets
            // a size.
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        System.out.println("Screen reached: " + shown.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Visible texts:" + texts);
        View root = shown.getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
        // width or height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * A depth-first walk that appends each non-empty TextView's text on its own indented line; a
     * view that is not VISIBLE stops the walk for its whole subtree, and EditTexts count as
     * TextViews.
     */
    private static void collectTexts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

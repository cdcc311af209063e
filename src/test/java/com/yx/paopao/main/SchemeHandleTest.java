package com.yx.paopao.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.shell.ShellConfig;
import com.yx.paopao.user.UserTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A ppchatpeiwocustomwebjump:// link reaches SchemeHandleActivity and is routed by its host. */
@RunWith(RobolectricTestRunner.class)
public class SchemeHandleTest {

    @Test
    public void routesLinkByHostAndSendsLoggedOutUserToLogin() {
        // The url parameter is percent-encoded; the handler must decode it, as the WEB_URL_EXTRA
        // check shows.
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("ppchatpeiwocustomwebjump://web?url=http%3A%2F%2F127.0.0.1%2Fh5%2Fevent"));
        // Checks that the manifest's intent filter maps this scheme to the handler.
        assertEquals(SchemeHandleActivity.class.getName(), BaseApplication.get().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);

        // While logged out, the same link goes to login whatever its host.
        LoginUserManager.instance().userLogOut();
        Intent next = route(view);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Stores a login for uid 10002; the cookie test later looks for this uid in the cookie.
        UserTestEnv.savedLogin(10002);
        next = route(view);
        assertEquals(PaoPaoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/event", next.getStringExtra("WEB_URL_EXTRA"));

        // a chat link without a usable uid falls back to the main screen's group tab
        next = route(new Intent(Intent.ACTION_VIEW, Uri.parse("ppchatpeiwocustomwebjump://message?uid=x")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With -1 as the default, a missing extra fails instead of reading as tab 0.
        assertEquals(1, next.getIntExtra("TAB_POSITION_EXTRA", -1));
    }

    @Test
    public void levelLinkWithoutTabFallsBackToMainScreen() {
        UserTestEnv.savedLogin(10002);
        // The level link names no tab, so the handler has nothing to select and opens the main
        // screen.
        Intent next = route(new Intent(Intent.ACTION_VIEW, Uri.parse("ppchatpeiwocustomwebjump://level")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webLinkToAnotherHostOpensMainScreen() {
        UserTestEnv.savedLogin(10002);
        Intent next = route(new Intent(Intent.ACTION_VIEW,
                Uri.parse("ppchatpeiwocustomwebjump://web?url=http%3A%2F%2Fpages.example.org%2Fevent")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The web screen gives the login cookies to the app's own H5 pages only, not to a page on another host. */
    @Test
    public void webScreenSetsLoginCookiesOnlyForTheH5Host() {
        UserTestEnv.savedLogin(10002);
        // Builds the own URL from the configured H5 base, so the test follows whatever host
        // ShellConfig holds.
        String own = ShellConfig.getInstance().getH5Url() + "/event";
        String other = "http://pages.example.org/event";
        // Both screens are opened before the checks, so a cookie written for the own host must not
        // also be set for the other one.
        for (String url : new String[]{own, other}) {
            Robolectric.buildActivity(PaoPaoWebViewActivity.class, new Intent(BaseApplication.get(),
                    PaoPaoWebViewActivity.class).putExtra("WEB_URL_EXTRA", url)).setup();
        }
        assertTrue(CookieManager.getInstance().getCookie(own).contains("uid=10002"));
        // null means that no cookie at all was set for the other host.
        assertNull(CookieManager.getInstance().getCookie(other));
    }

    /**
     * Builds the handler through setup, checks that it has finished, and returns the intent it
     * started; a null return would fail at the callers' getComponent.
     */
    private static Intent route(Intent link) {
        SchemeHandleActivity handler = Robolectric.buildActivity(SchemeHandleActivity.class, link).setup().get();
        assertTrue("the handler stays open", handler.isFinishing());
        return shadowOf(handler).getNextStartedActivity();
    }
}

/*
 * Reads values through ShellConfig and Api.getUrl, with and without shell.* system properties. The
 * @After method removes both overrides, and the test also calls it first so no override from
 * another test applies to the file-only checks.
 */
package com.yx.shell;

import static org.junit.Assert.assertEquals;

import com.yx.paopao.http.Api;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ShellConfig reads assets/shell.properties; a "shell.<key>" system property overrides a key. */
@RunWith(RobolectricTestRunner.class)
public class ShellConfigTest {

    @After
    public void clear() {
        System.clearProperty("shell.h5_url");
        System.clearProperty("shell.api_url");
    }

    @Test
    public void readsFileAndSystemPropertyOverridesIt() {
        ShellConfig config = ShellConfig.getInstance();
        clear();
        // With no override, both values come from the file: 1500 for the splash delay and the
        // terms page under the file's H5 base.
        assertEquals(1500, config.getSplashDelayTime());
        assertEquals("http://127.0.0.1:18080/web/app/agreement.html", config.getTermsOfService());

        System.setProperty("shell.h5_url", "http://127.0.0.1:9/pages");
        System.setProperty("shell.api_url", "http://127.0.0.1:7");
        // The page path is appended to the overriding H5 base; Api.getUrl appends "/v1/" to the
        // overriding API base.
        assertEquals("http://127.0.0.1:9/pages/web/app/service_2.html", config.getUserPrivacyUrl());
        assertEquals("http://127.0.0.1:7/v1/", Api.getUrl());
        // Nothing overrides the OSS endpoint here, so it still comes from the file.
        assertEquals("http://127.0.0.1:18080", config.getOssEndpoint());
    }
}

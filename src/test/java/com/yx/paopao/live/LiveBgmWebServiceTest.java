/*
 * Robolectric checks of the Wi-Fi music upload and of the music panel's rescan. The first test
 * starts LiveBgmWebService, posts handmade multipart bodies over real HTTP to its port at an
 * address other than loopback, and reads the broadcast the service sends for each stored file. The
 * second test shows the play panel, posts an upload event, dismisses the panel at once and lets
 * the rescan time pass.
 */
package com.yx.paopao.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.live.bgm.LiveBgmPlayFragment;
import com.yx.paopao.live.bgm.event.WifiUploadMusicEvent;
import com.yx.paopao.live.bgm.wifi.LiveBgmWebService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Wi-Fi music upload that LiveBgmWifiFragment starts: an mp3 posted to port 1455, through an address of this
 * machine other than loopback (as a computer on the same Wi-Fi reaches it), is stored and announced.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBgmWebServiceTest {

    /** The first IPv4 address of an interface other than loopback, as LiveBgmWifiFragment picks the one it shows. */
    private static String networkAddress() throws Exception {
        // Interfaces and addresses are taken in the order the system lists them, and IPv6
        // addresses are skipped.
        for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(i.getInetAddresses())) {
                if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
            }
        }
        // The test fails instead of falling back to loopback, which is not the path a computer on
        // the Wi-Fi would take.
        throw new AssertionError("this machine has no address other than loopback");
    }

    private static int upload(String name, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + networkAddress() + ":" + LiveBgmWebService.PORT + "/upload").openConnection();
        c.setDoOutput(true);
        // The boundary XyZ must match the delimiters written into the body below; the body carries
        // a single part, named file.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The part's headers end with a blank line (CRLF CRLF), and the raw file bytes start right
        // after it.
        body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: audio/mpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(data);
        // The CRLF before the closing delimiter belongs to the delimiter, so the stored file must
        // end at the data's last byte.
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // getResponseCode sends the request and waits for the status line.
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    @Test
    public void storesAnUploadedMp3AndRefusesOtherFiles() throws Exception {
        // create then startCommand with flags 0 and start id 1, as the system would start the
        // service, which opens the server on its port.
        ServiceController<LiveBgmWebService> service = Robolectric.buildService(LiveBgmWebService.class).create().startCommand(0, 1);
        try {
            // CR, LF and two dashes sit inside the data, so the stored bytes match only if the
            // upload is cut at the full boundary and not at a line break or at dashes.
            byte[] song = {'I', 'D', '3', 4, 0, 0, 1, 2, 3, '\r', '\n', '-', '-', 9};
            // The count before the uploads lets the end check show that the refused upload sent no
            // broadcast.
            int before = shadowOf(BaseApplication.get()).getBroadcastIntents().size();
            assertEquals(200, upload("My Song.mp3", song));
            List<Intent> sent = shadowOf(BaseApplication.get()).getBroadcastIntents();
            // The most recent broadcast is the announcement of this upload.
            Intent added = sent.get(sent.size() - 1);
            assertEquals(LiveBgmWebService.ACTION_FILE_ADD, added.getAction());
            // The extra uses the action string as its key and holds the stored file's path.
            File stored = new File(added.getStringExtra(LiveBgmWebService.ACTION_FILE_ADD));
            assertEquals("My Song.mp3", stored.getName());
            assertArrayEquals(song, Files.readAllBytes(stored.toPath()));

            // Same bytes under a .txt name get 415, so the file is accepted or refused by its
            // name.
            assertEquals(415, upload("notes.txt", song));
            // Exactly one broadcast was added, the one for the mp3.
            assertEquals(before + 1, shadowOf(BaseApplication.get()).getBroadcastIntents().size());
        } finally {
            // Destroyed in finally so the server releases its port even when an assertion fails; a
            // server left running could keep the next start from binding it.
            service.destroy();
        }
    }

    /** Closing the music panel just after an upload is announced leaves the room working once the panel's rescan was due. */
    @Test
    public void closingTheMusicPanelJustAfterAnUpload() throws Exception {
        // This test asserts nothing: it passes if nothing throws while the rescan falls due after
        // the panel is gone.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveBgmPlayFragment panel = LiveBgmPlayFragment.newInstance();
        panel.show(room.getSupportFragmentManager(), "bgm");
        // Runs the pending main-thread work so the panel is shown and attached before the event
        // arrives.
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().post(new WifiUploadMusicEvent("/sdcard/My Song.mp3"));
        panel.dismiss();
        // Advances the clock by one second, which runs the rescan the event scheduled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}

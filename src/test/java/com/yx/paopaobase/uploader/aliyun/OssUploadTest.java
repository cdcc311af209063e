/*
 * Checks three uploads end to end against the local server from UserTestEnv: an avatar set through
 * the profile editor, a large photo sent through FileUploader directly, and a voice post published
 * through PublishDaoDaoActivity. Each test signs in with its own phone number, makes a file in the
 * cache dir, drives the screen or uploader, and waits for it to finish. It then asks the server
 * where the file ended up and downloads it with read to compare. The DeviceInetAddresses shadow
 * from the class config is active in every test.
 */
package com.yx.paopaobase.uploader.aliyun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.profile.activity.UserProfileEditActivity;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** Uploads through OssManager and the served OSS client reach the object store, and are served back at the URL the server reports. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UserTestEnv.DeviceInetAddresses.class)
public class OssUploadTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Called for its side effect, so the server is running before the first sign-in in any
        // test.
        UserTestEnv.server();
    }

    /**
     * Reads a URL's whole body into memory in 8 KB chunks, stopping when read returns -1 at end of
     * stream.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void newAvatarIsUploadedAndServedAtTheHeadUrl() throws Exception {
        long uid = UserTestEnv.signIn("13800000501").uid;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // A blank 320x240 PNG; the upload is compared with the uploader's compressed copy, not
        // with this file.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UserProfileEditActivity.class)
                .putExtra("userInfo", LoginUserManager.instance().getUserInfo().baseInfo);
        UserProfileEditActivity edit = Robolectric.buildActivity(UserProfileEditActivity.class, start).setup().get();
        // A null view is passed to open the photo screen for a result; the next two lines answer
        // that request as if a photo had been picked, giving its path under the "head" extra.
        edit.onClickHead(null);
        ShadowActivity.IntentForResult toPhoto = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(toPhoto.intent, Activity.RESULT_OK, new Intent().putExtra("head", photo.getPath()));
        // right_tv is the editor's save action; the activity finishing is the signal that the
        // upload and profile update have completed.
        edit.findViewById(com.yx.ui.R.id.right_tv).performClick();
        UserTestEnv.until(edit::isFinishing);

        LoginService api = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(LoginService.class);
        // The URL is read back from the server rather than from local state, so the test shows the
        // server stored it.
        String head = api.queryUserInfo(uid).blockingLast().b.baseInfo.headPortraitUrl;
        // The uploader puts the copy it compressed into PathUtil.PATH_IMAGE.
        File[] compressed = new File(PathUtil.PATH_IMAGE).listFiles();
        // Exactly one compressed file is expected; the camera test deletes its own copies at its
        // end, which keeps this count at one when that test runs first.
        assertEquals(1, compressed.length);
        // The server must serve back the compressed copy byte for byte, not the original PNG.
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), read(head));
    }

    @Test
    public void cameraPhotoIsUploadedScaledToTheLongestSideLimit() throws Exception {
        UserTestEnv.signIn("13800000503");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        // Longest side 3000; scaled to the 1280 limit, 3000x2000 becomes 1280x about 853.
        ImageIO.write(new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB), "png", photo);
        // A one-element array lets the anonymous listener hand the URL to the test thread, which
        // polls it below.
        String[] url = new String[1];
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder().filePaths(Collections.singletonList(photo.getPath())).build(), new IUploadListener() {
            @Override
            public void onBatchProgress(int completeNum, int totalNum) {
            }

            @Override
            public void complete(List<String> successFilePaths, List<String> successNetFilepath) {
                url[0] = successNetFilepath.get(0);
            }

            @Override
            public void onFail(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        UserTestEnv.until(() -> url[0] != null);
        BufferedImage served = ImageIO.read(new ByteArrayInputStream(read(url[0])));
        // Only the longest side is checked, so the result holds whichever way the image is
        // oriented.
        assertEquals(1280, Math.max(served.getWidth(), served.getHeight()));
        // Removes the compressed copies so they are not counted by the avatar test's check of
        // PathUtil.PATH_IMAGE.
        for (File compressed : new File(PathUtil.PATH_IMAGE).listFiles()) compressed.delete();
    }

    @Test
    public void voicePostIsPublishedWithItsRecording() throws Exception {
        long uid = UserTestEnv.signIn("13800000502").uid;
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "daodao.aac");
        // These exact bytes are compared with the download, so any change on the way to the store
        // fails the test.
        byte[] voice = {0x41, 0x44, 0x49, 0x46, 1, 2, 3, 4, 5};
        Files.write(recording.toPath(), voice);
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        PublishDaoDaoActivity.toPublishDaoDaoActivity(feed, recording.getPath(), 5000);
        // The helper only starts the activity; its Intent is taken from the feed activity's shadow
        // and replayed into a real PublishDaoDaoActivity.
        Intent start = shadowOf(feed).getNextStartedActivity();
        PublishDaoDaoActivity publish = Robolectric.buildActivity(PublishDaoDaoActivity.class, start).setup().get();
        ((EditText) publish.findViewById(R.id.et_dao_dao_desc)).setText("Good morning");
        publish.findViewById(R.id.button_send).performClick();
        UserTestEnv.until(publish::isFinishing);

        // Page 1 of 20 of this user's posts; index 0 is taken as the post just published.
        String url = UserTestEnv.await(DynamicHttpRequest.getInstance().querySomeBodyDaoDaoData(1, 20, uid)).data.get(0).url;
        assertArrayEquals(voice, read(url));
    }
}

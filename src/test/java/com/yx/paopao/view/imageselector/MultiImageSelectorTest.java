/*
 * Follows the picture picker from its caller's request to its result. The caller's start call
 * records an Intent that is replayed into a real MultiImageSelectorActivity, which in turn opens a
 * chooser whose first initial intent is the camera capture. The test writes bytes itself to the
 * file the capture URI names, answers the chooser with RESULT_OK, and checks that the picker
 * returns the path of a file holding those same bytes.
 */
package com.yx.paopao.view.imageselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The picture picker offers the camera when its caller asks for it, and hands back the picture taken. */
@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorTest {
    @Test
    public void offersTheCameraWhenAskedAndReturnsThePictureTaken() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // single() asks for one picture, so the result list has exactly one entry; 7 only
        // identifies this start within the caller.
        MultiImageSelector.create(caller).showCamera(true).single().start(caller, 7);
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, open).setup().get();

        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The camera is expected as the first of the chooser's EXTRA_INITIAL_INTENTS.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its picture to the file behind the FileProvider URI it was given (the cache path).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        // No camera runs here, so the bytes are written by hand to the file named by the URI's
        // last segment.
        Files.write(new File(picker.getCacheDir(), output.getLastPathSegment()).toPath(), photo);
        // A null data Intent matches a camera that wrote its output to EXTRA_OUTPUT and returned
        // nothing else.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String taken = shadowOf(picker).getResultIntent().getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT).get(0);
        // Comparing bytes shows the returned path is the very file the camera wrote, not merely
        // some existing path.
        assertArrayEquals(photo, Files.readAllBytes(new File(taken).toPath()));
    }
}

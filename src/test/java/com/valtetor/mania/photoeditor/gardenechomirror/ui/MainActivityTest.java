/*
 * Checks MainActivity's photo pick, with AppFlow playing the gallery's part. A picked picture must
 * end up in MainActivity.selectedBitmap at full size and lead to the crop screen. A cancelled pick
 * must start nothing after the gallery request.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui;

import static com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.picture;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.valtetor.mania.photoeditor.gardenechomirror.AppFlow;
import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void thePickedPictureIsKeptAndOpensTheCropScreen() throws Exception {
        // The 40 by 30 file is red for x below 20 and blue from x 20 on. The returned intent is
        // whatever MainActivity started after receiving the gallery's answer.
        Intent next = AppFlow.pickInMain(picture(40, 30));
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        // Width 40 shows the picture is kept unscaled. Red at (5, 5) and blue at (35, 25) show it
        // is also not mirrored.
        assertEquals(40, MainActivity.selectedBitmap.getWidth());
        assertEquals(Color.RED, MainActivity.selectedBitmap.getPixel(5, 5));
        assertEquals(Color.BLUE, MainActivity.selectedBitmap.getPixel(35, 25));
    }

    @Test
    public void theButtonAsksTheGalleryAndACancelledPickOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled result with null data must neither fail nor open the crop screen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

/*
 * Drives the eraser round trip under Robolectric: the echo mirror screen is opened on a 200 by 150
 * picture, the intent its eraser button starts is followed into EraserActivity, and a horizontal
 * stroke is erased. The result code is then replayed to the echo screen, and the frames must show
 * the erased bitmap. The helper reads the bitmap a frame view displays so frames can be compared
 * by pixel and by identity.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import static com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;

import com.valtetor.mania.photoeditor.gardenechomirror.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class EraserActivityTest {

    /**
     * Assumes the frame holds a BitmapDrawable; any other drawable throws ClassCastException and
     * fails the test.
     */
    private static Bitmap shown(EchoMirrorActivity echo) {
        return ((BitmapDrawable) echo.frame1Image1.getDrawable()).getBitmap();
    }

    @Test
    public void aStrokeErasesTheLiftedPathAndTheFramesShowTheResult() throws Exception {
        EchoMirrorActivity echo = openEcho(picture(200, 150));
        // The stroke point (120, 60) scaled by nine tenths lands at (108, 54), so this pixel must
        // be opaque now for the final transparency check to prove a change.
        assertTrue(Color.alpha(shown(echo).getPixel(108, 54)) > 200);
        echo.findViewById(R.id.eraser).performClick();
        Intent intent = nextStarted(echo);
        assertEquals(EraserActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(new File(Uri.parse(intent.getStringExtra("image_Uri")).getPath()).isFile());

        EraserActivity eraser = start(EraserActivity.class, intent);
        // The copy keeps the untouched pixels to compare against after the stroke.
        Bitmap before = eraser.bitmap.copy(Bitmap.Config.ARGB_8888, false);
        float lift = eraser.brushView.verticalOffset;
        // Each touch is placed verticalOffset below the row to erase. The stroke lands on y = 60,
        // while the row under the finger at 60 + lift stays as it was.
        touch(eraser.brushView, MotionEvent.ACTION_DOWN, 100, 60 + lift);
        touch(eraser.brushView, MotionEvent.ACTION_MOVE, 140, 60 + lift);
        touch(eraser.brushView, MotionEvent.ACTION_UP, 140, 60 + lift);
        assertEquals(140, eraser.brushView.centerX, 0);
        assertEquals(0, Color.alpha(eraser.bitmap.getPixel(100, 60)));
        assertEquals(0, Color.alpha(eraser.bitmap.getPixel(120, 60)));
        // (140, 80) is 20 pixels below the stroke's end, so the brush reaches at least that far.
        assertEquals(0, Color.alpha(eraser.bitmap.getPixel(140, 80)));
        // Under the finger and beside the stroke nothing changes.
        assertTrue(Color.alpha(before.getPixel(120, 60 + (int) lift)) > 200);
        assertEquals(before.getPixel(120, 60 + (int) lift), eraser.bitmap.getPixel(120, 60 + (int) lift));
        assertEquals(before.getPixel(200, 60), eraser.bitmap.getPixel(200, 60));

        eraser.findViewById(R.id.eraser_done).performClick();
        // The same code 2 is replayed to the echo activity below.
        assertEquals(2, shadowOf(eraser).getResultCode());
        assertTrue(eraser.isFinishing());
        // The erased bitmap goes back by reference through AppStorage.sharedBitmap, which is why
        // the replayed result carries null data.
        assertSame(eraser.bitmap, AppStorage.sharedBitmap);
        shadowOf(echo).receiveResult(intent, 2, null);
        // The frames are built again from the erased picture, at nine tenths of its size.
        assertEquals(0, Color.alpha(shown(echo).getPixel(108, 54)));
        // Both frames display the very same Bitmap object.
        assertSame(shown(echo), ((BitmapDrawable) echo.frame12Image9.getDrawable()).getBitmap());
    }
}

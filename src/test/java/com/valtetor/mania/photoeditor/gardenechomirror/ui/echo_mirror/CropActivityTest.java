/*
 * Exercises the crop screen opened on a picked picture. Touches trace an outline into
 * CropActivity.CropView.points, and the tests check the rules that close it, rotation, the
 * first-launch hint, the Done button and the masked cut-out handed to the echo screen. Each test
 * opens a new screen through AppFlow, which picks the picture in MainActivity and starts
 * CropActivity from the intent it sent. The shared static fields points and currentBitmap are read
 * right after the action that sets them.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import static com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valtetor.mania.photoeditor.gardenechomirror.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import unnamed.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * A fresh screen on a 200 by 150 picture, red on the left half and blue on the right.
     */
    private CropActivity openCrop() throws Exception {
        return com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.openCrop(picture(200, 150));
    }

    /**
     * The most recently recorded point. Once the outline closes, this is the anchor again.
     */
    private static Point last() {
        return CropActivity.CropView.points.get(CropActivity.CropView.points.size() - 1);
    }

    @Test
    public void tracingRecordsPointsShowsTheMagnifierAndClosesNearTheAnchor() throws Exception {
        CropActivity crop = openCrop();
        View magnifier = crop.findViewById(R.id.relMag);
        // The first touch at (80, 40) becomes the anchor and shows the magnifier at once.
        touch(crop.cropView, MotionEvent.ACTION_DOWN, 80, 40);
        assertEquals(View.VISIBLE, magnifier.getVisibility());
        for (int x = 90; x <= 200; x += 10) touch(crop.cropView, MotionEvent.ACTION_MOVE, x, 40);
        for (int y = 50; y <= 120; y += 10) touch(crop.cropView, MotionEvent.ACTION_MOVE, 200, y);
        assertTrue(crop.cropView.drawing);
        // (81, 41) is one pixel from the anchor on each axis, close enough to close the outline.
        // drawing turns off and the anchor is appended as the last point.
        touch(crop.cropView, MotionEvent.ACTION_MOVE, 81, 41);
        assertFalse("the outline closes next to the anchor", crop.cropView.drawing);
        assertEquals(new Point(80, 40), last());
        // Lifting the finger hides the magnifier with GONE, not INVISIBLE.
        touch(crop.cropView, MotionEvent.ACTION_UP, 81, 41);
        assertEquals(View.GONE, magnifier.getVisibility());
    }

    @Test
    public void liftingClosesTheOutlineOnlyPastTwelvePoints() throws Exception {
        CropActivity crop = openCrop();
        // One down, eleven moves and one up record 13 points: (10, 10) through (130, 10). With
        // more than twelve points, lifting closes the outline by appending the anchor, 14 in all.
        touch(crop.cropView, MotionEvent.ACTION_DOWN, 10, 10);
        for (int i = 1; i < 12; i++) touch(crop.cropView, MotionEvent.ACTION_MOVE, 10 + 10 * i, 10);
        touch(crop.cropView, MotionEvent.ACTION_UP, 130, 10);
        assertEquals("13 points and the anchor again", 14, CropActivity.CropView.points.size());
        assertFalse(crop.cropView.drawing);
        assertEquals(new Point(10, 10), last());

        // Reset clears the shared list, so the second trace starts from zero.
        crop.findViewById(R.id.reset).performClick();
        assertTrue("reset starts an empty trace", CropActivity.CropView.points.isEmpty());
        // One down, ten moves and one up make exactly 12 points. That is not more than twelve, so
        // the lift leaves the outline open with drawing still true and no anchor added.
        touch(crop.cropView, MotionEvent.ACTION_DOWN, 10, 10);
        for (int i = 1; i < 11; i++) touch(crop.cropView, MotionEvent.ACTION_MOVE, 10 + 10 * i, 10);
        touch(crop.cropView, MotionEvent.ACTION_UP, 120, 10);
        assertEquals(12, CropActivity.CropView.points.size());
        assertTrue("twelve points keep tracing", crop.cropView.drawing);
        // Touches outside the picture are not recorded.
        touch(crop.cropView, MotionEvent.ACTION_DOWN, 10, 300);
        assertEquals(12, CropActivity.CropView.points.size());
    }

    @Test
    public void rotateTurnsThePictureByNinetyDegreesAndKeepsItOnScreen() throws Exception {
        // A 400 by 300 landscape picture, read back through the static currentBitmap before and
        // after each turn.
        CropActivity crop = com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.openCrop(picture(400, 300));
        Bitmap before = CropActivity.currentBitmap;
        crop.findViewById(R.id.rotate).performClick();
        Bitmap after = CropActivity.currentBitmap;
        // A quarter turn swaps width and height.
        assertEquals(before.getWidth(), after.getHeight());
        assertEquals(before.getHeight(), after.getWidth());
        // Clockwise: the red left half comes to the top, the blue right half to the bottom.
        assertEquals(Color.RED, after.getPixel(after.getWidth() / 2, 5));
        assertEquals(Color.BLUE, after.getPixel(after.getWidth() / 2, after.getHeight() - 5));
        // The crop view draws the very bitmap object held in currentBitmap, and the crop_it view
        // is resized to its new width.
        assertSame(after, crop.cropView.sourceBitmap);
        assertEquals(after.getWidth(), crop.findViewById(R.id.crop_it).getLayoutParams().width);
        // A second tap turns it a further 90 degrees: 180 from the start, red now on the right.
        crop.findViewById(R.id.rotate).performClick();
        Bitmap twice = CropActivity.currentBitmap;
        // After a second quarter turn the starting width returns, with the blue half now at the
        // left edge and the red half at the right.
        assertEquals(before.getWidth(), twice.getWidth());
        assertEquals(Color.BLUE, twice.getPixel(5, twice.getHeight() / 2));
        assertEquals(Color.RED, twice.getPixel(twice.getWidth() - 5, twice.getHeight() / 2));

        // A portrait picture as tall as the room shrinks on its turn to fit the screen's width.
        crop = com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.openCrop(picture(150, 500));
        // A 150 by 500 portrait picture turns into a landscape one.
        crop.findViewById(R.id.rotate).performClick();
        Bitmap wide = CropActivity.currentBitmap;
        // It must end up narrower than the screen and keep the ratio 500 / 150, about 3.33, within
        // 0.05.
        assertTrue(wide.getWidth() < crop.screenWidth);
        assertEquals(500f / 150, (float) wide.getWidth() / wide.getHeight(), 0.05f);
    }

    @Test
    public void theHintShowsOnTheFirstLaunchOnlyAndHidesOnItsButton() throws Exception {
        // On the first opening in a test run the hint starts VISIBLE.
        CropActivity first = openCrop();
        View hint = first.findViewById(R.id.closeView);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The CloseView button hides the hint. The second screen opened below starts with it GONE,
        // because the first launch is already recorded.
        first.findViewById(R.id.CloseView).performClick();
        assertNotEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.GONE, openCrop().findViewById(R.id.closeView).getVisibility());
    }

    @Test
    public void doneWithoutATraceAsksForOne() throws Exception {
        CropActivity crop = openCrop();
        // With no outline traced, Done only shows a toast, whose text is compared exactly.
        crop.findViewById(R.id.done).performClick();
        assertEquals("plase Crop it", ShadowToast.getTextOfLatestToast());
        // Two seconds is longer than the one-second hand-off in the next test, so no screen starts
        // later either.
        waitFor(Duration.ofSeconds(2));
        assertNull(nextStarted(crop));
    }

    @Test
    public void doneMasksThePictureToTheOutlineAndOpensTheEchoScreenWithIt() throws Exception {
        CropActivity crop = openCrop();
        // The outline (80, 40)-(240, 160) is traced on the crop_it view, in 10 px steps, and
        // closed next to its start.
        traceRectangle(crop.findViewById(R.id.crop_it), 80, 40, 240, 160);
        crop.findViewById(R.id.done).performClick();

        // The outline's edge is feathered over about 50 px.
        Bitmap masked = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.our_image)).getDrawable()).getBitmap();
        // (120, 100) lies inside the outline, in the red half. OR-ing in full alpha compares the
        // colour alone, and the separate alpha check above 200 shows the point sits clear of the
        // feathered edge.
        assertEquals(Color.RED, masked.getPixel(120, 100) | 0xFF000000);
        assertTrue(Color.alpha(masked.getPixel(120, 100)) > 200);
        // (10, 230) lies outside the outline and must be fully transparent.
        assertEquals(0, Color.alpha(masked.getPixel(10, 230)));
        // Done also shows the LoadingDialog while the hand-off waits.
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // After one second the dialog is gone and the echo screen's intent has been sent.
        waitFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        EchoMirrorActivity echo = start(EchoMirrorActivity.class, nextStarted(crop));
        // Each frame draws the cut-out at nine tenths of its size.
        Bitmap frame = ((BitmapDrawable) echo.frame1Image1.getDrawable()).getBitmap();
        // At nine tenths of the size, (120, 100) maps to (108, 90) and (10, 230) to (9, 207).
        assertEquals(Color.RED, frame.getPixel(108, 90) | 0xFF000000);
        assertTrue(Color.alpha(frame.getPixel(108, 90)) > 200);
        assertEquals(0, Color.alpha(frame.getPixel(9, 207)));
    }
}

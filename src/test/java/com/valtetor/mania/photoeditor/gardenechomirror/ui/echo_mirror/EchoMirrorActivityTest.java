/*
 * Exercises the echo screen opened from a traced 200 by 150 picture. The tests cover the twelve
 * mirror frames and the opacity of each copy, built-in and gallery backgrounds, flipping, saving
 * and sharing, and the one-time zoom hint together with pinch and drag. Views with numbered ids
 * are found by name through the id helper, so the expected tables must match the layout's ids.
 * Each test opens its own screen through AppFlow.openEcho, which traces (10, 10)-(310, 230) on the
 * crop screen and waits out the hand-off.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import static com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class EchoMirrorActivityTest {

    /**
     * How many copies each of the twelve frames holds, in frame order. Entry f is how many
     * imagef<f>_<n> views the test reads, so a count above the layout's ids leaves a view lookup
     * empty and fails the test.
     */
    private static final int[] COPIES = {6, 6, 5, 5, 9, 3, 3, 9, 6, 6, 9, 9};
    /** The opacities applyFrameBitmaps sets, copy by copy; the rest stay opaque. */
    private static final int[][] ALPHAS = {
            {255, 240, 210, 167, 127, 110}, {255, 240, 210, 167, 127, 127},
            {255, 240, 210, 127, 100}, {255, 240, 210, 127, 100},
            {127, 180, 180, 210, 210, 240, 255, 255, 255}, {}, {},
            {255, 255, 255, 220, 220, 180, 180, 127, 127}, {}, {}, {}, {}};

    /**
     * Resolves an id from its name at run time. getIdentifier returns 0 when no such id exists.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * Expects the ImageView to hold a BitmapDrawable; any other drawable makes the cast throw.
     */
    private static Bitmap bitmapOf(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    private static EchoMirrorActivity openEcho() throws Exception {
        return com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.openEcho(picture(200, 150));
    }

    @Test
    public void eachFrameEntryShowsItsFrameAloneWithItsOpacities() throws Exception {
        EchoMirrorActivity echo = openEcho();
        View strip = echo.findViewById(R.id.Frames_Scroll);
        // The mirror button toggles the frame strip. The first tap shows it, and the tap at the
        // end hides it again with INVISIBLE.
        echo.findViewById(R.id.mirror).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The frame containers' names, with index f - 1 for frame f, used exactly as the layout
        // ids spell them.
        String[] frames = {"First", "Second", "Third", "Fourth", "Five", "Sixth", "Seven", "Eight", "Nine", "Ten", "Leven", "Twelve"};
        for (int f = 1; f <= 12; f++) {
            echo.findViewById(id(echo, "frame" + f)).performClick();
            for (int other = 1; other <= 12; other++) {
                int visibility = echo.findViewById(id(echo, frames[other - 1] + "_Frame")).getVisibility();
                // After entry f, only frame f's container is VISIBLE. The other eleven are
                // INVISIBLE, not GONE.
                assertEquals("frame " + other + " after entry " + f, other == f ? View.VISIBLE : View.INVISIBLE, visibility);
            }
            for (int n = 1; n <= COPIES[f - 1]; n++) {
                ImageView copy = echo.findViewById(id(echo, "imagef" + f + "_" + n));
                // Every copy in every frame must show the same frameBitmap object, so the frames
                // share one bitmap rather than copies of it.
                assertSame(echo.frameBitmap, bitmapOf(copy));
                // A copy past the end of its ALPHAS row expects 255, and so does every copy of a
                // frame with an empty row. So frame 2 copy 6 expects 127, and frame 6 copy 1
                // expects 255.
                int alpha = n <= ALPHAS[f - 1].length ? ALPHAS[f - 1][n - 1] : 255;
                assertEquals("frame " + f + " copy " + n, alpha, copy.getImageAlpha());
            }
        }
        echo.findViewById(R.id.mirror).performClick();
        assertEquals(View.INVISIBLE, strip.getVisibility());
    }

    @Test
    public void backgroundEntriesAndLandscapeGalleryPicturesSetTheBackground() throws Exception {
        EchoMirrorActivity echo = openEcho();
        View strip = echo.findViewById(R.id.backgrounds);
        echo.findViewById(R.id.backgrond_button).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        ImageView background = echo.findViewById(R.id.background);
        // Each of the eleven built-in entries backgrond1 to backgrond11 must show drawable
        // backgrounds1 to backgrounds11. Only the corner pixel is compared, against the same
        // resource decoded independently.
        for (int b = 1; b <= 11; b++) {
            echo.findViewById(id(echo, "backgrond" + b)).performClick();
            int drawable = echo.getResources().getIdentifier("backgrounds" + b, "drawable", echo.getPackageName());
            int expected = BitmapFactory.decodeResource(echo.getResources(), drawable).getPixel(0, 0);
            assertEquals("background " + b, expected, bitmapOf(background).getPixel(0, 0));
        }

        // The gallery entry is the twelfth child of the strip's first child, after the eleven
        // built-in entries, so reordering the strip changes which view this index finds.
        View galleryEntry = ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(11);
        galleryEntry.performClick();
        Intent pick = nextStarted(echo);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 800 by 400 landscape picture returned as the gallery's answer; the drawable it
        // produces is kept to check the refusal below.
        shadowOf(echo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(800, 400))));
        Drawable landscape = background.getDrawable();
        // The picture shrinks to fit the screen and keeps its shape.
        assertTrue(bitmapOf(background).getWidth() <= echo.screenWidth);
        assertEquals(2f, (float) bitmapOf(background).getWidth() / bitmapOf(background).getHeight(), 0.05f);
        assertEquals(Color.RED, bitmapOf(background).getPixel(2, 2));

        // A 30 by 60 portrait picture is refused with a toast, and the background keeps the same
        // Drawable object as before.
        galleryEntry.performClick();
        shadowOf(echo).receiveResult(nextStarted(echo), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(30, 60))));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Incompatable Image"));
        assertSame(landscape, background.getDrawable());
    }

    @Test
    public void flipMirrorsEveryFrameAndASecondFlipRestoresIt() throws Exception {
        EchoMirrorActivity echo = openEcho();
        // The cut-out bitmap as it is before any flip.
        Bitmap original = echo.frameBitmap;
        int w = original.getWidth();
        echo.findViewById(R.id.flip).performClick();
        // After a flip, frame7Image2 and frame1Image1 hold the same bitmap object, so one flipped
        // bitmap feeds every frame.
        Bitmap flipped = bitmapOf(echo.frame7Image2);
        assertSame(flipped, bitmapOf(echo.frame1Image1));
        // In row 60, every 13th column x of the original must equal column w - 1 - x of the
        // flipped bitmap. For example, with w = 200, column 13 pairs with column 186.
        for (int x = 0; x < w; x += 13) {
            assertEquals(original.getPixel(x, 60), flipped.getPixel(w - 1 - x, 60));
        }
        // Column 40 changes, so the bitmap really was mirrored and the check above could not pass
        // on a symmetric picture.
        assertNotEquals(original.getPixel(40, 60), flipped.getPixel(40, 60));
        echo.findViewById(R.id.flip).performClick();
        // A second flip restores the original pixels. sameAs compares content, and frame12Image9
        // shows that the last frame gets the result too.
        assertTrue(original.sameAs(bitmapOf(echo.frame12Image9)));
    }

    @Test
    public void saveWritesNumberedPicturesOfTheScreenAndOpensTheShareScreen() throws Exception {
        EchoMirrorActivity echo = openEcho();
        View root = echo.findViewById(R.id.rootRelative);
        echo.findViewById(R.id.save).performClick();
        // Pictures go into AppStorage.imageFolder under external storage, named
        // Echo_Mirror_Magic_<n>.jpeg with n counting from 1.
        File folder = new File(Environment.getExternalStorageDirectory(), AppStorage.imageFolder);
        File first = new File(folder, "Echo_Mirror_Magic_1.jpeg");
        Bitmap saved = BitmapFactory.decodeFile(first.getPath());
        // The saved picture has rootRelative's size, so the whole root view is drawn into it.
        assertEquals(root.getWidth(), saved.getWidth());
        assertEquals(root.getHeight(), saved.getHeight());
        // The corner shows the first background, the middle the red cut-out.
        assertEquals(231, Color.red(saved.getPixel(3, 3)), 8);
        assertEquals(76, Color.green(saved.getPixel(3, 3)), 8);
        assertEquals(255, Color.red(saved.getPixel(root.getWidth() / 3, root.getHeight() / 3)), 8);
        // savedImagePath holds the written file's path, and the save then hands off to the share
        // screen and finishes the echo screen.
        assertEquals(first.getPath(), AppStorage.savedImagePath);
        Intent share = nextStarted(echo);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(echo.isFinishing());

        // The share screen shows the saved picture at its saved width.
        ShareActivity shareActivity = start(ShareActivity.class, share);
        Bitmap shown = bitmapOf(shareActivity.findViewById(R.id.saved_image));
        assertEquals(saved.getWidth(), shown.getWidth());
        shareActivity.findViewById(R.id.share).performClick();
        // The share button starts a chooser that wraps the SEND intent in EXTRA_INTENT. Its stream
        // is a content URI ending in the file's name, not a file URI.
        Intent send = nextStarted(shareActivity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("Echo_Mirror_Magic_1.jpeg"));

        // A second save in the same run takes the next number, 2.
        openEcho().findViewById(R.id.save).performClick();
        assertTrue(new File(folder, "Echo_Mirror_Magic_2.jpeg").isFile());
        assertNotNull(nextStarted(echo));

        // A picture that cannot be written keeps the user here instead of sharing a missing file.
        EchoMirrorActivity blocked = openEcho();
        // Emptying the folder and putting a plain file under the same name makes the next write
        // fail.
        for (File file : folder.listFiles()) file.delete();
        assertTrue(folder.delete() && folder.createNewFile());
        // A failed save starts no share screen, shows "Image not saved" and leaves the echo screen
        // open.
        blocked.findViewById(R.id.save).performClick();
        assertNull(nextStarted(blocked));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(blocked.isFinishing());
    }

    @Test
    public void theZoomHintShowsOnceAndAPinchZoomsWhileADragPans() throws Exception {
        EchoMirrorActivity echo = openEcho();
        View hint = echo.findViewById(R.id.close_zoom_pan);
        // The zoom hint is VISIBLE on the first opening in a run, and tapping it hides it with
        // GONE.
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        assertEquals(View.GONE, hint.getVisibility());

        View zoom = echo.findViewById(R.id.ZoomPan_Layout);
        View content = echo.findViewById(R.id.sticker_view);
        // A one-finger drag from (20, 300) to (50, 320) moves sticker_view by its translation: 30
        // across and 20 down.
        touch(zoom, MotionEvent.ACTION_DOWN, 20, 300);
        touch(zoom, MotionEvent.ACTION_MOVE, 50, 320);
        touch(zoom, MotionEvent.ACTION_UP, 50, 320);
        assertEquals(30, content.getTranslationX(), 0.5);
        assertEquals(20, content.getTranslationY(), 0.5);

        long t = SystemClock.uptimeMillis();
        // The fingers start at x 60 and x 260, 200 apart. After six moves they stand at 0 and 320,
        // 320 apart, a spread of 1.6, so the scale must exceed 1.2.
        pinch(zoom, t, MotionEvent.ACTION_DOWN, 60, 260);
        pinch(zoom, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260);
        for (int spread = 10; spread <= 60; spread += 10) {
            pinch(zoom, t + spread, MotionEvent.ACTION_MOVE, 60 - spread, 260 + spread);
        }
        assertTrue("scale " + content.getScaleX(), content.getScaleX() > 1.2f);
        // A pinch scales both axes equally.
        assertEquals(content.getScaleX(), content.getScaleY(), 0);

        // A new echo screen in the same run starts with the hint GONE.
        assertEquals(View.GONE, openEcho().findViewById(R.id.close_zoom_pan).getVisibility());
    }

    /** Two fingers on one horizontal line at y 200, at x = left and x = right. */
    private static void pinch(View view, long time, int action, float left, float right) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? left : right;
            coords[i].y = 200;
        }
        // ACTION_DOWN carries only the first finger, and every later event carries both. The
        // pointer-down action above puts index 1 in its pointer bits, marking the finger with id 1
        // as the one that lands.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent event = MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

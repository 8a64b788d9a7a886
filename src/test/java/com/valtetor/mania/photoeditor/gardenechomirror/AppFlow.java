package com.valtetor.mania.photoeditor.gardenechomirror;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valtetor.mania.photoeditor.gardenechomirror.ui.MainActivity;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror.CropActivity;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror.EchoMirrorActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Drives the app the way a user does: the gallery's answer, touches, clicks and the hand-off from
 * one screen to the next, each screen started from the intent the previous one sent.
 */
public final class AppFlow {

    /** A picture file in two colours, left half red and right half blue. */
    public static File picture(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = width / 2; x < width; x++) for (int y = 0; y < height; y++) bitmap.setPixel(x, y, Color.BLUE);
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens MainActivity, picks the file as the gallery's answer and returns the intent it sent. */
    public static Intent pickInMain(File picture) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return shadowOf(main).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static CropActivity openCrop(File picture) {
        return start(CropActivity.class, pickInMain(picture));
    }

    /**
     * Traces the outline of a rectangle with one finger in 10 px steps and comes back next to the
     * first point, which closes the outline.
     */
    public static void traceRectangle(View view, int left, int top, int right, int bottom) {
        touch(view, MotionEvent.ACTION_DOWN, left, top);
        for (int x = left + 10; x <= right; x += 10) touch(view, MotionEvent.ACTION_MOVE, x, top);
        for (int y = top + 10; y <= bottom; y += 10) touch(view, MotionEvent.ACTION_MOVE, right, y);
        for (int x = right - 10; x >= left; x -= 10) touch(view, MotionEvent.ACTION_MOVE, x, bottom);
        for (int y = bottom - 10; y > top; y -= 10) touch(view, MotionEvent.ACTION_MOVE, left, y);
        touch(view, MotionEvent.ACTION_MOVE, left + 1, top + 1);
        touch(view, MotionEvent.ACTION_UP, left + 1, top + 1);
    }

    /**
     * The echo screen as the crop screen opens it: the rectangle (10, 10)-(310, 230) of the
     * picture traced, Done pressed and a second waited.
     */
    public static EchoMirrorActivity openEcho(File picture) {
        CropActivity crop = openCrop(picture);
        traceRectangle(crop.findViewById(R.id.crop_it), 10, 10, 310, 230);
        crop.findViewById(R.id.done).performClick();
        waitFor(Duration.ofSeconds(1));
        return start(EchoMirrorActivity.class, nextStarted(crop));
    }

    /** The intent of the next activity that the given one started. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Sends one touch event to the view at its own coordinates. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Draws the view as it is now into a new bitmap. */
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

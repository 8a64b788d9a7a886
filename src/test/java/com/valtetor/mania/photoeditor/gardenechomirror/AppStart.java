package com.valtetor.mania.photoeditor.gardenechomirror;

import android.graphics.Bitmap;

import com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README), not a test: runs the app in its host on the picture named by
 * -Dpicture, as if the gallery had answered with it, and writes the screen it then shows (the
 * crop screen) to -Dscreenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        File picture = new File(System.getProperty("picture"));
        CropActivity crop = AppFlow.openCrop(picture);
        Bitmap screen = AppFlow.capture(crop.getWindow().getDecorView());
        File out = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("The app shows " + crop.getClass().getSimpleName() + " on " + picture + "; screen written to " + out);
    }
}

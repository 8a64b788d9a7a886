package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the screens hand each other within the process, and the app's fixed data.
 */
public class AppStorage {

    /**
     * The picture every frame of the echo screen is built from: the crop screen's cut-out, or the
     * eraser's result.
     */
    public static Bitmap sharedBitmap;

    /**
     * Folder under external storage where saved pictures go.
     */
    public static String imageFolder = "EchoMirrorMagic";

    /**
     * Full path of the last saved picture, which the share screen shows.
     */
    public static String savedImagePath;

    /**
     * The text colours offered in the text dialog.
     */
    public static ArrayList<Integer> getColors() {
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
                Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY,
                Color.rgb(255, 128, 0), Color.rgb(128, 0, 128), Color.rgb(139, 69, 19)));
    }

    /**
     * Decodes every picture in the given assets folder, in the order AssetManager lists them; a
     * missing folder gives an empty list.
     */
    public static ArrayList<Bitmap> loadStickerBitmaps(Context context, String folder) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                InputStream in = context.getAssets().open(folder + "/" + name);
                bitmaps.add(BitmapFactory.decodeStream(in));
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }
}

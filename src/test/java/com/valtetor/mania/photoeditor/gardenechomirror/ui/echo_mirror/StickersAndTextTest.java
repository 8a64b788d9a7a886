/*
 * Exercises the echo mirror screen's sticker and text dialogs under Robolectric. The first test
 * walks the sticker picker through its four categories and adds a sticker. It then drags the
 * sticker and works its corner handles through touches on the zoom-pan layout: scaling with
 * rotation, flipping and deleting. The second test types text, picks a font and a colour, and
 * checks the resulting TextSticker's text and paint, then checks that a drag cannot carry its
 * centre past the view's edge.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import static com.valtetor.mania.photoeditor.gardenechomirror.AppFlow.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import unnamed.AppStorage;
import unnamed.DrawableSticker;
import unnamed.Sticker;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class StickersAndTextTest {

    private static int centreOfPicture(GridView grid, int position) {
        // A null convertView makes the adapter build a fresh item view, assumed to be an ImageView
        // with a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) grid.getAdapter().getView(position, null, grid)).getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Measuring "Echo" compares fonts by how they lay out text rather than by object identity.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        return paint.measureText("Echo");
    }

    /**
     * getDeclaredField searches only the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aPickedStickerIsAddedAndItsHandlesDragFlipScaleAndDeleteIt() throws Exception {
        EchoMirrorActivity echo = openEcho(picture(200, 150));
        echo.findViewById(R.id.sticker_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridStickerList);
        int[] categories = {R.id.c1, R.id.c2, R.id.c3, R.id.c4};
        // The expected centre colour of each category's first picture, in the same order as
        // categories.
        int[] colours = {Color.rgb(139, 90, 43), Color.rgb(233, 30, 99), Color.rgb(255, 213, 0), Color.rgb(200, 0, 40)};
        for (int c = 0; c < 4; c++) {
            dialog.findViewById(categories[c]).performClick();
            // Every category must list exactly two stickers.
            assertEquals(2, grid.getAdapter().getCount());
            assertEquals("category " + (c + 1), colours[c], centreOfPicture(grid, 0));
        }
        // Picks the second sticker of the last category, whose colour is colours[3]. Picking must
        // close the dialog.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertFalse(dialog.isShowing());

        StickerView stickers = echo.findViewById(R.id.sticker_view);
        View zoom = echo.findViewById(R.id.ZoomPan_Layout);
        Sticker sticker = stickers.getCurrentSticker();
        assertTrue(sticker instanceof DrawableSticker);
        PointF centre = sticker.getMappedCenter();
        // A new sticker is centred horizontally in the sticker view, within one pixel.
        assertEquals(stickers.getWidth() / 2f, centre.x, 1);
        assertEquals(colours[3], capture(stickers).getPixel((int) centre.x, (int) centre.y + 10));

        // The touches go to the zoom-pan layout, yet a press on a sticker moves the sticker and
        // leaves the sticker view's translation at zero.
        touch(zoom, MotionEvent.ACTION_DOWN, centre.x, centre.y);
        touch(zoom, MotionEvent.ACTION_MOVE, centre.x - 30, centre.y + 20);
        touch(zoom, MotionEvent.ACTION_UP, centre.x - 30, centre.y + 20);
        assertEquals(centre.x - 30, sticker.getMappedCenter().x, 0.5);
        assertEquals(centre.y + 20, sticker.getMappedCenter().y, 0.5);
        assertEquals("a drag on a sticker does not pan", 0, stickers.getTranslationX(), 0);

        // The scale handle (right-bottom) dragged half as far again from the centre and a
        // quarter turn on scales the sticker by 1.5 and turns it by 90 degrees.
        float[] k = sticker.getMappedCorners();
        // Corner pairs 0-1, 2-3 and 6-7 are the left-top, right-top and right-bottom corners in
        // view coordinates.
        PointF c = sticker.getMappedCenter();
        // The length of the top edge, used as the size before scaling.
        float edge = (float) Math.hypot(k[2] - k[0], k[3] - k[1]);
        touch(zoom, MotionEvent.ACTION_DOWN, k[6], k[7]);
        // Rotates the offset (dx, dy) of the right-bottom corner from the centre to (-dy, dx) and
        // stretches it by 1.5. For example, (40, 30) becomes (-45, 60).
        float x = c.x - 1.5f * (k[7] - c.y), y = c.y + 1.5f * (k[6] - c.x);
        touch(zoom, MotionEvent.ACTION_MOVE, x, y);
        touch(zoom, MotionEvent.ACTION_UP, x, y);
        k = sticker.getMappedCorners();
        assertEquals(1.5f * edge, Math.hypot(k[2] - k[0], k[3] - k[1]), 1);
        // Screen y grows downward, so an atan2 of 90 degrees means the edge points down.
        assertEquals("the top edge now points down", 90, Math.toDegrees(Math.atan2(k[3] - k[1], k[2] - k[0])), 1);

        // The flip handle sits on the right-top corner; after the flip the delete handle stays on
        // the screen corner where the left-top one was.
        tap(zoom, k[2], k[3]);
        assertTrue(sticker.isFlipped());
        // The new right-top x equals the old left-top x, so the sticker is mirrored left to right.
        assertEquals(k[0], sticker.getMappedCorners()[2], 0.5);
        // The old left-top position now holds the delete handle.
        tap(zoom, k[0], k[1]);
        assertNull(stickers.getCurrentSticker());
        // After deletion, a capture no longer shows the sticker's colour there.
        assertNotEquals(colours[3], capture(stickers).getPixel((int) c.x, (int) c.y + 10));
    }

    @Test
    public void typedTextWithAChosenFontAndColourBecomesATextSticker() throws Exception {
        EchoMirrorActivity echo = openEcho(picture(200, 150));
        echo.findViewById(R.id.text_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Echo");

        // The font icon must reveal the font list.
        dialog.findViewById(R.id.iv_fontstyle).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        GridView fonts = dialog.findViewById(R.id.gvfontlist);
        assertEquals(2, fonts.getAdapter().getCount());
        View serif = fonts.getAdapter().getView(1, null, fonts);
        assertEquals("Serif", ((TextView) serif).getText().toString());
        fonts.performItemClick(serif, 1, 1);
        // The choice is stored in the static fontTypeface and applied to the edit text.
        Typeface chosen = EchoMirrorActivity.fontTypeface;
        assertSame(chosen, ((EditText) dialog.findViewById(R.id.edittext)).getTypeface());
        // The widths must match the Serif asset and differ from the Arial asset, within 0.01.
        assertEquals(width(Typeface.createFromAsset(echo.getAssets(), "font/Serif.ttf")), width(chosen), 0.01);
        assertNotEquals(width(Typeface.createFromAsset(echo.getAssets(), "font/Arial.ttf")), width(chosen), 0.01);

        dialog.findViewById(R.id.iv_color).performClick();
        // Opening the colour list hides the font list.
        assertEquals(View.GONE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        GridView colours = dialog.findViewById(R.id.gvcolorlist);
        // The colour grid has one entry per colour from AppStorage.getColors().
        assertEquals(AppStorage.getColors().size(), colours.getAdapter().getCount());
        colours.performItemClick(colours.getAdapter().getView(2, null, colours), 2, 2);

        dialog.findViewById(R.id.iv_done).performClick();
        assertFalse(dialog.isShowing());
        TextSticker sticker = (TextSticker) ((StickerView) echo.findViewById(R.id.sticker_view)).getCurrentSticker();
        // The text and paint fields are private, so they are read by reflection.
        assertEquals("Echo", field(sticker, "text"));
        Paint paint = (Paint) field(sticker, "paint");
        assertEquals((int) AppStorage.getColors().get(2), paint.getColor());
        assertSame(chosen, paint.getTypeface());

        // The view keeps a dragged sticker's centre inside itself.
        StickerView stickers = echo.findViewById(R.id.sticker_view);
        PointF centre = sticker.getMappedCenter();
        // These touches go straight to the sticker view. A move of 1000 pixels to the right clamps
        // the centre's x to the view's width.
        touch(stickers, MotionEvent.ACTION_DOWN, centre.x, centre.y);
        touch(stickers, MotionEvent.ACTION_MOVE, centre.x + 1000, centre.y);
        assertEquals(stickers.getWidth(), sticker.getMappedCenter().x, 0.5);
    }
}

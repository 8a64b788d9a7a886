package unnamed;

import android.view.MotionEvent;

import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;

/**
 * What a StickerIcon does while it is pressed, moved and released.
 */
public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}

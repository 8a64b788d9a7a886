package unnamed;

import android.view.MotionEvent;

import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;

/**
 * Mirrors the selected sticker left to right when its icon is released.
 */
public class FlipIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}

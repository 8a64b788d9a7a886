/*
 * An icon action that deletes the selected sticker on release; down and move do nothing.
 */
package unnamed;

import android.view.MotionEvent;

import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;

/**
 * Removes the selected sticker when its icon is released.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Has no effect when nothing is selected; otherwise the listener hears onStickerDeleted.
        stickerView.removeCurrentSticker();
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.valtetor.mania.photoeditor.gardenechomirror.sticker.StickerView;

/**
 * A handle drawn on one corner of the selected sticker: a dark disc with the drawable centred on
 * it. Touches within its radius go to its event. Its gravity picks the corner: 0 left-top,
 * 1 right-top, 2 left-bottom, 3 right-bottom.
 */
public class StickerIcon extends DrawableSticker implements StickerIconEvent {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gravity;
    private final float radius;
    private float x;
    private float y;
    private StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
        this.radius = Math.max(24f, Math.max(getWidth(), getHeight()) * 0.75f);
        paint.setColor(Color.argb(160, 0, 0, 0));
    }

    public int getGravity() {
        return gravity;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, radius, paint);
        getMatrix().setTranslate(x - getWidth() / 2f, y - getHeight() / 2f);
        super.draw(canvas);
    }

    /**
     * Hit test against the disc rather than the drawable's box.
     */
    @Override
    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}

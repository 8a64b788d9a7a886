/*
 * Keeps an ordered list of stickers, each positioned by its own Matrix, and one selection,
 * currentSticker. Drawing paints the children, then every sticker in list order, then, for the
 * selection while unlocked, a border and the icons pinned to its corners. A down event picks a
 * target, an icon of the selection first and then the top-most sticker under the finger, and
 * snapshots the selection's matrix, centre, finger distance and angle. Later moves either drag the
 * matrix or go to the icon's event, and zoomAndRotateCurrentSticker scales and turns from that
 * snapshot. Up reports a click or a finished drag to the listener.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;
import unnamed.StickerIcon;

/**
 * Container that draws stickers over its children. One sticker at a time is selected: it can be
 * dragged, and while the view is unlocked it shows a border and the corner icons, whose events
 * delete, scale/turn or flip it. Touches that miss every sticker and icon are left to the parent.
 */
public class StickerView extends FrameLayout {

    /**
     * Told about every sticker change; each method gets the sticker concerned.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        /**
         * Sent on up when the finger stayed under touchSlop on both axes since the down.
         */
        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        /**
         * Sent on up instead of onStickerClicked when the finger went past touchSlop on either
         * axis.
         */
        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        /**
         * Sent only for a down on a sticker's body, not on an icon.
         */
        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerTouchedUp(@NonNull Sticker sticker);
    }

    /**
     * The gesture's target, set on down: MODE_DRAG moves currentSticker, MODE_ICON forwards moves
     * and the up to currentIcon, and MODE_NONE makes moves do nothing.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;

    /**
     * Draw order: later entries are painted over earlier ones, and findSticker searches from the
     * end, so the top-most sticker wins a touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Shared by whichever sticker is selected; their positions are recomputed from that sticker's
     * corners before each draw and each hit test.
     */
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matrix of the selection at the last down; zoomAndRotateCurrentSticker restarts from it on
     * every move, so scale and turn are measured from the down and never compound.
     */
    private final Matrix downMatrix = new Matrix();
    private PointF midPoint = new PointF();
    private Sticker currentSticker;
    private StickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private int mode = MODE_NONE;
    /**
     * downX/downY stay fixed for the click test on up; lastX/lastY follow every move, so each drag
     * step adds only the change since the previous event.
     */
    private float downX, downY, lastX, lastY;
    /**
     * Finger distance and angle in degrees from midPoint at the down; an oldDistance of 0 makes
     * zoomAndRotateCurrentSticker do nothing.
     */
    private float oldDistance, oldRotation;
    private int touchSlop;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop in pixels for this display; a gesture under it on both axes counts as a
        // click.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<StickerIcon> icons) {
        // The entries are copied in, so later changes to the caller's list do not reach this view.
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // Read only while dragging, so turning it on does not move a sticker that is already
        // outside.
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return listener;
    }

    /**
     * The selected sticker, or null.
     */
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * Adds the sticker on top, centred and shrunk to fit, and selects it. Without a size yet the
     * placement waits for the first layout that gives one.
     */
    public void addSticker(final Sticker sticker) {
        stickers.add(sticker);
        // Adding always selects the new sticker, replacing any earlier selection.
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            // Placing now would fit the sticker to a zero-size view; the listener waits for a
            // layout that gives both sides, then removes itself so placement runs once.
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (getWidth() > 0 && getHeight() > 0) {
                        removeOnLayoutChangeListener(this);
                        place(sticker);
                        invalidate();
                    }
                }
            });
        }
        // The listener hears of the sticker at once, even while its placement still waits for
        // layout.
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    private void place(Sticker sticker) {
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        float scale = 1f;
        // Only shrinks: a sticker that already fits keeps scale 1. Example: 400x200 in a 200x300
        // view gives min(0.5, 1.5) = 0.5, a 200x100 result moved to (0, 100).
        if (width > getWidth() || height > getHeight()) {
            scale = Math.min(getWidth() / width, getHeight() / height);
        }
        Matrix matrix = sticker.getMatrix();
        // Reset drops any earlier transform, so placement does not depend on what the matrix held.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
    }

    /**
     * Removes the selected sticker; returns whether there was one.
     */
    public boolean removeCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return false;
        }
        stickers.remove(sticker);
        // No other sticker is selected afterwards, so the border and icons vanish until the next
        // touch on a sticker.
        currentSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /**
     * Mirrors the selected sticker left to right about its own vertical centre line.
     */
    public void flipCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        // preScale works in the sticker's own coordinates, before its existing transform, so the
        // pivot at half its width and height is its centre wherever it sits on screen.
        sticker.getMatrix().preScale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.setFlipped(!sticker.isFlipped());
        if (listener != null) {
            listener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    /**
     * Scales and turns the selected sticker about its centre, relative to its state at the last
     * down event, so that the corner under the finger follows it.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // oldDistance is 0 when the down landed exactly on the centre; stopping here avoids
        // dividing by it.
        if (currentSticker == null || oldDistance == 0f) {
            return;
        }
        // Example: a finger 100 px from the centre at 0° at the down and 150 px at 30° now gives
        // scale 1.5 and rotation 30, both about midPoint.
        float scale = distance(event.getX(), event.getY()) / oldDistance;
        float rotation = rotation(event.getX(), event.getY()) - oldRotation;
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(rotation, midPoint.x, midPoint.y);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null || locked) {
            return;
        }
        // Corner pairs (x, y) sit at indices 0 to 7; the edges run corner 0, 1, 3, 2 and back to
        // 0, so corners 1 and 2 are diagonal and never joined.
        float[] c = currentSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        // Icons are placed afresh each frame because the selection may have moved since the last
        // one.
        positionIcons();
        for (StickerIcon icon : icons) {
            icon.draw(canvas);
        }
    }

    /**
     * Puts each icon on its corner of the selected sticker. A flipped sticker has its own left
     * and right swapped, so the icons swap too and keep their places on screen.
     */
    private void positionIcons() {
        float[] c = currentSticker.getMappedCorners();
        for (StickerIcon icon : icons) {
            int corner = icon.getGravity();
            if (currentSticker.isFlipped()) {
                // XOR 1 swaps corner 0 with 1 and 2 with 3, the pairs that share an edge; gravity
                // must be 0 to 3 to index the eight coordinates.
                corner ^= 1;
            }
            icon.setPosition(c[corner * 2], c[corner * 2 + 1]);
        }
    }

    private StickerIcon findIcon(float x, float y) {
        // Icons belong only to the selection, so with nothing selected no icon can be hit.
        if (currentSticker == null) {
            return null;
        }
        // Positions are refreshed first because the last draw may predate the latest move.
        positionIcons();
        for (StickerIcon icon : icons) {
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked every touch goes back to the parent, and no sticker can be selected or
        // moved.
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                // Icons are tested before stickers, so an icon lying over another sticker wins the
                // touch.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = MODE_ICON;
                    // The snapshot is taken before the icon's down handler runs, so that handler
                    // sees fresh downMatrix, midPoint, distance and angle.
                    rememberDownState();
                    currentIcon.onActionDown(this, event);
                } else {
                    Sticker hit = findSticker(x, y);
                    if (hit == null) {
                        mode = MODE_NONE;
                        // Returning false on the down means no further events of this gesture
                        // arrive here; the selection is left as it was.
                        return false;
                    }
                    currentSticker = hit;
                    mode = MODE_DRAG;
                    rememberDownState();
                    if (listener != null) {
                        listener.onStickerTouchedDown(hit);
                    }
                }
                if (getParent() != null) {
                    // Keeps ancestors from intercepting the rest of this gesture once a sticker or
                    // icon has it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ICON && currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                } else if (mode == MODE_DRAG && currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    if (constrained) {
                        // Applied after each step, so the centre is pulled back into the view as
                        // soon as it leaves.
                        constrain(currentSticker);
                    }
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_ICON && currentIcon != null) {
                    currentIcon.onActionUp(this, event);
                } else if (mode == MODE_DRAG && currentSticker != null && listener != null) {
                    listener.onStickerTouchedUp(currentSticker);
                    // Example: with a slop of 8, moving 5 px across and 3 px down is a click; 9 px
                    // on either axis is a drag.
                    if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                        listener.onStickerClicked(currentSticker);
                    } else {
                        listener.onStickerDragFinished(currentSticker);
                    }
                }
                mode = MODE_NONE;
                currentIcon = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel resets the mode with no listener call and no redraw.
                mode = MODE_NONE;
                currentIcon = null;
                return true;
            default:
                // Other actions, such as a second finger going down, are consumed without effect.
                return true;
        }
    }

    private void rememberDownState() {
        // Matrix.set copies the values, so later drags do not alter the snapshot.
        downMatrix.set(currentSticker.getMatrix());
        // midPoint must be set before the two lines below, which measure from it.
        midPoint = currentSticker.getMappedCenter();
        // Reads downX/downY, so they must already hold this down's position.
        oldDistance = distance(downX, downY);
        oldRotation = rotation(downX, downY);
    }

    /**
     * Moves the sticker back so that its centre lies inside the view.
     */
    private void constrain(Sticker sticker) {
        PointF center = sticker.getMappedCenter();
        // Clamps the centre into 0..width and 0..height and shifts by the difference. Example:
        // width 500 and centre x -30 give dx 30; centre x 200 gives 0.
        float dx = Math.max(0, Math.min(getWidth(), center.x)) - center.x;
        float dy = Math.max(0, Math.min(getHeight(), center.y)) - center.y;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - midPoint.x, y - midPoint.y);
    }

    private float rotation(float x, float y) {
        // Angle in degrees from -180 to 180; with y growing downward, a rising value turns
        // clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y - midPoint.y, x - midPoint.x));
    }
}

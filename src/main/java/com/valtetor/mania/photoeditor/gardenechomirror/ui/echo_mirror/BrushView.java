/*
 * Draws a marker over the ImageView's picture, chosen by an int mode: 0 draws nothing extra, 1 a
 * filled translucent red dot, 3 a red ring with crosshair lines plus a green traced path, and 2
 * the same ring at a fixed offset. startPath and extendPath build that green path, and every
 * marker, like the path, is drawn raised above centerX/centerY. The sizes and positions are public
 * fields read on each onDraw, so a change shows on the next redraw.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushView extends ImageView {
    /**
     * setMode takes the raw values 0 to 3. These four are instance fields, not static constants,
     * so callers cannot reach them by name.
     */
    private int MODE_DOT = 1;
    private int MODE_CROSSHAIR = 3;
    private int mode = MODE_DOT;
    private int MODE_NONE = 0;
    private int MODE_CROSSHAIR_OFFSET = 2;
    int alpha = 200;

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    /**
     * The cast drops the fraction, so a density of 2.75 scales every size below by 2, and a
     * density under 1 makes every size 0.
     */
    int density = (int) (metrics.density);

    /**
     * Worked at density 3: the centre starts at (498, 600), the ring radius is 99 and the raise is
     * 300 px.
     */
    public float centerX = density * 166;
    public float centerY = density * 200;
    public float radius = density * 33;
    public Path path = new Path();
    public float verticalOffset = density * 100;
    public float strokeWidth = density * 3;
    public final float crosshairOffset = density * 66;
    public float dotRadius = density * 33;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrushView(Context context) {
        super(context);
    }


    public void setMode(int _mode) {
        mode = _mode;
    }

    public int getMode() {
        return mode;
    }


    public void startPath(float x, float y) {
        // reset drops earlier strokes. Each point is raised by verticalOffset so the line lines up
        // with the raised marker, not with the finger.
        path.reset();
        path.moveTo(x, y - verticalOffset);
    }

    public void extendPath(float x, float y) {
        path.lineTo(x, y - verticalOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.restore();
        if (mode != MODE_NONE) {
            // Only crosshair mode draws the traced path, in translucent green 3 dp wide.
            if (mode == MODE_CROSSHAIR) {
                Paint p = new Paint();
                p.setColor(Color.argb(alpha, 0, 255, 0));
                p.setStrokeWidth(density * 3);
                p.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, p);

            }

            // verticalOffset is positive from construction unless density is 0 or a caller changes
            // it. So this solid red dot, with strokeWidth as its radius, marks the real centre in
            // each visible mode.
            if (verticalOffset > 0 || mode == MODE_CROSSHAIR_OFFSET) {
                Paint p = new Paint();
                p.setColor(Color.argb(255, 255, 0, 0));
                p.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY, strokeWidth, p);
            }

            // Dot mode fills a circle of radius dotRadius, verticalOffset above the centre.
            if (mode == MODE_DOT) {
                Paint p = new Paint();
                p.setColor(Color.argb(alpha, 255, 0, 0));
                p.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY - verticalOffset, dotRadius, p);
            } else if (mode == MODE_CROSSHAIR) {
                // A 4 dp ring, then 1 dp lines spanning its diameter through its centre.
                Paint p = new Paint();
                p.setColor(Color.argb(alpha, 255, 0, 0));
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(density * 4);

                p.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY - verticalOffset, radius, p);

                p.setStrokeWidth(density * 1);

                //horizontal line
                canvas.drawLine(centerX - radius, centerY - verticalOffset, centerX + radius, centerY - verticalOffset, p);
                //vertical line
                canvas.drawLine(centerX, centerY - radius - verticalOffset, centerX, centerY + radius - verticalOffset, p);

            } else if (mode == MODE_CROSSHAIR_OFFSET) {
                // Uses the final crosshairOffset rather than verticalOffset, so changing
                // verticalOffset does not move this ring.
                Paint p = new Paint();
                p.setColor(Color.argb(alpha, 255, 0, 0));
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(density * 4);

                p.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY - crosshairOffset, radius, p);

                p.setStrokeWidth(density * 1);

                //horizontal line
                canvas.drawLine(centerX - radius, centerY - crosshairOffset, centerX + radius, centerY - crosshairOffset, p);
                //vertical line
                canvas.drawLine(centerX, centerY - radius - crosshairOffset, centerX, centerY + radius - crosshairOffset, p);
            }
        } else {
            // Transparent drawn over with the default blend leaves the picture as super.onDraw
            // drew it.
            canvas.drawColor(Color.TRANSPARENT);
        }
    }


}

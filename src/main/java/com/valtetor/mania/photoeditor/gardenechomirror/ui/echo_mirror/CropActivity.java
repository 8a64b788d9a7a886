/*
 * Takes MainActivity.selectedBitmap, scales it in 10% steps to fit the screen minus a 60 dp strip,
 * and shows it in a container sized to the bitmap. A CropView child inside the container collects
 * the user's outline into the static CropView.points. Done masks the bitmap with that outline,
 * shows the result, and about a second later captures the root layout into
 * AppStorage.sharedBitmap. It then starts EchoMirrorActivity with request 123, and an OK result
 * from it closes this screen with OK too. Rotate and reset each add a fresh CropView, whose
 * constructor replaces the static point list with an empty one.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.CircleImageView;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStorage;
import unnamed.LoadingDialog;
import unnamed.PreferenceHelper;

/**
 * Lets the user trace a freehand outline on the selected bitmap and mask the picture with it. It
 * then captures the result into AppStorage.sharedBitmap and opens EchoMirrorActivity.
 */
public class CropActivity extends AppCompatActivity {
    String manufacturer;
    ImageView imageView;
    ImageView showImage;
    LinearLayout doneButton, resetButton, rotateButton;
    int imageWidth, imageHeight;
    CropView cropView;
    RelativeLayout cropContainer, closeViewLayout;
    RelativeLayout rootLayout;
    int screenWidth, screenHeight;
    int dpWidth, dpHeight;
    int rotation = 0;
    private Boolean closeViewShown;
    ImageButton closeButton;
    /**
     * The fitted, possibly rotated picture that the CropView draws and applyMask masks. It is
     * static, so it outlives this instance.
     */
    static Bitmap currentBitmap;
    /**
     * Static so the static nested CropView can reach them. findViews sets both.
     */
    private static CircleImageView magnifier;
    private static RelativeLayout magnifierLayout;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used in saveImage.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_crop_view);
        findViews();
        try {
            manufacturer = Build.MANUFACTURER;
            System.out.println("manufacturer" + manufacturer);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The "CloseView1" flag is written true at once, so the close hint shows only on the
            // first launch.
            closeViewShown = PreferenceHelper.getBoolean(CropActivity.this, "CloseView1", false);

            if (!closeViewShown) {
                PreferenceHelper.putBoolean(getApplicationContext(), "CloseView1", true);
                closeViewLayout.setVisibility(View.VISIBLE);
            } else {
                closeViewLayout.setVisibility(View.GONE);
            }

            // Kept hidden until Done makes it visible along with the masked result.
            rootLayout.setVisibility(View.INVISIBLE);

            // Requires a non-null selectedBitmap. Otherwise getWidth throws, the outer catch
            // swallows it, and no crop view is built.
            currentBitmap = MainActivity.selectedBitmap;
            if (manufacturer.equals("samsung")) {
                Toast.makeText(CropActivity.this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
            } else if (manufacturer.equals("Sony")) {
                Toast.makeText(CropActivity.this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
            }
            imageWidth = currentBitmap.getWidth();
            imageHeight = currentBitmap.getHeight();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            float density = getResources().getDisplayMetrics().density;

            // Worked on a 1080x1920 screen at density 3: dpWidth is 1077 and dpHeight is 1740,
            // leaving 60 dp of height for the buttons.
            dpWidth = screenWidth - (int) (density);
            dpHeight = screenHeight - (int) (60 * density);

            // Grow small images, shrink large ones, to fit the screen
            if (imageWidth < dpWidth && imageHeight < dpHeight) {
                // Grows in 10% steps, each truncated to int, until the width is within 20 px of
                // dpWidth or the height reaches dpHeight.
                while (imageWidth < dpWidth - 20 && imageHeight < dpHeight) {
                    imageWidth *= 1.1;
                    imageHeight *= 1.1;
                }

                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, imageWidth, imageHeight, true);
            } else {

                // Worked: 2000x1500 shrinks in six steps to 1062x795. Truncation at each step
                // shifts the aspect ratio slightly.
                while (imageWidth > dpWidth || imageHeight > dpHeight) {
                    imageWidth *= .9;
                    imageHeight *= .9;
                }
                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, imageWidth, imageHeight, true);
            }

            // The container matches the bitmap exactly, so a CropView touch at (x, y) is bitmap
            // pixel (x, y) at scale 1.
            RelativeLayout.LayoutParams curr = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
            curr.height = currentBitmap.getHeight();
            curr.width = currentBitmap.getWidth();
            cropContainer.setLayoutParams(curr);

            try {
                cropView = new CropView(CropActivity.this, currentBitmap);
            } catch (Exception | Error error) {
            }

            // setupListeners adds the CropView built above, then refreshCropView adds a second one
            // on top. The second constructor resets the static points, and as the top child
            // returning true from onTouch it consumes the touches.
            setupListeners();
            refreshCropView();
        } catch (Exception | Error error) {
        }
    }

    private void setupListeners() {


        cropContainer.addView(cropView);

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotateImage();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshCropView();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeViewLayout.setVisibility(View.INVISIBLE);
            }
        });


        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The masked preview becomes visible, and captureScreen later draws this layout.
                rootLayout.setVisibility(View.VISIBLE);

                boolean keepInside;


                // applyMask reads points.get(0), so it runs only once at least one point exists.
                if (CropView.points.size() != 0) {

                    // isCropReady always returns true, so the mask always keeps the inside of the
                    // outline.
                    keepInside = CropView.isCropReady();
                    System.out.println("boolean_value" + keepInside);
                    applyMask(keepInside);
                    saveImage();
                } else {
                    Toast.makeText(CropActivity.this, "plase Crop it", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void rotateImage() {
        try {
            // Each tap turns the current bitmap a further 90 degrees; rotation counts the total
            // turn through 90, 180, 270, 0.
            rotation += 90;
            if (rotation == 360)
                rotation = 0;
            // Each turn swaps the bitmap's width and height, so the container size is read again
            // from the new bitmap.
            currentBitmap = rotateBitmap(currentBitmap, 90);
            // A turned picture may no longer fit the room onCreate fitted it to, so it shrinks,
            // keeping its shape, until both sides fit.
            float fit = Math.min(1, Math.min(dpWidth / (float) currentBitmap.getWidth(),
                    dpHeight / (float) currentBitmap.getHeight()));
            // Worked: 1062x795 turns to 795x1062, which fits 1077x1740, so fit is 1 and the size
            // stays.
            imageWidth = Math.round(currentBitmap.getWidth() * fit);
            imageHeight = Math.round(currentBitmap.getHeight() * fit);
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap, imageWidth, imageHeight, true);
            // Clears any earlier masked preview.
            imageView.setImageBitmap(null);
            RelativeLayout.LayoutParams curr = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
            curr.height = currentBitmap.getHeight();
            curr.width = currentBitmap.getWidth();
            cropContainer.setLayoutParams(curr);
            // The new view starts an empty static point list, so an outline traced before rotating
            // is dropped.
            cropView = new CropView(CropActivity.this, currentBitmap);
            cropContainer.addView(cropView);
        } catch (Exception e) {
            Toast.makeText(CropActivity.this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
        }
    }

    private void findViews() {
        cropContainer = findViewById(R.id.crop_it);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        closeViewLayout = findViewById(R.id.closeView);
        showImage = findViewById(R.id.show);
        imageView = findViewById(R.id.our_image);
        rotateButton = findViewById(R.id.rotate);
        rootLayout = findViewById(R.id.rootRelative);
        closeButton = findViewById(R.id.CloseView);
        magnifier = findViewById(R.id.imageMag);
        magnifierLayout = findViewById(R.id.relMag);
    }

    public void refreshCropView() {
        // Serves reset. The new CropView's constructor empties the static point list, discarding
        // the current outline.
        imageView.setImageBitmap(null);
        RelativeLayout.LayoutParams curr = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
        curr.height = currentBitmap.getHeight();
        curr.width = currentBitmap.getWidth();
        cropContainer.setLayoutParams(curr);
        cropView = new CropView(CropActivity.this, currentBitmap);
        cropContainer.addView(cropView);
    }


    public void saveImage() {
        try {
            final LoadingDialog progressDialog = new LoadingDialog.Builder(this)
                    .title("Please Wait")
                    .content("Image is saving")
                    .progress(true, 0)
                    .build();
            progressDialog.show();

            // The capture runs 1000 ms later on this thread's looper, after the click handler has
            // returned. The dialog stays up until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        // EchoMirrorActivity reads the result from here. It is null if the capture
                        // failed.
                        AppStorage.sharedBitmap = captureScreen();

                        progressDialog.dismiss();

                        Intent intent = new Intent(CropActivity.this, EchoMirrorActivity.class);
                        // 123 is matched in onActivityResult.
                        startActivityForResult(intent, 123);
                        imageView.setImageBitmap(null);

                    } catch (Exception e) {

                    }
                }
            }, 1000);
        } catch (Exception | Error error) {
        }
    }

    public void applyMask(boolean keepInside) {
        try {
            System.out.println("ImageCrop=-=-=-=-=-");


            // The canvas is screen-sized while the bitmap is drawn at the origin, so everything
            // right of and below the picture stays transparent.
            Bitmap mutableBitmap = Bitmap.createBitmap(screenWidth, screenHeight, currentBitmap.getConfig());
            Canvas canvas = new Canvas(mutableBitmap);

            Paint p = new Paint();
            // A 50 px normal blur feathers the outline's edge, so the kept area fades out instead
            // of ending sharply.
            BlurMaskFilter blur = new BlurMaskFilter(50, BlurMaskFilter.Blur.NORMAL);

            p.setMaskFilter(blur);
            p.setAntiAlias(true);
            Path mPath = new Path();

            // The outline starts at its first point, not at the canvas origin.
            mPath.moveTo(CropView.points.get(0).x, CropView.points.get(0).y);
            // Starting at 0 repeats the first point once. The default fill style treats the open
            // path as closed.
            for (int i = 0; i < CropView.points.size(); i++) {
                mPath.lineTo(CropView.points.get(i).x, CropView.points.get(i).y);
            }
            System.out.println("points" + CropView.points.size());
            // The blurred shape goes down first as the destination. SRC_IN then keeps bitmap
            // pixels only where that shape has alpha, and SRC_OUT keeps them only outside it.
            canvas.drawPath(mPath, p);

            if (keepInside)
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            else
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

            canvas.drawBitmap(currentBitmap, 0f, 0f, p);
            // Shown in our_image, which captureScreen records along with the rest of the root
            // layout.
            imageView.setImageBitmap(mutableBitmap);

        } catch (Exception | Error error) {
        }
    }


    /**
     * The rotation matrix turns the whole bitmap, so 90 degrees swaps its width and height. true
     * filters the resampled pixels.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {


        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

    }


    /**
     * Collects a freehand outline: each touch event inside the picture appends a point, and the
     * first touch becomes the anchor. The outline closes back to the anchor when a touch comes
     * within 3 px of it with at least 10 points, or on lift with more than 12 points. After that,
     * touches feed only the pinch-zoom scale.
     */
    public static class CropView extends View implements View.OnTouchListener {

        /**
         * Shared with CropActivity's Done handler and applyMask. Each constructor replaces it, so
         * only the last-built view's outline counts.
         */
        public static List<Point> points;
        int pointStep = 2;
        boolean enabled = false;
        boolean hasAnchor = false;
        boolean drawing = true;
        private float scale = 1.f;
        Point anchorPoint = null;
        Point lastPoint = null;
        Paint paint = new Paint();
        Bitmap sourceBitmap;
        int imgWidth, imgHeight;
        int screenWidth, screenHeight;
        int horizontal = 0, vertical = 0;
        Context context;
        private Paint pathPaint;
        ViewGroup.LayoutParams layoutParams;
        private ScaleGestureDetector scaleDetector;


        public CropView(Context context, Bitmap bitmap) {
            super(context);
            try {
                sourceBitmap = bitmap;

                imgWidth = sourceBitmap.getWidth();
                imgHeight = sourceBitmap.getHeight();

                System.out.println("img_width" + imgWidth + "img_height" + imgHeight);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;

                if (imgWidth <= screenWidth) {
                    horizontal = screenWidth - imgWidth;
                }

                if (imgHeight <= screenHeight) {
                    vertical = screenHeight - imgHeight;
                }


                this.context = context;
                this.setFocusable(true);
                this.setFocusableInTouchMode(true);

                pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                pathPaint.setStyle(Paint.Style.STROKE);
                // A white 5 px line dashed 10 on and 20 off from phase 5, with a half-transparent
                // black shadow offset by 6 px.
                pathPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 5));
                pathPaint.setStrokeWidth(5);
                pathPaint.setColor(Color.WHITE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // The view is drawn on a software layer so the stroke's shadow layer is
                    // rendered.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, pathPaint);
                }
                pathPaint.setShadowLayer(5.5f, 6.0f, 6.0f, 0x80000000);


                layoutParams = new ViewGroup.LayoutParams(sourceBitmap.getWidth(),
                        sourceBitmap.getHeight());

                setOnTouchListener(this);
                points = new ArrayList<Point>();
                hasAnchor = false;
                scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
            } catch (Exception | Error error) {
            }
        }


        @Override
        public void onDraw(Canvas c) {

            // The scale applies to the picture and the outline together. Points stay in unscaled
            // touch coordinates.
            c.scale(scale, scale);
            c.drawBitmap(sourceBitmap, 0, 0, null);
            Path path = new Path();
            int index;
            boolean first = true;
            // Worked with points p0 to p4: moveTo p0, quadTo with p2 as control and p3 as end,
            // then lineTo p4. When an even index has a follower, it curves through that follower.
            for (index = 0; index < points.size(); index += 2) {
                Point curP = points.get(index);
                if (first) {
                    path.moveTo(curP.x, curP.y);
                    first = false;
                } else if (index < points.size() - 1) {
                    Point next = points.get(index + 1);
                    path.quadTo(curP.x, curP.y, next.x, next.y);
                } else {
                    lastPoint = points.get(index);
                    path.lineTo(curP.x, curP.y);
                }

            }
            c.drawPath(path, pathPaint);

        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Point point = new Point();
            // Touch coordinates are truncated to whole pixels.
            point.x = (int) (event.getX());
            point.y = (int) event.getY();

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                magnifierLayout.setVisibility(View.VISIBLE);

            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                try {
                    // Show a 100x100 area around the touch point in the magnifier
                    setDrawingCacheEnabled(true);
                    // The 100x100 window is cut from this view's drawing cache. Within 50 px of an
                    // edge, createBitmap throws and the catch skips that update.
                    this.buildDrawingCache();
                    Bitmap bitmap = this.getDrawingCache();

                    float left = point.x - 50;
                    float top = point.y - 50;
                    Matrix matrix = new Matrix();
                    matrix.postScale(1f, 1f);
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, Math.round(left), Math.round(top), 100, 100, matrix,
                            true);
                    magnifier.setImageBitmap(newBitmap);
                    magnifier.invalidate();
                    destroyDrawingCache();
                    setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Touches add points while drawing. Once the outline is closed, they go only to the
            // pinch detector.
            if (drawing) {

                if (hasAnchor) {
                    if (isNearPoint(anchorPoint, point)) {
                        // complete the path
                        points.add(anchorPoint);
                        drawing = false;

                        isCropReady();


                    } else {

                        // Points right of or below the picture are dropped.
                        if (point.x <= imgWidth && point.y <= imgHeight)
                            points.add(point);
                    }
                } else {

                    if (point.x <= imgWidth && point.y <= imgHeight)
                        points.add(point);
                }

                // The anchor is the first touch, set even when that touch lay outside the picture
                // and was not added.
                if (!hasAnchor) {
                    anchorPoint = point;
                    hasAnchor = true;
                }
            } else
                scaleDetector.onTouchEvent(event);

            invalidate();
            if (event.getAction() == MotionEvent.ACTION_UP) {

                magnifierLayout.setVisibility(View.GONE);
                lastPoint = point;
                if (drawing) {
                    // With more than 12 points, a lift away from the anchor closes the outline
                    // automatically. A lift near the anchor was already closed above. With 12 or
                    // fewer points, drawing stays on, so the next touch continues the same
                    // outline.
                    if (points.size() > 12 && !isNearPoint(anchorPoint, lastPoint)) {
                        drawing = false;
                        points.add(anchorPoint);

                        isCropReady();


                    }
                }
            }

            return true;
        }


        /**
         * True only when the anchor lies strictly within 3 px on both axes and at least 10 points
         * exist. Worked with anchor (100,100): a touch at (102,98) qualifies, but one at (103,100)
         * fails because left 100 is not below 100.
         */
        private boolean isNearPoint(Point anchorPoint, Point lastPoint) {
            int region = 3;
            int top = (lastPoint.y - region);
            int bottom = (lastPoint.y + region);
            int left = (lastPoint.x - region);
            int right = (lastPoint.x + region);

            if (left < anchorPoint.x && anchorPoint.x < right) {
                if (top < anchorPoint.y && anchorPoint.y < bottom) {
                    if (points.size() >= 10) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

        }


        public boolean getBooleanValue() {
            return enabled;
        }


        /**
         * Always true. Done passes it to applyMask as keepInside.
         */
        public static boolean isCropReady() {

            return true;
        }


        class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale *= detector.getScaleFactor();
                // Don't let the object get too small or too large.
                scale = Math.max(0.1f, Math.min(scale, 5.0f));

                // Redraws the picture and outline at the clamped scale.
                invalidate();
                return true;
            }
        }
    }

    /**
     * With the background cleared to transparent, uncovered areas come out transparent. A zero
     * measured size makes createBitmap throw, which is logged, and null is returned.
     */
    public Bitmap captureScreen() {
        Bitmap screen = null;
        try {
            View v1 = findViewById(R.id.rootRelative);

            v1.setBackgroundColor(Color.TRANSPARENT);
            screen = Bitmap.createBitmap(v1.getMeasuredWidth(),
                    v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(screen);
            v1.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity",
                    "Failed to capture screenshot because:" + e.getMessage());
        }
        return screen;
    }

}

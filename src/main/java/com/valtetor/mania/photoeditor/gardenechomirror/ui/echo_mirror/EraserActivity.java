package com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valtetor.mania.photoeditor.gardenechomirror.R;

import unnamed.AppStorage;

/**
 * Erases parts of the picture that EchoMirrorActivity wrote to the temp PNG named by the
 * "image_Uri" extra. The BrushView overlay marks the brush verticalOffset above the finger, and the
 * path it traces there is cleared from the bitmap at the brush dot's size. Done hands the edited
 * bitmap back through AppStorage.sharedBitmap with result code 2.
 */
public class EraserActivity extends AppCompatActivity {
    ImageView imageView;
    BrushView brushView;
    Bitmap bitmap;
    Canvas canvas;
    Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);
        imageView = findViewById(R.id.eraser_image);
        brushView = findViewById(R.id.brush);

        // Decoded mutable, so the canvas can clear pixels from it in place.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        bitmap = BitmapFactory.decodeFile(Uri.parse(getIntent().getStringExtra("image_Uri")).getPath(), options);
        canvas = new Canvas(bitmap);
        imageView.setImageBitmap(bitmap);

        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(brushView.dotRadius * 2);

        brushView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                brushView.centerX = event.getX();
                brushView.centerY = event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    brushView.startPath(event.getX(), event.getY());
                } else {
                    brushView.extendPath(event.getX(), event.getY());
                }
                // The image shows the bitmap unscaled from its top-left corner, so view and
                // bitmap coordinates are the same.
                canvas.drawPath(brushView.path, erasePaint);
                imageView.invalidate();
                brushView.invalidate();
                return true;
            }
        });

        findViewById(R.id.eraser_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppStorage.sharedBitmap = bitmap;
                setResult(2);
                finish();
            }
        });
    }
}

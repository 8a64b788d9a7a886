/*
 * Lets the user pick a gallery image, decodes it into the static selectedBitmap and then starts
 * the crop screen for a result; only the pick request's result is acted on here.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valtetor.mania.photoeditor.gardenechomirror.R;
import com.valtetor.mania.photoeditor.gardenechomirror.ui.echo_mirror.CropActivity;

import java.io.InputStream;

/**
 * The launcher: picks a picture from the gallery, keeps it in selectedBitmap and opens the crop
 * screen on it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The picked picture, which CropActivity reads when it starts.
     */
    public static Bitmap selectedBitmap;

    /**
     * The request codes tell the two started screens apart in onActivityResult.
     */
    private static final int PICK_REQUEST_CODE = 1;
    private static final int CROP_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                // ACTION_PICK with the public Pictures folder as data and an image MIME type asks
                // a gallery app for one picture.
                intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
                startActivityForResult(intent, PICK_REQUEST_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing result Intent is ignored.
        if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // decodeStream gives null for data it cannot decode, which keeps the crop screen
                // from opening below.
                selectedBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The crop screen opens only when selectedBitmap holds a picture.
            if (selectedBitmap != null) {
                startActivityForResult(new Intent(this, CropActivity.class), CROP_REQUEST_CODE);
            }
        }
    }
}

/*
 * Decodes the last saved picture into the preview and, when the share button is pressed, sends it
 * to an app the user picks from a chooser.
 */
package com.valtetor.mania.photoeditor.gardenechomirror.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.valtetor.mania.photoeditor.gardenechomirror.R;

import java.io.File;

import unnamed.AppStorage;

/**
 * Shows the picture just saved at AppStorage.savedImagePath and shares it with other apps.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.saved_image)).setImageBitmap(BitmapFactory.decodeFile(AppStorage.savedImagePath));
        // getUriForFile needs a provider with the authority package name plus ".fileprovider"
        // whose paths cover the saved file's folder; otherwise it throws.
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Other apps read the file through the app's FileProvider; a file:// Uri would be
                // refused.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this,
                        getPackageName() + ".fileprovider", new File(AppStorage.savedImagePath));
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Receiving apps are offered the file as a JPEG image stream.
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Grants the receiving app read access to this one content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser lists every app that accepts the send, under the title "Share via".
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }
}

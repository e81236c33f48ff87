/*
 * Home screen: onCreate wires three buttons to open their screens directly and the gallery button
 * to the system image picker. The picker's answer comes back through onActivityResult, which
 * starts PIPActivity with the picked image's address in the extra "path". onCreate also fills the
 * static context field before any button can be pressed.
 */
package com.calvador.pipcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

/**
 * The launcher: opens the camera, a photo picked from the gallery, My Creation or the privacy
 * screen.
 */
public class StartActivity extends Activity {

    /**
     * The request code that lets onActivityResult recognise the picker's answer; answers with any
     * other code are ignored.
     */
    public static final int PICK_IMAGE = 2;

    /** The app's context, for the classes that have none at hand. */
    public static Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context rather than this activity, so the static field does not keep the
        // screen alive once it closes.
        context = getApplicationContext();
        setContentView(R.layout.activity_start);
        open(R.id.btnCamera, MainActivity.class);
        open(R.id.btnMyCreation, MyGallaryActivity.class);
        open(R.id.btnPrivacy, Priavcy_Webview.class);
        findViewById(R.id.btnGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pick, PICK_IMAGE);
            }
        });
    }

    /**
     * Gives the button one click handler that starts screen; screen is final so the anonymous
     * handler can capture it.
     */
    public void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, screen));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only after a successful pick that carries an address; a cancelled pick or one
        // with no data opens nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, PIPActivity.class);
            intent.putExtra("path", data.getData().toString());
            startActivity(intent);
        }
    }
}

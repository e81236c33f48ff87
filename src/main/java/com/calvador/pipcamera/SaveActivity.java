/*
 * Shows the picture named by the "img" extra and offers share buttons for four named apps plus one
 * share with no target package. The Instagram, Twitter, Facebook and "more" buttons first insert
 * GalleryStore.image into the media store and share the returned URI. The WhatsApp button instead
 * shares Uri.parse(imagePath) directly. Each targeted share is an ACTION_SEND limited to one
 * package, and a missing app produces a toast instead of a crash. The toolbar up button and the
 * iv_home menu item both finish the activity before running showAdAndReload.
 */
package com.calvador.pipcamera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.k.l;
import b.t.y;

import app.util.GalleryStore;

import c.b.a.j;
import c.b.a.p.n.k;
import c.b.a.t.j.g;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.q.c_2;

import com.google.android.gms.ads.AdView;

public class SaveActivity extends l {
    public AdView ad_View;
    public h interstitialAds;
    public ImageView imageView;
    public String imagePath;
    public Toolbar toolbar;
    public LinearLayout btnFb, btninsta, btntwitter, btnwhats;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
    }

    public void initViews() {
        y.a(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.q.b_2 initializationStatus) {
            }
        });
        interstitialAds = new h(this);
        interstitialAds.a("ca-app-pub-0000000000000000/0000000000");
        d_2 adRequest = new d_2.a().a();
        interstitialAds.a.a(adRequest.a);
        ad_View = findViewById(R.id.ad_View);
        ad_View.a(new d_2.a().a());

        imagePath = getIntent().getStringExtra("img");
        // Logs "null" when the starting intent carries no "img" extra.
        Log.e("path", "" + imagePath);
        imageView =  findViewById(R.id.ivImg);
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);
        // Enlarge the toolbar's title text.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView titleView = (TextView) childAt;
                if (titleView.getText().equals(getTitle())) {
                    titleView.setTextSize(20.0F);
                    break;
                }
            }
        }
        l().a("Share Photo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SaveActivity.this.finish();
                SaveActivity.reloadAd(SaveActivity.this);
            }
        });
        j bitmapRequest = c.b.a.b_2.a(this).b();
        // The loaded picture only fills imageView. None of the share buttons read it.
        bitmapRequest.a(imagePath);
        ((j) ((j) bitmapRequest.a(k.b)).a(true)).a(new g() {
            public void a(Object obj, c.b.a.t.k.b_2 transition) {
                Bitmap bm = (Bitmap) obj;
                SaveActivity.this.imageView.setImageBitmap(bm);

            }
        });

        btninsta =  findViewById(R.id.lout_insta);
        btntwitter =  findViewById(R.id.lout_twitter);
        btnFb = findViewById(R.id.lout_facebook);
        btnwhats = findViewById(R.id.lout_whatsapp);
        btninsta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // insertImage returns null when the insert fails, and Uri.parse(null) then throws
                // NullPointerException, which this listener does not catch. Every tap inserts a
                // new media-store entry, so repeated taps leave duplicates.
                Uri pathToImage = Uri.parse(MediaStore.Images.Media.insertImage(SaveActivity.this.getContentResolver(), GalleryStore.image, "title", null));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setPackage("com.instagram.android");
                intent.putExtra("android.intent.extra.STREAM", pathToImage);
                intent.putExtra("android.intent.extra.TEXT", y.f(SaveActivity.this.getApplicationContext()
                        .getString(R.string.app_name)));
                intent.putExtra("android.intent.extra.SUBJECT", "" + SaveActivity.this.getApplicationContext().getString(R.string.app_name));
                intent.setType("image/*");
                // ActivityNotFoundException is caught only around startActivity, so it covers the
                // case where the named package is not installed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    SaveActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(SaveActivity.this.getApplicationContext(), "Not any app to handle this function", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btntwitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same insert-then-share steps as the Instagram button. Only the package differs.
                Uri pathToImage = Uri.parse(MediaStore.Images.Media.insertImage(SaveActivity.this.getContentResolver(), GalleryStore.image, "title", null));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setPackage("com.twitter.android");
                intent.putExtra("android.intent.extra.STREAM", pathToImage);
                intent.putExtra("android.intent.extra.TEXT", y.f(SaveActivity.this.getApplicationContext()
                        .getString(R.string.app_name)));

                intent.putExtra("android.intent.extra.SUBJECT", "" + SaveActivity.this.getApplicationContext().getString(R.string.app_name));
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    SaveActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(SaveActivity.this.getApplicationContext(), "Not any app to handle this function", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnFb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same insert-then-share steps as the Instagram button, aimed at the Facebook
                // package.
                Uri pathToImage = Uri.parse(MediaStore.Images.Media.insertImage(SaveActivity.this.getContentResolver(), GalleryStore.image, "title", null));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setPackage("com.facebook.katana");
                intent.putExtra("android.intent.extra.STREAM", pathToImage);
                intent.putExtra("android.intent.extra.TEXT", y.f(SaveActivity.this.getApplicationContext()
                        .getString(R.string.app_name)));

                intent.putExtra("android.intent.extra.SUBJECT", "" + SaveActivity.this.getApplicationContext().getString(R.string.app_name));
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    SaveActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(SaveActivity.this.getApplicationContext(), "Not any app to handle this function", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnwhats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    // Unlike the other buttons, this one inserts nothing and shares imagePath as
                    // given. Uri.parse on a plain file path yields a URI with no scheme.
                    Uri pathToImage = Uri.parse(SaveActivity.this.imagePath);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.STREAM", pathToImage);
                    intent.putExtra("android.intent.extra.TEXT", y.f(SaveActivity.this.getApplicationContext()
                            .getString(R.string.app_name)));

                    intent.putExtra("android.intent.extra.SUBJECT", "" + SaveActivity.this.getApplicationContext().getString(R.string.app_name));
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        SaveActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(SaveActivity.this.getApplicationContext(), "Not any app to handle this function", Toast.LENGTH_SHORT).show();
                    }
                }
            
        });
        moreButton = findViewById(R.id.lout_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SaveActivity activity = SaveActivity.this;
                activity.shareImage(activity.getApplicationContext(),
                        MediaStore.Images.Media.insertImage(SaveActivity.this.getContentResolver(),
                                GalleryStore.image, "title", null));

            }
        });


    }

    public static void reloadAd(SaveActivity activity) {
        activity.showAdAndReload();
    }

    /**
     * imageUri is a media-store URI string as returned by insertImage. A null value makes Uri.parse
     * throw.
     */
    public void shareImage(Context context, String imageUri) {

        Uri pathToImage = Uri.parse(imageUri);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, pathToImage);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/*");
        // The text and subject are both built from app_name, matching the extras the targeted
        // buttons send.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + y.f("" + getApplicationContext().getString(R.string.app_name)));

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "Not any app to handle this function", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callers call finish() first. It shows the interstitial when h.a() reports it ready, then
     * installs a listener that loads a new request.
     */
    public final void showAdAndReload() {
        if (this.interstitialAds.a()) {
            interstitialAds.a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Each time the listener's a() fires, it issues a fresh request built like the one in
        // initViews, so interstitialAds is asked to load again after every trigger.
        interstitialAds.a(new c.c.b.b.a.b_2() {
            @Override
            public void a() {
                h interstitial = SaveActivity.this.interstitialAds;
                d_2 adRequest = new d_2.a().a();
                interstitial.a.a(adRequest.a);
            }
        });
    }

    public LinearLayout moreButton;

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Only iv_home acts: RESULT_OK without data, finish, then the ad step. Every item is reported
     * as handled, whether or not it acted.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.iv_home) {
            setResult(RESULT_OK);
            finish();
            showAdAndReload();
        }
        return true;
    }


}

/*
 * Setup prepares the ad objects, the toolbar and GalleryStore, then loadImages fills the shared
 * GalleryStore.imagePaths list, creates the two-column grid adapter and wires the empty label and
 * item taps. ImageView_Activity pages over that same list, so indexes carry across. After opening
 * the viewer, a tap runs showInterstitial on this activity.
 */
package com.calvador.pipcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

import app.AdInitListener;
import app.BackClickListener;
import app.BaseCameraActivity;
import app.GalleryAdListener;
import app.adapters.GalleryAdapter;
import app.util.AppConstants;
import app.util.GalleryStore;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.Collections;

/**
 * Grid of saved images from AppConstants.SAVE_DIR, in reverse path order. Tapping an image opens
 * ImageView_Activity at the same index.
 */
public class MyGallaryActivity extends BaseCameraActivity {
    /**
     * A static helper that takes the activity explicitly. After the interstitialAd.a() check, it
     * always passes a new GalleryAdListener for that activity to interstitialAd.
     */
    public static void showInterstitial(final MyGallaryActivity activity){
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.a.c();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        activity.interstitialAd.a(new GalleryAdListener(activity));
    }
    public RecyclerView recyclerView;
    public GalleryAdapter galleryAdapter;

    public Activity activity;
    public LinearLayout emptyLabel;
    public Toolbar toolbar;
    public h interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_gallary);
        // Stored so that the adapter and layout manager created later receive this activity.
        activity = this;


        y.a(this, new AdInitListener(this));


        interstitialAd=new h(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 interstitialRequest = c.a.a.a.a_2.a();
        interstitialAd.a.a(interstitialRequest.a);

        adView = findViewById(R.id.ad_View);
        d_2 adRequest = c.a.a.a.a_2.a();
        adView.a(adRequest);

        emptyLabel=findViewById(R.id.lblnoitem);

        //set toolbar
        toolbar=findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);

        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View child = toolbar.getChildAt(i);

            // You can use also TextUtils.isEmpty(((TextView)child).getText()) to find out the desired TextView
            if(child instanceof TextView){
                TextView tv = (TextView)child;
                if(tv.getText().equals(getTitle())){
                    tv.setTextSize(20.0F);
                    break;
                }
            }
        }
        l().a("My Creation");
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // Called before loadImages fills GalleryStore.imagePaths.
        GalleryStore.init(getApplicationContext());
        recyclerView = findViewById(R.id.recyclerViewGalleryPhoto);

        // loadImages sets the adapter before the grid layout manager is assigned; both are in
        // place before the first layout.
        loadImages();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        recyclerView.setItemAnimator(new b.r.c.g());
    }

@Override
    public void onBackPressed() {
        f.a();

    }

    public void loadImages() {

        // Cleared first so a reload doesn't duplicate entries. The list object itself is reused,
        // so code holding it sees the new contents.
        GalleryStore.imagePaths.clear();
        File targetDirectory = new File(AppConstants.SAVE_DIR);

        // listFiles returns null when the directory doesn't exist or can't be read. The list then
        // stays empty and the empty label is shown.
        File[] files = targetDirectory.listFiles();
        if (files != null) {
            // Walks the array from the last entry to the first. The order doesn't matter because
            // the list is sorted afterwards.
            for (int i = files.length;  --i>=0;) {

                String curFile = files[i].toString();

                File file = new File(curFile);

                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are left out of the list.
                if (file.length() <= 1 * 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else {
                    // Matches ".jpg" or ".png" anywhere in the path, case-sensitively, so "a.JPG"
                    // is left out while "x.jpg.tmp" is kept.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png")) {
                        GalleryStore.imagePaths.add(curFile);
                    }
                }
                System.out.println(curFile);
            }
        } else {
            System.out.println("Empty Folder");
        }



        // Sorts by full path string in descending order. Example: "img_2.jpg" comes before
        // "img_10.jpg" because '2' is greater than '1'.
        Collections.sort(GalleryStore.imagePaths, Collections.reverseOrder());

        galleryAdapter = new GalleryAdapter(activity, GalleryStore.imagePaths);
        recyclerView.setAdapter(galleryAdapter);

        // This code only ever makes the label visible, here and in the observer below, which
        // repeats the zero check whenever its a() callback fires.
        if(galleryAdapter.a()==0)
        emptyLabel.setVisibility(View.VISIBLE);

        galleryAdapter.a_5.registerObserver(new RecyclerView.h(){
            @Override
            public void a() {
                super.a();

                if(galleryAdapter.a()==0) {
                    emptyLabel.setVisibility(View.VISIBLE);
                }
            }

        });


        // The tapped position indexes the sorted shared list, which ImageView_Activity reads
        // through GalleryStore.imagePaths, so both screens show the same image.
        galleryAdapter.listener=new GalleryAdapter.GalleryListener() {
            @Override
            public void onItemClick(View v, int position) {

                Intent intent=new Intent(MyGallaryActivity.this,ImageView_Activity.class);
                intent.putExtra("position", position);
                startActivity(intent);

                // Runs after startActivity, on this gallery instance.
                showInterstitial(MyGallaryActivity.this);
            }
        };
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

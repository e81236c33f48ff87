/*
 * Shows the image paths in GalleryStore.imagePaths in a full-screen ViewPager, starting at the
 * index passed as the "position" int extra, or 0 when that extra is absent. The toolbar serves as
 * the app bar with a back arrow, which finishes the screen and then goes through the
 * interstitialAd calls. The page listener keeps the position field equal to the last page reported
 * through its b callback, starting from the intent value.
 */
package com.calvador.pipcamera;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import b.b.k.l;
import b.t.y;

import app.AdDismissListener;
import app.adapters.ImagePagerAdapter;
import app.util.GalleryStore;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.q.c_2;

import com.google.android.gms.ads.AdView;

public class ImageView_Activity extends l {

    public Toolbar toolbar;
    public ViewPager viewPager;
    public int position;
    public h interstitialAd;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        y.a(this, new c_2() {
            @Override
            public void a(c.c.b.b.a.q.b_2 initializationStatus) {
                // Initialization Complete.
            }
        });

        interstitialAd=new h(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 interstitialRequest = c.a.a.a.a_2.a();
        interstitialAd.a.a(interstitialRequest.a);

        adView = findViewById(R.id.ad_View);
        d_2 adRequest = c.a.a.a.a_2.a();
        adView.a(adRequest);

        Intent intent= getIntent();
        position=intent.getIntExtra("position",0);

        toolbar=findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);

        // Enlarges to 20 the first toolbar TextView whose text equals getTitle() at this point,
        // before "My Creation" is passed below. Once one matches, the loop stops and later
        // TextViews are not checked.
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // finish() only schedules the close, so the ad calls below still run on this
                // instance.
                finish();

                if (interstitialAd.a()) {
                    interstitialAd.a.c();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                interstitialAd.a(new AdDismissListener(ImageView_Activity.this));

            }
        });
        viewPager =findViewById(R.id.viewPager);
        // This is the same shared list the gallery grid shows, so a grid index selects the same
        // image here.
        viewPager.setAdapter(new ImagePagerAdapter(ImageView_Activity.this, GalleryStore.imagePaths));
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.j() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void a(int position) {

            }

            @Override
            public void b(int position) {
                // The field is qualified with the outer class because the parameter shadows it.
                ImageView_Activity.this.position=position;
            }
        });

    }
}

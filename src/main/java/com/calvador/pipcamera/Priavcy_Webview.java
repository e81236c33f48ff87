/*
 * Shows a fixed layout under a toolbar titled "Privacy", with the banner ad_View and
 * interstitialAds both set up in onCreate. Leaving through the toolbar's up button finishes the
 * activity first. It then calls interstitialAds.a.c() when interstitialAds.a() is true and
 * installs a PrivacyAdListener bound to this activity.
 */
package com.calvador.pipcamera;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.k.l;
import b.t.y;

import app.PrivacyAdListener;

import c.c.b.b.a.d_2;
import c.c.b.b.a.h;
import c.c.b.b.a.q.c_2;

import com.google.android.gms.ads.AdView;

public class Priavcy_Webview extends l {
    public AdView ad_View;

    public Toolbar toolbar;
    public h interstitialAds;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_priavcy__webview);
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
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        l().c(true);
        l().d(true);
        // Enlarge the toolbar's title text.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView titleView = (TextView) childAt;
                // The match against getTitle() needs the toolbar to still show the activity title,
                // so this loop runs before the title becomes "Privacy".
                if (titleView.getText().equals(getTitle())) {
                    titleView.setTextSize(20.0F);
                    break;
                }
            }
        }
        l().a("Privacy");
        // Only this toolbar path runs the ad step. System back keeps the base class behavior,
        // since it is not overridden here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Priavcy_Webview.this.finish();
                if (interstitialAds.a()) {
                    interstitialAds.a.c();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // The listener is handed this activity even though finish() has already been
                // called on it.
                interstitialAds.a(new PrivacyAdListener(Priavcy_Webview.this));
            }
        });

    }

}

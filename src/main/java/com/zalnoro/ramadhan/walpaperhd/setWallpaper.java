/*
 * Previews the drawable chosen on a thumbnail page and applies it as the system wallpaper when
 * btnSet is pressed. The chosen id arrives through the public static drawable3, which callers
 * write before starting this activity. Each press first runs loadInterstitial, which loads an
 * interstitial ad on the first press and shows it on every second press if it has loaded. The
 * press then calls WallpaperManager.setResource and reports the result in a toast.
 */
package com.zalnoro.ramadhan.walpaperhd;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class setWallpaper extends AppCompatActivity {
    ImageView imageView3;
    public static int drawable3;
    private Button button;
    private InterstitialAd mInterstitialAd;
    private boolean loadingIklan=true;
    private Integer hitung=0;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);
        imageView3=(ImageView)findViewById(R.id.imageView3);
        // The preview is set once here, while the button reads drawable3 again at each press.
        imageView3.setImageResource(drawable3);
        button=(Button)findViewById(R.id.btnSet);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());

                try {
                    loadInterstitial();
                    myWallpaperManager.setResource(drawable3);
                    Toast toast=Toast.makeText(setWallpaper.this, "Wallpaper is Set", Toast.LENGTH_SHORT);
                    toast.show();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(setWallpaper.this, "Wallpaper is not Set", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    public void loadInterstitial() {
        // Trace: press 1 makes hitung 1 and loads an ad. Press 2 makes it 2 and shows the ad if it
        // has loaded, setting loadingIklan again so press 3 loads a new one. If the ad has not
        // loaded by press 2, the flag stays false and the next try to show it is press 4.
        hitung++;
        if(loadingIklan) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().setRequestAgent("ca-app-pub-0000000000000000/0000000000").build();
            mInterstitialAd.loadAd(adRequest);
            loadingIklan=false;
        }
                // show the ad on every second call, then load a fresh one next time
                if (hitung%2==0 && mInterstitialAd != null &&mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    loadingIklan=true;
                }


    }
}

/*
 * Second page of thumbnails, built like MainActivity's list of ImageViews but on its own layout,
 * activity_wallpaper2. onCreate binds sixteen ImageViews: img1 to img12 show line_age13 to
 * line_age24, and img31 to img34 show the drawable with the matching number. Each tap passes the
 * shown drawable to OnclikImage. OnclikImage writes that id to setWallpaper.drawable3 and starts
 * setWallpaper, which reads the field when it is created. A banner ad is loaded after all
 * listeners are set.
 */
package com.zalnoro.ramadhan.walpaperhd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Has no grid or direct set button; every path out of this screen goes through OnclikImage.
 */
public class Wallpaper2 extends AppCompatActivity {
    /**
     * Field names repeat MainActivity's, but findViewById resolves the ids against
     * activity_wallpaper2, so img1 here is a different view from MainActivity's img1.
     */
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img10;
    private ImageView img11;
    private ImageView img12;
    private ImageView img31;
    private ImageView img32;
    private ImageView img33;
    private ImageView img34;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.activity_wallpaper2);
        img1 = (ImageView) findViewById(R.id.img1);
        // For img1 to img12 the drawable number is the field number plus 12; for example img1
        // shows line_age13 and img10 shows line_age22.
        img1.setImageResource(R.drawable.line_age13);
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same id that the view displays, so the preview opened by the tap
                // matches the thumbnail.
                OnclikImage(R.drawable.line_age13);

            }
        });
        img2 = (ImageView) findViewById(R.id.img2);
        img2.setImageResource(R.drawable.line_age14);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age14);

            }
        });
        img3 = (ImageView) findViewById(R.id.img3);
        img3.setImageResource(R.drawable.line_age15);
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age15);

            }
        });
        img4 = (ImageView) findViewById(R.id.img4);
        img4.setImageResource(R.drawable.line_age16);
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age16);

            }
        });
        img5 = (ImageView) findViewById(R.id.img5);
        img5.setImageResource(R.drawable.line_age17);
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age17);

            }
        });
        img6 = (ImageView) findViewById(R.id.img6);
        img6.setImageResource(R.drawable.line_age18);
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age18);

            }
        });
        img7 = (ImageView) findViewById(R.id.img7);
        img7.setImageResource(R.drawable.line_age19);
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age19);

            }
        });
        img8 = (ImageView) findViewById(R.id.img8);
        img8.setImageResource(R.drawable.line_age20);
        img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age20);

            }
        });
        img9 = (ImageView) findViewById(R.id.img9);
        img9.setImageResource(R.drawable.line_age21);
        img9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age21);

            }
        });
        img10 = (ImageView) findViewById(R.id.img10);
        img10.setImageResource(R.drawable.line_age22);
        img10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age22);

            }
        });
        img11 = (ImageView) findViewById(R.id.img11);
        img11.setImageResource(R.drawable.line_age23);
        img11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age23);

            }
        });
        img12 = (ImageView) findViewById(R.id.img12);
        // Last view of the offset block: 12 plus 12 gives line_age24.
        img12.setImageResource(R.drawable.line_age24);
        img12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age24);

            }
        });


        // From img31 on there is no offset; the field number and the drawable number are equal.
        img31 = (ImageView) findViewById(R.id.img31);
        img31.setImageResource(R.drawable.line_age31);
        img31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age31);

            }
        });
        img32 = (ImageView) findViewById(R.id.img32);
        img32.setImageResource(R.drawable.line_age32);
        img32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age32);

            }
        });
        img33 = (ImageView) findViewById(R.id.img33);
        img33.setImageResource(R.drawable.line_age33);
        img33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age33);

            }
        });
        // Last thumbnail of this page; line_age34 appears only here.
        img34= (ImageView) findViewById(R.id.img34);
        img34.setImageResource(R.drawable.line_age34);
        img34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age34);

            }
        });

        // The banner request is built and loaded once per onCreate, as on the first page.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Same handoff as MainActivity.OnclikImage. The static field is written first, then
     * setWallpaper is started, and it reads the field in onCreate, so swapping these two steps
     * would show the previous choice.
     */
    private void OnclikImage(int drawable) {
        setWallpaper.drawable3 = drawable;
        Intent intent = new Intent(Wallpaper2.this, setWallpaper.class);
        startActivity(intent);

    }

}

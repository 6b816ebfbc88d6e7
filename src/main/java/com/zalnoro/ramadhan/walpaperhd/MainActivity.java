/*
 * Shows a page of wallpaper thumbnails and hands the tapped one to the setWallpaper screen, which
 * previews and applies it. onCreate binds eighteen ImageViews from activity_main to line_age
 * drawables. Each gets a listener that passes the same drawable to OnclikImage, which stores it in
 * setWallpaper's static drawable3 and then starts that activity. A separate button applies the
 * dedek drawable directly through WallpaperManager, a banner ad is loaded, and a GridView is
 * filled by the inner ImageAdapter from wallpaperThumbIntegers. The only state shared with the
 * other screens is that static drawable3 field.
 */
package com.zalnoro.ramadhan.walpaperhd;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    /**
     * Thumbnail ids for the grid. ImageAdapter.getCount returns this array's length, so the grid
     * has eight cells, and every one of them draws R.drawable.dedek.
     */
    private Integer[] wallpaperThumbIntegers = {
            R.drawable.dedek, R.drawable.dedek, R.drawable.dedek,
            R.drawable.dedek, R.drawable.dedek, R.drawable.dedek, R.drawable.dedek,
            R.drawable.dedek};
    /**
     * Each field that onCreate assigns holds the view from activity_main whose id matches its
     * name, as img1 with R.id.img1.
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
    private ImageView img13;
    private ImageView img14;
    private ImageView img15;
    private ImageView img16;
    private ImageView img17;
    private ImageView img18;
    private ImageView img19;
    private ImageView img20;
    private ImageView img21;
    private ImageView img22;
    private ImageView img23;
    private ImageView img24;
    private ImageView img25;
    private ImageView img26;
    private ImageView img27;
    private ImageView img28;
    private ImageView img29;
    private ImageView img30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; without the layout set, the lookups return null
        // and the following setImageResource calls throw.
        setContentView(R.layout.activity_main);
        // Each block below repeats one pattern: find the view, show a drawable in it, and on tap
        // pass that same drawable id to OnclikImage. The shown image and the passed id are written
        // separately, so change both when swapping a picture.
        img1 = (ImageView) findViewById(R.id.img1);
        img1.setImageResource(R.drawable.line_age1);
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawable id is a constant, so the tap reads no field and does not depend on
                // when onCreate ran.
                OnclikImage(R.drawable.line_age1);

            }
        });
        img2 = (ImageView) findViewById(R.id.img2);
        img2.setImageResource(R.drawable.line_age2);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age2);

            }
        });
        img3 = (ImageView) findViewById(R.id.img3);
        img3.setImageResource(R.drawable.line_age3);
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age3);

            }
        });
        img4 = (ImageView) findViewById(R.id.img4);
        img4.setImageResource(R.drawable.line_age4);
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age4);

            }
        });
        img5 = (ImageView) findViewById(R.id.img5);
        img5.setImageResource(R.drawable.line_age5);
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age5);

            }
        });
        img6 = (ImageView) findViewById(R.id.img6);
        img6.setImageResource(R.drawable.line_age6);
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age6);

            }
        });
        img7 = (ImageView) findViewById(R.id.img7);
        img7.setImageResource(R.drawable.line_age7);
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age7);

            }
        });
        img8 = (ImageView) findViewById(R.id.img8);
        img8.setImageResource(R.drawable.line_age8);
        img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age8);

            }
        });
        img9 = (ImageView) findViewById(R.id.img9);
        img9.setImageResource(R.drawable.line_age9);
        img9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age9);

            }
        });
        img10 = (ImageView) findViewById(R.id.img10);
        img10.setImageResource(R.drawable.line_age10);
        img10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age10);

            }
        });
        img11 = (ImageView) findViewById(R.id.img11);
        img11.setImageResource(R.drawable.line_age11);
        img11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age11);

            }
        });
        img12 = (ImageView) findViewById(R.id.img12);
        img12.setImageResource(R.drawable.line_age12);
        img12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age12);

            }
        });


        // The numbering goes from 12 to 25 here; line_age13 to line_age24 are shown by Wallpaper2,
        // which reuses the ids img1 to img12 in its own layout.
        img25 = (ImageView) findViewById(R.id.img25);
        img25.setImageResource(R.drawable.line_age25);
        img25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age25);

            }
        });
        img26 = (ImageView) findViewById(R.id.img26);
        img26.setImageResource(R.drawable.line_age26);
        img26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age26);

            }
        });
        img27 = (ImageView) findViewById(R.id.img27);
        img27.setImageResource(R.drawable.line_age27);
        img27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age27);

            }
        });
        img28 = (ImageView) findViewById(R.id.img28);
        img28.setImageResource(R.drawable.line_age28);
        img28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age28);

            }
        });
        img29 = (ImageView) findViewById(R.id.img29);
        img29.setImageResource(R.drawable.line_age29);
        img29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age29);

            }
        });
        img30 = (ImageView) findViewById(R.id.img30);
        img30.setImageResource(R.drawable.line_age30);
        img30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnclikImage(R.drawable.line_age30);

            }
        });


        // This button acts on its own and is not tied to any thumbnail.
        Button btnSetWallpaper = (Button) findViewById(R.id.btnSetWallpaper);
        String PACKAGE_NAME = getApplicationContext().getPackageName();
        String nama1 = "com";
        String nama2 = ".zalnoro";
        String nama3 = ".ramadhan";
        String nama4 = ".walpaperhd9";
        String namap = nama1 + nama2 + nama3 + nama4;
        // Only lengths are compared, not characters. namap is "com.zalnoro.ramadhan.walpaperhd9", 32
        // characters, so 32 - 1 = 31 and the first branch runs for any 31-character package name,
        // this file's package among them.
        if ((namap.length() - 1 == PACKAGE_NAME.length())) {
            // Both branches only write to the log under the tag tes.dsad; this one logs both
            // names, the other logs the two lengths, namap's always being 32.
            Log.d("tes.dsad", PACKAGE_NAME + "  " + namap);
        } else {
            Log.d("tes.dsad", PACKAGE_NAME.length() + "  " + namap.length());
            img19.setImageResource(R.drawable.dedek);
        }
        // Whatever thumbnail was tapped, this always applies R.drawable.dedek; success shows no
        // message, and only a failure shows a toast.
        btnSetWallpaper.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // setResource writes the system wallpaper before returning. An IOException is
                    // printed and told to the user.
                    myWallpaperManager.setResource(R.drawable.dedek);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "Wallpaper is not Set", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // A default AdRequest with no extra settings is built and loaded once per onCreate, so
        // each time the activity is recreated, as on rotation, a new banner request goes out.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The grid is filled from wallpaperThumbIntegers, separately from the fixed ImageViews
        // above.
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ImageAdapter(this));


    }


    /**
     * Passes the chosen drawable through the static setWallpaper.drawable3 instead of an Intent
     * extra. The assignment must come before startActivity because setWallpaper reads the field in
     * its onCreate. The value stays after that screen closes, and Wallpaper2 writes the same
     * field, so the last tap on either page decides what setWallpaper shows.
     */
    private void OnclikImage(int drawable) {
        setWallpaper.drawable3 = drawable;
        Intent intent = new Intent(MainActivity.this, setWallpaper.class);
        startActivity(intent);

    }

    /**
     * Adapter for the GridView; it reads the outer activity's wallpaperThumbIntegers directly.
     */
    protected class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * Bounds the positions the GridView asks for to 0..7, which keeps the array index in
         * getView in range.
         */
        public int getCount() {
            return wallpaperThumbIntegers.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView when the GridView recycles a cell, so only new cells get their size
         * and scale type set. Every cell, new or reused, has its image set again from
         * wallpaperThumbIntegers[position], so a recycled view never keeps the picture of its old
         * position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) {  // if it's not recycled, initialize some attributes
                imageView = new ImageView(mContext);
                // AbsListView.LayoutParams takes raw pixels, so each cell is 216 by 162 px, a 4:3
                // box, on any screen density; CENTER_CROP scales the picture to fill the box and
                // crops what overflows.
                imageView.setLayoutParams(new AbsListView.LayoutParams(216, 162));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(wallpaperThumbIntegers[position]);
            return imageView;
        }
    }
}

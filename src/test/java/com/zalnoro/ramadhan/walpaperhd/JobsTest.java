/*
 * Drives the app's activities under Robolectric and checks what a user would see after each
 * action. Each test launches a grid activity through its launcher intent. It then taps a thumbnail
 * and builds setWallpaper from the intent that the tap recorded. It checks shown drawables, the
 * wallpaper the WallpaperManager shadow records, toasts, and the preview's interstitial fields
 * read by reflection. The tap helper must get a grid that launch has already set up, since it
 * reads that grid's next started activity.
 */
package com.zalnoro.ramadhan.walpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Starts the activity that the manifest gives as a launcher entry under that class name. */
    private static <T extends Activity> T launch(Class<T> activityClass) {
        // The package filter keeps the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
        }
        // Fails early if the manifest does not list the class as a launcher activity, so each
        // launch also checks the manifest.
        assertTrue(launchers.contains(activityClass.getName()));
        // The launcher intent, with its class set, is the one the activity gets back from
        // getIntent; setup() moves the activity through create, start and resume.
        return Robolectric.buildActivity(activityClass, main.setClass(
                RuntimeEnvironment.getApplication(), activityClass)).setup().get();
    }

    /**
     * Gives the resource id that the ImageView's drawable was inflated from, so tests compare ids
     * rather than bitmaps.
     */
    private static int shown(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the thumbnail and starts the preview the way the tap asked for it. */
    private static setWallpaper tap(Activity grid, int id) {
        grid.findViewById(id).performClick();
        // The shadow records started intents rather than launching them; if the click started
        // nothing, this is null and the next line throws.
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(setWallpaper.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes on whatever extras the tap put there.
        return Robolectric.buildActivity(setWallpaper.class, next).setup().get();
    }

    @Test
    public void mainGridShowsThumbnailsAdapterButtonAndAd() {
        MainActivity main = launch(MainActivity.class);
        assertEquals(R.drawable.line_age1, shown(main, R.id.img1));
        assertEquals(R.drawable.line_age25, shown(main, R.id.img25));
        GridView grid = main.findViewById(R.id.gridView);
        assertTrue(grid.getAdapter() instanceof MainActivity.ImageAdapter);
        // The adapter has 8 cells, so position 7 is the last, and it is expected to show dedek
        // cropped into a 216 by 162 cell.
        assertEquals(8, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getAdapter().getView(7, null, grid);
        assertEquals(R.drawable.dedek, shadowOf(cell.getDrawable()).getCreatedFromResId());
        assertEquals(216, cell.getLayoutParams().width);
        assertEquals(162, cell.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
        assertNotNull(main.findViewById(R.id.btnSetWallpaper));
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        // Reads the first entry logged under that tag, which is the package name, two spaces and a
        // fixed string.
        assertEquals(main.getPackageName() + "  com.zalnoro.ramadhan.walpaperhd9",
                ShadowLog.getLogsForTag("tes.dsad").get(0).msg);
    }

    @Test
    public void mainGridTapPreviewsThatDrawable() {
        setWallpaper preview = tap(launch(MainActivity.class), R.id.img7);
        // The tap stores the chosen resource in a static field of setWallpaper before the preview
        // is built, and the preview shows that same drawable.
        assertEquals(R.drawable.line_age7, setWallpaper.drawable3);
        assertEquals(R.drawable.line_age7, shown(preview, R.id.imageView3));
    }

    /**
     * The main button sets dedek even after img3 was tapped, and the tapped drawable is not set.
     */
    @Test
    public void mainButtonSetsDedekWhateverWasTapped() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.img3).performClick();
        main.findViewById(R.id.btnSetWallpaper).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(main);
        assertTrue(wallpaper.hasResourceWallpaper(R.drawable.dedek));
        assertFalse(wallpaper.hasResourceWallpaper(R.drawable.line_age3));
    }

    @Test
    public void secondGridShowsItsThumbnailsAndAd() {
        // The second grid's ids do not map to one fixed drawable offset: img1 shows line_age13 and
        // img31 shows line_age31.
        Wallpaper2 second = launch(Wallpaper2.class);
        assertEquals(R.drawable.line_age13, shown(second, R.id.img1));
        assertEquals(R.drawable.line_age31, shown(second, R.id.img31));
        assertTrue(second.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void secondGridTapPreviewsThatDrawable() {
        // Here img12 previews line_age24, twelve past its id.
        setWallpaper preview = tap(launch(Wallpaper2.class), R.id.img12);
        assertEquals(R.drawable.line_age24, shown(preview, R.id.imageView3));
    }

    @Test
    public void previewButtonSetsThatWallpaperAndToasts() {
        setWallpaper preview = tap(launch(Wallpaper2.class), R.id.img33);
        preview.findViewById(R.id.btnSet).performClick();
        assertTrue(WallpaperManager.getInstance(preview).hasResourceWallpaper(R.drawable.line_age33));
        // The toast confirms the set, read from the most recent toast the shadow holds.
        assertEquals("Wallpaper is Set", ShadowToast.getTextOfLatestToast());
    }

    /** A wallpaper service whose write fails, as a full disk makes it. */
    @Implements(WallpaperManager.class)
    public static class ShadowFailingWallpaperManager {
        /**
         * Replaces the two-argument setResource only in tests that list this shadow in their
         * Config.
         */
        @Implementation
        protected int setResource(int resid, int which) throws IOException {
            throw new IOException("write failed");
        }
    }

    /**
     * The shadow applies to this test alone, so every other test keeps writes that succeed.
     */
    @Test
    @Config(shadows = ShadowFailingWallpaperManager.class)
    public void failedWallpaperWriteIsToldOnBothButtons() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btnSetWallpaper).performClick();
        assertEquals("Wallpaper is not Set", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.img2).findViewById(R.id.btnSet).performClick();
        // A count of 2 shows each button gave its own failure toast, not one toast shown twice.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Wallpaper is not Set", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Press one requests an ad, and here loadAd marks it loaded at once. Press two keeps the same
     * instance and sets loadingIklan. Press three replaces the instance with a new one.
     */
    @Test
    public void interstitialIsRequestedShownOnEvenPressesThenRenewed() {
        setWallpaper preview = tap(launch(MainActivity.class), R.id.img1);
        preview.findViewById(R.id.btnSet).performClick();
        InterstitialAd first = ReflectionHelpers.getField(preview, "mInterstitialAd");
        assertTrue(first.isLoaded());
        assertFalse(ReflectionHelpers.<Boolean>getField(preview, "loadingIklan"));
        preview.findViewById(R.id.btnSet).performClick();
        assertSame(first, ReflectionHelpers.getField(preview, "mInterstitialAd"));
        assertTrue(ReflectionHelpers.<Boolean>getField(preview, "loadingIklan"));
        preview.findViewById(R.id.btnSet).performClick();
        assertNotSame(first, ReflectionHelpers.getField(preview, "mInterstitialAd"));
    }

    @Test
    public void interstitialNotLoadedIsNeitherShownNorRequestedAgain() {
        setWallpaper preview = tap(launch(MainActivity.class), R.id.img1);
        preview.findViewById(R.id.btnSet).performClick();
        InterstitialAd first = ReflectionHelpers.getField(preview, "mInterstitialAd");
        // Clearing the ad's own loaded flag acts like a request that never finished loading.
        ReflectionHelpers.setField(first, "loaded", false);
        preview.findViewById(R.id.btnSet).performClick();
        preview.findViewById(R.id.btnSet).performClick();
        // With the ad unloaded, neither later press shows it, sets the flag or builds a new one.
        assertSame(first, ReflectionHelpers.getField(preview, "mInterstitialAd"));
        assertFalse(ReflectionHelpers.<Boolean>getField(preview, "loadingIklan"));
    }
}

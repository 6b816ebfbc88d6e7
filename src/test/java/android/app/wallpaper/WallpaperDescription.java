// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class,
// which android-all 15 lacks, so WallpaperManager fails to load without it. Not app code.
package android.app.wallpaper;

public class WallpaperDescription {
}

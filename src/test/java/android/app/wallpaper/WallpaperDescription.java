// Robolectric 4.18.1's shadow of WallpaperManager names this class of SDK 36; on SDK 35 WallpaperManager
// cannot be initialised without it. It is empty, and on the test class path only.
package android.app.wallpaper;

public class WallpaperDescription {
}

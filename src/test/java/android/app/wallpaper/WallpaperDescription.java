// Stand-in for an Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
// methods: without it WallpaperManager can't load on SDK 35. Tests only; nothing calls it.
package android.app.wallpaper;

/**
 * Has no members: only the class's presence on the test classpath is needed.
 */
public final class WallpaperDescription {
}

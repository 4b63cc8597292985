/*
 * Reported by a loaded banner through AdSettingsBase.Ad.getAdSize.
 */
package app.ads;

/**
 * Banner sizes of the screen light's ad: a standard banner, or a tall one that takes more of the
 * screen.
 */
public enum AdSize {
    BANNER,
    TALL
}

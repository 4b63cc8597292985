package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoOptions: the video settings that
 * ads.model.NativeAdOptions carries. No caller reads a setting, so it declares none.
 */
public final class VideoOptions {
}

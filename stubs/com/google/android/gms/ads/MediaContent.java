package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's MediaContent: the media of an ad that
 * ads.model.MediaContainerView and MediaContentListener are handed. No caller reads it, so it
 * declares no member.
 */
public interface MediaContent {
}

package ads.model;

import com.google.android.gms.ads.VideoOptions;

/**
 * Options for native ads, created through {@link Builder}.
 */
public final class NativeAdOptions {
    /**
     * The chosen adchoices placement.
     */
    private final int adChoicesPlacement;

    /**
     * Whether URLs for the images are requested.
     */
    private final boolean returnUrls;

    /**
     * The chosen image orientation.
     */
    private final int imageOrientation;

    /**
     * The chosen media aspect ratio.
     */
    private final int mediaAspect;

    /**
     * Whether or not the video flag to startMuted has been set.
     */
    private final boolean startMuted;

    /**
     * Options for video ad behavior.
     */
    private final VideoOptions videoOptions;

    /**
     * Whether a custom mute is requested.
     */
    private final boolean customMuteRequested;

    /**
     * Copies every builder field, so later builder changes do not affect an options object already
     * built.
     */
    NativeAdOptions(Builder builder) {
        this.returnUrls = builder.returnUrls;
        this.imageOrientation = builder.imageOrientation;
        this.mediaAspect = builder.mediaAspect;
        this.startMuted = builder.startMuted;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.customMuteRequested = builder.customMuteRequested;
    }

    /**
     * Returns the chosen adchoices placement.
     */
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    /**
     * Returns the chosen image orientation.
     */
    public int getImageOrientation() {
        return imageOrientation;
    }

    /**
     * Returns the chosen media aspect.
     */
    public int getMediaAspect() {
        return mediaAspect;
    }

    /**
     * Returns the options for video ad behavior.
     */
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    /**
     * Returns true if the ad should start muted. The default value is false.
     */
    public boolean isStartMuted() {
        return startMuted;
    }

    /**
     * Returns true if image URLs are requested. The default value is false.
     */
    public boolean isReturnUrls() {
        return returnUrls;
    }

    /**
     * Returns true if a custom mute is requested.
     */
    public final boolean isCustomMuteRequested() {
        return customMuteRequested;
    }

    /**
     * Builder for NativeAdOptions.
     */
    public static final class Builder {
        /*
         * Whether image URLs are requested.
         */
        private boolean returnUrls = false;

        /*
         * The chosen image orientation.
         */
        private int imageOrientation = -1;

        /*
         * The chosen media aspect ratio.
         */
        private int mediaAspect = 0;

        /**
         * Whether or not the video flag to startMuted has been set.
         */
        private boolean startMuted = false;

        /**
         * The chosen adchoices placement.
         */
        private int adChoicesPlacement = 1;

        /**
         * Options for video ad behavior.
         */
        private VideoOptions videoOptions;

        /**
         * Whether a custom mute is requested.
         */
        private boolean customMuteRequested = false;

        /**
         * Create a new builder for native ad options.
         */
        public Builder() {
        }

        /**
         * Builds the {@link NativeAdOptions} object.
         */
        public NativeAdOptions build() {
            // The builder can be reused; each call makes a new snapshot of its current values.
            return new NativeAdOptions(this);
        }

        /**
         * Sets the AdChoices placement.
         *
         * @return {Builder}
         */
        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            // The value is stored without range checks, as are the other integer setters.
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        /**
         * Sets the desired orientation for images.
         *
         * @return {Builder}
         */
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        /**
         * Sets the desired media aspect ratio.
         *
         * @return {Builder}
         */
        public Builder setMediaAspect(int mediaAspect) {
            this.mediaAspect = mediaAspect;
            return this;
        }

        /**
         * Sets whether a custom mute will be requested.
         *
         * @return {Builder}
         */
        public Builder setCustomMuteRequested(boolean customMuteRequested) {
            this.customMuteRequested = customMuteRequested;
            return this;
        }

        /**
         * Sets whether the video starts muted. Default to false.
         *
         * @return {Builder}
         */
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        /**
         * Sets whether the images should be requested as URL.
         *
         * @return {Builder}
         */
        public Builder setReturnUrls(boolean returnUrls) {
            this.returnUrls = returnUrls;
            return this;
        }

        /**
         * Set video options for native ads.
         *
         * @return {Builder}
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            // Null is accepted and keeps video options unset.
            this.videoOptions = videoOptions;
            return this;
        }
    }
}

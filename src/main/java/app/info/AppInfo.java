/*
 * Answers questions about the running app from its Android context: its version label, name, icon,
 * store flavor, whether it is the pro package, config values read from resources, and several
 * fixed or store-specific URLs. The only state is the application context kept from construction,
 * so each getter reads its resource or the package name again on every call. The store name
 * resource drives both the flavor shown in the version label and the market parameter of the
 * download URL. The pro suffix resource drives both isProVersion and the referral URL.
 */
package app.info;

import app.feedback.DrawableIds;
import app.feedback.IntegerIds;
import app.feedback.MenuIds;
import app.feedback.StringIds;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppInfo {
    protected Context context;

    public AppInfo(Context context) {
        // Keeps the application context rather than the caller's, so a long-lived instance does
        // not keep a shorter-lived context such as an Activity alive.
        this.context = context.getApplicationContext();
    }

    private String getProSuffix() {
        return context.getString(StringIds.proPackageSuffix);
    }

    public String getVersionLabel() {
        String baseVersion = null;

        try {
            baseVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is wrapped in an unchecked exception, so callers never
            // receive a null version name from this path.
            throw new RuntimeException("Not possible to find application version name: " + e.getMessage());
        }

        String flavor = getFlavor();

        // Example: versionName "1.2" with store "amz" gives "1.2 AMZ"; with store "gp" the flavor
        // is empty and the result is just "1.2".
        return (flavor.length() > 0) ? baseVersion + " " + flavor : baseVersion;
    }

    public String getFlavor() {
        // Uppercasing first makes the "GP" check case-insensitive, and it also means any returned
        // flavor is uppercase.
        String storeName = getStoreName().toUpperCase();

        return (storeName.equals("GP")) ? "" : storeName;
    }

    public Drawable getIcon() {
        return androidx.core.content.ContextCompat.getDrawable(this.context, DrawableIds.appIcon);
    }

    public String getAppName() {
        return this.context.getString(StringIds.appName);
    }

    public ConfigInts getIntConfig() {
        ConfigInts config = new ConfigInts();

        config.count = this.context.getResources().getInteger(MenuIds.configCount);
        config.size = this.context.getResources().getInteger(MenuIds.configSize);
        config.enabled = this.context.getResources().getBoolean(IntegerIds.configEnabled);
        config.themeMode = this.context.getResources().getInteger(MenuIds.configThemeMode);

        return config;
    }

    public String getMarketUrl() {
        return "market://details?id=" + this.context.getPackageName();
    }

    public String getReferralMarketUrl(String source, String medium) {
        String suffix = getProSuffix();
        String url = getMarketUrl();

        // The market URL ends with the package name, so the suffix is added only when the name
        // does not already end with it; the link then points at the pro package from either build.
        if (!url.endsWith(suffix)) {
            url += suffix;
        }

        // The referrer value is percent-encoded (%3D for '=', %26 for '&'), so the store reads it
        // as one referrer parameter with its own key-value pairs inside.
        url += "&referrer=utm_source%3D" + this.context.getPackageName();

        // A null argument drops that pair; both arguments may be null.
        if (source != null) {
            url += "%26utm_medium%3D" + source;
        }

        if (medium != null) {
            url += "%26utm_campaign%3D" + medium;
        }

        return url;
    }

    public String getTrackedMarketUrl(String source, String medium) {
        // Uses the same referrer layout as getReferralMarketUrl, but for the current package and
        // without adding the pro suffix.
        String url = "market://details?id=" + this.context.getPackageName();

        url += "&referrer=utm_source%3D" + this.context.getPackageName();

        if (source != null) {
            url += "%26utm_medium%3D" + source;
        }

        if (medium != null) {
            url += "%26utm_campaign%3D" + medium;
        }

        return url;
    }

    public String getDownloadUrl() {
        String url = "http://www.app-vendor.example/" + this.getProductCode() + "/redirect.php?target=download";

        // This uses the raw store name resource, not the flavor, so "GP" is passed as well.
        url += "&market=" + this.getStoreName();

        return url;
    }

    public String getProDownloadUrl() {
        return getDownloadUrl() + "&variant=pro";
    }

    public String getEulaUrl() {
        return "http://www.app-vendor.example/eula.html";
    }

    public ConfigFlags getFeatureFlags() {
        ConfigFlags flags = new ConfigFlags();

        flags.showAds = this.context.getResources().getBoolean(IntegerIds.showAds);
        flags.showTips = this.context.getResources().getBoolean(IntegerIds.showTips);
        flags.showBanner = this.context.getResources().getBoolean(IntegerIds.showBanner);
        flags.showHelp = this.context.getResources().getBoolean(IntegerIds.showHelp);
        flags.analyticsEnabled = this.context.getResources().getBoolean(IntegerIds.analyticsEnabled);
        flags.crashReportingEnabled = this.context.getResources().getBoolean(IntegerIds.crashReportingEnabled);
        flags.personalizedAds = this.context.getResources().getBoolean(IntegerIds.personalizedAds);
        flags.locationEnabled = this.context.getResources().getBoolean(IntegerIds.locationEnabled);

        return flags;
    }

    public String getPrivacyPolicyUrl() {
        return "http://www.app-vendor.example/privacy-policy.html";
    }

    public String getCompanyName() {
        return this.context.getString(StringIds.companyName);
    }

    public String getTranslationUrl() {
        return "http://www.app-vendor.example/" + this.getProductCode() + "/redirect.php?target=translation";
    }

    public String getWebsiteHost() {
        return "www.app-vendor.example";
    }

    public String getProductCode() {
        return this.context.getString(StringIds.productCode);
    }

    public String getStoreName() {
        return this.context.getString(StringIds.storeName);
    }

    public boolean isProVersion() {
        // True only when the package name ends with the suffix resource; the same suffix is what
        // getReferralMarketUrl appends.
        return this.context.getPackageName().endsWith(this.getProSuffix());
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to the AppInfo that
     * created it; getFeatureFlags fills every field from a boolean resource.
     */
    public class ConfigFlags {
        public boolean showAds;
        public boolean showTips;
        public boolean showBanner;
        public boolean showHelp;
        /** Services whose licences the legal tab lists only while they are in use. */
        public boolean analyticsEnabled;
        public boolean crashReportingEnabled;
        public boolean personalizedAds;
        public boolean locationEnabled;
    }

    /**
     * getIntConfig builds a fresh object on each call, so changing its fields does not affect
     * later reads.
     */
    public class ConfigInts {
        public int count;
        public int size;
        public boolean enabled;
        /** 0 follows the time of day, 1 is always light, 2 always dark (read by ThemedActivity). */
        public int themeMode;
    }
}

/*
 * Decides whether news should be shown by comparing the version code saved at the previous check
 * with the installed one.
 */
package app.version;

import android.content.Context;

import result.UpdateResult;

public final class UpdateChecker {

    private final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    public UpdateResult getUpdateInfo() {
        VersionInfo versionInfo = new VersionInfo(context);
        long storedVersionCode = versionInfo.getStoredVersionCode();
        long currentVersionCode = versionInfo.getAppVersionCode();
        // On first run the stored code is -1, so this is true; stored 12 with current 13 gives
        // true once, because the read then saves 13.
        boolean showNews = (storedVersionCode < currentVersionCode);

        return new UpdateResult(showNews, storedVersionCode);
    }
}

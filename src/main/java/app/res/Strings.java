package app.res;

import com.lorvonix.flashlight.R;

/**
 * Resource ids of the strings the crash-reporting consent dialog reads.
 */
public abstract class Strings {
    public static int app_name = R.string.app_name;
    public static int privacy_crash_consent_title = R.string.privacy_crash_consent_title;
    public static int privacy_crash_consent_description = R.string.privacy_crash_consent_description;
    public static int privacy_agreement = R.string.privacy_agreement;
    public static int privacy_desc = R.string.privacy_desc;
    public static int privacy_privacy = R.string.privacy_privacy;
    public static int privacy_agreement_and_privacy = R.string.privacy_agreement_and_privacy;
}

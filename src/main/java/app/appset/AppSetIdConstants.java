/*
 * Defines the app_set_id Play services Feature at version 1 and a one-element array holding it.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdConstants {
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
    public static final Feature[] FEATURES = new Feature[]{APP_SET_ID_FEATURE};
}

package app.appset;

import hb.d_2;

public abstract class AppSetIdConstants {
    /**
     * Feature name and version 1 that a service must support for app set ID calls.
     */
    public static final d_2 APP_SET_ID_FEATURE = new d_2("app_set_id", 1L);
    public static final d_2[] FEATURES = new d_2[]{APP_SET_ID_FEATURE};
}

/*
 * Holds process-wide locale state. applyLocale rebuilds the locale list from a string-array
 * resource, resolves the chosen locale and writes it into the context's resource configuration.
 * The resolved Locale, its display name and the list live in static fields. The getters therefore
 * return whatever the last applyLocale call set, or null before the first call. The singleton
 * instance only gives list access over those same statics.
 */
package localization;

import app.feedback.LayoutIds;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleManager
{
    private static final LocaleManager instance;
    protected static String languageName;
    protected static String languageTag;
    protected static Locale locale;
    protected static LocaleList localeList;
    
    static {
        instance = new LocaleManager();
    }
    
    private LocaleManager() {
    }
    
    public static LocaleManager getInstance() {
        return LocaleManager.instance;
    }
    
    public static void applyLocale(final Context context) {
        // The list is rebuilt from resources on every call, not cached.
        LocaleManager.localeList = new LocaleList(context.getResources().getStringArray(LayoutIds.locales));
        final Resources resources = context.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        AppLocale appLocale;
        // The preference value "auto" follows the device default, mapped through findLocale to a
        // listed entry; e.g. a default of en_US becomes "en-rUS" and then that entry's code. Any
        // other value is used as the tag directly, and only its display name is looked up.
        if ((LocaleManager.languageTag = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_locale", "auto")).equals("auto")) {
            final AppLocale appLocale2 = new AppLocale(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
            final LocaleEntry locale = LocaleManager.localeList.findLocale(appLocale2.toTag());
            appLocale = new AppLocale(locale.getCode());
            LocaleManager.languageName = locale.getSortName();
        }
        else {
            appLocale = new AppLocale(LocaleManager.languageTag);
            LocaleManager.languageName = LocaleManager.localeList.findLocale(LocaleManager.languageTag).getSortName();
        }
        LocaleManager.locale = new Locale(appLocale.getLanguage(), appLocale.getCountry());
        final Configuration configuration = resources.getConfiguration();
        // Writing the locale into the configuration and calling updateConfiguration changes this
        // context's resources, so later lookups through it use the new locale.
        configuration.locale = LocaleManager.locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
    
    public static String getLanguageName() {
        return LocaleManager.languageName;
    }
    
    public static Locale getLocale() {
        return LocaleManager.locale;
    }
    
    public static LocaleList getLocales() {
        return LocaleManager.localeList;
    }
    
    /**
     * A copy of the entries in list order, so callers may sort it.
     */
    public LocaleEntry[] getLocaleList() {
        return LocaleManager.localeList.getLocales();
    }
    
    public LocaleEntry getLocaleEntry(final String tag) {
        return LocaleManager.localeList.findLocale(tag);
    }
}

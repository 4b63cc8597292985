/*
 * Looks up locale entries by code or alias, falling back to a match on the first two letters of
 * the language. findLocale returns the first entry when nothing matches, while hasLocale and
 * isLocaleSupported report whether any match exists. Matching is case-insensitive and takes the
 * first hit in list order.
 */
package localization;

public class LocaleList
{
    private LocaleEntry[] locales;
    
    public LocaleList(final String[] array) {
        this.init(array);
    }
    
    private int indexOfLocale(final String s) {
        // Each entry's code and aliases are checked before moving on, so an alias of an earlier
        // entry wins over the code of a later one; the enabled flag is ignored here.
        for (int i = 0; i < this.locales.length; ++i) {
            if (this.locales[i].getCode().equalsIgnoreCase(s)) {
                return i;
            }
            final String[] aliases = this.locales[i].getAliases();
            for (int j = 0; j < aliases.length; ++j) {
                if (aliases[j].equalsIgnoreCase(s)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    private int indexOfLanguageFallback(final String s) {
        // Input shorter than two characters throws, as does reaching an entry whose code is
        // shorter than two. Disabled entries and empty aliases are skipped; e.g. "fr-rCA" matches
        // the first enabled entry whose code or alias starts with "fr".
        final String substring = s.substring(0, 2);
        for (int i = 0; i < this.locales.length; ++i) {
            if (this.locales[i].getCode().substring(0, 2).equalsIgnoreCase(substring) && this.locales[i].isEnabled()) {
                return i;
            }
            final String[] aliases = this.locales[i].getAliases();
            for (int j = 0; j < aliases.length; ++j) {
                if (!aliases[j].equals("") && aliases[j].substring(0, 2).equalsIgnoreCase(substring) && this.locales[i].isEnabled()) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    private void init(final String[] array) {
        final int length = array.length;
        this.locales = new LocaleEntry[length];
        for (int i = 0; i < length; ++i) {
            this.locales[i] = new LocaleEntry(array[i]);
        }
    }
    
    public LocaleEntry findLocale(final String code) {
        int localeFallback;
        if ((localeFallback = this.indexOfLocale(code)) == -1) {
            localeFallback = this.indexOfLanguageFallback(code);
        }
        if (localeFallback == -1) {
            // With no exact or language match, the first entry is the default; an empty list
            // throws here.
            localeFallback = 0;
        }
        return this.locales[localeFallback];
    }
    
    public LocaleEntry[] getLocales() {
        // Returns a shallow copy, so reordering the array leaves this list's order intact while
        // the entries themselves are shared.
        return (LocaleEntry[])this.locales.clone();
    }
    
    public boolean hasLocale(final String s) {
        int n;
        if ((n = this.indexOfLocale(s)) == -1) {
            // The retry looks up the bare two-letter language as an exact code or alias and
            // ignores the enabled flag, e.g. "es-rMX" counts when "es" is listed. There is no
            // first-entry default, so unknown tags give false.
            n = this.indexOfLocale(s.substring(0, 2));
        }
        return n != -1;
    }
    
    public boolean isLocaleSupported(final String s) {
        int localeFallback;
        if ((localeFallback = this.indexOfLocale(s)) == -1) {
            localeFallback = this.indexOfLanguageFallback(s);
        }
        // Same exact-then-language search as findLocale but without the first-entry default, so an
        // unmatched tag counts as unsupported.
        return localeFallback != -1 && this.locales[localeFallback].isSupported();
    }
    
    /**
     * A listed locale whose translation is not marked supported can take an update.
     */
    public boolean isUpdateAvailable(final String s) {
        return this.hasLocale(s) && !this.isLocaleSupported(s);
    }
}

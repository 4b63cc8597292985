/*
 * Language and country pair kept in normalized case and convertible to and from tags such as "en"
 * or "en-rUS". Language is lowercased and country uppercased with the US locale, so the result
 * does not depend on the device's default case rules.
 */
package localization;

import java.util.Locale;

public class AppLocale
{
    protected String country;
    protected String language;
    
    public AppLocale(final Locale locale) {
        // e.g. a Locale with language "EN" and country "us" yields "en" and "US".
        final String lowerCase = locale.getLanguage().toLowerCase(Locale.US);
        final Locale us = Locale.US;
        this.language = lowerCase;
        this.country = locale.getCountry().toUpperCase(us);
    }
    
    public AppLocale(final String s) {
        this.setFromTag(s);
    }
    
    public AppLocale(final String s, final String s2) {
        final Locale us = Locale.US;
        this.language = s.toLowerCase(us);
        this.country = s2.toUpperCase(us);
    }
    
    public String getCountry() {
        return this.country;
    }
    
    public String getLanguage() {
        return this.language;
    }
    
    // Tags look like "en" or "en-rUS"
    public void setFromTag(final String s) {
        final Locale us = Locale.US;
        // The first two characters are always the language, so a tag shorter than two characters
        // throws StringIndexOutOfBoundsException. Country comes from positions four and five, past
        // the "-r" marker; e.g. "pt-rBR" gives "pt" and "BR", while "pt" or "pt-r" gives an empty
        // country.
        this.language = s.substring(0, 2).toLowerCase(us);
        if (s.length() >= 6) {
            this.country = s.substring(4, 6).toUpperCase(us);
        }
        else {
            this.country = "";
        }
    }
    
    public String toTag() {
        String s = this.language;
        // Country is appended only when it has at least two characters, so an empty country gives
        // the bare language, e.g. "en" rather than "en-r".
        if (this.country.length() >= 2) {
            s = s + "-r" + this.country;
        }
        return s;
    }
    
    @Override
    public String toString() {
        return this.toTag();
    }
}

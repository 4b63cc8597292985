/*
 * One entry of the locale list, parsed from a pipe-separated string and ordered by its sort name.
 * LocaleList matches lookups against the code and the comma-separated aliases. The enabled flag
 * gates language fallback there, and the supported flag feeds isLocaleSupported.
 */
package localization;

public class LocaleEntry implements Comparable
{
    private String[] aliases;
    private String code;
    private boolean enabled;
    private String label;
    private String sortName;
    private boolean supported;
    
    public LocaleEntry(final String s) {
        this.parse(s);
    }
    
    // Entry format: code|enabled|sortName|alias,alias|label|supported
    private void parse(final String s) {
        // Needs at least six fields or an ArrayIndexOutOfBoundsException follows; String.split
        // drops trailing empty strings, so an empty last field also leaves too few. Flags are true
        // only for the exact text "1". An empty alias field yields one empty alias, e.g.
        // "de|1|Deutsch||German|0" has aliases [""].
        final String[] split = s.split("\\|");
        this.code = split[0];
        this.enabled = split[1].equals("1");
        this.sortName = split[2];
        this.aliases = split[3].split("\\,");
        this.label = split[4];
        this.supported = split[5].equals("1");
    }
    
    public String[] getAliases() {
        return this.aliases;
    }
    
    @Override
    public int compareTo(final Object o) {
        // Orders by sort name alone, case-sensitively; comparing with anything other than a
        // LocaleEntry throws ClassCastException.
        return this.sortName.compareTo(((LocaleEntry)o).getSortName());
    }
    
    public String getCode() {
        return this.code;
    }
    
    public String getSortName() {
        return this.sortName;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public boolean isSupported() {
        return this.supported;
    }
    
    @Override
    public String toString() {
        // Writes the fields back in pipe layout with aliases rejoined by commas, but the flags
        // appear as true or false.
        String s = this.code + "|" + this.enabled + "|" + this.sortName + "|";
        for (int i = 0; i < this.aliases.length; ++i) {
            s += this.aliases[i];
            if (i < this.aliases.length - 1) {
                s += ",";
            }
        }
        return s + "|" + this.label + "|" + this.supported;
    }
}

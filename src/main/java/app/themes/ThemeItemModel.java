/*
 * Observable model for one row of the theme list, bound to the item layout through data binding.
 * Each setter stores the new value and calls notifyPropertyChanged with its own BindingIds
 * constant, but only when the value differs. Setting a value that equals the current one therefore
 * triggers no rebinding. ThemeListAdapter builds a fresh instance for every bind, filling it from
 * the theme's style attributes.
 */
package app.themes;

import app.feedback.BindingIds;

import androidx.databinding.BaseObservable;

import util.StringUtils;

public class ThemeItemModel extends BaseObservable {
    private String themeName;
    private String themeTitle;
    private boolean swapColors;
    /**
     * Holds the item's position in ThemeListAdapter's theme array; onItemClick uses it to index
     * back into that array.
     */
    private int themeId;
    private int primaryColor;
    private int primaryDarkColor;
    private int primaryLightColor;
    private int accentColor;
    private int textOnPrimary;
    private int textOnPrimaryDark;
    private int textOnAccent;

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        // Same change guard as the int setters, with the strings compared through
        // StringUtils.areEqual.
        if (!StringUtils.areEqual(this.themeName, themeName)) {
            this.themeName = themeName;
            notifyPropertyChanged(BindingIds.themeName);
        }
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    /**
     * Stays null for entries without a base name, because ThemeListAdapter only sets it in that
     * case.
     */
    public void setThemeTitle(String themeTitle) {
        if (!StringUtils.areEqual(this.themeTitle, themeTitle)) {
            this.themeTitle = themeTitle;
            notifyPropertyChanged(BindingIds.themeTitle);
        }
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        if (this.primaryColor != primaryColor) {
            this.primaryColor = primaryColor;
            notifyPropertyChanged(BindingIds.primaryColor);
        }
    }

    public int getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    public void setPrimaryDarkColor(int primaryDarkColor) {
        if (this.primaryDarkColor != primaryDarkColor) {
            this.primaryDarkColor = primaryDarkColor;
            notifyPropertyChanged(BindingIds.primaryDarkColor);
        }
    }

    public int getPrimaryLightColor() {
        return primaryLightColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        if (this.accentColor != accentColor) {
            this.accentColor = accentColor;
            notifyPropertyChanged(BindingIds.accentColor);
        }
    }

    public int getTextOnPrimary() {
        return textOnPrimary;
    }

    public void setTextOnPrimary(int textOnPrimary) {
        if (this.textOnPrimary != textOnPrimary) {
            this.textOnPrimary = textOnPrimary;
            notifyPropertyChanged(BindingIds.textOnPrimary);
        }
    }

    public int getTextOnPrimaryDark() {
        return textOnPrimaryDark;
    }

    public void setTextOnPrimaryDark(int textOnPrimaryDark) {
        if (this.textOnPrimaryDark != textOnPrimaryDark) {
            this.textOnPrimaryDark = textOnPrimaryDark;
            notifyPropertyChanged(BindingIds.textOnPrimaryDark);
        }
    }

    public int getTextOnAccent() {
        return textOnAccent;
    }

    public void setTextOnAccent(int textOnAccent) {
        if (this.textOnAccent != textOnAccent) {
            this.textOnAccent = textOnAccent;
            notifyPropertyChanged(BindingIds.textOnAccent);
        }
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        // Starts at 0, so binding position 0 sends no themeId notification when the value is set.
        if (this.themeId != themeId) {
            this.themeId = themeId;
            notifyPropertyChanged(BindingIds.themeId);
        }
    }

    public boolean isSwapColors() {
        return swapColors;
    }

    public void setSwapColors(boolean swapColors) {
        if (this.swapColors != swapColors) {
            this.swapColors = swapColors;
            // Uses the itemSwapColors id, distinct from the swapColors id that ThemeSettings
            // notifies, so row bindings and settings bindings refresh independently.
            notifyPropertyChanged(BindingIds.itemSwapColors);
        }
    }
}

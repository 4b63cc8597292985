/*
 * Observable model of the selected theme and the display options used by data-bound settings
 * screens. setThemeKey resolves the key's style through ThemeManager, reads twelve colors from it
 * and notifies each theme color binding id. The other setters store one value and notify only when
 * it changes. resolveTextColor reads from the context's current theme, not from the selected one,
 * and picks a color by colorScheme. The context given to the constructor is kept and used for
 * every style lookup.
 */
package app.themes;

import app.feedback.BindingIds;
import app.feedback.ColorIds;

import app.theme.ThemeManager;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.databinding.BaseObservable;

import theme2.ThemeUtils;

import util.StringUtils;

public class ThemeSettings extends BaseObservable {
    /**
     * Used for all style lookups here, so this model lives as long as it is referenced.
     */
    private Context context;

    private String themeKey;
    private int primaryColor;
    private int primaryDarkColor;
    private int primaryLightColor;
    private int accentColor;
    
    private int textColorPrimary;
    private int textColorSecondary;
    private int textColorOnAccent;
    private int windowBackground;
    private int navigationColor;
    private int statusBarColor;
    private int dividerColor;
    private int iconColor;
    
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private int cardColorId;
    /**
     * Like cardColorId, this holds a color resource id, not a resolved color.
     */
    private int swatchColorId;
    /**
     * resolveTextColor maps 0, 1 and 2 to their own attributes; any other value falls through to
     * the on-accent text color.
     */
    private int colorScheme;
    private int elevation;
    
    private int selectedPosition;
    private boolean swapColors;

    public ThemeSettings(Context context) {
    	this.context = context;
    }

    public void setElevation(int elevation) {
        if(this.elevation != elevation) {
            this.elevation = elevation;
            notifyPropertyChanged(BindingIds.elevation);
        }
    }

    public boolean isSwapColors() {
        return swapColors;
    }

    public void setSwapColors(boolean swapColors) {
        if(this.swapColors != swapColors) {
            this.swapColors = swapColors;
            notifyPropertyChanged(BindingIds.swapColors);
        }
    }

    public void setColorScheme(int colorScheme) {
    	if(this.colorScheme != colorScheme) {
    		this.colorScheme = colorScheme;
    		notifyPropertyChanged(BindingIds.colorScheme);
    		// A second id, schemeTextColor, is notified too, so bindings keyed to it refresh along
    		// with the scheme.
    		notifyPropertyChanged(BindingIds.schemeTextColor);
    	}
    }
    
    public void setThemeKey(String themeKey) {
        // Setting the same key again rereads nothing and sends no notifications.
        if (!StringUtils.areEqual(this.themeKey, themeKey)) {
        	this.themeKey = themeKey;
        	// The attribute order sets which field each color lands in, and not every attribute
        	// matches its field's name. Index 3 (dialogDivider) becomes primaryLightColor, index 4
        	// becomes textColorPrimary, index 5 becomes textColorSecondary and index 7
        	// (primaryTextOnAccent) becomes windowBackground.
        	int[] attrs = new int[] { androidx.appcompat.R.attr.colorPrimary, androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.colorAccent, ColorIds.dialogDivider, ColorIds.primaryTextOnPrimary, ColorIds.primaryTextOnPrimaryDark, ColorIds.textColorOnAccent, ColorIds.primaryTextOnAccent, ColorIds.navigationColor, ColorIds.statusBarColor, ColorIds.itemDividerColor, ColorIds.iconColor };
        	// The styled flag picks which style variant ThemeManager returns for the key. Any
        	// attribute missing from that style reads as 0.
        	TypedArray a = context.obtainStyledAttributes(ThemeManager.getInstance(context).getStyleResId(themeKey, ThemeUtils.hasStyledFlag(context)), attrs);
		    
		    this.primaryColor = a.getColor(0, 0);
		    this.primaryDarkColor = a.getColor(1, 0);
		    this.accentColor = a.getColor(2, 0);
		    this.primaryLightColor = a.getColor(3, 0);
		    this.textColorPrimary = a.getColor(4, 0);
		    this.textColorSecondary = a.getColor(5, 0);
		    this.textColorOnAccent = a.getColor(6, 0);
		    this.windowBackground = a.getColor(7, 0);
		    this.navigationColor = a.getColor(8, 0);
		    this.statusBarColor = a.getColor(9, 0);
		    this.dividerColor = a.getColor(10, 0);
		    this.iconColor = a.getColor(11, 0);
		    
            // Notifications are sent only after all twelve fields are assigned, so each listener
            // sees a complete set of colors.
            notifyPropertyChanged(BindingIds.themeKey);
		    notifyPropertyChanged(BindingIds.themePrimaryColor);
		    notifyPropertyChanged(BindingIds.themePrimaryDarkColor);
		    notifyPropertyChanged(BindingIds.themeAccentColor);
		    notifyPropertyChanged(BindingIds.themePrimaryLightColor);
		    notifyPropertyChanged(BindingIds.themeTextColorPrimary);
		    notifyPropertyChanged(BindingIds.themeTextColorSecondary);
		    notifyPropertyChanged(BindingIds.themeTextColorOnAccent);
		    notifyPropertyChanged(BindingIds.themeWindowBackground);
            notifyPropertyChanged(BindingIds.themeNavigationColor);
            notifyPropertyChanged(BindingIds.themeStatusBarColor);
            notifyPropertyChanged(BindingIds.themeDividerColor);
            notifyPropertyChanged(BindingIds.themeIconColor);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        if(this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyPropertyChanged(BindingIds.selectedPosition);
        }
    }

    public int getElevation() {
        return elevation;
    }

    public int getColorScheme() {
    	return colorScheme;
    }
    
    // text color of the current activity theme that fits the selected color scheme
    public int resolveTextColor() {
    	int color;
    	int[] attrs = new int[] { android.R.attr.textColorPrimary, ColorIds.primaryTextOnPrimary, ColorIds.primaryTextOnPrimaryDark, ColorIds.textColorOnAccent };
    	// With no style argument, the attributes come from the context's own theme, not from the
    	// selected themeKey.
    	TypedArray a = context.obtainStyledAttributes(attrs);
    	// Example: scheme 0 gives android textColorPrimary, 2 gives primaryTextOnPrimary and 1
    	// gives primaryTextOnPrimaryDark. A value such as 3 gives textColorOnAccent.
    	switch(colorScheme) {
    		case 0: {
    			color = a.getColor(0, 0);
    			break;
    		}
    		case 2: {
    			color = a.getColor(1, 0);
    			break;
    		}
    		case 1: {
    			color = a.getColor(2, 0);
    			break;
    		}
    		default: {
    			color = a.getColor(3, 0);
    			break;
    		}
    	}
    	
    	// Recycled after the single read, on every path, before returning.
    	a.recycle();
    	return color;
    }
    
    public int getAccentColor() {
        return accentColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    public int getPrimaryLightColor() {
        return primaryLightColor;
    }

    public String getThemeKey() {
        return themeKey;
    }

	public int getWindowBackground() {
		return windowBackground;
	}

	public int getTextColorPrimary() {
		return textColorPrimary;
	}

	public int getTextColorSecondary() {
		return textColorSecondary;
	}

	public int getTextColorOnAccent() {
		return textColorOnAccent;
	}

	public int getIconColor() {
		return iconColor;
	}

	public int getNavigationColor() {
		return navigationColor;
	}

	public int getStatusBarColor() {
		return statusBarColor;
	}
	
	public int getDividerColor() {
		return dividerColor;
	}
	
	public int getCardColorId() {
		return cardColorId;
	}
	
	public void setCardColorId(int colorId) {
		if(this.cardColorId != colorId) {
			this.cardColorId = colorId;
            // Notified only when the id actually changes, like the other setters.
            notifyPropertyChanged(BindingIds.cardColorId);
		}
	}

    public int getSwatchColorId() {
        return swatchColorId;
    }

    public void setSwatchColorId(int colorId) {
        if(this.swatchColorId != colorId) {
            this.swatchColorId = colorId;
            notifyPropertyChanged(BindingIds.swatchColorId);
        }
    }
}

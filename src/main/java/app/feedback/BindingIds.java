/*
 * Central table of data-binding ids. ThemeCardBinding and ThemePreferenceAppearanceTabBinding
 * compare these ids in setVariable and onFieldChange. The constants and NAMES must stay in step,
 * so that id n is named by NAMES[n]; nameOf maps back and returns null outside 0 to 58.
 */
package app.feedback;

/**
 * Data-binding property and variable ids (the BR of the binding layouts). 0 stands for every
 * property, as BaseObservable.notifyChange() reports it; the others are numbered by name.
 */
public class BindingIds {
	/**
	 * Named "_all" in NAMES, not "all". ThemeCardBinding treats a change reported with it like a
	 * themeKey change.
	 */
	public static final int all = 0;
	public static final int accentColor = 1;
	public static final int adapter = 2;
	public static final int caption = 3;
	public static final int cardColorId = 4;
	public static final int colorScheme = 5;
	public static final int content = 6;
	public static final int currentPage = 7;
	public static final int description = 8;
	public static final int detail = 9;
	public static final int draggable = 10;
	public static final int elevation = 11;
	public static final int enabled = 12;
	/**
	 * ThemePreferenceAppearanceTabBinding maps this variable to its ThemePreferenceActivity.
	 */
	public static final int handler = 13;
	public static final int hideable = 14;
	public static final int icon = 15;
	public static final int info = 16;
	public static final int item = 17;
	public static final int itemSwapColors = 18;
	public static final int leftVisibility = 19;
	public static final int pageCount = 20;
	public static final int primaryColor = 21;
	public static final int primaryDarkColor = 22;
	public static final int schemeTextColor = 23;
	public static final int selected = 24;
	public static final int selectedPosition = 25;
	public static final int sheetState = 26;
	public static final int subtitle = 27;
	public static final int summary = 28;
	public static final int swapColors = 29;
	public static final int swatchColorId = 30;
	public static final int target = 31;
	public static final int text = 32;
	public static final int textColor = 33;
	public static final int textOnAccent = 34;
	public static final int textOnPrimary = 35;
	public static final int textOnPrimaryDark = 36;
	public static final int themeAccentColor = 37;
	public static final int themeDividerColor = 38;
	public static final int themeIconColor = 39;
	public static final int themeId = 40;
	public static final int themeItem = 41;
	/**
	 * Besides all, the only ThemeSettings property that rebinds a theme card.
	 */
	public static final int themeKey = 42;
	public static final int themeName = 43;
	public static final int themeNavigationColor = 44;
	public static final int themePrimaryColor = 45;
	public static final int themePrimaryDarkColor = 46;
	public static final int themePrimaryLightColor = 47;
	public static final int themeSettings = 48;
	public static final int themeStatusBarColor = 49;
	public static final int themeTextColorOnAccent = 50;
	public static final int themeTextColorPrimary = 51;
	public static final int themeTextColorSecondary = 52;
	public static final int themeTitle = 53;
	public static final int themeWindowBackground = 54;
	public static final int title = 55;
	public static final int value = 56;
	/**
	 * Variable id of the appearance tab's ThemeSettings.
	 */
	public static final int viewModel = 57;
	/**
	 * Highest id; NAMES holds one more entry than this value, 59 in all.
	 */
	public static final int viewPager = 58;

	/**
	 * The names of the ids above, indexed by id, for DataBinderMapper.convertBrIdToString.
	 */
	static final String[] NAMES = {"_all", "accentColor", "adapter", "caption", "cardColorId", "colorScheme", "content", "currentPage", "description", "detail", "draggable", "elevation", "enabled", "handler", "hideable", "icon", "info", "item", "itemSwapColors", "leftVisibility", "pageCount", "primaryColor", "primaryDarkColor", "schemeTextColor", "selected", "selectedPosition", "sheetState", "subtitle", "summary", "swapColors", "swatchColorId", "target", "text", "textColor", "textOnAccent", "textOnPrimary", "textOnPrimaryDark", "themeAccentColor", "themeDividerColor", "themeIconColor", "themeId", "themeItem", "themeKey", "themeName", "themeNavigationColor", "themePrimaryColor", "themePrimaryDarkColor", "themePrimaryLightColor", "themeSettings", "themeStatusBarColor", "themeTextColorOnAccent", "themeTextColorPrimary", "themeTextColorSecondary", "themeTitle", "themeWindowBackground", "title", "value", "viewModel", "viewPager"};

	/**
	 * Gives other packages access to the package-private NAMES.
	 */
	public static String nameOf(int id) {
		// Bounds-checked lookup. For example, nameOf(0) gives "_all" and nameOf(42) gives
		// "themeKey", while nameOf(-1) or nameOf(59) gives null instead of throwing.
		return id >= 0 && id < NAMES.length ? NAMES[id] : null;
	}
}

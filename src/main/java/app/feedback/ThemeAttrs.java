/*
 * Holds attribute id arrays, literal index constants into them, and copies of generated styleable
 * arrays and indices for a page indicator, theme view, seek bar and color view. Arrays and their
 * indices are paired only by name prefix, and their declarations are interleaved rather than
 * grouped. None of the fields is final, so an assignment anywhere changes the value for every
 * reader.
 */
package app.feedback;

// Styleable attribute sets; each *_INDEX_n field is a position within the matching set.
public abstract class ThemeAttrs
{
	/**
	 * Index 13 of MIXED_ATTRS, which holds 17 ids, so valid positions there run 0 to 16.
	 */
	public static int MIXED_INDEX_13 = 13;
	/**
	 * HIGH_OCTET_INDEX_0 to 7 cover every slot of the eight-entry HIGH_OCTET_ATTRS declared
	 * further down.
	 */
	public static int HIGH_OCTET_INDEX_0 = 0;
	public static int HIGH_OCTET_INDEX_1 = 1;
	public static int HIGH_OCTET_INDEX_2 = 2;
	public static int HIGH_OCTET_INDEX_3 = 3;
	public static int HIGH_OCTET_INDEX_4 = 4;
	public static int HIGH_OCTET_INDEX_5 = 5;
	public static int HIGH_OCTET_INDEX_6 = 6;
	public static int HIGH_OCTET_INDEX_7 = 7;
	/**
	 * 47 ids with no index constants of their own in this class.
	 */
	public static int[] LARGE_ATTRS = { 2130968874, 2130968979, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969007, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969223, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969954 };
	/**
	 * LOW_TRIPLE, MID_TRIPLE and HIGH_TRIPLE each pair a three-entry array with indices 0 to 2.
	 */
	public static int[] LOW_TRIPLE_ATTRS = { 2130968947, 2130968948, 2130968949 };
	public static int LOW_TRIPLE_INDEX_0 = 0;
	public static int LOW_TRIPLE_INDEX_1 = 1;
	public static int LOW_TRIPLE_INDEX_2 = 2;
	public static int MID_TRIPLE_INDEX_0 = 0;
	public static int MID_TRIPLE_INDEX_1 = 1;
	public static int MID_TRIPLE_INDEX_2 = 2;
	public static int LOW_OCTET_INDEX_0 = 0;
	/**
	 * Declared between the LOW_OCTET indices; the order of declaration has no bearing on the
	 * pairing.
	 */
	public static int[] MID_TRIPLE_ATTRS = { 2130969508, 2130969509, 2130969510 };
	public static int LOW_OCTET_INDEX_1 = 1;
	public static int LOW_OCTET_INDEX_2 = 2;
	public static int LOW_OCTET_INDEX_3 = 3;
	public static int LOW_OCTET_INDEX_4 = 4;
	public static int LOW_OCTET_INDEX_5 = 5;
	public static int LOW_OCTET_INDEX_6 = 6;
	public static int LOW_OCTET_INDEX_7 = 7;
	/**
	 * Eight entries, matched one to one by LOW_OCTET_INDEX_0 to 7.
	 */
	public static int[] LOW_OCTET_ATTRS = { 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552 };
	/**
	 * MEDIUM_INDEX values are positions in the 15-entry MEDIUM_ATTRS; only 1, 2, 3, 7, 8 and 9 are
	 * named.
	 */
	public static int MEDIUM_INDEX_1 = 1;
	public static int MEDIUM_INDEX_2 = 2;
	public static int MEDIUM_INDEX_3 = 3;
	public static int MEDIUM_INDEX_7 = 7;
	public static int MEDIUM_INDEX_8 = 8;
	public static int MEDIUM_INDEX_9 = 9;
	public static int HIGH_TRIPLE_INDEX_0 = 0;
	public static int HIGH_TRIPLE_INDEX_1 = 1;
	public static int HIGH_TRIPLE_INDEX_2 = 2;
	/**
	 * Reordering or inserting an entry here shifts positions that the literal MIXED_INDEX
	 * constants will not follow; the named ones are 4, 5, 7 and 9 to 13.
	 */
	public static int[] MIXED_ATTRS = { 16842994, 16843062, 2130968622, 2130969439, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969640, 2130969670, 2130969991 };
	public static int MIXED_INDEX_4 = 4;
	public static int MIXED_INDEX_5 = 5;
	public static int MIXED_INDEX_7 = 7;
	public static int MIXED_INDEX_9 = 9;
	public static int MIXED_INDEX_10 = 10;
	public static int MIXED_INDEX_11 = 11;
	public static int MIXED_INDEX_12 = 12;
	public static int[] HIGH_OCTET_ATTRS = { 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893 };
	public static int[] MEDIUM_ATTRS = { 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923 };
	public static int[] HIGH_TRIPLE_ATTRS = { 2130970007, 2130970008, 2130970009 };
	/**
	 * Unlike the literal tables above, these fields copy generated R.styleable values, so they
	 * stay consistent with the resources when R is regenerated.
	 */
	public static int[] PAGE_INDICATOR = R.styleable.ViewPagerIndicator;
	public static int INDICATOR_COLOR = R.styleable.ViewPagerIndicator_indicatorColor;
	public static int PAGE_COUNT = R.styleable.ViewPagerIndicator_pageCount;
	public static int CURRENT_PAGE = R.styleable.ViewPagerIndicator_currentPage;
	public static int[] ThemeView = R.styleable.ThemeView;
	public static int ThemeView_colorPrimary = R.styleable.ThemeView_colorPrimary;
	public static int ThemeView_colorPrimaryDark = R.styleable.ThemeView_colorPrimaryDark;
	public static int ThemeView_colorAccent = R.styleable.ThemeView_colorAccent;
	public static int ThemeView_textColorPrimaryOverPrimary = R.styleable.ThemeView_textColorPrimaryOverPrimary;
	public static int ThemeView_textColorPrimaryOverPrimaryDark = R.styleable.ThemeView_textColorPrimaryOverPrimaryDark;
	public static int ThemeView_textColorPrimaryOverAccent = R.styleable.ThemeView_textColorPrimaryOverAccent;
	public static int[] SeekBarEx = R.styleable.SeekBarEx;
	/**
	 * The SeekBarEx indices select max, min, step, direction, colors, alpha and progress out of
	 * the SeekBarEx array.
	 */
	public static int SeekBarEx_max = R.styleable.SeekBarEx_max;
	public static int SeekBarEx_min = R.styleable.SeekBarEx_min;
	public static int SeekBarEx_step = R.styleable.SeekBarEx_step;
	public static int SeekBarEx_invertedDirection = R.styleable.SeekBarEx_invertedDirection;
	public static int SeekBarEx_colorOff = R.styleable.SeekBarEx_colorOff;
	public static int SeekBarEx_colorOn = R.styleable.SeekBarEx_colorOn;
	public static int SeekBarEx_alphaOff = R.styleable.SeekBarEx_alphaOff;
	public static int SeekBarEx_progress = R.styleable.SeekBarEx_progress;
	public static int[] COLOR_VIEW = R.styleable.ColorView;
	public static int COLORS = R.styleable.ColorView_colors;
	public static int COLOR = R.styleable.ColorView_color;
	public static int ICON_COLOR = R.styleable.ColorView_iconColor;
}

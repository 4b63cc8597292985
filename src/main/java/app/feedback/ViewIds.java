/*
 * Holds int values in static fields: numbered entries with literal values and named fields copied
 * from R.id constants.
 */
package app.feedback;

public abstract class ViewIds {
	/**
	 * entry38 through entry49 come before entry1, so declaration order does not follow the numbers
	 * in the names.
	 */
	public static int entry38 = 2131296921;
	public static int entry39 = 2131296922;
	public static int entry40 = 2131296928;
	public static int entry41 = 2131296957;
	public static int entry42 = 2131296982;
	public static int entry43 = 2131296983;
	public static int entry44 = 2131296984;
	public static int entry45 = 2131296986;
	public static int entry46 = 2131296990;
	public static int entry47 = 2131296991;
	public static int entry48 = 2131296992;
	public static int entry49 = 2131296993;
	public static int entry1 = 2131296348;
	public static int entry2 = 2131296453;
	public static int entry3 = 2131296553;
	public static int entry4 = 2131296566;
	public static int entry5 = 2131296592;
	public static int entry6 = 2131296594;
	public static int entry7 = 2131296598;
	public static int entry8 = 2131296717;
	public static int entry9 = 2131296740;
	public static int entry10 = 2131296774;
	public static int entry11 = 2131296778;
	public static int entry12 = 2131296791;
	public static int entry13 = 2131296792;
	public static int entry14 = 2131296793;
	public static int entry15 = 2131296852;
	public static int entry16 = 2131296853;
	public static int entry17 = 2131296857;
	public static int entry18 = 2131296860;
	public static int entry19 = 2131296876;
	public static int entry20 = 2131296877;
	public static int entry21 = 2131296895;
	public static int entry22 = 2131296896;
	public static int entry23 = 2131296897;
	public static int entry24 = 2131296898;
	public static int entry25 = 2131296919;
	public static int entry26 = 2131296920;
	/**
	 * tagText, tagVisibility and tagDrawableName copy R.id constants of the same name, like the
	 * fields below them.
	 */
	public static int tagText = R.id.tagText;
	public static int tagVisibility = R.id.tagVisibility;
	public static int tagDrawableName = R.id.tagDrawableName;
	public static int scrollView = R.id.scrollView;
	public static int container = R.id.container;
	public static int contentLayout = R.id.contentLayout;
	/**
	 * viewPager and pager both start as R.id.viewPager, so two names reach one id; reassigning one
	 * field does not change the other.
	 */
	public static int viewPager = R.id.viewPager;
	public static int pager = R.id.viewPager;
	public static int toolbar = R.id.toolbar;
	public static int appBar = R.id.appBar;
	public static int tabTitle = R.id.tabTitle;
	public static int tabIcon = R.id.tabIcon;
	/**
	 * The article fields share a prefix and each copies the R.id constant of the same name.
	 */
	public static int articleLayout = R.id.articleLayout;
	public static int articleTitle = R.id.articleTitle;
	public static int articleImage = R.id.articleImage;
	public static int articleSubtitle = R.id.articleSubtitle;
	public static int articleNote = R.id.articleNote;
	public static int articleLabel = R.id.articleLabel;
	public static int licenseText = R.id.licenseText;
	public static int itemLayout = R.id.itemLayout;
	public static int label = R.id.label;
	public static int previewContainer = R.id.previewContainer;
	/**
	 * text copies R.id.text, a different constant from android.R.id.text1, which IconArrayAdapter
	 * looks up.
	 */
	public static int text = R.id.text;
	public static int themeList = R.id.themeList;
}

/*
 * Holds int values in static fields: eleven numbered entries with literal values and named fields
 * that copy constants under R.raw, most of them notice texts.
 */
package app.feedback;

public abstract class ArrayIds {
	public static int entry1 = 2131755008;
	public static int entry2 = 2131755009;
	public static int entry3 = 2131755017;
	public static int entry4 = 2131755018;
	public static int entry5 = 2131755019;
	public static int entry6 = 2131755020;
	public static int entry7 = 2131755021;
	public static int entry8 = 2131755022;
	public static int entry9 = 2131755023;
	public static int entry10 = 2131755024;
	public static int entry11 = 2131755025;
	/**
	 * Each named field keeps the R.raw name apart from case, for example captionLicenseText copies
	 * R.raw.caption_license_text.
	 */
	public static int licenseText = R.raw.license_text;
	public static int licenseAppendix = R.raw.license_appendix;
	public static int captionLicenseText = R.raw.caption_license_text;
	public static int helperNotice = R.raw.helper_notice;
	public static int bodyNotice = R.raw.body_notice;
	public static int linkNotice = R.raw.link_notice;
	public static int extraNotice = R.raw.extra_notice;
	public static int noteNotice = R.raw.note_notice;
	public static int footnoteNotice = R.raw.footnote_notice;
	public static int summaryNotice = R.raw.summary_notice;
	public static int footerNotice = R.raw.footer_notice;
}

package app.feedback;

/**
 * Animation resource id constants.
 */
public abstract class AnimIds {
	public static int entry1 = 2131492892;
	public static int entry2 = 2131492893;
	public static int entry3 = 2131492894;
	public static int entry4 = 2131492895;
	public static int entry5 = 2131492896;
	public static int entry6 = 2131492897;
	public static int entry7 = 2131492898;
	public static int entry8 = 2131492899;
	public static int entry9 = 2131492903;
	public static int entry10 = 2131492928;
	public static int entry11 = 2131492930;
	public static int entry12 = 2131492931;
	public static int entry13 = 2131492941;
	public static int entry14 = 2131493017;
	public static int entry15 = 2131493018;
	public static int entry16 = 2131493020;
}

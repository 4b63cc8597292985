package app.resources;

import resources.R;

/**
 * Resource ids of strings. Every field name embeds its own value. The list mixes two ranges that
 * alternate rather than running in ascending order, so code must never assume sorted order or a
 * contiguous range when iterating or searching. Any change to a value must also change the name,
 * or the two disagree.
 */
public abstract class StringIds {
    public static int string2131820831 = 2131820831;
    public static int string2131820832 = 2131820832;
    public static int string2131820833 = 2131820833;
    public static int string2131820834 = 2131820834;
    public static int string2131820835 = 2131820835;
    public static int string2131820836 = 2131820836;
    public static int string2131820837 = 2131820837;
    public static int string2131820839 = 2131820839;
    public static int string2131820907 = 2131820907;
    public static int string2131820915 = 2131820915;
    public static int string2131820916 = 2131820916;
    public static int string2131820920 = 2131820920;
    public static int string2131820921 = 2131820921;
    public static int string2131820922 = 2131820922;
    public static int string2131820923 = 2131820923;
    public static int string2131820926 = 2131820926;
    public static int string2131821018 = 2131821018;
    public static int string2131821019 = 2131821019;
    public static int string2131821020 = 2131821020;
    public static int string2131821021 = 2131821021;
    public static int string2131821023 = 2131821023;
    public static int string2131821026 = 2131821026;
    public static int string2131821031 = 2131821031;
    public static int string2131821032 = 2131821032;
    public static int string2131821074 = 2131821074;
    public static int string2131821081 = 2131821081;
    public static int string2131820571 = 2131820571;
    public static int string2131821082 = 2131821082;
    public static int string2131820581 = 2131820581;
    public static int string2131821084 = 2131821084;
    public static int string2131820587 = 2131820587;
    public static int string2131821085 = 2131821085;
    public static int string2131820592 = 2131820592;
    public static int string2131821086 = 2131821086;
    public static int string2131820593 = 2131820593;
    public static int string2131821087 = 2131821087;
    public static int string2131820619 = 2131820619;
    public static int string2131821088 = 2131821088;
    public static int string2131820620 = 2131820620;
    public static int string2131821130 = 2131821130;
    public static int string2131820621 = 2131820621;
    public static int string2131821133 = 2131821133;
    public static int string2131820649 = 2131820649;
    public static int string2131821134 = 2131821134;
    public static int string2131820650 = 2131820650;
    public static int string2131821135 = 2131821135;
    public static int string2131820651 = 2131820651;
    public static int string2131821161 = 2131821161;
    public static int string2131820684 = 2131820684;
    public static int string2131821166 = 2131821166;
    public static int string2131820687 = 2131820687;
    public static int string2131821168 = 2131821168;
    public static int string2131820689 = 2131820689;
    public static int string2131821169 = 2131821169;
    public static int string2131820697 = 2131820697;
    public static int string2131821170 = 2131821170;
    public static int string2131820764 = 2131820764;
    public static int string2131821171 = 2131821171;
    public static int string2131820777 = 2131820777;
    public static int string2131821172 = 2131821172;
    public static int string2131820778 = 2131820778;
    public static int string2131821173 = 2131821173;
    public static int string2131820779 = 2131820779;
    public static int string2131821177 = 2131821177;
    public static int string2131820781 = 2131820781;
    public static int string2131821178 = 2131821178;
    public static int string2131820782 = 2131820782;
    public static int string2131821179 = 2131821179;
    public static int string2131820783 = 2131820783;
    public static int string2131821180 = 2131821180;
    public static int string2131820785 = 2131820785;
    public static int string2131821181 = 2131821181;
    public static int string2131820786 = 2131820786;
    public static int string2131821182 = 2131821182;
    public static int string2131820788 = 2131820788;
    public static int string2131821183 = 2131821183;
    public static int string2131820828 = 2131820828;
    public static int string2131821184 = 2131821184;
    public static int appName = R.string.app_name;
    public static int buttonYes = R.string.buttonYes;
    public static int buttonLater = R.string.buttonLater;
    public static int buttonNever = R.string.buttonNever;
    public static int rateTitleFormat = R.string.rateTitleFormat;
    public static int rateMessageFormat = R.string.rateMessageFormat;
    public static int translateTitle = R.string.translateTitle;
    public static int translateMessageFormat = R.string.translateMessageFormat;
    public static int translateUpdateMessageFormat = R.string.translateUpdateMessageFormat;
    public static int positiveButton = R.string.positiveButton;
    public static int neutralButton = R.string.neutralButton;
    public static int negativeButton = R.string.negativeButton;
    public static int promoMessageFormat = R.string.promoMessageFormat;
    public static int alarmsAppName = R.string.alarmsAppName;
    public static int compassAppName = R.string.compassAppName;
    public static int mirrorAppName = R.string.mirrorAppName;
    public static int myjumpAppName = R.string.myjumpAppName;
    public static int nightmodeAppName = R.string.nightmodeAppName;
    public static int speedometerAppName = R.string.speedometerAppName;
}

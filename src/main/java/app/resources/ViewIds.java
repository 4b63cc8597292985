package app.resources;

import resources.R;

/**
 * Resource ids of views, each field named after its own numeric value. The fields are not in
 * numeric order, so search by value rather than relying on position. All are mutable statics, and
 * reassigning one would silently redirect every lookup that uses it.
 */
public abstract class ViewIds {
    public static int view2131296412 = 2131296412;
    public static int view2131296413 = 2131296413;
    public static int view2131296414 = 2131296414;
    public static int view2131296503 = 2131296503;
    public static int view2131296563 = 2131296563;
    public static int view2131296567 = 2131296567;
    public static int view2131296596 = 2131296596;
    public static int view2131296597 = 2131296597;
    public static int view2131296690 = 2131296690;
    public static int view2131296718 = 2131296718;
    public static int view2131296719 = 2131296719;
    public static int view2131296720 = 2131296720;
    public static int view2131296721 = 2131296721;
    public static int view2131296744 = 2131296744;
    public static int view2131296775 = 2131296775;
    public static int view2131296864 = 2131296864;
    public static int view2131296878 = 2131296878;
    public static int view2131296879 = 2131296879;
    public static int view2131296880 = 2131296880;
    public static int view2131296885 = 2131296885;
    public static int view2131296887 = 2131296887;
    public static int view2131296889 = 2131296889;
    public static int view2131296890 = 2131296890;
    public static int view2131296891 = 2131296891;
    public static int view2131296893 = 2131296893;
    public static int view2131296899 = 2131296899;
    public static int view2131296331 = 2131296331;
    public static int view2131296901 = 2131296901;
    public static int view2131296361 = 2131296361;
    public static int view2131296902 = 2131296902;
    public static int view2131296362 = 2131296362;
    public static int view2131296903 = 2131296903;
    public static int view2131296363 = 2131296363;
    public static int view2131296904 = 2131296904;
    public static int view2131296364 = 2131296364;
    public static int view2131296906 = 2131296906;
    public static int view2131296366 = 2131296366;
    public static int view2131296908 = 2131296908;
    public static int view2131296367 = 2131296367;
    public static int view2131296981 = 2131296981;
    public static int view2131296368 = 2131296368;
    public static int view2131296985 = 2131296985;
    public static int view2131296371 = 2131296371;
    public static int view2131296987 = 2131296987;
    public static int view2131296372 = 2131296372;
    public static int view2131296988 = 2131296988;
    public static int view2131296373 = 2131296373;
    public static int view2131296989 = 2131296989;
    public static int view2131296375 = 2131296375;
    public static int view2131297004 = 2131297004;
    public static int view2131296388 = 2131296388;
    public static int view2131296389 = 2131296389;
    public static int view2131296394 = 2131296394;
    public static int view2131296395 = 2131296395;
    public static int view2131296396 = 2131296396;
    public static int view2131296397 = 2131296397;
    public static int view2131296398 = 2131296398;
    public static int view2131296401 = 2131296401;
    public static int view2131296402 = 2131296402;
    public static int view2131296406 = 2131296406;
    public static int view2131296408 = 2131296408;
    public static int view2131296409 = 2131296409;
    public static int view2131296410 = 2131296410;
    public static int view2131296411 = 2131296411;
    public static int content_scroll = com.lorvonix.flashlight.R.id.content_scroll;
    public static int header_icon = com.lorvonix.flashlight.R.id.header_icon;
    public static int header_title = com.lorvonix.flashlight.R.id.header_title;
    public static int versionText = com.lorvonix.flashlight.R.id.versionText;
    public static int appInfoText = com.lorvonix.flashlight.R.id.appInfoText;
    public static int websiteView = com.lorvonix.flashlight.R.id.websiteView;
    public static int emailView = com.lorvonix.flashlight.R.id.emailView;
    public static int privacyView = com.lorvonix.flashlight.R.id.privacyView;
    public static int eulaView = com.lorvonix.flashlight.R.id.eulaView;
    public static int translationsText = com.lorvonix.flashlight.R.id.translationsText;
    public static int messageText = R.id.messageText;
    public static int appImage = R.id.appImage;
}

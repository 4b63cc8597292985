package com.lorvonix.flashlight.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.feedback.MarketLinks;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.widget.ImageTextActivity;

/**
 * Screen for sharing, rating and following the app; subclasses can change the shared link, the
 * rating target and extra setup.
 */
public class LikeItBaseActivity extends ImageTextActivity {
    /**
     * The link that gets placed into the share texts; subclasses may return a different one.
     */
    protected String getAppInfo() {
        return MarketLinks.getRedirectUrl(this);
    }
    
    protected void onExtraSetup() {
    }
    
    protected void openRatePage() {
        MarketLinks.openOwnStoreListing(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read by the base class during super.onCreate, so these must be set before that call.
        titleResId = StringIds.likeItTitle;
        layoutResId = LayoutIds.likeItLayout;
        iconResId = DrawableIds.likeItIcon;
        super.onCreate(savedInstanceState);
        onExtraSetup();
    }
    
    public void showShareEmail(View target) {
        // Any failure, including no app that can handle the intent, is swallowed so that a tap
        // never crashes the screen.
        try {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The type is "plain/text" here, while the Facebook share uses "text/plain", so the
            // two choosers may list different apps.
            emailIntent.setType("plain/text");
            // The subject format takes the app name; the body format takes the app name and then
            // the share link.
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format(getString(StringIds.shareSubject),
                                                            getString(StringIds.appName)));
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, String.format(getString(StringIds.shareTextFormat),
                                                                    getString(StringIds.appName),
                                                                    getAppInfo()));
            startActivity(Intent.createChooser(emailIntent,
                    getString(StringIds.shareEmailChooser)));
        } catch (Exception e) {
        }
    }

    public void showShareFacebook(View target) {
        try {
            final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format(getString(StringIds.shareSubject),
                                                            getString(StringIds.appName)));
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, String.format(getString(StringIds.shareTextFormat),
                                                                    getString(StringIds.appName),
                                                                    getAppInfo()));
            startActivity(Intent.createChooser(shareIntent,
                    getString(StringIds.shareFacebookChooser)));
        } catch (Exception e) {
        }
    }

    public void showShareSms(View target) {
        // Unlike the other share actions, a failure here is logged before being dropped.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW); 
            // An "sms:" URI with no number leaves choosing the recipient to the messaging app; the
            // text goes in the "sms_body" extra.
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", String.format(getString(StringIds.shareSmsFormat),
                                                            getString(StringIds.appName),
                                                            getAppInfo())); 
            startActivity(Intent.createChooser(sendIntent,
                    getString(StringIds.shareSmsChooser)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void showRateApp(View target) {
        openRatePage();
    }
    
    public void showFollowFacebook(View target) {
        try {
            // The package suffix becomes a path segment of the redirect link, so each app variant
            // opens its own page.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.vendor.example/" + MarketLinks.getPackageSuffix(this) + "/redirect.php?target=social&snetwork=facebook")),
                    getString(StringIds.followFacebookTitle)));
        } catch (Exception e) {
        }
    }
    
    public void showTranslate(View target) {
        startActivity(new Intent(LikeItBaseActivity.this, TranslationsActivity.class));
    }
    
    public void showUpgrade(View target) {
        startActivity(new Intent(LikeItBaseActivity.this, UpgradeBaseActivity.class));
    }
}

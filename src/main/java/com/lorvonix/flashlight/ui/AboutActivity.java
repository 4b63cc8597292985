package com.lorvonix.flashlight.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.feedback.MarketInfo;
import app.feedback.MarketLinks;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.TranslationLinks;
import app.resources.ViewIds;
import app.widget.ImageTextActivity;

/**
 * Screen with an icon, title and links to the website, support email, privacy policy and licence
 * terms; subclasses add to it through onExtraSetup and openRatePage.
 */
public class AboutActivity extends ImageTextActivity {
    /**
     * Link span that keeps the link colour and click handling of URLSpan but draws the text
     * without an underline.
     */
    private class NoUnderlineUrlSpan extends URLSpan {
        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The base call must run first so the link colour is applied; clearing the underline
            // afterwards overrides only that one attribute.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
    
    /**
     * Swaps every URLSpan in the view's text for a NoUnderlineUrlSpan over the same range, keeping
     * the URL. Text without links is set back unchanged.
     */
    private void replaceUrlSpans(TextView view) {
        SpannableString s = new SpannableString(view.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // The old span is removed before the new one is set, so the range never carries two
            // spans that would both draw and both react to a tap.
            s.removeSpan(span);
            span = new NoUnderlineUrlSpan(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        view.setText(s);
    }
    
    /**
     * Hook for subclasses, called last in onCreate once every view has been filled in.
     */
    protected void onExtraSetup() {
    }
    
    protected void openRatePage() {
        MarketLinks.openOwnStoreListing(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These three fields are read by the base class during super.onCreate, so they have to be
        // set before that call.
        titleResId = StringIds.aboutTitle;
        layoutResId = LayoutIds.aboutLayout;
        iconResId = DrawableIds.aboutIcon;
        super.onCreate(savedInstanceState);

        ((TextView)findViewById(ViewIds.versionText)).setText(
                String.format(getString(StringIds.appVersionFormat),
                        getString(StringIds.appName), getString(StringIds.appCopyright)));
        
        ((TextView)findViewById(ViewIds.appInfoText)).setText(MarketInfo.getAppInfo(this));

        TextView tv = (TextView)findViewById(ViewIds.websiteView);
        tv.setText(Html.fromHtml("<a href=\"" + getResources().getString(StringIds.websiteUrl) + "\">"
                + getResources().getString(StringIds.websiteUrl) + "</a>"));
        // Without a movement method the link is drawn but taps on it do nothing.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after setText, because it rebuilds the spans from whatever text the view holds at
        // that moment.
        replaceUrlSpans(tv);

        tv = (TextView)findViewById(ViewIds.emailView);
        tv.setText(Html.fromHtml("<a href=\"mailto:" + getResources().getString(StringIds.supportEmail) + "\">"
                + getResources().getString(StringIds.supportEmail) + "</a>"));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        replaceUrlSpans(tv);
        
        tv = (TextView)findViewById(ViewIds.privacyView);
        tv.setText(Html.fromHtml("<a href=\"http://www.vendor.example/privacy-policy.html\">"
                + getResources().getString(StringIds.privacyPolicyLabel) + "</a>"));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        replaceUrlSpans(tv);

        tv = (TextView)findViewById(ViewIds.eulaView);
        tv.setText(Html.fromHtml("<a href=\"http://www.vendor.example/eula.html\">"
                + getResources().getString(StringIds.eulaLabel) + "</a>"));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        replaceUrlSpans(tv);

        onExtraSetup();
    }
    
    public void openTranslationSystem(View target) {
        TranslationLinks.openTranslationPage(this);
    }
    
    public void showRateApp(View target) {
        openRatePage();
    }
}

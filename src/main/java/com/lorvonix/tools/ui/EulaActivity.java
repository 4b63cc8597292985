/*
 * Shows a license and privacy screen until the user accepts it, and stores that acceptance in
 * private SharedPreferences. onCreate returns early when the stored value already meets
 * getAcceptedVersion(). Otherwise it builds the linked policy texts, tints the buttons and
 * registers for scroll events from ScrollViewEx. The accept and decline buttons stay hidden until
 * scrolling, or the first layout pass, puts the bottom of the content within 10dp of view.
 * accept(), close() and more() take a View, which suits use as button click handlers. Subclasses
 * decide through shouldFinish() whether accepting or an earlier acceptance ends the activity.
 */
package com.lorvonix.tools.ui;

import localization.LocalizedActivity;
import app.feedback.DeviceInfo;
import app.feedback.DeviceUtils;
import app.feedback.MarketInfo;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EulaActivity extends LocalizedActivity implements ScrollViewEx.OnScrollListener {

    private ScrollViewEx scrollView;
    private Button acceptButton;
    private Button declineButton;
    private Button moreButton;
    private View scrollHint;

    /**
     * URL span that keeps its link behaviour but draws without an underline; makeLinksNoUnderline
     * swaps it in for each plain URLSpan.
     */
    private class NoUnderlineUrlSpan extends URLSpan {
        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    private boolean scrolledToEnd = false;

    /**
     * Shows accept and decline and hides the more button and scroll hint when visible is true, and
     * does the reverse when it is false; either way it marks the end as reached.
     */
    private void setButtonsVisible(boolean visible) {
        this.acceptButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.declineButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.moreButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        this.scrollHint.setVisibility(visible ? View.GONE : View.VISIBLE);
        this.scrolledToEnd = true;
    }

    /**
     * Subclass hook read both after acceptance and when an earlier acceptance is found in
     * onCreate; true ends the activity.
     */
    protected abstract boolean shouldFinish();

    private void finishIfRequired() {
        if (shouldFinish()) {
            finish();
        }
    }

    /**
     * A missing key reads as -1, so a fresh install fails the check against the default required
     * version 0; any saved version code at or above the requirement passes.
     */
    private boolean wasAccepted() {
        SharedPreferences sp = this.getSharedPreferences("spWelcomeScreen", Activity.MODE_PRIVATE);

        return (sp.getInt("accepted", -1) >= this.getAcceptedVersion());
    }

    /**
     * Stores the app's version code, not getAcceptedVersion(), so a subclass can raise its
     * requirement above older stored codes to ask again. commit() writes synchronously before
     * finishIfRequired runs.
     */
    private void saveAcceptance() {
        SharedPreferences sp = this.getSharedPreferences("spWelcomeScreen", Activity.MODE_PRIVATE);

        SharedPreferences.Editor ed = sp.edit();
        ed.putInt("accepted", MarketInfo.getVersionCode(this));
        ed.commit();
    }

    /**
     * Works on a copy of the text, replaces each URLSpan with NoUnderlineUrlSpan over the same
     * start and end, and sets the copy back. It must run after the Html text is set, because the
     * spans come from that parsing.
     */
    private void makeLinksNoUnderline(TextView tv) {
        Spannable s = new SpannableString(tv.getText());
        for (URLSpan u : s.getSpans(0, s.length(), URLSpan.class)) {
            final int spanStart = s.getSpanStart(u);
            final int spanEnd = s.getSpanEnd(u);
            s.removeSpan(u);
            s.setSpan(new NoUnderlineUrlSpan(u.getURL()), spanStart, spanEnd, 0);
        }
        tv.setText(s);
    }

    /**
     * diff is how far the last child's bottom lies below the visible bottom edge. With density 2
     * the threshold is 20px; a bottom at 2000, height 1200 and scrollY 790 give diff 10, so the
     * buttons appear. The scrolledToEnd flag keeps this from running again.
     */
    private void checkIfScrolledToEnd(ScrollViewEx sv) {
        View bottomView = (View) sv.getChildAt(sv.getChildCount() - 1);
        int diff = (bottomView.getBottom() - (sv.getHeight() + sv.getScrollY()));
        float dr = DeviceUtils.getDisplayMetrics2(this).density;
        if (diff <= (10.0f * dr))
            if (!this.scrolledToEnd)
                this.setButtonsVisible(true);
    }

    @Override
    public void onScrolled(ScrollViewEx sve, int x, int y, int oldX, int oldY) {
        checkIfScrolledToEnd(sve);
    }

    /**
     * Saves first so that a finishing activity has already recorded the acceptance.
     */
    public void accept(View v) {
        saveAcceptance();
        finishIfRequired();
    }

    public void close(View v) {
        finish();
    }

    /**
     * Minimum stored version code that counts as accepted; subclasses override it to require a
     * newer acceptance.
     */
    protected int getAcceptedVersion() {
        return 0;
    }

    /**
     * Scrolls by 95% of the visible height, so a little of the previous page stays in view.
     */
    public void more(View v) {
        scrollView.smoothScrollBy(0, (int) (0.95 * scrollView.getHeight()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        close(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When already accepted, no layout is set and no views are looked up, so the fields stay
        // null.
        if (this.wasAccepted()) {
            this.finishIfRequired();
            return;
        }

        setContentView(LayoutIds.layout_eula);

        // policies
        TextView privacy = findViewById(ViewIds.privacy_text);
        TextView license = findViewById(ViewIds.license_text);

        // Wraps the localized label in an anchor and formats it into privacy_info. Html.fromHtml
        // turns the anchor into a URLSpan, and LinkMovementMethod makes it tappable.
        String link = "<a href=\"http://www.vendor.example/privacy-policy.html\">" + getResources().getString(StringIds.privacy_policy) + "</a>";
        privacy.setText(Html.fromHtml(String.format(getResources().getString(StringIds.privacy_info), link)));
        privacy.setMovementMethod(LinkMovementMethod.getInstance());

        link = "<a href=\"http://www.vendor.example/eula.html\">" + getResources().getString(StringIds.eula) + "</a>";
        String plink = "<a href=\"http://www.vendor.example/privacy-policy.html\">" + getResources().getString(StringIds.privacy_policy) + "</a>";
        // license_info takes two format arguments: the license link, then the privacy policy link.
        license.setText(Html.fromHtml(String.format(getResources().getString(StringIds.license_info), link, plink)));
        license.setMovementMethod(LinkMovementMethod.getInstance());

        // remove the underline
        this.makeLinksNoUnderline(privacy);
        this.makeLinksNoUnderline(license);

        // tint the accept and decline buttons
        ColorFilter greenColorFilter = DeviceInfo.supportsOverlay() ? new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.OVERLAY) : new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.MULTIPLY);
        this.acceptButton = findViewById(ViewIds.accept_button);
        this.acceptButton.getBackground().setColorFilter(greenColorFilter);
        ColorFilter redColorFilter = DeviceInfo.supportsOverlay() ? new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.OVERLAY) : new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        this.declineButton = findViewById(ViewIds.decline_button);
        this.declineButton.getBackground().setColorFilter(redColorFilter);

        this.moreButton = findViewById(ViewIds.more_button);
        this.scrollHint = findViewById(ViewIds.scroll_hint);

        this.scrollView = findViewById(ViewIds.scroll_view);
        // From here on, each scroll change reaches onScrolled and re-runs the end check.
        this.scrollView.setScrollViewListener(this);

        RelativeLayout r_l = findViewById(ViewIds.root_layout);
        // Content that fits without scrolling never fires a scroll event, so the end check also
        // runs once after the first layout pass.
        r_l.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call. Older platforms only offer
                    // the older method name.
                    if (DeviceInfo.isJellyBeanOrNewer())
                        r_l.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    else
                        r_l.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    checkIfScrolledToEnd(scrollView);
                }
            }
        );
    }
}

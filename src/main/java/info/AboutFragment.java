/*
 * Inflates the about layout and binds this fragment as its click handler and an AboutContent as
 * its content. AboutContent feeds the icon, name, version label, company and website host from
 * AppInfo to the layout. Taps on the three buttons open the market page, the website over http and
 * the translation page as view intents.
 */
package info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.MainScreenBinding;
import app.click.ClickHandler;
import app.content.ContentHandler;
import app.feedback.AnimIds;
import app.info.AppInfo;

/**
 * The about tab: the app's icon, name, version and maker, with buttons to rate the app, visit the
 * website and help translate.
 */
public class AboutFragment extends Fragment implements ClickHandler {
    private MainScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainScreenBinding) DataBindingUtil.inflate(
                inflater, AnimIds.fragment_information_about, container, false);
        binding.setFirstViewModel(this);
        binding.setSecondViewModel(new AboutContent(new AppInfo(requireContext())));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Each tap builds its own AppInfo from the current context.
        AppInfo appInfo = new AppInfo(requireContext());
        // Buttons are told apart by identity against the binding's views, so a tap on any other
        // view does nothing.
        if (view == binding.button1) {
            openUrl(appInfo.getMarketUrl());
        } else if (view == binding.button2) {
            openUrl("http://" + appInfo.getWebsiteHost());
        } else if (view == binding.button3) {
            openUrl(appInfo.getTranslationUrl());
        }
    }

    private void openUrl(String url) {
        // No app to open the link leaves the tap without effect.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    /**
     * What the about layout shows, read once from AppInfo.
     */
    static class AboutContent extends BaseObservable implements ContentHandler {
        private final AppInfo appInfo;

        AboutContent(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        /**
         * Unlike the string getters, this one returns the app icon as a Drawable.
         */
        @Override
        public Drawable getDescription() {
            return appInfo.getIcon();
        }

        @Override
        public String getSummary() {
            return appInfo.getAppName();
        }

        @Override
        public String getCaption() {
            return appInfo.getVersionLabel();
        }

        @Override
        public String getValue() {
            return appInfo.getCompanyName();
        }

        @Override
        public String getFooter() {
            return appInfo.getWebsiteHost();
        }
    }
}

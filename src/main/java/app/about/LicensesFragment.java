/*
 * Shows a licenses and legal screen: onCreateView inflates a data-binding layout and hands this
 * fragment to it as its item, so binding expressions can reach onClick, the feature-flag getters
 * and buildLinkText. onClick matches the tapped view against the binding's fields. Two buttons
 * open external privacy-policy and terms URLs through ACTION_VIEW, and the text views start
 * LicenseTextActivity with a mix of raw-resource id extras. The flag getters read a fresh AppInfo
 * on each call, so nothing is cached between calls.
 */
package app.about;

import app.feedback.AnimIds;
import app.feedback.ArrayIds;
import app.feedback.StringIds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvonix.tools.information.legal.LicenseTextActivity;

import app.binding.ArticleBindingBase;

import app.info.AppInfo;

public class LicensesFragment extends Fragment implements View.OnClickListener {
  /**
   * Set in onCreateView; onClick dereferences it, so clicks are only handled once the view has
   * been created.
   */
  private ArticleBindingBase binding;

  /**
   * Builds a view intent for the privacy-policy URL from AppInfo and starts it; any exception,
   * such as ActivityNotFoundException when no app handles the URI, is caught and dropped, so the
   * tap does nothing.
   */
  private void openPrivacyPolicy() {
    try {
      final Intent privacyPolicyIntent =
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(new AppInfo(getContext()).getPrivacyPolicyUrl()));
      getContext().startActivity(privacyPolicyIntent);
    } catch (Exception e) {
    }
  }

  /**
   * Same flow as openPrivacyPolicy, but with the EULA URL that AppInfo supplies; exceptions are
   * caught the same way.
   */
  private void openTermsOfService() {
    try {
      final Intent eulaIntent =
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(new AppInfo(getContext()).getEulaUrl()));
      getContext().startActivity(eulaIntent);
    } catch (Exception e) {
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned root to container
    // itself; attaching here too would give the view a parent before the framework adds it.
    binding = (ArticleBindingBase) DataBindingUtil.inflate(
            inflater, AnimIds.fragmentLayout, container, false);
    binding.setItem(this);
    return binding.getRoot();
  }

  /**
   * Builds a new AppInfo from the host activity on every call and reads one feature-flag field, so
   * the result follows the current flags; the other flag getters use the same pattern.
   */
  public boolean isAnalyticsEnabled() {
    return new AppInfo(getActivity())
        .getFeatureFlags().analyticsEnabled;
  }

  public boolean isCrashReportingEnabled() {
    return new AppInfo(getActivity())
        .getFeatureFlags().crashReportingEnabled;
  }

  public boolean isPersonalizedAds() {
    return new AppInfo(getActivity())
        .getFeatureFlags().personalizedAds;
  }

  @Override
  public void onClick(View view) {
    // Views are matched by identity in this fixed order and the first match wins; a view not
    // listed is ignored. Branches differ only in which of three extras they set: notice, text and
    // appendix raw-resource ids.
    if (view == binding.secondaryButton) {
      openTermsOfService();
    } else if (view == binding.primaryButton) {
      openPrivacyPolicy();
    } else if (view == binding.valueText) {
      // valueText sends the main license text with its appendix and no notice; descriptionText,
      // labelText, infoText and headerText below send this same pair.
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.captionText) {
      // Only a text id is sent here, a different one from the other branches, with no appendix.
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.captionLicenseText);
      startActivity(intent);
    } else if (view == binding.helperText) {
      // A notice id is sent along with the shared text and appendix; detailText below sends
      // exactly these three extras too, so both views start the activity with identical extras.
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.helperNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.detailText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.helperNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.supportText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.bodyNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.linkText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.linkNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.extraText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.extraNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.noteText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.noteNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.footnoteText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.footnoteNotice);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.summaryText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      // summaryText and footerText send only a notice id, with no license text or appendix.
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.summaryNotice);
      startActivity(intent);
    } else if (view == binding.footerText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseNoticeRawResourceId", ArrayIds.footerNotice);
      startActivity(intent);
    } else if (view == binding.descriptionText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.labelText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.infoText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    } else if (view == binding.headerText) {
      final Intent intent = new Intent(getContext(), LicenseTextActivity.class);
      intent.putExtra("licenseTextRawResourceId", ArrayIds.licenseText);
      intent.putExtra("licenseAppendixRawResourceId", ArrayIds.licenseAppendix);
      startActivity(intent);
    }
  }

  public boolean isLocationEnabled() {
    return new AppInfo(getActivity())
        .getFeatureFlags().locationEnabled;
  }

  /**
   * Wraps the localized link label in an anchor, so the returned Spanned carries a URLSpan with
   * href "/" over the label text.
   */
  public Spanned buildLinkText() {
    return Html.fromHtml("<a href=\"/\">"
        + getString(StringIds.linkLabel)
        + "</a>");
  }
}

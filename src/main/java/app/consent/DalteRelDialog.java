package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dalterel.NotGrantCrashReportingConsentUseCase;
import app.databinding.DialogDalteRelBinding;
import app.dialog2.DialogSizeKt;
import dalterel.GrantCrashReportingConsentUseCase;
import app.privacy.links.PrivacyLinks;
import app.res.Dimens;
import app.res.Strings;
import app.res.Styles;
import app.usecase.CoroutineUseCase;

import ff.e0_2;
import ff.g_2;
import ff.o_2;

import java.util.Arrays;

import re.v_2;

import ui.dialog.QueuedDialogConfig;
import ui.dialog.QueuedDialogFragment;

/**
 * Dialog asking for crash reporting consent; both buttons run a use case and dismiss the dialog
 * once it reports back.
 */
public final class DalteRelDialog extends QueuedDialogFragment implements fg.a_2 {
    public static final Companion companion = new Companion(null);
    public vg.a_2 scope;
    private GrantCrashReportingConsentUseCase grantConsentUseCase;
    private NotGrantCrashReportingConsentUseCase denyConsentUseCase;
    private DialogDalteRelBinding binding;

    public DalteRelDialog() {
    }

    /**
     * Returns the scope set in K0; before that, o_2.p is reached with the field name instead of
     * returning a scope.
     */
    @Override
    public vg.a_2 y() {
        vg.a_2 currentScope = this.scope;
        if (currentScope != null) {
            return currentScope;
        }
        o_2.p("scope");
        return null;
    }

    /**
     * The binding exists only between R0 and view teardown; o_2.b fails if it is read outside that
     * window.
     */
    private final DialogDalteRelBinding getBinding() {
        DialogDalteRelBinding currentBinding = this.binding;
        o_2.b(currentBinding);
        return currentBinding;
    }

    private final void setUpViews() {
        getBinding().grantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DalteRelDialog.onGrantClick(DalteRelDialog.this, view);
            }
        });
        getBinding().denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DalteRelDialog.onDenyClick(DalteRelDialog.this, view);
            }
        });
        setUpTitle();
        setUpDescription();
        setUpPrivacyText();
        // Passing false to y2 keeps the dialog from being dismissed other than through the two
        // buttons.
        y2(false);
        // The dialog width is applied only when K() returns non-null, so sizing is skipped
        // otherwise.
        if (K() != null) {
            DialogSizeKt.setDialogSize$default(this, h0().getDimensionPixelOffset(
                                         Dimens.dialog_crash_consent_width),
                    null, 2, null);
        }
    }

    private static final void onGrantClick(DalteRelDialog this$0, View it) {
        o_2.e(this$0, "this$0");
        CoroutineUseCase coroutineUseCase = this$0.grantConsentUseCase;
        // A click before K0 has run finds no use case; o_2.p is reached with the field name
        // instead of calling execute.
        if (coroutineUseCase == null) {
            o_2.p("grantCrashReportingConsentUseCase");
            coroutineUseCase = null;
        }
        v_2 unit = v_2.a;
        // Dismissal happens in the callback, after the use case returns, not at click time.
        coroutineUseCase.execute(unit, new GrantConsentCallback(this$0));
    }

    private static final void onDenyClick(DalteRelDialog this$0, View it) {
        o_2.e(this$0, "this$0");
        CoroutineUseCase coroutineUseCase = this$0.denyConsentUseCase;
        if (coroutineUseCase == null) {
            o_2.p("notGrantCrashReportingConsentUseCase");
            coroutineUseCase = null;
        }
        v_2 unit = v_2.a;
        coroutineUseCase.execute(unit, new DenyConsentCallback(this$0));
    }

    /**
     * Nests two formats: the link anchor fills privacy_desc, then privacy_agreement and that
     * result fill privacy_agreement_and_privacy.
     */
    private final void setUpPrivacyText() {
        String string = o0(Strings.privacy_agreement_and_privacy);
        o_2.d(string, "getString(...)");
        String string2 = o0(Strings.privacy_agreement);
        o_2.d(string2, "getString(...)");
        String string3 = o0(Strings.privacy_desc);
        o_2.d(string3, "getString(...)");
        String string4 = o0(Strings.privacy_privacy);
        o_2.d(string4, "getString(...)");
        Context requireContext = P1();
        o_2.d(requireContext, "requireContext(...)");
        // privacy_desc must contain exactly one format slot for the anchor, or the link is dropped
        // or format throws.
        String format = String.format(string3,
                Arrays.copyOf(new Object[] {"<a href=\"" + new PrivacyLinks(requireContext).getPrivacyAgreementUrl()
                        + "\">" + string4 + "</a>"}, 1));
        o_2.d(format, "format(...)");
        TextView textView = getBinding().privacyText;
        // The outer string needs two slots, filled in this order: agreement text, then the linked
        // description.
        String format2 = String.format(string, Arrays.copyOf(new Object[] {string2, format}, 2));
        o_2.d(format2, "format(...)");
        textView.setText(Html.fromHtml(format2));
        // Without LinkMovementMethod, the anchor from Html.fromHtml would render but not respond
        // to taps.
        getBinding().privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final void setUpTitle() {
        String string = o0(Strings.privacy_crash_consent_title);
        o_2.d(string, "getString(...)");
        TextView textView = getBinding().titleText;
        String string2 = o0(Strings.app_name);
        // The title template takes the app name as its single argument.
        String format = String.format(string, Arrays.copyOf(new Object[] {string2}, 1));
        o_2.d(format, "format(...)");
        textView.setText(format);
    }

    private final void setUpDescription() {
        String string = o0(Strings.privacy_crash_consent_description);
        o_2.d(string, "getString(...)");
        getBinding().descriptionText.setText(string);
    }

    @Override
    public void K0(Context context) {
        o_2.e(context, "context");
        super.K0(context);
        setScope(gg.b_2.b(this, false, 1, null));
        this.grantConsentUseCase =
                (GrantCrashReportingConsentUseCase) y().e(e0_2.b(GrantCrashReportingConsentUseCase.class), null, null);
        this.denyConsentUseCase = (NotGrantCrashReportingConsentUseCase) y().e(
                e0_2.b(NotGrantCrashReportingConsentUseCase.class), null, null);
    }

    @Override
    public void L() {
        fg.a_2.a_3.a(this);
    }

    @Override
    public void N0(Bundle savedInstanceState) {
        super.N0(savedInstanceState);
        // Applies the my_dialog style with style code 1; it must be set in N0, before the dialog
        // is built.
        A2(1, Styles.my_dialog);
    }

    @Override
    public View R0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        o_2.e(inflater, "inflater");
        // False keeps the inflated root unattached; the fragment attaches the returned view
        // itself.
        this.binding = DialogDalteRelBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        o_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public void m1(View view, Bundle savedInstanceState) {
        o_2.e(view, "view");
        super.m1(view, savedInstanceState);
        setUpViews();
    }

    /**
     * Queue path: stores the config so the queue's watcher is tied to this dialog.
     */
    public DalteRelDialog(QueuedDialogConfig config) {
        this();
        o_2.e(config, "config");
        setConfig(config);
    }

    public void setScope(vg.a_2 scope) {
        o_2.e(scope, "<set-?>");
        this.scope = scope;
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}

/*
 * Non-cancellable dialog asking the user to grant or refuse crash-reporting consent. onAttach
 * builds a fragment scope and resolves both consent use cases from it, onCreate sets the style,
 * onCreateView inflates the binding, and onViewCreated wires the two buttons and fills in the
 * title, description and linked privacy text. Each button runs its use case with Unit and a
 * callback that dismisses the dialog once a result arrives. Clicks therefore rely on onAttach
 * having run, and every view access relies on onCreateView having set the binding.
 */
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
import app.dialog2.DialogSizeKtKt;
import dalterel.GrantCrashReportingConsentUseCase;
import app.version.VersionInfo;
import app.res.Dimens;
import app.res.Strings;
import app.res.Styles;
import app.usecase.CoroutineUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import kotlin.Unit;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.scope.Scope;

import ui.dialog.QueuedDialogConfig;
import ui.dialog.QueuedDialogFragment;

public final class DalteRelDialog extends QueuedDialogFragment implements AndroidScopeComponent {
    public static final Companion companion = new Companion(null);
    /**
     * Assigned through setScope in onAttach; getScope throws while it is still null.
     */
    public Scope scope;
    /**
     * Both use cases are resolved from the fragment scope in onAttach and stay null until then.
     */
    private GrantCrashReportingConsentUseCase grantConsentUseCase;
    private NotGrantCrashReportingConsentUseCase denyConsentUseCase;
    /**
     * Set in onCreateView; getBinding is its only reader in this class and fails while it is null.
     */
    private DialogDalteRelBinding binding;

    public DalteRelDialog() {
    }

    /**
     * Returns the scope set in onAttach; before that, throwUninitializedPropertyAccessException is
     * reached with the field name instead of returning a scope.
     */
    @Override
    public Scope getScope() {
        Scope currentScope = this.scope;
        if (currentScope != null) {
            return currentScope;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scope");
        return null;
    }

    /**
     * The binding exists only between onCreateView and view teardown; checkNotNull fails if it is
     * read outside that window.
     */
    private final DialogDalteRelBinding getBinding() {
        DialogDalteRelBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Runs from onViewCreated, after onCreateView has set the binding, so each getBinding call
     * here finds it.
     */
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
        // Passing false to setCancelable keeps the dialog from being dismissed other than through
        // the two buttons.
        setCancelable(false);
        // The dialog width is applied only when getContext() returns non-null, so sizing is
        // skipped otherwise.
        if (getContext() != null) {
            // The dialog_crash_consent_width dimension, converted to whole pixels by
            // getDimensionPixelOffset, is the width given to fitSizeToView.
            DialogSizeKtKt.fitSizeToView(this, getResources().getDimensionPixelOffset(
                                         Dimens.dialog_crash_consent_width),
                    null);
        }
    }

    /**
     * Grant handler reached through the anonymous listener; it takes the dialog as an explicit
     * argument and does not use the clicked view.
     */
    private static final void onGrantClick(DalteRelDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoroutineUseCase coroutineUseCase = this$0.grantConsentUseCase;
        // A click before onAttach has run finds no use case; throwUninitializedPropertyAccessException
        // is reached with the field name instead of calling execute.
        if (coroutineUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("grantCrashReportingConsentUseCase");
            coroutineUseCase = null;
        }
        Unit unit = Unit.INSTANCE;
        // The use case takes Unit as its input; GrantConsentCallback dismisses the dialog when the
        // result comes back, whatever it holds.
        coroutineUseCase.execute(unit, new GrantConsentCallback(this$0));
    }

    /**
     * Mirrors onGrantClick with the refusal use case and DenyConsentCallback, throwing with the
     * field name if clicked before onAttach has resolved it.
     */
    private static final void onDenyClick(DalteRelDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoroutineUseCase coroutineUseCase = this$0.denyConsentUseCase;
        if (coroutineUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notGrantCrashReportingConsentUseCase");
            coroutineUseCase = null;
        }
        Unit unit = Unit.INSTANCE;
        coroutineUseCase.execute(unit, new DenyConsentCallback(this$0));
    }

    /**
     * Builds the privacy paragraph in two format passes. privacy_desc receives one anchor that
     * wraps privacy_privacy around the privacy policy URL; privacy_agreement_and_privacy then
     * receives privacy_agreement and that result. For example, with privacy_desc set to "See %s"
     * and privacy_privacy set to "Privacy", the first pass yields See followed by an anchor whose
     * href is the policy URL and whose text is Privacy.
     */
    private final void setUpPrivacyText() {
        String string = getString(Strings.privacy_agreement_and_privacy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(Strings.privacy_agreement);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(Strings.privacy_desc);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(Strings.privacy_privacy);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Arrays.copyOf with the array's own length only supplies the varargs array; the values
        // are unchanged.
        String format = String.format(string3,
                Arrays.copyOf(new Object[] {"<a href=\"" + new VersionInfo(requireContext).getPrivacyPolicyUrl()
                        + "\">" + string4 + "</a>"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        TextView textView = getBinding().privacyText;
        String format2 = String.format(string, Arrays.copyOf(new Object[] {string2, format}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        // Html.fromHtml turns the anchor into a clickable link span and drops the markup from the
        // visible text.
        textView.setText(Html.fromHtml(format2));
        // Without LinkMovementMethod the link would show, but taps on it would not open the URL.
        getBinding().privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final void setUpTitle() {
        String string = getString(Strings.privacy_crash_consent_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView textView = getBinding().titleText;
        String string2 = getString(Strings.app_name);
        // Fills the title template's placeholder with the app name, so a template of "Help improve
        // %s" becomes that text with the app name in place of %s.
        String format = String.format(string, Arrays.copyOf(new Object[] {string2}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
    }

    private final void setUpDescription() {
        String string = getString(Strings.privacy_crash_consent_description);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getBinding().descriptionText.setText(string);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The scope must be stored before the two getScope calls below, which would otherwise
        // throw.
        setScope(FragmentExtKt.createFragmentScope(this, true));
        this.grantConsentUseCase =
                (GrantCrashReportingConsentUseCase) getScope().get(Reflection.getOrCreateKotlinClass(GrantCrashReportingConsentUseCase.class), null, null);
        this.denyConsentUseCase = (NotGrantCrashReportingConsentUseCase) getScope().get(
                Reflection.getOrCreateKotlinClass(NotGrantCrashReportingConsentUseCase.class), null, null);
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the my_dialog style with STYLE_NO_TITLE; it must be set in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, Styles.my_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        this.binding = DialogDalteRelBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setUpViews runs only here, so the buttons and texts are set up each time a view is
        // created.
        setUpViews();
    }

    /**
     * Config constructor used by DalteRelQueueableDialog; the no-argument constructor it chains to
     * is the one the fragment framework uses when recreating the dialog.
     */
    public DalteRelDialog(QueuedDialogConfig config) {
        this();
        Intrinsics.checkNotNullParameter(config, "config");
        setConfig(config);
    }

    public void setScope(Scope scope) {
        // Rejects a null scope with an exception naming the setter parameter.
        Intrinsics.checkNotNullParameter(scope, "<set-?>");
        this.scope = scope;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

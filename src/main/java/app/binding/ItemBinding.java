/*
 * Binds a screen to a LicensesFragment item. The item's four boolean getters decide which groups
 * of views are shown or gone, its buildLinkText result fills a series of text views, and the item
 * itself becomes the click listener of the buttons and most text views. A hint text is built from
 * two string resources. Nothing is observed, so views update only after setItem or invalidateAll
 * sets a dirty bit and the framework calls executeBindings, which reads and clears the flags under
 * the lock.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.about.LicensesFragment;
import app.feedback.BindingIds;
import app.feedback.StringIds;
import app.feedback.ViewIds;
import app.widgets.TextViews;

public class ItemBinding extends ArticleBindingBase {

    /**
     * Only contentLayout lacks a binding tag, so its id is mapped to the last array slot, 29.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 29);
    }

    /**
     * Views that need binding but are not exposed by the base class; all are assigned from the
     * mapped array in the constructor.
     */
    private final LinearLayout emptyContainer;
    private final TextView emptyText;
    private final LinearLayout errorContainer;
    private final TextView errorText;
    private final LinearLayout errorIcon;
    private final LinearLayout loadingContainer;
    private final TextView loadingText;
    private final LinearLayout progressContainer;
    private final TextView progressText;
    private final LinearLayout retryContainer;

    /**
     * Bit 1 means a new item and bit 2 a full refresh; executeBindings reads both through mask 3.
     */
    private long dirtyFlags;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots: tagged views occupy 0 to 28, and contentLayout takes the id-mapped slot 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the item is a plain object that is not watched for
        // property changes. The array slots are cast in the order the base constructor's
        // parameters expect.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[1],
                (LinearLayout) bindings[29],
                (NestedScrollView) bindings[0],
                (TextView) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[23],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[20],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[27],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6]);
        dirtyFlags = -1L;

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        // Each view's layout tag is cleared once mapBindings has used it; setRootTag then links
        // the root to this binding.
        loadingText = (TextView) bindings[15];
        loadingText.setTag(null);
        loadingContainer = (LinearLayout) bindings[16];
        loadingContainer.setTag(null);
        progressText = (TextView) bindings[18];
        progressText.setTag(null);
        progressContainer = (LinearLayout) bindings[19];
        progressContainer.setTag(null);
        errorText = (TextView) bindings[21];
        errorText.setTag(null);
        errorContainer = (LinearLayout) bindings[22];
        errorContainer.setTag(null);
        errorIcon = (LinearLayout) bindings[24];
        errorIcon.setTag(null);
        emptyText = (TextView) bindings[25];
        emptyText.setTag(null);
        emptyContainer = (LinearLayout) bindings[26];
        emptyContainer.setTag(null);
        retryContainer = (LinearLayout) bindings[28];
        retryContainer.setTag(null);
        scrollView.setTag(null);
        descriptionText.setTag(null);
        detailText.setTag(null);
        infoText.setTag(null);
        summaryText.setTag(null);
        noteText.setTag(null);
        extraText.setTag(null);
        labelText.setTag(null);
        hintText.setTag(null);
        captionText.setTag(null);
        valueText.setTag(null);
        footerText.setTag(null);
        headerText.setTag(null);
        footnoteText.setTag(null);
        linkText.setTag(null);
        supportText.setTag(null);
        helperText.setTag(null);
        setRootTag(root);
        // Replaces the -1 with bit 2, so the first pass evaluates the item-dependent views through
        // mask 3 and also fills hintText.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The handler variable id carries the LicensesFragment item. Any other id returns false,
        // so the caller can tell the value was not accepted.
        if (BindingIds.handler == variableId) {
            setItem((LicensesFragment) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LicensesFragment item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Raises the change under the handler id, the same id setVariable accepts.
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setItem during this pass leaves its own
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemIsPersonalizedAds = false;
        Spanned itemBuildLinkText = null;
        boolean androidDatabindingViewDataBindingSafeunboxItemIsCrashReportingEnabled = false;
        boolean itemIsLocationEnabled = false;
        boolean androidDatabindingViewDataBindingSafeunboxItemIsAnalyticsEnabled = false;
        LicensesFragment item = this.item;
        int itemViewVISIBLEViewGONE = 0;
        int itemIsPersonalizedAdsViewGONEViewVISIBLE = 0;
        int itemIsCrashReportingEnabledViewGONEViewVISIBLE = 0;
        int itemIsLocationEnabledViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 3) != 0) {


            // With a null item every boolean stays false, so every group below is gone, the texts
            // receive null and the click listeners are cleared.
            if (item != null) {
                // read item.personalizedAds
                itemIsPersonalizedAds = item.isPersonalizedAds();
                // read item.linkText
                itemBuildLinkText = item.buildLinkText();
                // read item.crashReportingEnabled
                androidDatabindingViewDataBindingSafeunboxItemIsCrashReportingEnabled = item.isCrashReportingEnabled();
                // read item.locationEnabled
                itemIsLocationEnabled = item.isLocationEnabled();
                // read item.analyticsEnabled
                androidDatabindingViewDataBindingSafeunboxItemIsAnalyticsEnabled = item.isAnalyticsEnabled();
            }
            // Each boolean picks View.VISIBLE (0) or View.GONE (8). The extra bits ORed in here
            // record the branch taken on the local copy only.
            if ((dirtyFlags & 3) != 0) {
                // Example: isPersonalizedAds() returning true gives 0, so progressText and
                // progressContainer become visible; false gives 8, and both are gone.
                if (itemIsPersonalizedAds) {
                    dirtyFlags |= 32L;
                    itemIsPersonalizedAdsViewGONEViewVISIBLE = 0;
                } else {
                    dirtyFlags |= 16L;
                    itemIsPersonalizedAdsViewGONEViewVISIBLE = 8;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (androidDatabindingViewDataBindingSafeunboxItemIsCrashReportingEnabled) {
                    dirtyFlags |= 8L;
                    itemIsCrashReportingEnabledViewGONEViewVISIBLE = 0;
                } else {
                    dirtyFlags |= 4L;
                    itemIsCrashReportingEnabledViewGONEViewVISIBLE = 8;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsLocationEnabled) {
                    dirtyFlags |= 512L;
                    itemIsLocationEnabledViewGONEViewVISIBLE = 0;
                } else {
                    dirtyFlags |= 256L;
                    itemIsLocationEnabledViewGONEViewVISIBLE = 8;
                }
            }
            // analyticsEnabled decides the loading views: true shows loadingText and
            // loadingContainer, and false hides them.
            if ((dirtyFlags & 3) != 0) {
                if (androidDatabindingViewDataBindingSafeunboxItemIsAnalyticsEnabled) {
                    dirtyFlags |= 128L;
                    itemViewVISIBLEViewGONE = 0;
                } else {
                    dirtyFlags |= 64L;
                    itemViewVISIBLEViewGONE = 8;
                }
            }
        }
        // Runs for both a new item and a full refresh, so visibilities, texts and listeners always
        // follow the current item.
        if ((dirtyFlags & 3) != 0) {
            // Passing item as a listener requires LicensesFragment to be a View.OnClickListener,
            // and every view below shares its click handling.
            this.primaryButton.setOnClickListener(item);
            this.secondaryButton.setOnClickListener(item);
            this.loadingText.setVisibility(itemViewVISIBLEViewGONE);
            this.loadingContainer.setVisibility(itemViewVISIBLEViewGONE);
            this.progressText.setVisibility(itemIsPersonalizedAdsViewGONEViewVISIBLE);
            this.progressContainer.setVisibility(itemIsPersonalizedAdsViewGONEViewVISIBLE);
            this.errorText.setVisibility(itemIsCrashReportingEnabledViewGONEViewVISIBLE);
            this.errorContainer.setVisibility(itemIsCrashReportingEnabledViewGONEViewVISIBLE);
            this.errorIcon.setVisibility(itemIsCrashReportingEnabledViewGONEViewVISIBLE);
            this.emptyText.setVisibility(itemIsLocationEnabledViewGONEViewVISIBLE);
            this.emptyContainer.setVisibility(itemIsLocationEnabledViewGONEViewVISIBLE);
            this.retryContainer.setVisibility(itemIsLocationEnabledViewGONEViewVISIBLE);
            // The same Spanned from one buildLinkText call goes to every text view that shows link
            // text. infoText, labelText, captionText, valueText and headerText get only the
            // listener.
            TextViews.setTextIfChanged(this.descriptionText, itemBuildLinkText);
            this.descriptionText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.detailText, itemBuildLinkText);
            this.detailText.setOnClickListener(item);
            this.infoText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.summaryText, itemBuildLinkText);
            this.summaryText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.noteText, itemBuildLinkText);
            this.noteText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.extraText, itemBuildLinkText);
            this.extraText.setOnClickListener(item);
            this.labelText.setOnClickListener(item);
            this.captionText.setOnClickListener(item);
            this.valueText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.footerText, itemBuildLinkText);
            this.footerText.setOnClickListener(item);
            this.headerText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.footnoteText, itemBuildLinkText);
            this.footnoteText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.linkText, itemBuildLinkText);
            this.linkText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.supportText, itemBuildLinkText);
            this.supportText.setOnClickListener(item);
            TextViews.setTextIfChanged(this.helperText, itemBuildLinkText);
            this.helperText.setOnClickListener(item);
        }
        // Bit 2 is set only by invalidateAll, so the hint, which depends on resources and not on
        // the item, is formatted on the first bind and after full refreshes, never after setItem
        // alone.
        if ((dirtyFlags & 2) != 0) {

            TextViews.setTextIfChanged(this.hintText, String.format(this.hintText.getResources().getString(StringIds.hintFormat), this.hintText.getResources().getString(StringIds.hintArgument)));
        }
    }
}

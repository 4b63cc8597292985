/*
 * Binds a screen layout to two variables: a ClickHandler that becomes the listener of three
 * buttons, and an observable ContentHandler whose getters fill one image and four text views.
 * Setters and field-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and refreshes only the views
 * whose mask overlaps them. Bit 1 marks a new ContentHandler, bit 2 a new ClickHandler, bits 4 to
 * 64 single content fields, and bit 128 a full refresh.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;
import app.feedback.BindingIds;
import app.feedback.ViewIds;
import app.content.ContentHandler;
import app.widgets.ImageViews;
import app.widgets.TextViews;

public class ArticleBinding extends MainScreenBinding {

    /**
     * Maps the view ids of untagged views to their slots 9 to 14 in the array mapBindings fills,
     * so views with no bound expression still get fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.articleLayout, 9);
        sViewsWithIds.put(ViewIds.articleTitle, 10);
        sViewsWithIds.put(ViewIds.articleImage, 11);
        sViewsWithIds.put(ViewIds.articleSubtitle, 12);
        sViewsWithIds.put(ViewIds.articleNote, 13);
        sViewsWithIds.put(ViewIds.articleLabel, 14);
    }

    /**
     * Pending-change bit set, written by setters and field callbacks and swapped to zero by
     * executeBindings, always under this object's lock.
     */
    private long dirtyFlags;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 15-slot array: tagged views land in slots 0 to 8,
        // and the id map above places the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the number of observed local fields, and slot 0 is the
     * ContentHandler registered in setSecondViewModel. Array slots are cast in the order of the
     * superclass constructor's parameters, so a layout change means reordering these casts.
     */
    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Button) bindings[6],
                (Button) bindings[7],
                (Button) bindings[8],
                (ImageView) bindings[11],
                (ImageView) bindings[1],
                (LinearLayout) bindings[9],
                (NestedScrollView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        dirtyFlags = -1L;

        // Clears the layout tags mapBindings used to find these views; setRootTag then ties the
        // root back to this binding.
        button1.setTag(null);
        button2.setTag(null);
        button3.setTag(null);
        imageView2.setTag(null);
        scrollView.setTag(null);
        textView1.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 above with bit 128 alone, and 0x80 is part of every mask,
        // so the first executeBindings refreshes every view.
        invalidateAll();
    }

    /**
     * Turns a property change on the observed ContentHandler into its dirty bit; returning false
     * for any other field id means no rebind is requested.
     */
    private boolean handleFieldChange(
            ContentHandler object,
            int fieldId) {
        if (fieldId == BindingIds.content) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BindingIds.description) {

            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BindingIds.detail) {

            // Example: detail sets bit 8, which only mask 0x89 contains, so the next pass calls
            // getCaption and refreshes textView6 alone.
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BindingIds.info) {

            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BindingIds.item) {

            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BindingIds.summary) {

            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingIds.handler == variableId) {
            setFirstViewModel((ClickHandler) value);
        } else if (BindingIds.viewModel == variableId) {
            setSecondViewModel((ContentHandler) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstViewModel(ClickHandler viewModel) {
        this.firstViewModel = viewModel;
        synchronized (this) {
            // Bit 2 appears only in mask 0x82, so a new handler rebinds the three button listeners
            // and nothing else.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setSecondViewModel(ContentHandler viewModel) {
        // Registers the new object in observed slot 0 so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.secondViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every content mask, so a new ContentHandler refreshes the image and all
            // four texts.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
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
        switch (localFieldId) {
            case 0:
                return handleFieldChange((ContentHandler) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler viewModel = firstViewModel;
        String viewModelSummary = null;
        String viewModelFooter = null;
        Drawable viewModelDescription = null;
        String viewModelCaption = null;
        ContentHandler viewModel1 = secondViewModel;
        String viewModelValue = null;
        // 0xfd is every bit except 2, so the getters run only when something besides the click
        // handler changed.
        if ((0xfdL & dirtyFlags) != 0) {


            if (((dirtyFlags & 0xa1L) != 0)) {
                // With no ContentHandler, every value stays null and is passed on to its view as
                // null.
                if (viewModel1 != null) {
                    // read viewModel.footer
                    viewModelFooter = viewModel1.getFooter();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (viewModel1 != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel1.getDescription();
                }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (viewModel1 != null) {
                    // read viewModel.value
                    viewModelValue = viewModel1.getValue();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                if (viewModel1 != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel1.getSummary();
                }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                if (viewModel1 != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel1.getCaption();
                }
            }
        }
        // Example: after setFirstViewModel the flags are 2; 0x82 matches here while every other
        // mask misses, so only the listeners change.
        if ((dirtyFlags & 0x82L) != 0) {
            this.button1.setOnClickListener(viewModel);
            this.button2.setOnClickListener(viewModel);
            this.button3.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ImageViews.setImageIfChanged(this.imageView2, viewModelDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViews.setTextIfChanged(this.textView1, viewModelSummary);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViews.setTextIfChanged(this.textView6, viewModelCaption);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViews.setTextIfChanged(this.textView7, viewModelValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViews.setTextIfChanged(this.textView8, viewModelFooter);
        }
    }
}

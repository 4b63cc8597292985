/*
 * Declares the views and the two view-model fields for a screen with three buttons, two images, a
 * scrolling container and eight text views. The constructor only stores the views it is given. A
 * concrete subclass must supply those views and implement both abstract setters, and those setters
 * are where the protected model fields are assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;
import app.content.ContentHandler;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final android.widget.Button button1;
    public final android.widget.Button button2;
    public final android.widget.Button button3;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final android.widget.LinearLayout container;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    /**
     * Assigned by the subclass through setSecondViewModel; it is protected so that subclass's
     * binding code can read it.
     */
    protected ContentHandler secondViewModel;
    /**
     * Assigned by the subclass through setFirstViewModel, and likewise readable by it.
     */
    protected ClickHandler firstViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The views
     * arrive already resolved and are stored exactly as given.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button1
        , android.widget.Button button2
        , android.widget.Button button3
        , ImageView imageView1
        , ImageView imageView2
        , android.widget.LinearLayout container
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.container = container;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
    /**
     * Abstract, so the subclass decides whether the model is registered for change observation and
     * when a rebind is requested.
     */
    public abstract void setSecondViewModel(ContentHandler ViewModel);
    public abstract void setFirstViewModel(ClickHandler ViewModel);
}

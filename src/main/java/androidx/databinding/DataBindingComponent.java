package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for an app: it gathers the instance
 * binding adapters of the app's layouts. The app's adapters (app.binding.BindingAdapters) are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}

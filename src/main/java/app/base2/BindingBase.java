package app.base2;

/**
 * Declares no members of its own; subclasses inherit everything from BaseObservable.
 */
public abstract class BindingBase extends androidx.databinding.BaseObservable {
}

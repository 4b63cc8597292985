package app.base2;

/**
 * Declares no members of its own; subclasses inherit everything from a_2.
 */
public abstract class BindingBase extends androidx.databinding.a_2 {
}

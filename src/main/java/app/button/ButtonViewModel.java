package app.button;

import androidx.databinding.Observable;

/**
 * The observable view-model variable of the instructions pager layout.
 */
public interface ButtonViewModel extends Observable {
}

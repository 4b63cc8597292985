package app.base;

import androidx.databinding.Observable;

/**
 * The observable view-model variable of the bottom bar layout.
 */
public interface BaseHostComponent extends Observable {
}

/*
 * Declares an empty ViewModel subclass with no state or behaviour of its own.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

public class SingleEventViewModel
extends ViewModel {
}

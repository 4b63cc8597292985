package app.lifecycle;

import androidx.lifecycle.a1_2;

/**
 * Base view model with no members of its own.
 */
public class SingleEventViewModel
extends a1_2 {
}

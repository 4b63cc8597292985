package app.view

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [block] once this view is laid out: at once when it already is, otherwise after its next
 * layout pass.
 */
fun View.afterLaidOut(block: () -> Unit) {
    doOnLayout { block() }
}

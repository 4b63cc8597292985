/*
 * Enlarges a dialog fragment's window once its view has been laid out. fitSizeToView compares the
 * view's measured size with each requested dimension and forwards only requests larger than the
 * current size. applyClampedSize then caps each request at the screen size.
 */
package app.dialog2

import android.app.Activity
import androidx.fragment.app.DialogFragment
import device.display.DeviceChecker
import app.view.afterLaidOut

fun DialogFragment.afterViewLaidOut(function: () -> Unit) {
    view!!.afterLaidOut(function)
}

private fun DialogFragment.applyClampedSize(width: Int?, height: Int?) {
    val screenSize = DeviceChecker.INSTANCE.getScreenSize(activity as Activity)

    dialog!!.window!!.attributes.let {
        if (width != null)
            // Requests are capped at the screen width, so 2000 on a 1080-wide screen becomes 1080.
            it.width = if (width < screenSize.x) width else screenSize.x

        if (height != null)
            it.height = if (height < screenSize.y) height else screenSize.y

        // Reassigning the attributes is what applies the changed size to the window.
        dialog!!.window!!.attributes = it
    }
}

fun DialogFragment.fitSizeToView(width: Int? = null, height: Int? = null) {
    afterViewLaidOut {
        val currentWidth = view!!.width
        val currentHeight = view!!.height

        val newWidth =
            if (width != null && currentWidth < width) {
                width
            } else {
                null
            }

        val newHeight =
            if (height != null && currentHeight < height) {
                height
            } else {
                null
            }

        applyClampedSize(newWidth, newHeight)
    }
}

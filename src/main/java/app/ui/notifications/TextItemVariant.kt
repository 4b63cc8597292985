package app.ui.notifications

import androidx.compose.ui.graphics.Color

/**
 * How a settings row draws its title: black for a primary row, dark gray for a secondary one such
 * as a notification channel under the app's own switch.
 */
class TextItemVariant private constructor(val titleColor: Color) {
    companion object {
        fun primary() = TextItemVariant(Color.Black)
        fun secondary() = TextItemVariant(Color.DarkGray)
    }
}

package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

/**
 * This assumes the Compose locale's platform locale is an AndroidLocale, and the cast throws
 * otherwise.
 */
internal fun ComposeLocale.toLocale(): Locale = (platformLocale as AndroidLocale).javaLocale

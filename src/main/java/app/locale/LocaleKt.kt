package app.locale

import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

/**
 * The Compose locale's platform locale, which on Android is the Java locale itself.
 */
internal fun ComposeLocale.toLocale(): Locale = platformLocale

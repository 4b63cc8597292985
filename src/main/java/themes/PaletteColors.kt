package themes

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Compose's lightColors, whose JVM name is mangled for Color, for the Java palettes beside this
 * file: the three colours a palette sets, the other nine at Material's light defaults.
 */
@JvmName("lightColors")
fun lightColors(primary: Color, primaryVariant: Color, secondary: Color): Colors =
    androidx.compose.material.lightColors(primary = primary, primaryVariant = primaryVariant, secondary = secondary)

package app.ui.button

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

// Compose members whose JVM names are mangled for Color, Updater and SkippableUpdater, for the
// Java beside this file. The composables take only what their callers give; the rest keep the
// library's defaults.

@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

@Composable
@JvmName("buttonColors")
fun buttonColors(backgroundColor: Color): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)

@Composable
@JvmName("text")
fun text(text: String, style: TextStyle) = Text(text, style = style)

@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier) =
    Icon(imageVector, contentDescription, modifier)

@JvmName("updater")
fun <T> updater(composer: Composer): Updater<T> = Updater(composer)

@JvmName("set")
fun <T, V> set(updater: Updater<T>, value: V, block: T.(V) -> Unit) = updater.set(value, block)

/** The updater as an object, as a modifier materializer takes it. */
@JvmName("skippableUpdater")
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

package app.ui.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Compose members whose JVM names are mangled for Dp and Color, for the Java beside this file, and
// the boxes through which its Dp, Duration and Color values reach the Kotlin beside it as those
// types.

@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(painter, contentDescription, modifier, tint)

@JvmName("boxedDp")
fun boxedDp(value: Dp): Dp? = value

@JvmName("boxedDuration")
fun boxedDuration(value: Duration): Duration? = value

@JvmName("boxedColor")
fun boxedColor(value: Color): Color? = value

/**
 * time.TimeUnits.millis as Kotlin reads it: that Java returns the Duration's raw value, which
 * Kotlin cannot take back as a Duration.
 */
fun millisDuration(value: Int): Duration = value.toDuration(DurationUnit.MILLISECONDS)

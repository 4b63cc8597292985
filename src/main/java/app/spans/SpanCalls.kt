package app.spans

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

// Compose members whose JVM names are mangled for Size, StrokeCap and StrokeJoin, for the spans
// beside this file.

@JvmName("unspecifiedSize")
fun unspecifiedSize(): Size = Size.Unspecified

@JvmName("isEmpty")
fun isEmpty(size: Size): Boolean = size.isEmpty()

/** The size as an object, as a snapshot state holds it. */
@JvmName("boxed")
fun boxed(size: Size): Size? = size

@JvmName("packed")
fun packed(size: Size?): Size = size ?: Size.Unspecified

@JvmName("createShader")
fun createShader(brush: ShaderBrush, size: Size): Shader = brush.createShader(size)

@JvmName("cap")
fun cap(stroke: Stroke): StrokeCap = stroke.cap

@JvmName("join")
fun join(stroke: Stroke): StrokeJoin = stroke.join

@JvmName("butt")
fun butt(companion: StrokeCap.Companion): StrokeCap = StrokeCap.Butt

@JvmName("round")
fun round(companion: StrokeCap.Companion): StrokeCap = StrokeCap.Round

@JvmName("square")
fun square(companion: StrokeCap.Companion): StrokeCap = StrokeCap.Square

@JvmName("miter")
fun miter(companion: StrokeJoin.Companion): StrokeJoin = StrokeJoin.Miter

@JvmName("round")
fun round(companion: StrokeJoin.Companion): StrokeJoin = StrokeJoin.Round

@JvmName("bevel")
fun bevel(companion: StrokeJoin.Companion): StrokeJoin = StrokeJoin.Bevel

@JvmName("isCap")
fun isCap(cap: StrokeCap, other: StrokeCap): Boolean = cap == other

@JvmName("isJoin")
fun isJoin(join: StrokeJoin, other: StrokeJoin): Boolean = join == other

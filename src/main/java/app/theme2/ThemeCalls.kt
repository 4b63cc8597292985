package app.theme2

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

// Compose and accompanist members whose JVM names are mangled for Color, for the Java beside this file.

@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

@JvmName("primaryVariant")
fun primaryVariant(colors: Colors): Color = colors.primaryVariant

@JvmName("secondary")
fun secondary(colors: Colors): Color = colors.secondary

@JvmName("onPrimary")
fun onPrimary(colors: Colors): Color = colors.onPrimary

/** Material's darkColors with these four set and the others at its dark defaults. */
@JvmName("darkColors")
fun darkColors(primary: Color, primaryVariant: Color, secondary: Color, onPrimary: Color): Colors =
    androidx.compose.material.darkColors(
        primary = primary, primaryVariant = primaryVariant, secondary = secondary, onPrimary = onPrimary
    )

/** Both system bars in this colour, dark icons where the colour is light. */
@JvmName("setSystemBarsColor")
fun setSystemBarsColor(controller: SystemUiController, color: Color) = controller.setSystemBarsColor(color)

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/**
 * A modifier factory that is scoped with a [Composable].
 */
fun Modifier.composed(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
): Modifier = this then ComposedModifier(inspectorInfo, factory)

/**
 * Replaces every composed element of [modifier] with the modifier its factory builds in this composition.
 */
fun Composer.materialized(modifier: Modifier): Modifier {
    // With no composed elements, the same modifier is returned and no group is opened.
    if (modifier.all { it !is ComposedModifier }) return modifier
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier) { interior, element ->
        val replacement = when (element) {
            is ComposedModifier -> {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                // Recurse, since a factory may itself return composed elements.
                materialized(factory(Modifier, this, 0))
            }
            else -> element
        }
        interior then replacement
    }
    // Must pair with startReplaceableGroup; the early return above opens none.
    endReplaceableGroup()
    return result
}

/*
 * Draws mock-ups of a system settings screen with Compose: a grey header row, text rows with
 * optional leading and trailing slots, blank placeholder rows, and three animated cues (a switch
 * that toggles, a finger icon that tilts and a ripple that flashes). Each animated composable
 * keeps its own state in remember and changes it from a LaunchedEffect loop that first waits
 * fromOffset and then repeats forever. animate*AsState or updateTransition then smooth each state
 * change into a colour, offset, angle or alpha. All sizes and colours come from
 * NotificationSettingDimens.
 */
package app.ui.notifications

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.notifications.NotificationSettingDimens.INSTANCE as NotificationSettingDimens
import resources.DrawableIds
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Base row for the text and placeholder items: white, full width and itemHeight tall, with
 * children laid out left to right and centred vertically. The content lambda runs in RowScope so
 * callers can use weight.
 */
@Composable
private fun ItemVisualization(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .height(NotificationSettingDimens.itemHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun SystemSettingHeaderVisualization(text: String) {
    Row(
        modifier = Modifier
            .background(Color.LightGray)
            .fillMaxWidth()
            .height(NotificationSettingDimens.headerHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.headerIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(NotificationSettingDimens.headerIconPadding)
                .size(NotificationSettingDimens.headerIconSize),
            tint = Color.Black,
        )
        Text(
            text = text,
            modifier = Modifier.padding(end = NotificationSettingDimens.endPadding),
            color = Color.Black,
        )
    }
}

@Composable
fun SystemSettingTextItemVisualization(
    title: String,
    subtitle: String? = null,
    variant: TextItemVariant = TextItemVariant.primary(),
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
) {
    Box {
        ItemVisualization {
            // Without a leading slot, a spacer of iconSlotWidth takes the icon's place so titles
            // line up with rows that have one.
            leading?.invoke() ?: Spacer(Modifier.width(NotificationSettingDimens.iconSlotWidth))
            // weight(1f) gives the text column all the width that leading and trailing leave over,
            // which pushes trailing to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = NotificationSettingDimens.endPadding),
                    color = variant.titleColor,
                )
                // Only a null subtitle is skipped; an empty string still adds a second Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(end = NotificationSettingDimens.endPadding),
                        color = Color.LightGray,
                        fontSize = 12.sp,
                    )
                }
            }
            trailing?.invoke()
        }
    }
}

@Composable
fun SystemSettingsAnimatedSwitchVisualization(
    fromOffset: Duration,
    toOffset: Duration,
    duration: Duration,
) {
    var state by remember { mutableStateOf(EnabledState.Disabled) }
    // Despite its name, this value is the thumb's start padding, so it sets the thumb's position
    // and not its size. With the thumb 0.8 × switchHeight wide, enabled leaves a 0.1 × height gap
    // on the right, matching the disabled gap on the left. For example, with width 40 and height
    // 20, enabled gives padding 22 and a 16-wide thumb that ends at 38, and disabled gives padding
    // 2.
    val thumbSize by animateDpAsState(
        targetValue = when (state) {
            EnabledState.Enabled ->
                NotificationSettingDimens.switchWidth - NotificationSettingDimens.switchHeight * 0.9f
            EnabledState.Disabled -> NotificationSettingDimens.switchHeight * 0.1f
        },
    )
    val track by animateColorAsState(
        targetValue = when (state) {
            EnabledState.Enabled -> NotificationSettingDimens.switchEnabledTrackColor
            EnabledState.Disabled -> Color.Gray
        },
    )
    val thumb by animateColorAsState(
        targetValue = when (state) {
            EnabledState.Enabled -> NotificationSettingDimens.switchEnabledThumbColor
            EnabledState.Disabled -> Color.LightGray
        },
    )
    // Stays enabled for toOffset, then disabled for the rest of each period.
    LaunchedEffect(Unit) {
        // The Unit key starts this loop once per entry into composition, so new offsets passed
        // later do not restart or retime it. The period is duration. For example, fromOffset 1s,
        // toOffset 2s and duration 5s turn it on at 1s, off at 3s and on again at 6s.
        delay(fromOffset)
        while (true) {
            state = EnabledState.Enabled
            delay(toOffset)
            state = EnabledState.Disabled
            delay(duration - toOffset)
        }
    }
    // Clipping comes before background so the track colour fills only the rounded pill.
    // contentAlignment CenterStart pins the thumb to the left, and its start padding moves it from
    // there.
    Box(
        modifier = Modifier
            .padding(horizontal = NotificationSettingDimens.horizontalPadding)
            .clip(RoundedCornerShape(CornerSize(NotificationSettingDimens.switchWidth * 0.5f)))
            .background(track)
            .size(NotificationSettingDimens.switchWidth, NotificationSettingDimens.switchHeight),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .padding(start = thumbSize)
                .clip(CircleShape)
                .background(thumb)
                .size(NotificationSettingDimens.switchHeight * 0.8f),
        )
    }
}

/**
 * Places the finger and, when text is non-null, a tooltip in one row. The caller's modifier
 * applies to the row only.
 */
@Composable
fun SystemSettingAnimatedFingerTouch(
    text: String?,
    fromOffset: Duration,
    toOffset: Duration,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        AnimatedFingerIcon(fromOffset = fromOffset, toOffset = toOffset)
        if (text != null) {
            FingerTooltip(text)
        }
    }
}

@Composable
private fun AnimatedFingerIcon(
    fromOffset: Duration,
    toOffset: Duration,
) {
    // The period here is toOffset and there is no separate duration. It stays pressed for
    // pressDuration and released for toOffset − pressDuration. For example, fromOffset 1s,
    // toOffset 3s and pressDuration 0.5s give presses at 1s, 4s and 7s.
    val pressDuration = NotificationSettingDimens.pressDuration
    var state by remember { mutableStateOf(ButtonState.Released) }
    val transition = updateTransition(targetState = state, label = "finger state")
    // Presses for pressDuration, then stays released for the rest of each period.
    LaunchedEffect(Unit) {
        delay(fromOffset)
        while (true) {
            state = ButtonState.Pressed
            delay(pressDuration)
            state = ButtonState.Released
            delay(toOffset - pressDuration)
        }
    }
    // The transition turns each state change into a tilt of the icon between 0 and 20 degrees.
    val rotation by transition.animateFloat(label = "rotation") {
        when (it) {
            ButtonState.Pressed -> 20f
            ButtonState.Released -> 0f
        }
    }
    // Two copies are stacked with the same rotation. The white one, drawn first and scaled by
    // 1.05, peeks out around the grey one as an outline.
    Box(contentAlignment = Alignment.Center) {
        FingerIcon(rotation = rotation, modifier = Modifier.scale(1.05f), tint = Color.White)
        FingerIcon(rotation = rotation)
    }
}

@Composable
private fun FingerIcon(
    rotation: Float,
    modifier: Modifier = Modifier,
    tint: Color = Color.Gray,
) {
    Icon(
        imageVector = ImageVector.vectorResource(DrawableIds.fingerIcon),
        contentDescription = null,
        modifier = modifier.graphicsLayer {
            rotationZ = rotation
        },
        tint = tint,
    )
}

@Composable
private fun FingerTooltip(text: String) {
    // The top padding lowers the tooltip relative to the finger. Background and border use the
    // same corner radius so the outline follows the fill.
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .background(Color(0xFFFFEBDD), RoundedCornerShape(NotificationSettingDimens.tooltipCornerRadius))
            .border(1.dp, Color.DarkGray, RoundedCornerShape(NotificationSettingDimens.tooltipCornerRadius))
            .padding(4.dp),
    ) {
        Text(text = text, color = Color.Black)
    }
}

@Composable
fun SystemSettingAnimatedTouchRipple(
    fromOffset: Duration,
    toOffset: Duration,
) {
    // The schedule matches AnimatedFingerIcon's, so with the same offsets the ripple is visible
    // exactly while the finger is pressed.
    val pressDuration = NotificationSettingDimens.pressDuration
    var rippleAlpha by remember { mutableStateOf(VisibilityState.Invisible) }
    val transition = updateTransition(targetState = rippleAlpha, label = "touch ripple state")

    // Visible for pressDuration, then invisible for the rest of each period.
    LaunchedEffect(Unit) {
        delay(fromOffset)
        while (true) {
            rippleAlpha = VisibilityState.Visible
            delay(pressDuration)
            rippleAlpha = VisibilityState.Invisible
            delay(toOffset - pressDuration)
        }
    }

    val alpha by transition.animateFloat(label = "alpha") {
        when (it) {
            VisibilityState.Visible -> 0.4f
            VisibilityState.Invisible -> 0f
        }
    }

    // alpha comes before clip and background in the chain, so the whole grey rounded block fades
    // together. The padding insets it from an item-sized area.
    Box(
        modifier = Modifier
            .height(NotificationSettingDimens.itemHeight)
            .fillMaxWidth()
            .padding(NotificationSettingDimens.ripplePadding)
            .alpha(alpha)
            .clip(RoundedCornerShape(NotificationSettingDimens.rippleCornerRadius))
            .background(Color.Gray),
    )
}

/**
 * Row of light grey blocks in place of real text. When showDivider is true, a square placeholder
 * fills the icon slot. Otherwise a spacer of iconSlotWidth keeps the bar aligned with other items.
 */
@Composable
fun SystemSettingAnonymousItemVisualization(showDivider: Boolean = false) {
    ItemVisualization {
        if (showDivider) {
            Box(
                Modifier
                    .padding(horizontal = NotificationSettingDimens.horizontalPadding)
                    .background(Color(0xFFEEEEEE))
                    .size(NotificationSettingDimens.placeholderSize),
            )
        } else {
            Spacer(Modifier.width(NotificationSettingDimens.iconSlotWidth))
        }
        // weight(1f) stretches the bar over the width left after the first slot, less the end
        // padding.
        Box(
            Modifier
                .padding(end = NotificationSettingDimens.endPadding)
                .background(Color(0xFFEEEEEE))
                .height(NotificationSettingDimens.placeholderSize)
                .weight(1f),
        )
    }
}

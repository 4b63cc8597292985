/*
 * Draws an animated mock of a system notification-settings screen: a header, an all-notifications
 * switch row, one switch row per channel, and a finger overlay that steps down the rows. The
 * public composable derives every timing from NotificationSettingDimens and passes it down to the
 * row composables. Each channel row is offset by one more item period, so the switches flip one
 * after another. The finger loops endlessly over all itemCount rows.
 */
package app.ui.notifications

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.StringIds
import app.ui.notifications.NotificationSettingDimens.INSTANCE as NotificationSettingDimens
import kotlin.time.Duration
import kotlinx.coroutines.delay

@Composable
private fun EnableAllNotificationsItemVisualization(
    applicationName: String,
    halfDuration: Duration,
    halfDelay: Duration,
    fingerSwitchingAnimationDelay: Duration
) {
    Box {
        SystemSettingTextItemVisualization(
            title = stringResource(StringIds.allNotificationsItem, applicationName)
        ) {
            // The switch runs from halfDuration until halfDelay, ending early by the finger delay.
            SystemSettingsAnimatedSwitchVisualization(
                halfDuration,
                halfDelay - fingerSwitchingAnimationDelay,
                halfDelay,
            )
        }

        SystemSettingAnimatedTouchRipple(halfDuration, halfDelay)
    }
}

@Composable
private fun EnableNotificationChannelItemVisualization(
    channelName: String,
    halfDuration: Duration,
    halfDelay: Duration,
    index: Int,
    itemHeight: Duration,
    fingerSwitchingAnimationDelay: Duration
) {
    Box {
        SystemSettingTextItemVisualization(
            title = channelName,
            variant = TextItemVariant.secondary(),
        ) {
            // The start grows by halfDelay per row while the second argument shrinks by the same
            // amount, so their sum stays halfDuration + itemHeight − fingerSwitchingAnimationDelay
            // for every row.
            SystemSettingsAnimatedSwitchVisualization(
                halfDuration + halfDelay * (index + 1),
                itemHeight - halfDelay * (index + 1) - fingerSwitchingAnimationDelay,
                itemHeight,
            )
        }

        // The ripple uses the same per-row start offset as the switch, so it lines up with the
        // flip.
        SystemSettingAnimatedTouchRipple(halfDuration + halfDelay * (index + 1), itemHeight)
    }
}

@Composable
private fun AnimatedFingerSwitchingTouches(
    duration: Duration,
    delay: Duration,
    records: Int,
    modifier: Modifier = Modifier
) {
    val dimens = NotificationSettingDimens
    // This is the starting top offset, one and a half item heights below the header.
    val fingerStartDelay = dimens.headerHeight + dimens.itemHeight * 1.5f

    // count is the row the finger is over, and animateDpAsState smooths the padding change between
    // rows.
    var count by remember { mutableStateOf(0) }

    val countAnimatedSpacing by animateDpAsState(
        targetValue = fingerStartDelay + dimens.itemHeight * count,
    )

    LaunchedEffect(Unit) {
        delay(duration + NotificationSettingDimens.stepDuration * 2)
        // Moves the finger one item down, wrapping around after the last one
        while (true) {
            // The mod wraps the index back to zero. With records 3, count goes 0, 1, 2, 0. The
            // public caller always passes at least one.
            count = (count + 1).mod(records)
            // Spacing each move by delay / records makes one full lap take delay.
            delay(delay / records)
        }
    }

    SystemSettingAnimatedFingerTouch(
        null,
        duration,
        delay / records,
        modifier.padding(
            start = 100.dp,
            top = countAnimatedSpacing,
            end = 10.dp,
        )
    )
}

@Composable
fun SystemAppInfoNotificationsSettingVisualization(
    applicationName: String,
    channelNames: List<String>,
    modifier: Modifier = Modifier
) {
    val dimens = NotificationSettingDimens
    val startDelay = dimens.startDelay
    val switchDelay = startDelay + dimens.stepDuration
    // itemPeriod is two steps plus one second.
    val itemPeriod = dimens.stepDuration * 2 + millisDuration(1000)
    val itemCount = channelNames.size + 1
    // For example, with two channels and a 300 ms step, itemPeriod is 1600 ms, itemCount is 3, and
    // cycleDuration is 4800 + 600 = 5400 ms.
    val cycleDuration = itemPeriod * itemCount + dimens.stepDuration * 2
    val settleDuration = dimens.stepDuration * 4

    Box(
        modifier = modifier
    ) {
        Column {
            SystemSettingHeaderVisualization(
                text = applicationName
            )

            SystemSettingAnonymousItemVisualization()

            EnableAllNotificationsItemVisualization(
                applicationName = applicationName,
                halfDuration = switchDelay,
                halfDelay = cycleDuration,
                fingerSwitchingAnimationDelay = settleDuration,
            )

            // Channel rows are indexed from 0, so the first channel starts one itemPeriod after
            // switchDelay.
            channelNames.forEachIndexed { index, channelName ->
                EnableNotificationChannelItemVisualization(
                    channelName = channelName,
                    halfDuration = switchDelay,
                    halfDelay = itemPeriod,
                    index = index,
                    itemHeight = cycleDuration,
                    fingerSwitchingAnimationDelay = settleDuration,
                )
            }

            SystemSettingAnonymousItemVisualization()
        }

        // The finger is anchored at the top end and moved only through its top padding.
        AnimatedFingerSwitchingTouches(
            duration = startDelay,
            delay = cycleDuration,
            records = itemCount,
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

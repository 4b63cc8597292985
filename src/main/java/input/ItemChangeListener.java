package input;

import androidx.compose.ui.input.rotary.RotaryScrollEvent;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Receives RotaryScrollEvent updates for the first and second item; each call returns a boolean.
 */
public interface ItemChangeListener extends DelegatableNode {
    boolean onFirstChanged(RotaryScrollEvent fingerState);

    boolean onSecondChanged(RotaryScrollEvent fingerState);
}

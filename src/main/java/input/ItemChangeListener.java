package input;

import nodes.TreeNode;

/**
 * Receives FingerState updates for the first and second item; each call returns a boolean.
 */
public interface ItemChangeListener extends TreeNode {
    boolean onFirstChanged(FingerState fingerState);

    boolean onSecondChanged(FingerState fingerState);
}

/*
 * An abstract type that declares nothing beyond what BaseComponent provides.
 */
package theme2;

import common.BaseComponent;

public abstract class ThemedComponent extends BaseComponent {
}

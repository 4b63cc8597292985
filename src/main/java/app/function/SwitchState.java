/*
 * A single-method interface, so a lambda can implement it; each step may throw IOException to its
 * caller.
 */
package app.function;

import java.io.IOException;

/**
 * Gives Repeater the next input from the last input and its output; null ends the repeat.
 */
public interface SwitchState<T, R>
{
	T nextInput(T input, R output) throws IOException;
}

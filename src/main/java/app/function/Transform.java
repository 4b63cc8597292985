/*
 * Function from T to R whose apply may throw IOException.
 */
package app.function;

import java.io.IOException;

public interface Transform<T, R>
{
	R apply(T t) throws IOException;
}

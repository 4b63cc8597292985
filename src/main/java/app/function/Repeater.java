package app.function;

import java.io.IOException;

public abstract class Repeater
{
	/**
	 * Applies the transform function to the input, then asks the switch state for the next input. Repeats the cycle
	 * while the switch state returns a non-null input and count has not run out. Returns the last output obtained.
	 * A count below one applies the transform once.
	 */
	public static <T, R> R applyUntilNull( int count, T input, Transform<T, R> transform, SwitchState<T, R> switchState ) throws IOException
	{
		if( count < 1 )
			return transform.apply( input );

		R output;
		do
		{
			output = transform.apply( input );
			// A null from nextInput stops the loop, and the output just computed is returned.
			input = switchState.nextInput( input, output );
		}
		while( input != null && --count >= 1 );

		return output;
	}
}

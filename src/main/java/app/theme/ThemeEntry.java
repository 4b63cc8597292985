/*
 * Adds resource lookups and numeric flag checks to ThemeData, resolving style and string names
 * against the app package with getIdentifier.
 */
package app.theme;

import android.content.Context;

public class ThemeEntry extends ThemeData
{
	@Override
	public String getKey()
	{
		return super.getKey();
	}

	public int getTitleResId( Context context )
	{
		// An empty base style yields 0, the same value getIdentifier returns when no resource
		// matches.
		if( !this.hasBaseName() )
			return 0;
		return context.getResources().getIdentifier( this.getBaseStyle(), "string", context.getPackageName() );
	}

	public int getStyleResId( Context context, boolean nightMode )
	{
		return context.getResources().getIdentifier( this.getStyleName( nightMode ), "style", context.getPackageName() );
	}

	public int getNoActionBarResId( Context context, boolean nightMode )
	{
		return context.getResources().getIdentifier( this.getNoActionBarStyle( nightMode ), "style", context.getPackageName() );
	}

	public boolean hasBaseName()
	{
		return !this.getBaseStyle().equals( "" );
	}

	public boolean isDefault()
	{
		// Priority and flags must parse as integers; only the value 1 counts as true.
		return Integer.parseInt( this.getPriority() ) == 1;
	}

	public boolean isRightToLeft()
	{
		return Integer.parseInt( this.getFlags() ) == 1;
	}

	public ThemeEntry( String data )
	{
		super( data );
	}
}

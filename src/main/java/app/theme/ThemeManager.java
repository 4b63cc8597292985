/*
 * Lazily created singleton that loads theme entries from a string array resource into a map keyed
 * by entry key, keeping resource order, and resolves style resource ids for a key through the
 * stored application context.
 */
package app.theme;

import android.content.Context;

import app.feedback.LayoutIds;

import java.util.LinkedHashMap;

public class ThemeManager
{
	private static ThemeManager theme_manager;

	private Context appContext;
	private LinkedHashMap entries;
	private String defaultKey;

	private ThemeManager( Context context )
	{
		appContext = context.getApplicationContext();
		String[] entryData = context.getResources().getStringArray( LayoutIds.themeEntries );
		entries = new LinkedHashMap();

		// A repeated key replaces the earlier entry; if several entries are default the last one
		// wins, and with none defaultKey stays null.
		for( String data : entryData )
		{
			ThemeEntry entry = new ThemeEntry( data );
			entries.put( entry.getKey(), entry );
			if( entry.isDefault() )
			{
				defaultKey = entry.getKey();
			}
		}
	}

	public synchronized static ThemeManager getInstance( Context context )
	{
		if( theme_manager == null )
			theme_manager = new ThemeManager( context );
		return theme_manager;
	}

	public ThemeEntry[] getAllEntries()
	{
		return (ThemeEntry[])entries.values().toArray( new ThemeEntry[entries.size()] );
	}

	public String getDefaultKey()
	{
		return defaultKey;
	}

	public int getNoActionBarResId( String key, boolean nightMode )
	{
		// The key must be one loaded from the resource, otherwise get returns null and this call
		// throws NullPointerException.
		ThemeEntry entry = (ThemeEntry)entries.get( key );
		return entry.getNoActionBarResId( appContext, nightMode );
	}

	public int getStyleResId( String key, boolean nightMode )
	{
		ThemeEntry entry = (ThemeEntry)entries.get( key );
		return entry.getStyleResId( appContext, nightMode );
	}
}

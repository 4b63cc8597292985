/*
 * Theme descriptor parsed from one pipe-separated string and carried through a Parcel as its raw
 * parts. Fields by position: 0 priority, 1 flags, 2 key, 3 base style, 4 style name prefix.
 */
package app.theme;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeData implements Parcelable
{
	public static final Creator<ThemeData> CREATOR = new Creator<ThemeData>() {
		@Override
		public ThemeData createFromParcel( Parcel parcel )
		{
			return new ThemeData( parcel );
		}

		@Override
		public ThemeData[] newArray( int size )
		{
			return new ThemeData[size];
		}
	};


	private String[] parts;

	public String getKey()
	{
		return parts[2];
	}

	public String getBaseStyle()
	{
		return parts[3];
	}

	public String getNoActionBarStyle( boolean nightMode )
	{
		return getStyleName( nightMode ) + ".NoActionBar";
	}

	/**
	 * Appends Day or Night to the prefix: prefix "Theme.Blue" with nightMode true yields
	 * "Theme.BlueNight", and getNoActionBarStyle then gives "Theme.BlueNight.NoActionBar".
	 */
	public String getStyleName( boolean nightMode )
	{
		String themeMode = nightMode ? "Night" : "Day";
		return parts[4] + themeMode;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getPriority()
	{
		return parts[0];
	}

	public String getFlags()
	{
		return parts[1];
	}

	@Override
	public void writeToParcel( Parcel parcel, int flags )
	{
		parcel.writeStringArray( parts );
	}

	public ThemeData( String data )
	{
		// split drops trailing empty strings, so the prefix at position 4 must be non-empty or its
		// getters throw.
		parts = data.split( "\\|" );
	}

	private ThemeData( Parcel parcel )
	{
		parts = parcel.createStringArray();
	}
}

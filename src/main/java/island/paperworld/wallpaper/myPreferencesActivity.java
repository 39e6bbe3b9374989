package island.paperworld.wallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

//This class is responsible for running the preference screen.
//It loads the preferences from an xml file.
public class myPreferencesActivity extends PreferenceActivity {
	
	public final static String PREFERENCES_NAME = "SouthSeaSettings";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// Preferences shown here are stored in the default shared preferences, which the wallpaper
		// engine listens to.
		addPreferencesFromResource(R.xml.prefs);
	}	
	
}

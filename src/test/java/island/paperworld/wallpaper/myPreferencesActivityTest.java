/*
 * Builds the settings activity and checks each list and check-box setting it shows for its key,
 * default, offered values, title and summary, then decodes the images of every theme.
 */
package island.paperworld.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Bitmap;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class myPreferencesActivityTest {

	@Test
	public void theSettingsScreenListsEverySettingTheEngineReads() {
		myPreferencesActivity activity = Robolectric.buildActivity(myPreferencesActivity.class)
				.setup().get();

		// Each row is the key, the default, then the entry values in order; the shown entries must
		// match the values in number.
		String[][] lists = { { "fps", "23", "-1", "15", "23", "30" }, { "camera", "1", "0", "1" },
				{ "theme", "1", "0", "1", "2", "3" }, { "clouds", "3", "0", "1", "3", "5", "8" },
				{ "wind", "1", "0", "1", "2", "3" }, { "daytime", "0", "0", "1", "2" },
				{ "morning", "7", "5", "6", "7", "8", "9" },
				{ "night", "19", "17", "18", "19", "20", "21" } };
		for (String[] list : lists) {
			ListPreference preference = (ListPreference) activity.findPreference(list[0]);
			assertEquals(list[1], preference.getValue());
			String[] values = new String[list.length - 2];
			System.arraycopy(list, 2, values, 0, values.length);
			assertArrayEquals(values, preference.getEntryValues());
			assertEquals(values.length, preference.getEntries().length);
			assertTrue(preference.getTitle().length() > 0);
			assertTrue(preference.getSummary().length() > 0);
		}
		String[] checks = { "show_sun", "show_clock", "show_island", "show_shark", "show_bottle",
				"fast_daytime", "auto_daytime", "galaxyFix" };
		for (String key : checks) {
			CheckBoxPreference preference = (CheckBoxPreference) activity.findPreference(key);
			assertTrue(preference.getTitle().length() > 0);
			assertTrue(preference.getSummary().length() > 0);
		}
		// Two defaults are asserted: the shark is on and the automatic day time is off.
		assertTrue(((CheckBoxPreference) activity.findPreference("show_shark")).isChecked());
		assertTrue(!((CheckBoxPreference) activity.findPreference("auto_daytime")).isChecked());
	}

	@Test
	public void everyThemeDecodesAllItsImages() throws Exception {
		// Themes 0 to 3 are each decoded with 0 as the third argument, and every Bitmap field,
		// found by reflection, must be loaded; a failure names the theme and the field.
		for (int theme = 0; theme < 4; theme++) {
			ImageRescources images = new ImageRescources(RuntimeEnvironment.getApplication(), theme, 0);
			for (Field field : ImageRescources.class.getDeclaredFields()) {
				if (field.getType() == Bitmap.class) {
					assertNotNull(theme + " " + field.getName(), field.get(images));
				}
			}
		}
	}
}

/*
 * Draws MyRenderer's frames through Scene, which records each GL call, and checks texture uploads,
 * object places, day-time tints, clouds, clock hands and the projection set by the surface size.
 * Settings are changed through Scene.prefs() and seen in later frames. Objects are picked by depth
 * with Frame.at, so the assertions rest on each object's depth and on the drawing order within a
 * depth.
 */
package island.paperworld.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.microedition.khronos.opengles.GL10;

import gldevice.GLDevice;

@RunWith(RobolectricTestRunner.class)
public class MyRendererTest {

	/**
	 * clouds() gathers clouds in this depth order, so one index names the same cloud in two
	 * frames.
	 */
	private static final float[] CLOUD_DEPTHS = { -4, -6, -8, -10, -12, -14, -20, -24 };

	@Test
	public void texturesAreUploadedOnceAndAgainAfterAThemeChange() throws Exception {
		Scene scene = new Scene();
		Scene.Frame first = scene.frame();
		// Frame counts an upload at each GL_TEXTURE_MIN_FILTER setting, which Mesh makes only
		// while loading a bitmap, so the first frame uploads exactly what it draws, in drawing
		// order.
		List<Integer> drawn = new ArrayList<>();
		for (Scene.Draw draw : first.draws) {
			drawn.add(draw.texture);
		}
		assertEquals(drawn, first.uploads);
		// the seven waves repeat across, everything else clamps
		assertEquals(7, first.repeatingUploads.size());
		// A repeating upload has GL_REPEAT as its S wrap, which Mesh gives only to
		// CLAMP_Y_REPEAT_X.
		assertEquals(first.at(-9f).get(0).texture, (int) first.repeatingUploads.get(0));
		// each object at its own place
		Scene.Draw island = first.at(-4.2f).get(1);
		assertEquals(0f, island.x, 0f);
		assertEquals(-0.8f, island.y, 0f);
		assertEquals(-4.2f, island.z, 0f);
		assertEquals(-1f, first.at(-4.21f).get(0).x, 0f);
		assertEquals(0f, first.at(-4.7f).get(0).y, 0f);

		// Mesh clears its load flag once it has uploaded, so the next frame uploads nothing.
		assertEquals(0, scene.frame().uploads.size());

		Object sky = scene.renderer.Bitmaps.bmpSky;
		// A new theme builds new bitmaps, and they are uploaded again under the same names because
		// Mesh generates a name only while textureId is -1.
		Scene.prefs().edit().putString("theme", "3").commit();
		assertNotSame(sky, scene.renderer.Bitmaps.bmpSky);
		assertEquals(drawn, scene.frame().uploads);
	}

	@Test
	public void theTimeOfDayTintsSkyStarsSunAndMoon() throws Exception {
		// sky colours: bottom vertices first, top vertices from index 8
		Scene.Frame day = framesAt("0");
		// colors holds four RGBA values per vertex, so index 0 is the first bottom vertex's red
		// and index 8 the first top vertex's red; color[3] at -24.9 is the stars' alpha.
		assertEquals(1f, day.draws.get(0).colors[8], 0f);
		assertEquals(0f, day.at(-24.9f).get(0).color[3], 0f);
		assertEquals(1f, sun(day).colors[0], 0f);
		assertTrue(moon(day).colors[0] < 0.9f);

		Scene.Frame dusk = framesAt("1");
		assertTrue(dusk.draws.get(0).colors[8] < 0.9f);
		assertEquals(1f, dusk.draws.get(0).colors[0], 0.0001f);
		assertEquals(0.2f, dusk.at(-24.9f).get(0).color[3], 0f);
		assertTrue(sun(dusk).colors[0] < 0.9f);

		Scene.Frame night = framesAt("2");
		assertTrue(night.draws.get(0).colors[8] < 0.9f);
		assertTrue(night.draws.get(0).colors[0] < 0.9f);
		assertEquals(1f, night.at(-24.9f).get(0).color[3], 0f);
		assertTrue(sun(night).colors[0] < 0.9f);
		assertEquals(1f, moon(night).colors[0], 0f);
	}

	/**
	 * fps -1 keeps the twenty frames from being held to a rate; the last one is returned.
	 */
	private static Scene.Frame framesAt(String daytime) throws Exception {
		Scene.prefs().edit().putString("daytime", daytime).putString("fps", "-1").commit();
		Scene scene = new Scene();
		Scene.Frame frame = null;
		for (int count = 0; count < 20; count++) {
			frame = scene.frame();
		}
		return frame;
	}

	private static Scene.Draw sun(Scene.Frame frame) {
		return frame.at(-25f).get(1);
	}

	private static Scene.Draw moon(Scene.Frame frame) {
		return frame.at(-25f).get(2);
	}

	@Test
	public void theAutomaticDayTimeAdvances() throws Exception {
		Scene.prefs().edit().putBoolean("auto_daytime", true).putBoolean("fast_daytime", true)
				.putString("fps", "-1").commit();
		Scene scene = new Scene();
		// fast: a stage every 5 s, day at step 0, dusk at 3, night at 4, dusk at 6
		float[] stars = new float[9];
		for (int frame = 0; frame < stars.length; frame++) {
			stars[frame] = scene.frame().at(-24.9f).get(0).color[3];
			// Setting daytimeCounter to 5001 after each frame makes the next frame take the next
			// stage, which gives the nine alphas asserted below.
			scene.renderer.daytimeCounter = 5001;
		}
		assertEquals("[0.0, 0.0, 0.0, 0.0, 0.2, 1.0, 1.0, 0.2, 0.0]",
				java.util.Arrays.toString(stars));

		// by the hour: every hour is night when the night starts at 0 and the morning at 24
		Scene.prefs().edit().putBoolean("fast_daytime", false).putString("morning", "24")
				.putString("night", "0").commit();
		// A frame is drawn before the checked one; the start-up day-time test likewise sees night
		// only on a later frame.
		scene.frame();
		assertEquals(1f, scene.frame().at(-24.9f).get(0).color[3], 0f);
	}

	@Test
	public void cloudsFollowTheirNumberAndTheWind() throws Exception {
		for (int clouds : new int[] { 0, 1, 3, 5, 8 }) {
			Scene.prefs().edit().putString("clouds", String.valueOf(clouds)).commit();
			// The loop ends on 8, which stays stored for the wind check that compares eight
			// clouds.
			assertEquals(clouds, clouds(new Scene().frame()).size());
		}

		Scene.prefs().edit().putString("wind", "0").putString("fps", "-1").commit();
		Scene scene = new Scene();
		List<Scene.Draw> before = clouds(scene.frame());
		Thread.sleep(50);
		List<Scene.Draw> calm = clouds(scene.frame());
		Scene.prefs().edit().putString("wind", "3").commit();
		Thread.sleep(50);
		List<Scene.Draw> windy = clouds(scene.frame());
		for (int cloud = 0; cloud < 8; cloud++) {
			assertEquals(before.get(cloud).x, calm.get(cloud).x, 0f);
			assertTrue(windy.get(cloud).x > calm.get(cloud).x);
		}
	}

	private static List<Scene.Draw> clouds(Scene.Frame frame) {
		List<Scene.Draw> clouds = new ArrayList<>();
		for (float depth : CLOUD_DEPTHS) {
			clouds.addAll(frame.at(depth));
		}
		return clouds;
	}

	@SuppressWarnings("deprecation")
	@Test
	public void theClockHandsShowTheTime() throws Exception {
		Scene scene = new Scene();
		// before and after bracket the frame in case the minute turns over; at 3:20 the minute
		// hand is at -120 degrees and the hour hand at -90 - 10 = -100.
		Date before = new Date();
		List<Scene.Draw> hands = scene.frame().at(-25.5f);
		Date after = new Date();

		assertEquals(4, hands.size());
		for (int clock = 0; clock < 2; clock++) {
			float minute = hands.get(2 * clock).rz;
			float hour = hands.get(2 * clock + 1).rz;
			assertTrue(minute == -before.getMinutes() * 6f || minute == -after.getMinutes() * 6f);
			assertTrue(hour == -before.getHours() * 30f - before.getMinutes() / 2f
					|| hour == -after.getHours() * 30f - after.getMinutes() / 2f);
		}

		// Hiding the clock empties -25.5 and leaves sky, sun and moon at -25; hiding the sun
		// leaves only the sky there.
		Scene.prefs().edit().putBoolean("show_clock", false).commit();
		Scene.Frame faces = scene.frame();
		assertEquals(0, faces.at(-25.5f).size());
		assertEquals(3, faces.at(-25f).size());
		Scene.prefs().edit().putBoolean("show_sun", false).commit();
		assertEquals(1, scene.frame().at(-25f).size());
	}

	@Test
	public void theSurfaceSizeSetsViewFieldOfViewAndClocks() throws Exception {
		Scene portrait = new Scene(480, 800);
		assertEquals(22.5, halfFieldOfView(portrait.device), 0.01);
		assertEquals(6f, sun(portrait.frame()).y, 0f);

		Scene landscape = new Scene(800, 480);
		assertEquals(22.5 * 480 / 800, halfFieldOfView(landscape.device), 0.01);
		assertEquals(4f, sun(landscape.frame()).y, 0f);
		GLDevice.Call viewport = find(landscape.device, "glViewport");
		assertEquals(800, viewport.i(2));
		assertEquals(480, viewport.i(3));
	}

	private static double halfFieldOfView(GLDevice device) {
		GLDevice.Call frustum = find(device, "glFrustumf");
		// glFrustumf's arguments 3 and 4 are top and near, so atan(top / near) is half the
		// vertical angle: 22.5 degrees in portrait, 13.5 in landscape.
		return Math.toDegrees(Math.atan(frustum.f(3) / frustum.f(4)));
	}

	private static GLDevice.Call find(GLDevice device, String name) {
		for (GLDevice.Call call : device.calls) {
			if (call.name.equals(name)) {
				return call;
			}
		}
		throw new AssertionError(name);
	}
}

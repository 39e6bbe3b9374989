/*
 * Runs the wallpaper through Scene and checks how the engine handles stored and changed settings,
 * the frame-rate limit, camera moves from home-screen offsets and from swipes, the start-up day
 * time, and that destroying the engine leaves no GL thread. The camera position is read back from
 * the view matrix that Frame decodes.
 */
package island.paperworld.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

@RunWith(RobolectricTestRunner.class)
public class PaperWorldWallaperServiceTest {

	@Test
	public void startsFromStoredSettingsAndDrawsTheScene() throws Exception {
		Scene.prefs().edit().putString("clouds", "1").putBoolean("show_shark", false).commit();
		Scene.Frame frame = new Scene().frame();

		// With one cloud and no shark, twenty objects are drawn, each with its own texture; 0
		// would mean untextured, since GLDevice names textures from 1.
		assertEquals(20, frame.draws.size());
		Set<Integer> textures = new HashSet<>();
		for (Scene.Draw draw : frame.draws) {
			assertTrue(draw.texture != 0);
			textures.add(draw.texture);
		}
		assertEquals(20, textures.size());
		// The one cloud sits at -4 and the shark, when shown, at -2.5; the sky is drawn first, and
		// the last object is at depth -1.
		assertEquals(1, frame.at(-4f).size());
		assertEquals(0, frame.at(-2.5f).size());
		Scene.Draw sky = frame.draws.get(0);
		assertEquals(3f, sky.y, 0f);
		assertEquals(-25f, sky.z, 0f);
		assertEquals(-1f, frame.draws.get(19).z, 0f);
	}

	@Test
	public void aChangedSettingReachesTheRunningWallpaper() throws Exception {
		Scene.prefs().edit().putBoolean("show_shark", false).commit();
		Scene scene = new Scene();
		assertEquals(0, scene.frame().at(-2.5f).size());

		Scene.prefs().edit().putBoolean("show_shark", true).commit();
		assertEquals(1, scene.frame().at(-2.5f).size());
	}

	@Test
	public void framesAreHeldToTheChosenRate() throws Exception {
		Scene.prefs().edit().putString("fps", "10").commit();
		Scene scene = new Scene();
		long limited = timeFrames(scene);
		Scene.prefs().edit().putString("fps", "-1").commit();
		long unlimited = timeFrames(scene);

		// At 10 fps a frame lasts 100 ms, so four frames take 400 ms; 95 per frame leaves 20 ms of
		// slack.
		assertTrue(limited >= 4 * 95);
		assertTrue(unlimited * 4 < limited);
	}

	private static long timeFrames(Scene scene) {
		// One untimed frame first, so the four timed frames follow a frame already drawn under the
		// current rate.
		scene.frame();
		long start = System.nanoTime();
		for (int frame = 0; frame < 4; frame++) {
			scene.frame();
		}
		return (System.nanoTime() - start) / 1000000;
	}

	@Test
	public void homeScreenScrollingPansTheCamera() throws Exception {
		Scene.prefs().edit().putString("fps", "-1").putString("camera", "0").commit();
		Scene scene = new Scene();
		float middle = settle(scene).eyeX;
		assertEquals(0f, middle, 0.01f);

		// xOffset 1 pans eyeX towards 1 over several frames; offset 0 under camera 1 ends at -1,
		// with eyeZ 2.2 instead of 1.
		scene.engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
		Scene.Frame next = scene.frame();
		assertTrue(next.eyeX > middle);
		assertEquals(1f, next.eyeZ, 0f);
		assertEquals(1f, settle(scene).eyeX, 0.01f);

		Scene.prefs().edit().putString("camera", "1").commit();
		scene.engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
		Scene.Frame left = settle(scene);
		assertEquals(-1f, left.eyeX, 0.01f);
		assertEquals(2.2f, left.eyeZ, 0.01f);
	}

	@Test
	public void swipingWithTheScrollingFixSnapsToTheStops() throws Exception {
		Scene.prefs().edit().putString("fps", "-1").putBoolean("galaxyFix", true).commit();
		// On this 480-wide screen a swipe moves on when it is longer than 480 / 2.8, about 171 px,
		// or fast: 100 px slow returns, 200 px reaches 0.5, and 50 px with no hold reaches 1.
		Scene scene = new Scene(480, 800);
		assertEquals(0f, settle(scene).eyeX, 0.01f);

		// slow and short: back to the stop it left
		swipe(scene, 500, 400, 300);
		assertEquals(0f, settle(scene).eyeX, 0.01f);
		// slow but longer than the screen's width / 2.8: on to the next stop
		swipe(scene, 500, 300, 400);
		assertEquals(0.5f, settle(scene).eyeX, 0.01f);
		// short but fast: on to the next stop
		swipe(scene, 500, 450, 0);
		assertEquals(1f, settle(scene).eyeX, 0.01f);
		// rightwards and slow: back; home-screen offsets are ignored with the fix
		swipe(scene, 100, 150, 300);
		scene.engine.onOffsetsChanged(0f, 0f, 0.25f, 0f, 0, 0);
		assertEquals(1f, settle(scene).eyeX, 0.01f);
	}

	/**
	 * Presses at from, moves to to, waits holdMillis and lifts there; the wait sets the swipe's
	 * speed.
	 */
	private static void swipe(Scene scene, float from, float to, long holdMillis)
			throws InterruptedException {
		scene.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
		scene.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, 100, 0));
		Thread.sleep(holdMillis);
		scene.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 100, 0));
	}

	/**
	 * Eighty frames let the camera reach its stop.
	 */
	private static Scene.Frame settle(Scene scene) {
		Scene.Frame frame = null;
		for (int count = 0; count < 80; count++) {
			frame = scene.frame();
		}
		return frame;
	}

	@Test
	public void aStoredAutomaticDayTimeIsAppliedAtStart() throws Exception {
		Scene.prefs().edit().putString("daytime", "2").putBoolean("auto_daytime", true)
				.putString("morning", "24").putString("night", "0").commit();
		Scene scene = new Scene();
		// Stored day time 2 still shows transparent stars on the first frame; the hour rule makes
		// them opaque two frames later.
		Scene.Draw stars = scene.frame().at(-24.9f).get(0);

		assertEquals(0f, stars.color[3], 0f);
		// fast day time is off while unset, so the hour decides: every hour is night here
		scene.frame();
		assertEquals(1f, scene.frame().at(-24.9f).get(0).color[3], 0f);
	}

	@Test
	public void destroyingTheEngineEndsItsGLThread() throws Exception {
		Scene scene = new Scene();
		scene.engine.onVisibilityChanged(false);
		scene.engine.onVisibilityChanged(true);
		// The check goes by thread name prefix, so a GL thread left after onDestroy fails with its
		// name.
		scene.engine.onDestroy();

		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			assertFalse(thread.getName(), thread.getName().startsWith("GLThread"));
		}
	}
}

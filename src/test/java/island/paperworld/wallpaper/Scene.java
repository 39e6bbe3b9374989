package island.paperworld.wallpaper;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import gldevice.GLDevice;

/**
 * The wallpaper as its host runs it: the service creates the engine, and its renderer is driven
 * on the GL stand-in as the engine's GL thread would drive it.
 */
final class Scene {
	final PaperWorldWallaperService.BaseWallpaperGLEngine engine;
	final MyRenderer renderer;
	final GLDevice device = new GLDevice();

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	Scene(int width, int height) throws Exception {
		engine = (PaperWorldWallaperService.BaseWallpaperGLEngine) Robolectric
				.setupService(PaperWorldWallaperService.class).onCreateEngine();
		Field field = engine.getClass().getDeclaredField("mRenderer");
		field.setAccessible(true);
		renderer = (MyRenderer) field.get(engine);
		renderer.onSurfaceCreated(device.gl, null);
		renderer.onSurfaceChanged(device.gl, width, height);
	}

	Scene() throws Exception {
		this(480, 800);
	}

	Frame frame() {
		int from = device.calls.size();
		renderer.onDrawFrame(device.gl);
		return new Frame(device.calls.subList(from, device.calls.size()));
	}

	/** One object drawn: where, turned how far about z, with which texture and colours. */
	static final class Draw {
		float x, y, z, rz;
		int texture;
		float[] color;
		float[] colors;
	}

	/** What one frame drew, back to front, and the textures it uploaded. */
	static final class Frame {
		final List<Draw> draws = new ArrayList<>();
		final List<Integer> uploads = new ArrayList<>();
		final List<Integer> repeatingUploads = new ArrayList<>();
		float eyeX = Float.NaN;
		float eyeZ = Float.NaN;

		Frame(List<GLDevice.Call> calls) {
			float[] at = new float[3];
			float rz = 0;
			int bound = 0;
			int texture = 0;
			float[] color = null;
			float[] colors = null;
			for (GLDevice.Call call : calls) {
				switch (call.name) {
				case "glMultMatrixf":
					// the camera's view matrix, rotation R and translation -R * eye
					float[] m = (float[]) call.args[0];
					eyeX = -(m[0] * m[12] + m[1] * m[13] + m[2] * m[14]);
					eyeZ = -(m[8] * m[12] + m[9] * m[13] + m[10] * m[14]);
					break;
				case "glTranslatef":
					at = new float[] { call.f(0), call.f(1), call.f(2) };
					break;
				case "glRotatef":
					if (call.f(3) == 1) {
						rz = call.f(0);
					}
					break;
				case "glColor4f":
					color = new float[] { call.f(0), call.f(1), call.f(2), call.f(3) };
					break;
				case "glColorPointer":
					FloatBuffer buffer = ((FloatBuffer) call.args[3]).duplicate();
					colors = new float[buffer.remaining()];
					buffer.get(colors);
					break;
				case "glDisableClientState":
					if (call.i(0) == GL10.GL_COLOR_ARRAY) {
						colors = null;
					}
					break;
				case "glBindTexture":
					bound = call.i(1);
					texture = bound;
					break;
				case "glDisable":
					if (call.i(0) == GL10.GL_TEXTURE_2D) {
						texture = 0;
					}
					break;
				case "glTexParameterf":
					if (call.i(1) == GL10.GL_TEXTURE_MIN_FILTER) {
						uploads.add(bound);
					}
					if (call.i(1) == GL10.GL_TEXTURE_WRAP_S && call.f(2) == GL10.GL_REPEAT) {
						repeatingUploads.add(bound);
					}
					break;
				case "glDrawElements":
					Draw draw = new Draw();
					draw.x = at[0];
					draw.y = at[1];
					draw.z = at[2];
					draw.rz = rz;
					draw.texture = texture;
					draw.color = color;
					draw.colors = colors;
					draws.add(draw);
					break;
				default:
				}
			}
		}

		/** The objects drawn at depth z, in drawing order. */
		List<Draw> at(float z) {
			List<Draw> found = new ArrayList<>();
			for (Draw draw : draws) {
				if (Math.abs(draw.z - z) < 1e-4f) {
					found.add(draw);
				}
			}
			return found;
		}
	}
}

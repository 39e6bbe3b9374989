package island.paperworld.wallpaper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * Base of every drawn object: a textured, coloured triangle mesh placed at x, y, z and turned by
 * rx, ry, rz degrees, drawn through OpenGL ES 1.
 */
public class Mesh {

	public enum TextureMode {
		CLAMP_Y_REPEAT_X
	}

	// Position
	public float x = 0;
	public float y = 0;
	public float z = 0;

	// Rotation in degrees about each axis
	public float rx = 0;
	public float ry = 0;
	public float rz = 0;

	// Per-vertex colours; null draws the flat colour
	protected FloatBuffer colorBuffer = null;
	private final float[] rgba = { 1.0f, 1.0f, 1.0f, 1.0f };

	private FloatBuffer verticesBuffer = null;
	private ShortBuffer indicesBuffer = null;
	private int numOfIndices = -1;
	private FloatBuffer textureBuffer = null;
	private TextureMode textureMode = null;

	// The bitmap is handed in off the GL thread and uploaded on the next draw
	private volatile Bitmap bitmap = null;
	private volatile boolean shouldLoadTexture = false;
	private int textureId = -1;
	private boolean textured = false;

	public void draw(GL10 gl) {
		if (shouldLoadTexture) {
			shouldLoadTexture = false;
			loadGLTexture(gl, bitmap);
		}

		gl.glTranslatef(x, y, z);
		gl.glRotatef(rx, 1, 0, 0);
		gl.glRotatef(ry, 0, 1, 0);
		gl.glRotatef(rz, 0, 0, 1);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glColor4f(rgba[0], rgba[1], rgba[2], rgba[3]);
		if (colorBuffer != null) {
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		}

		// Alpha blending keeps the transparent parts of the images see-through
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		if (textured) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		}

		gl.glDrawElements(GL10.GL_TRIANGLES, numOfIndices, GL10.GL_UNSIGNED_SHORT, indicesBuffer);

		if (textured) {
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glDisable(GL10.GL_TEXTURE_2D);
		}
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void setZ(float z) {
		this.z = z;
	}

	/** Tinting by time of day is left to the objects that have their own colours. */
	public void setDayTime(int dayTime) {
	}

	public void setVertices(float[] vertices) {
		verticesBuffer = toBuffer(verticesBuffer, vertices);
	}

	public void setIndices(short[] indices) {
		ByteBuffer bytes = ByteBuffer.allocateDirect(indices.length * 2);
		bytes.order(ByteOrder.nativeOrder());
		indicesBuffer = bytes.asShortBuffer();
		indicesBuffer.put(indices);
		indicesBuffer.position(0);
		numOfIndices = indices.length;
	}

	/** Four RGBA values, one per vertex, bottom vertices first. */
	public void setColors(float[] colors) {
		colorBuffer = toBuffer(colorBuffer, colors);
	}

	public void setColor(float red, float green, float blue, float alpha) {
		rgba[0] = red;
		rgba[1] = green;
		rgba[2] = blue;
		rgba[3] = alpha;
	}

	/**
	 * Texture coordinates for the quad's corners (bottom-left, bottom-right, top-left, top-right),
	 * the image repeated u times across and v times up.
	 */
	public void setTextureRepeat(float u, float v) {
		textureBuffer = toBuffer(textureBuffer, new float[] { 0, v, u, v, 0, 0, u, 0 });
	}

	public void setTextureMode(TextureMode mode) {
		textureMode = mode;
	}

	public void loadBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		shouldLoadTexture = true;
	}

	private void loadGLTexture(GL10 gl, Bitmap bitmap) {
		textured = bitmap != null;
		if (!textured) {
			return;
		}
		if (textureId == -1) {
			int[] textures = new int[1];
			gl.glGenTextures(1, textures, 0);
			textureId = textures[0];
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				textureMode == TextureMode.CLAMP_Y_REPEAT_X ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}

	/**
	 * Fills the given buffer when it has the right size, so the palms' vertices and the colours of
	 * a day-time change, set on every frame, don't allocate a new native buffer each time.
	 */
	private static FloatBuffer toBuffer(FloatBuffer buffer, float[] values) {
		if (buffer == null || buffer.capacity() != values.length) {
			ByteBuffer bytes = ByteBuffer.allocateDirect(values.length * 4);
			bytes.order(ByteOrder.nativeOrder());
			buffer = bytes.asFloatBuffer();
		}
		buffer.position(0);
		buffer.put(values);
		buffer.position(0);
		return buffer;
	}
}

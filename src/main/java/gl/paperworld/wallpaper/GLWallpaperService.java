package gl.paperworld.wallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper service whose engines draw with OpenGL ES: each engine runs its renderer on a GL
 * thread against the engine's own surface.
 */
public abstract class GLWallpaperService extends WallpaperService {

	/** The renderer that the GL thread calls on the engine's surface. */
	public interface GLRenderer extends GLSurfaceView.Renderer {
	}

	public class GLEngine extends Engine {
		protected int colorMode;

		private final EngineSurfaceView glSurfaceView;

		public GLEngine() {
			glSurfaceView = new EngineSurfaceView(GLWallpaperService.this);
		}

		public Context getContext() {
			return GLWallpaperService.this;
		}

		public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
				int depthSize, int stencilSize) {
			glSurfaceView.setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize,
					stencilSize);
		}

		public void setRenderer(GLRenderer renderer) {
			glSurfaceView.setRenderer(renderer);
		}

		public void setRenderMode(int renderMode) {
			glSurfaceView.setRenderMode(renderMode);
		}

		public void onResume() {
			glSurfaceView.onResume();
		}

		public void onPause() {
			glSurfaceView.onPause();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				onResume();
			} else {
				onPause();
			}
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			glSurfaceView.surfaceCreated(holder);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			glSurfaceView.surfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			glSurfaceView.surfaceDestroyed(holder);
			super.onSurfaceDestroyed(holder);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			glSurfaceView.endGLThread();
		}

		/** A GLSurfaceView whose holder is the engine's surface, so its GL thread draws there. */
		private class EngineSurfaceView extends GLSurfaceView {
			EngineSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				return getSurfaceHolder();
			}

			void endGLThread() {
				onDetachedFromWindow();
			}
		}
	}
}

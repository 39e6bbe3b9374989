package island.paperworld.wallpaper;

import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import gl.paperworld.wallpaper.GLWallpaperService;

public class PaperWorldWallaperService extends GLWallpaperService {	
	@Override
	public void onCreate() {
		super.onCreate();
		
		
	}
	
	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new BaseWallpaperGLEngine();
	}	
	
	protected class BaseWallpaperGLEngine extends GLEngine implements
			SharedPreferences.OnSharedPreferenceChangeListener {
		private MyRenderer mRenderer;
		

		public BaseWallpaperGLEngine() {
			super();		

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(PaperWorldWallaperService.this);
			
			
			//set the preferences
			mRenderer = new MyRenderer(getContext());
			// List preferences are stored as strings and parsed here. A non-numeric value throws
			// NumberFormatException out of the constructor.
			mRenderer.targetFPS=Integer.valueOf(prefs.getString("fps", "23"));
			mRenderer.cameraMode=Integer.valueOf(prefs.getString("camera", "1"));
			mRenderer.theme=Integer.valueOf(prefs.getString("theme", "1"));
			mRenderer.random_theme=prefs.getBoolean("random_theme", false);
			mRenderer.showShark=prefs.getBoolean("show_shark", true);
			mRenderer.showBottle=prefs.getBoolean("show_bottle", true);
			mRenderer.showIsland=prefs.getBoolean("show_island", true);
			mRenderer.showSun=prefs.getBoolean("show_sun", true);
			mRenderer.showClock=prefs.getBoolean("show_clock", true);
			mRenderer.showIsland=prefs.getBoolean("show_island", true);			
			mRenderer.clouds=Integer.valueOf(prefs.getString("clouds", "3"));
			mRenderer.wind=Integer.valueOf(prefs.getString("wind", "1"));
			
			// This runs before the daytime preference is read, so the second argument is the fixed
			// value 2, not the stored daytime.
			mRenderer.Bitmaps.loadBitmaps(mRenderer.theme, 2);
			
			mRenderer.daytime=Integer.valueOf(prefs.getString("daytime", "0"));
			mRenderer.fastDayMode=prefs.getBoolean("fast_daytime", false);
			mRenderer.autoDay = prefs.getBoolean("auto_daytime", false);
			
			mRenderer.endDay=Integer.valueOf(prefs.getString("night", "19"));
			mRenderer.startDay=Integer.valueOf(prefs.getString("morning", "7"));
			mRenderer.useGalaxyFix = prefs.getBoolean("galaxyFix", false);
			// The stored daytime is applied right away only when automatic daytime is off.
			if(!mRenderer.autoDay){
				mRenderer.SetDayTime(mRenderer.daytime);
			}
			// Only colorMode 0 requests an 8-bit RGBA EGL config with no depth or stencil buffer.
			// Any other value leaves the engine's default chooser.
			colorMode=prefs.getInt("colorMode", 0);
		
			if(colorMode==0){
				setEGLConfigChooser(8, 8, 8, 8, 0, 0);
			}						
						
			setRenderer(mRenderer);		
			
			// render continuously
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			
			// Registering and then calling the listener with a null key runs the same copy once.
			// The null key never equals "theme", so this call reloads no bitmaps.
			prefs.registerOnSharedPreferenceChangeListener(this);		
			
			onSharedPreferenceChanged(prefs, null);
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			// The preview flag is read from the engine once it has been created on its surface.
			mRenderer.isPreview = isPreview();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			// Only the horizontal offset reaches the renderer.
			mRenderer.onOffsetsChanged(xOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			mRenderer.onTouchEvent(event);
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@Override
		public void onPause() {
			super.onPause();
			
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			// Removes the listener registered in the constructor, so a destroyed engine gets no
			// more preference callbacks.
			PreferenceManager.getDefaultSharedPreferences(PaperWorldWallaperService.this)
					.unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onSharedPreferenceChanged(	SharedPreferences sharedPreferences, String key) {	
			// Most fields are copied again on every change, whatever the key. random_theme and
			// colorMode are not read here, and theme is read only for its own key.
			mRenderer.targetFPS=Integer.valueOf(sharedPreferences.getString("fps", "23"));
			mRenderer.cameraMode=Integer.valueOf(sharedPreferences.getString("camera", "1"));
			mRenderer.showIsland=sharedPreferences.getBoolean("show_island", true);
			mRenderer.showShark=sharedPreferences.getBoolean("show_shark", true);
			mRenderer.showBottle=sharedPreferences.getBoolean("show_bottle", true);
			mRenderer.wind=Integer.valueOf(sharedPreferences.getString("wind", "1"));
			
			mRenderer.clouds=Integer.valueOf(sharedPreferences.getString("clouds", "3"));
			
			mRenderer.showSun=sharedPreferences.getBoolean("show_sun", true);
			mRenderer.showClock=sharedPreferences.getBoolean("show_clock", true);
			
			mRenderer.daytime=Integer.valueOf(sharedPreferences.getString("daytime", "0"));
			mRenderer.startDay=Integer.valueOf(sharedPreferences.getString("morning", "7"));
			mRenderer.fastDayMode=sharedPreferences.getBoolean("fast_daytime", false);
			mRenderer.endDay=Integer.valueOf(sharedPreferences.getString("night", "19"));
			mRenderer.autoDay = sharedPreferences.getBoolean("auto_daytime", false);
			// Every preference change resets the renderer's daytime counter to 20000.
			mRenderer.daytimeCounter = 20000;
			
			mRenderer.useGalaxyFix = sharedPreferences.getBoolean("galaxyFix", false);
			
			// Only a change to "theme" reloads both bitmap sets with the current daytime. Any
			// exception in the reload is caught and dropped, so this callback does not throw.
			if("theme".equals(key)){
				mRenderer.theme=Integer.valueOf(sharedPreferences.getString("theme", "1"));
				try{
					mRenderer.Bitmaps.loadBitmaps(mRenderer.theme, mRenderer.daytime);
					mRenderer.LoadBitmaps(mRenderer.theme);
					
				}catch(Exception ex){
				}
				
			}

		}
	}

}

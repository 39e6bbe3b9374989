/*
 * Decodes the wallpaper's bitmaps from app drawable resources into package-visible fields that
 * drawing code in this package can read directly. Construction stores the context and loads once;
 * loadBitmaps can be called again to swap sets, overwriting each field it assigns. A fixed group
 * of wave and clock-hand images is decoded for every theme, and the switch picks one of four
 * drawable sets for clouds, bottle, palms, shark, island, sky, stars, sun, moon and the first two
 * waves.
 */
package island.paperworld.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageRescources {

	/**
	 * One Options instance is shared by every decode call; the constructor marks it purgeable
	 * before the first decode, so all bitmaps, including those from later loadBitmaps calls, are
	 * created with that flag, which lets the system reclaim their pixel memory and decode again
	 * when needed.
	 */
	private BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

	/**
	 * Kept so loadBitmaps can reach getResources() after construction; it must be non-null before
	 * the first decode.
	 */
	private Context context;

	/**
	 * Package-private, so same-package classes read these fields directly; each stays null until a
	 * loadBitmaps call assigns it.
	 */
	Bitmap bmpSun;
	Bitmap bmpMoon;

	Bitmap bmpSky;
	Bitmap bmpStars;

	/**
	 * bmpWave1 and bmpWave2 depend on the theme, while bmpWave3, bmpWave4 and the four bmpWavets
	 * fields come from the same resources in every theme.
	 */
	Bitmap bmpWave1;
	Bitmap bmpWave2;
	Bitmap bmpWave3;
	Bitmap bmpWave4;
	Bitmap bmpWavets1;
	Bitmap bmpWavets2;
	Bitmap bmpWavets5;
	Bitmap bmpWavets6;

	/**
	 * Cloud fields are not filled in resource-number order: in every theme bmpCloud0 through
	 * bmpCloud7 take the resources numbered 7, 3, 1, 2, 5, 6, 4 and 8, so keep that mapping when
	 * adding a theme.
	 */
	Bitmap bmpCloud0;
	Bitmap bmpCloud1;
	Bitmap bmpCloud2;
	Bitmap bmpCloud3;
	Bitmap bmpCloud4;
	Bitmap bmpCloud5;
	Bitmap bmpCloud6;
	Bitmap bmpCloud7;

	Bitmap bmpPalm1;
	Bitmap bmpPalm2;

	Bitmap bmpShark;
	Bitmap bmpIsland;
	
	Bitmap bmpBottle;
	Bitmap bmpClockHand;

	/**
	 * The context must be stored before loadBitmaps runs, since every decode calls
	 * context.getResources(); dayTime is passed through unchanged.
	 */
	public ImageRescources(Context _context, int theme, int dayTime) {
		bitmapOptions.inPurgeable = true;
		this.context = _context;

		loadBitmaps(theme, dayTime);
	}

	/**
	 * Decodes synchronously on the calling thread, one resource at a time: theme-independent
	 * images first, then the theme switch. A theme outside 0 to 3 matches no case, so the
	 * theme-specific fields keep what they held before, which is null on the first load from the
	 * constructor.
	 */
	public void loadBitmaps(int theme, int dayTime) {

		// These ts-suffixed wave images come from one resource set shared by all themes.
		bmpWavets1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.d_wave_ts1, bitmapOptions);
		bmpWavets2 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.d_wave_ts2, bitmapOptions);

		bmpWavets5 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.d_wave_ts5, bitmapOptions);
		bmpWavets6 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.d_wave_ts6, bitmapOptions);

		bmpWave3 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.p_wave3, bitmapOptions);
		bmpWave4 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.p_wave4, bitmapOptions);

		// The clock-hand bitmap is theme-independent and always comes from zeiger.
		bmpClockHand = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.zeiger, bitmapOptions);
		
		// Each case assigns the same nineteen fields; a new case must assign all nineteen, or
		// images from the previously loaded theme remain.
		switch (theme) {
		// Theme 0 uses the unprefixed resources.
		case 0:
			bmpCloud0 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke7, bitmapOptions);
			bmpCloud1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke3, bitmapOptions);
			bmpCloud2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke1, bitmapOptions);
			bmpCloud3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke2, bitmapOptions);
			bmpCloud4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke5, bitmapOptions);
			bmpCloud5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke6, bitmapOptions);
			bmpCloud6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke4, bitmapOptions);
			bmpCloud7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wolke8, bitmapOptions);

			bmpBottle = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.rum, bitmapOptions);

			bmpPalm1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.palme1, bitmapOptions);
			bmpPalm2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.palme2, bitmapOptions);

			bmpShark = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.shark, bitmapOptions);
			bmpIsland = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.island, bitmapOptions);

			// Theme 0 takes stars from the same resource as themes 1 and 3.
			bmpSky = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.sky, bitmapOptions);
			bmpStars = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stars, bitmapOptions);

			bmpSun = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.sonne, bitmapOptions);
			bmpMoon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mond, bitmapOptions);
			
			bmpWave1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wave1, bitmapOptions);
			bmpWave2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.wave2, bitmapOptions);

			
			break;

		// Theme 1 uses the d_ resources, except for stars, which it shares with themes 0 and 3.
		case 1:
			bmpCloud0 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke7, bitmapOptions);
			bmpCloud1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke3, bitmapOptions);
			bmpCloud2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke1, bitmapOptions);
			bmpCloud3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke2, bitmapOptions);
			bmpCloud4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke5, bitmapOptions);
			bmpCloud5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke6, bitmapOptions);
			bmpCloud6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke4, bitmapOptions);
			bmpCloud7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke8, bitmapOptions);

			bmpBottle = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_rum, bitmapOptions);

			bmpPalm1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_palme1, bitmapOptions);
			bmpPalm2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_palme2, bitmapOptions);

			bmpShark = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_shark, bitmapOptions);
			bmpIsland = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_island, bitmapOptions);
			bmpSky = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_sky, bitmapOptions);
			bmpStars = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stars, bitmapOptions);

			bmpSun = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_sonne, bitmapOptions);
			bmpMoon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_mond, bitmapOptions);
			
			bmpWave1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wave1, bitmapOptions);
			bmpWave2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wave2, bitmapOptions);
			
			break;
		// Theme 2 reuses theme 1's d_wolke7, palm, island and first two wave resources, and takes
		// ts-suffixed variants for the other clouds, bottle, shark, sky, stars, sun and moon.
		case 2:
			bmpCloud0 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke7, bitmapOptions);
			bmpCloud1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke3ts, bitmapOptions);
			bmpCloud2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke1ts, bitmapOptions);
			bmpCloud3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke2ts, bitmapOptions);
			bmpCloud4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke5ts, bitmapOptions);
			bmpCloud5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke6ts, bitmapOptions);
			bmpCloud6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke4ts, bitmapOptions);
			bmpCloud7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wolke8ts, bitmapOptions);

			bmpBottle = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_rumts, bitmapOptions);

			bmpPalm1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_palme1, bitmapOptions);
			bmpPalm2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_palme2, bitmapOptions);

			bmpShark = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_sharkts, bitmapOptions);
			bmpIsland = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_island, bitmapOptions);
			
			bmpSky = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_skyts, bitmapOptions);
			// Only theme 2 decodes its own stars resource.
			bmpStars = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_starsts, bitmapOptions);

			bmpSun = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_sonnets, bitmapOptions);
			bmpMoon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_mondts, bitmapOptions);
			
			bmpWave1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wave1, bitmapOptions);
			bmpWave2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.d_wave2, bitmapOptions);
			
			break;
		// Theme 3 uses the p_ resources, the same prefix as the theme-independent bmpWave3 and
		// bmpWave4, again except for stars.
		case 3:
			bmpCloud0 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke7, bitmapOptions);
			bmpCloud1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke3, bitmapOptions);
			bmpCloud2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke1, bitmapOptions);
			bmpCloud3 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke2, bitmapOptions);
			bmpCloud4 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke5, bitmapOptions);
			bmpCloud5 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke6, bitmapOptions);
			bmpCloud6 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke4, bitmapOptions);
			bmpCloud7 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wolke8, bitmapOptions);

			bmpBottle = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_rum, bitmapOptions);

			bmpPalm1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_palme1, bitmapOptions);
			bmpPalm2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_palme2, bitmapOptions);

			bmpShark = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_shark, bitmapOptions);
			bmpIsland = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_island, bitmapOptions);

			bmpSky = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_sky, bitmapOptions);
			bmpStars = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stars, bitmapOptions);

			bmpSun = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_sonne, bitmapOptions);
			bmpMoon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_mond, bitmapOptions);
			
			bmpWave1 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wave1, bitmapOptions);
			bmpWave2 = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.p_wave2, bitmapOptions);
			
			break;
		}
	}
}

package island.paperworld.wallpaper;

public class ColorConverter
{
	/**
	 * Takes the top color first but writes the bottom color first, giving 16 floats, one RGBA per
	 * vertex.
	 */
	public float[] GetColorBuffer(
			
			float top_r,
			float top_g,
			float top_b,
			float top_a,
			
			float bottom_r,
			float bottom_g,
			float bottom_b,
			float bottom_a
			)
	{
		//every 4 values equals a single vertex color. The first two vertices
		//get the bottom color, the last two the top color.
		float colorBuffer[] = 
		{
			bottom_r, bottom_g, bottom_b, bottom_a,
			bottom_r, bottom_g, bottom_b, bottom_a,
			top_r, top_g, top_b, top_a,
			top_r, top_g, top_b, top_a,
		};
		return colorBuffer;
	}
}

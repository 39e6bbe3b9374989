/*
 * Fades eight color values, top RGBA then bottom RGBA, from their current values (white at start)
 * toward a target over duration*fps calls to getColors; setTargetColor restarts the count.
 */
package island.paperworld.wallpaper;

public class DayTimeSwitcher
{
	private float[] currentColors = new float[8];
	private float[] targetColors = new float[8];
	
	public boolean isChanging = false;
	private int fps = 23;
	private int currentStep = 0;
	private float duration = 20;
	
	
	public DayTimeSwitcher(int targetFPS)
	{
		fps = targetFPS;
		for (int i=0; i < 8; i++)
		{
			currentColors[i]=1.0f;
		}
	}
	
	public void setTargetColor
	(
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
		targetColors[0] = top_r;
		targetColors[1] = top_g;
		targetColors[2] = top_b;
		targetColors[3] = top_a;
		
		targetColors[4] = bottom_r;
		targetColors[5] = bottom_g;
		targetColors[6] = bottom_b;
		targetColors[7] = bottom_a;
		
		currentStep=0;
		isChanging=true;
	}
	
	public float[] getColors()
	{
		for (int i=0; i < 8; i++)
		{
			// Dividing the remaining gap by the remaining steps keeps the fade linear and lands on
			// the target at the last step, e.g. 460 calls for 20 and 23.
			currentColors[i]+=(targetColors[i]-currentColors[i])/(duration*fps-currentStep);
		}
		currentStep++;
		if(currentStep==duration*fps)
		{
			isChanging=false;
			currentStep=0;
		}
		return currentColors;
	}

	public void setFps(int targetFPS)
	{
		fps=targetFPS;
	}
}

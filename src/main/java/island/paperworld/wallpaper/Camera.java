/*
 * Holds a look-at camera as public eye, center and up fields. SetPosition eases an internal
 * position toward the target set by setOffset and maps it onto eye x, so offset 0 gives x -1 and
 * offset 1 gives x 1.
 */
package island.paperworld.wallpaper;

public class Camera 
{

	public float upX=0;
	public float upY=1f;
	public float upZ=0;

	private float offset = 0.5f;
	
	public int direction = 1;
	private float deltaS = 0;
	
	//Position
	public float x = 0;
	public float y = 0;
	public float z = 1;
	
	public float centerX = 0;
	public float centerY = 0;
	public float centerZ = -28;
	
	private float currentPosition;
	
	public void setOffset(float Offset)
	{
		offset=Offset;
	}
	
	public float getOffset()
	{
		return offset;
	}
	
	/**
	 * Each call closes 20% of the remaining gap and snaps once under 0.0005; e.g. from 0 toward 1
	 * the position becomes 0.2, x -0.6, and in mode 1 z = 1.5 + 0.7*0.36 = 1.752; at the target
	 * nothing changes.
	 */
	public void SetPosition(int cameramode)
	{	
		deltaS = offset - currentPosition;
		if(currentPosition < offset)
		{
			direction = 1;
			currentPosition += deltaS*0.2f;
			if(deltaS < 0.0005f)	currentPosition = offset;
			x = currentPosition*2 - 1;
			if(cameramode == 1) 	z = 1.5f + (currentPosition*2 - 1)*0.7f*(currentPosition*2 - 1);
		}
		
		if(currentPosition > offset)
		{
			direction = -1;
			currentPosition += deltaS*0.2f;
			if(deltaS > -0.0005f)	currentPosition = offset;
			x = currentPosition*2 - 1;
			if(cameramode == 1) 	z = 1.5f + (currentPosition*2 - 1)*0.7f*(currentPosition*2 - 1);
		}
	}
	
	

	
}

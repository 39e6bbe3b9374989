package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Cloud extends Plane
{
	public float speed = 2.0f;

	public Cloud()
	{
		
	}
	public Cloud(float width, float height)
	{
		super(width, height);
		y=2.0f;
	}
	
	public void draw(GL10 gl, long timeDifference)
	{
			move(gl, timeDifference);
	}
	
	/**
	 * With the default speed 2, a 50 ms gap moves x by 2 * 50 / 50000 = 0.002.
	 */
	private void move(GL10 gl, float timeDifference)
	{
		//increase x proportionate to the time between two drawings.
		
		x += speed * timeDifference / 50000.0f;
		
		gl.glPushMatrix();
		super.draw(gl);
		gl.glPopMatrix();
		
		//if it reaches the right hand side of the screen, spawn at the left
		if(x >= -z)
		{
			x=z;
		}
		
	}
	
	public void setDayTime(int dayTime)
	{
		
		switch (dayTime)
		{
		case 0:
			colorBuffer=null;
			myDayTimeSwitcher.setTargetColor
			(
			1.0f, 1.0f, 1.0f, 1.0f,
			1.0f, 1.0f, 1.0f, 1.0f
			);
			break;
		case 1:
			myDayTimeSwitcher.setTargetColor
			(
			0.0f, 0.0f, 0.1f, 1.0f,
			0.7f, 0.0f, 0.0f, 1.0f
			);
			break;
		case 2:
			myDayTimeSwitcher.setTargetColor
			(
			0.1f, 0.1f, 0.4f, 1.0f,
			0.1f, 0.1f, 0.1f, 1.0f
			);
			break;
		}
	}
	
}

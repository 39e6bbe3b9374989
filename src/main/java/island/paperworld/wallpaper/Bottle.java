package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

/**
 * Plane that drifts right, sways and tints with the time of day.
 */
public class Bottle extends Plane 
{

	private long speed = 5;
	
	public Bottle()
	{
		super(1.0f/5.0f, 2.0f/5.0f);
		x=0;
	}
	public void draw(GL10 gl, long timeDifference, long animationframe) 
	{
			gl.glPushMatrix();
			
			move(gl, timeDifference, animationframe);
			
			//draw the plane
			super.draw(gl);
			
			//restore the model view matrix to prevent contamination
			gl.glPopMatrix();
	}
	
	/**
	 * With speed 5, a 30 ms gap moves x by 5 * 30 / 30000 = 0.005 units.
	 */
	private void move(GL10 gl, float timeDifference, float animationframe)
	{
		//increase x proportionate to the time between two drawings,
		//and let the bottle sway with the animation frame.
		
		x += speed * timeDifference / 30000.0f;
		rx = 5.0f * (float)Math.sin(animationframe / 8000.0f * speed*3.1415f);
		rz = 15.0f * (float)Math.sin((animationframe+8000.0f) / 7000.0f * speed*3.1415f);
		// Bob amplitude scales with (1/z - 0.5), so a z of zero divides by zero.
		y = -0.95f + 0.03f *(-0.5f+1.0f/z) * (float)Math.sin((animationframe) / 5000.0f * speed*3.1415f);
		//if it reaches the right hand side of the screen, spawn at the left
		if(x > 3.0f)
		{
			x=-3.0f;
		}
		
	}
	
	public void setSpeed(long speed)
	{
		this.speed = speed;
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
			0.7f, 0.1f, 0.1f, 1.0f,
			0.2f, 0.1f, 0.1f, 1.0f
			);
			break;
		case 2:
			myDayTimeSwitcher.setTargetColor
			(
			0.1f, 0.1f, 0.5f, 1.0f,
			0.0f, 0.0f, 0.0f, 1.0f
			);
			break;
		}
	}
	
	
}

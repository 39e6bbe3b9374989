/*
 * Groups a face plane and two hand planes at one spot; setCoords copies the face coordinates onto
 * both hands, shifted 0.5 toward negative z. draw renders the face every time and the hands only
 * when showClock is true, each inside its own push/pop so transforms stay local.
 */
package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Clock
{
	public ClockBackground background;
	public ClockHand minuteHand;
	public ClockHand hourHand;
	
	
	public Clock()
	{
		this(5.0f, 5.0f);
	}
	
	public Clock(float width, float height)
	{
		background = new ClockBackground(width, height);
		minuteHand = new ClockHand(1);
		hourHand = new ClockHand(0);
		setCoords(4.0f, 6.0f, -25.0f);
	}
	
	public void draw(GL10 gl, boolean showClock)
	{	
		gl.glPushMatrix();
		background.draw(gl);
		gl.glPopMatrix();
		
		if (showClock) {
			gl.glPushMatrix();
			minuteHand.draw(gl);
			gl.glPopMatrix();
	
			gl.glPushMatrix();
			hourHand.draw(gl);
			gl.glPopMatrix();
		}
		
	}
	
	public void setY(float y)
	{
		setCoords(4.0f, y, -25.0f);
	}
	
	private void setCoords(float x, float y, float z)
	{
		background.x = x;
		background.y = y;
		background.z = z;
				
		minuteHand.z = background.z-0.5f;
		minuteHand.y = background.y;
		minuteHand.x = background.x;
		
		hourHand.z = background.z-0.5f;
		hourHand.y = background.y;
		hourHand.x = background.x;
	}
	
}

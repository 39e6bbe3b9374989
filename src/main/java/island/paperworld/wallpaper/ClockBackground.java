/*
 * Sized plane whose draw keeps the inherited drawing inside its own matrix push/pop.
 */
package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class ClockBackground extends Plane
{

	public ClockBackground(float width, float height)
	{
		super(width, height);
	}
	
	public void draw(GL10 gl)
	{
		gl.glPushMatrix();
		super.draw(gl);
		gl.glPopMatrix();
	}
}

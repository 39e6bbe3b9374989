/*
 * Builds a hand quad that pivots near its bottom and, on every draw, sets its z rotation from the
 * current local time; type 1 follows minutes, any other type follows hours.
 */
package island.paperworld.wallpaper;

import java.util.Date;

import javax.microedition.khronos.opengles.GL10;

public class ClockHand extends Plane
{
	
	int type=0;
	Date date = new Date(System.currentTimeMillis());
	
	private float[] vertices;
	
	public ClockHand(int type)
	{
		short[] indices = new short[6];
		indices[1]=1; indices[2]=2;
		indices[3]=1; indices[4]=3; indices[5]=2;
		
		// Type 0 gives length 1.5 and type 1 gives 1.875; the quad spans -10% to 90% of that
		// length, so the pivot sits near one end.
		float fullLength = (type+4)/4.0f*1.5f;
		float fullWidth = 0.375f;
		
		vertices = new float[]{
				-0.50f * fullWidth, -0.1f * fullLength, 0.0f,
				0.50f * fullWidth, -0.1f * fullLength, 0.0f,
				-0.50f * fullWidth, 0.9f * fullLength, 0.0f,
				0.50f * fullWidth, 0.9f * fullLength, 0.0f
		};
		setIndices(indices);
		setVertices(vertices);
		
		setTextureRepeat(1.0f, 1.0f);
		this.type=type;
	}
	
	public void draw(GL10 gl)
	{
		float timer_angle;
		date = new Date(System.currentTimeMillis());
		
		if(type==1)
		{
			timer_angle	= 0.0f - date.getMinutes()*6.0f;
		}
		else
		{
			// Clockwise is negative; at 3:30 the hour hand gets -90 - 15 = -105 degrees.
			timer_angle	= 0.0f - date.getHours()*30.0f - date.getMinutes()/60.0f*30.0f;
		}
		move(gl, timer_angle);
		super.draw(gl);
	}
	
	public void move(GL10 gl, float angle)
	{
		rz = angle;
	}
}

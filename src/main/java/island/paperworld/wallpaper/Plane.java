package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Plane extends Mesh
{
	public ColorConverter myColorConverter = new ColorConverter();
	public DayTimeSwitcher myDayTimeSwitcher = new DayTimeSwitcher(23);
	
	/**
	* Creates a plane, with width and height both 1
	*/
	public Plane() 
	{
		this(1.0f, 1.0f);
	}

	/**
	* Creates a plane with the given width and height
	* 
	* @param width
	* @param height
	*/
	public Plane(float width, float height)
	{
		// The vertices are bottom-left, bottom-right, top-left and top-right. The triangles 0-1-2
		// and 1-3-2 cover the quad. For example, width 2 puts x at -1 and 1.
		short[] tIndices = new short[] { 0, 1, 2, 1, 3, 2 };
		float[] tVertices = new float[] { 
				-0.5f*width, -0.5f*height, 0, 
				0.5f*width, -0.5f*height, 0, 
				-0.5f*width, 0.5f*height, 0, 
				0.5f*width, 0.5f*height, 0 
		};

		setIndices(tIndices);
		setVertices(tVertices);
	
		setTextureRepeat(1.0f, 1.0f);
		
	}

	
	
	@Override
	public void draw(GL10 gl)
	{
		// Colors are rebuilt only while a transition is in progress. The eight values are the two
		// RGBA groups that subclasses pass to setTargetColor.
		if(myDayTimeSwitcher.isChanging){
			setColors( myColorConverter.GetColorBuffer(
				myDayTimeSwitcher.getColors()[0],
				myDayTimeSwitcher.getColors()[1],
				myDayTimeSwitcher.getColors()[2],
				myDayTimeSwitcher.getColors()[3],
				myDayTimeSwitcher.getColors()[4],
				myDayTimeSwitcher.getColors()[5],
				myDayTimeSwitcher.getColors()[6],
				myDayTimeSwitcher.getColors()[7]
				));
		}
		
		
		// The push and pop bracket the mesh draw so the matrix is restored afterwards.
		gl.glPushMatrix();		

            super.draw(gl);
        
		gl.glPopMatrix();
	}
}

package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Wave extends Plane {
	
	private float speed=10;
	private int direction=1;
	public float y_start=0;
	
	
	private final float PI = 3.1415927f;
	private float angularFrequency=0;
	private float phaseOffset=0;
	
	private float zFaktor1=0;
	private float zFaktor2=0;
	private float zFaktor3=0;
	
	public Wave(float width, float height){
		 super(width, height);
		 // Uses the z inherited at construction. setZ and setDirection recompute it later.
		 phaseOffset=z*150*direction;
	}
	
	public void draw(GL10 gl, long animationframe){
		move(gl, animationframe);
		super.draw(gl);
	}
	
	public void setDirection(int direction){		
		this.direction=direction;
		phaseOffset=z*150*direction;
	}
	
	@Override
	public void setZ(float z){	
		this.z=z;		
		phaseOffset=150*z*direction;
		
		// Nearer waves swing wider. At z 2, zFaktor1 is 0.035, zFaktor2 is 0 so there is no
		// vertical bob, and zFaktor3 is 900. A z of 0 makes zFaktor1 infinite.
		zFaktor1=0.07f/z;
		zFaktor2=0.05f*(-0.5f+1.0f/z);
		zFaktor3=450*z;
	}
	
	
	public void setSpeed(float speed){
		this.speed=speed;
		// Motion depends only on angularFrequency. For example, speed 1 gives pi.
		angularFrequency=PI*speed;
	}
	
	// Bobs the wave sideways and up and down, scaled by its depth
	private void move(GL10 gl, long animationframe){
		
		x=zFaktor1*(float) Math.sin((animationframe/1.5f+phaseOffset)/20000*angularFrequency);
		y=y_start+zFaktor2*(float) Math.sin((animationframe-zFaktor3)/18000 *angularFrequency);

	}
	
	 @Override
	 public void setDayTime(int daytime){				
			switch (daytime){  
			case 0:
				colorBuffer=null;
				myDayTimeSwitcher.setTargetColor(1f, 1f, 1f, 1f, 
												  1f, 1f, 1f, 1f);
			    break;
			case 1:
				myDayTimeSwitcher.setTargetColor(1f, 0.3f, 0.1f, 1f, 
						  						  0.2f, 0.1f, 0.1f, 1f);
			    break;
			case 2:
				myDayTimeSwitcher.setTargetColor(0.3f, 0.2f, 0.4f, 1f, 
										   		   0.0f, 0.0f, 0.0f, 1f);
			    break;
			}	
		}	
	
}

package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Shark extends Plane {
  
  private long speed=-10;
	public Shark(){
	 super(0.5f, 0.5f);  
	 x=0;
	}

	public void draw(GL10 gl, long timeDifference, long animationframe){
		move(gl, timeDifference, animationframe);

	}

	// Moves the shark to the left, wrapping around to the right edge
	private void move(GL10 gl, long timeDifference, long animationframe){
		
		gl.glPushMatrix();
	
		
		// The product is computed as a long before the float division. With the default speed of
		// -10 and a timeDifference of 30, x moves by -0.01.
		x=x+(speed*timeDifference)/30000f;
		
		ry=20*(float) Math.sin(((float)animationframe)/20000 * speed  *3.1415f);
		
		// Reaching -5 jumps the shark to the right edge, so it loops across the scene.
		if(x<=-5.0f){
			x=5.0f;
		}
		
		super.draw(gl);
		
		gl.glPopMatrix();
		
		}

	

	public void setSpeed(long speed){	 
		this.speed=speed;
	}
	
	
	 @Override
	 public void setDayTime(int daytime){				
			switch (daytime){  
			case 0:
				// Only the plain daytime clears the color buffer.
				colorBuffer=null;
				myDayTimeSwitcher.setTargetColor(1f, 1f, 1f, 1f, 
												  1f, 1f, 1f, 1f);
			    break;
			case 1:
				myDayTimeSwitcher.setTargetColor(0.8f, 0.15f, 0.15f, 1f,
						  						 0.2f, 0.1f, 0.1f, 1f);
			    break;
			case 2:
				myDayTimeSwitcher.setTargetColor(0.1f, 0.1f, 0.5f, 1f, 
										   		   0.0f, 0.0f, 0.0f, 1f);
			    break;
			}	
		}	
}

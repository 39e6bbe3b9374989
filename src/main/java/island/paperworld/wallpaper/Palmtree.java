/*
 * Animates a palm as a textured plane whose two top corners sway sideways on a sine of the frame
 * time, with its own phase. It also sets target tint colors for daytime values 0, 1 and 2.
 */
package island.paperworld.wallpaper;

import javax.microedition.khronos.opengles.GL10;

public class Palmtree extends Plane {
  private long phaseOffset=1;
  public float speed=1;
  
  private float vertices[]=null;
  
  private float x1=0, x2=0;
	public Palmtree(float width, float height){
	 super(width, height);  
	 x1=-0.5f*width;
	 x2=-x1;
	 // A random start offset from 0 to 3999 frame units keeps several palms from swaying in step.
	 phaseOffset=(long)(4000*Math.random());
	 vertices= new float[] {
				 -0.5f*width, -0.5f*height,   0, 
				  0.5f*width, -0.5f*height,   0, 
				 -0.5f*width,  0.5f*height,  0,
				  0.5f*width,  0.5f*height,   0, 
		 };
	 
	}

	public void draw(GL10 gl, long animationframe){		
	 		
		 gl.glPushMatrix();
		 
		move(gl, animationframe);
		super.draw(gl);		 
		
		gl.glPopMatrix();
		
	}

	// Sways the top corners of the plane to animate the palm in the wind
	private void move(GL10 gl, float animationframe){		

		// Indices 6 and 9 are the x of the top-left and top-right vertices, so the bottom edge
		// stays fixed. At speed 1 the sine period is 24000 frame units. The left corner shifts
		// between -0.0167 and 0.1167, and the right corner between 0 and 0.1.
		vertices[6]=x1+(float) ((1+speed/3)*0.05*Math.sin(  (animationframe+phaseOffset)*(speed)/12000 * speed   *3.1415f) +0.05);
		 vertices[9]=x2+(float) (speed*0.05*Math.sin( (animationframe+phaseOffset) *(speed)/12000 * speed  *3.1415f) +0.05);
		 super.setVertices(vertices);

	}

	public void setSpeed(long speed){		
		this.speed=speed;
	}
	
	
	 @Override
	 public void setDayTime(int daytime){				
			switch (daytime){  
			case 0:
				myDayTimeSwitcher.setTargetColor(1f, 1f, 1f, 1f, 
												  1f, 1f, 1f, 1f);
			    break;
			case 1:
				myDayTimeSwitcher.setTargetColor(0.4f, 0.2f, 0.1f, 1f,
						  						  0.3f, 0.1f, 0.1f, 1f);
			    break;
			case 2:
				myDayTimeSwitcher.setTargetColor(0.2f, 0.2f, 0.8f, 1f, 
										   		   0.1f, 0.1f, 0.1f, 1f);
			    break;
			}	
		}	
}

package island.paperworld.wallpaper;

public class Sun extends Plane {

	
	
	 public Sun(float width, float height) {
		 super(width, height);
		    // The sun is placed far back at z=-25, up and to the right.
		    z=-25;      
		    y=6;
		    x=4;
		}

}

/*
 * Plain holder of public fields, with no methods or logic of its own.
 */
package island.paperworld.wallpaper;

public class GalaxyCamera {
	public  int actionCount;
	public float offset;
	public  float firstX;
	public long startTime;
	public long endTime;
	public float preLastX;
	public float lastX;
}

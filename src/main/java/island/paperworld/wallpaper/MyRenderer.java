/*
 * Draws a layered paper-style ocean scene as an OpenGL ES wallpaper renderer. It builds the sky,
 * stars, sun and moon clocks, eight clouds, seven waves, island, palms, shark and bottle once,
 * then redraws them back to front in each onDrawFrame. Frames are paced to targetFPS, and elapsed
 * time feeds both per-frame motion and a running animation clock. The day phase is set by a fast
 * timed cycle or by the wall-clock hour. Camera offset comes from onOffsetsChanged, or from touch
 * drags that snap to quarter steps when the preview or galaxy-fix flags are on. setWind and
 * SetDayTime push shared settings into every scene object.
 */
package island.paperworld.wallpaper;

import android.content.Context;
import android.opengl.GLU;
import android.util.Log;
import android.view.MotionEvent;

import gl.paperworld.wallpaper.GLWallpaperService;

import java.util.Date;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

//The Renderer which is used to draw all wave elements etc.
public class MyRenderer implements GLWallpaperService.GLRenderer {

	//Time to measure the difference between frames
	long myTime;
	
	//time measurement
	private long startTime;
	/**
	 * Wall-clock end of the previous frame's pacing wait, and the gap between the two stamps.
	 */
	private long endTime;
	private long dt;
	
	//height and width of the screen in pixel
	private long screenHeight;
	/**
	 * Only read by the swipe-distance threshold in onTouchEvent.
	 */
	private long screenWidth;
	
	//Camera Object
	private Camera myCamera = new Camera();
	
	//The Objects to be drawn
	private Shark myShark=new Shark();
    /**
     * Index 0 is the front wave and index 6 the farthest; InitObjects sets their depths and
     * onDrawFrame draws them from 6 down to 0.
     */
    private Wave[] myWaves=new Wave[7];
    private Plane myIsland=new Plane(3.5f, 3.5f*0.25f);
    private Palmtree palm1=new Palmtree(1.5f,1.5f);
    private Palmtree palm2=new Palmtree(1.5f,1.5f);
    /**
     * All eight are created and textured, but the clouds field decides how many are drawn.
     */
    private Cloud[] myClouds=new Cloud[8];
    private Bottle myBottle = new Bottle();
    private Plane sky=new Plane(27.0f, 20.0f);
    private Plane stars=new Plane(27.0f, 7.0f);
    private ColorConverter myColorConverter;
    
    /**
     * myClock carries the sun bitmap and NightClock the moon. SetDayTime gives the one not in use
     * all-zero target colours.
     */
    private Clock myClock=new Clock();
    private Clock NightClock=new Clock();

    //the dayTime
    
    public int numberOfClouds=2;
    public boolean showShark=true;
    public boolean showBottle=true;
    public boolean showIsland=true;
    public boolean showSun=true;
    public boolean showClock=true;
    /**
     * Passed to Camera.SetPosition on every frame, so a change takes effect on the next draw.
     */
    public int cameraMode=1;
    /**
     * Read by LoadBitmaps to pick the wave bitmaps, and handed once to ImageRescources in the
     * constructor.
     */
    public int theme=1;
    public boolean random_theme=false;
    /**
     * 0 is day, 1 is dawn/dusk, 2 is night. The fast cycle writes it, but the hour-based mode
     * calls SetDayTime without updating it.
     */
    public int daytime=0;
    /**
     * Hours in the 0-23 range of Date.getHours, used only when autoDay is on and fastDayMode is
     * off.
     */
    public int startDay=7;
    public int endDay=7;
    public boolean autoDay=false;
    private Date date=new Date(System.currentTimeMillis());
    private int myHour=0;
    /**
     * When true with autoDay, the phase steps on a 5-second timer instead of following the clock.
     */
    public boolean fastDayMode=false;
    /**
     * Milliseconds accumulated since the last day-phase check. Both autoDay modes share it.
     */
    public float daytimeCounter=0;
    /**
     * Step counter from 0 to 6 for the fast cycle. Only steps 0, 3, 4 and 6 change the phase.
     */
    private int fastDaytime=0;
    
	//keep the last state between frames
	private long lastTimestamp=System.currentTimeMillis();
	/**
	 * Milliseconds between this frame and the previous one, and the running total of those gaps
	 * used as the animation clock.
	 */
	private long timedifference=0;
	private long animationFrame=0;
	
	//Wind
	public int wind=1;
	/**
	 * Cloud count thresholds: 8 draws all eight, 5-7 draws five, 3-4 draws three, 1-2 draws one,
	 * and 0 or less draws none.
	 */
	public int clouds=3;
    /**
     * -1 turns frame pacing off. 0 is replaced by 15 before any division.
     */
    public int targetFPS=23;
    
    public ImageRescources Bitmaps;
    
    /**
     * Bitmaps must exist before InitObjects, which calls LoadBitmaps. startTime of 0 makes the
     * first frame's dt huge, so the first frame never sleeps.
     */
    public MyRenderer(Context context) {
	  	 this.context = context;
	  	 Bitmaps= new ImageRescources(context, theme, 2);
	  	 myColorConverter= new ColorConverter();
	     this.InitObjects();
	     this.startTime=0;
	     
	}
    
	private Context context;
    // Tracks touch swipes to move the camera when scrolling is emulated by touch
	private GalaxyCamera myGalaxyCam= new GalaxyCamera();

	//checks if we are in preview mode
	public boolean isPreview=false;
	/**
	 * Turns on touch-driven camera scrolling outside preview and makes onOffsetsChanged ignore
	 * system offsets.
	 */
	public boolean useGalaxyFix=false;

    /**
     * onDraw delegate
     */
    public void onDrawFrame(GL10 gl) {	
    	// Re-applied every frame so that writes to the public wind field reach clouds, waves,
    	// bottle and palms.
    	this.setWind(wind);
    	if (this.targetFPS!=-1){
    		if (this.targetFPS==0){this.targetFPS=15;}
    		

    		this.endTime=System.currentTimeMillis();
    		this.dt=this.endTime-this.startTime;
    			// The frame budget uses integer division. At 23 fps it is 1000/23 = 43 ms, so if
    			// 30 ms have passed since the last stamp the thread sleeps 13 ms.
    			if (this.dt < 1000/this.targetFPS){
    				try {
    					Thread.sleep((1000/this.targetFPS)-this.dt);
    				} catch (InterruptedException e) {
    					e.printStackTrace();
    				}
        		}
    			
    		// Stamped after the sleep, so the next dt covers this frame's drawing plus whatever
    		// happens before the next call.
    		this.startTime=System.currentTimeMillis();
    		
    		
    		}
    	//Clear Screen and Set Background Color to White
    	gl.glClearColor(1.0f,  1.0f,  1.0f,  1.0f);
        // clear color and depth buffers
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        
	    // Set modelview matrix
        gl.glLoadIdentity();
        
        
        // Set the camera position (View matrix)
  	  	
  	  	this.myCamera.SetPosition(this.cameraMode);
  	  	// Camera position and look-at target come from Camera after SetPosition has applied
  	  	// cameraMode.
  	  	GLU.gluLookAt(gl, this.myCamera.x, this.myCamera.y, this.myCamera.z, this.myCamera.centerX, this.myCamera.centerY, this.myCamera.centerZ, this.myCamera.upX, this.myCamera.upY, this.myCamera.upZ);
  	  	
  	    
        //set the TimeStamp
  	  	this.myTime=System.currentTimeMillis();
        
  	  	//measure the time between two frames
        this.timedifference=this.myTime-this.lastTimestamp;
            
        // The reset happens before the add, so the clock wraps back to a small value instead of
        // growing without bound.
        if (animationFrame>999999999){animationFrame=0;}//To prevent overflow
        this.animationFrame=this.animationFrame+this.timedifference;
        
        //new value for frame
        this.lastTimestamp=this.myTime;
        
        //draw the sky
        gl.glPushMatrix();
        // Sky is isolated in its own matrix push/pop so any transform it applies does not leak
        // into later objects. Stars are drawn without one.
        this.sky.draw(gl);
        gl.glPopMatrix();
        
        this.stars.draw(gl);
        
        //Draw the Sun
        if (this.showSun==true){
        	// Sun and moon are both drawn every frame. Which one shows depends on the target
        	// colours SetDayTime gave each background.
        	myClock.draw(gl, this.showClock);
            this.NightClock.draw(gl, this.showClock);
        }
	    
        
        //draw clouds
        if (this.clouds==8){
        // Clouds get only the per-frame gap, while waves, palms, shark and bottle also receive the
        // accumulated animationFrame.
        this.myClouds[7].draw(gl,this.timedifference);
        this.myClouds[6].draw(gl,this.timedifference);
        this.myClouds[5].draw(gl,this.timedifference);}
 
        if (this.clouds>=5){
        this.myClouds[4].draw(gl,this.timedifference);
	    this.myClouds[3].draw(gl,this.timedifference);}
      
	    
        if (this.clouds>=3){
        this.myClouds[2].draw(gl,this.timedifference);
        this.myClouds[1].draw(gl,this.timedifference);}
 
        
        if (this.clouds>=1){
        this.myClouds[0].draw(gl,this.timedifference);}
        
        
        // Waves are drawn far to near. Because the depth function is GL_ALWAYS, each later draw
        // covers the earlier ones, so this order is the layering.
        this.myWaves[6].draw(gl,this.animationFrame);

        
        this.myWaves[5].draw(gl,this.animationFrame);
	    
	    this.myWaves[4].draw(gl,this.animationFrame);

	    this.myWaves[3].draw(gl,this.animationFrame);
	
        // The island group is drawn after wave 3, which shares its z of -4.2, and before wave 2,
        // so it sits between those two wave rows.
        if (this.showIsland==true){
	        //draw Island
		    gl.glPushMatrix();
		    this.palm1.draw(gl,this.animationFrame);
		    gl.glPopMatrix();
		    
		    gl.glPushMatrix();
		    this.palm2.draw(gl,this.animationFrame);
		    gl.glPopMatrix();
		
		    gl.glPushMatrix();
		    this.myIsland.draw(gl);
		    gl.glPopMatrix();
        }
	
        this.myWaves[2].draw(gl,this.animationFrame);

	    //draw Shark
        
	    if (this.showShark){
	    // The shark is layered between wave 2 and wave 1, matching its z of -2.5.
	    this.myShark.draw(gl, this.timedifference, this.animationFrame);
	    }
 

	    this.myWaves[1].draw(gl,this.animationFrame);



	    //draw Bottle
	    if (this.showBottle==true){
		    // The bottle is layered between wave 1 and the front wave 0, matching its z of -1.5.
		    this.myBottle.draw(gl, this.timedifference, this.animationFrame);
	    }
	    

	    //draw waves
	    this.myWaves[0].draw(gl,this.animationFrame);

	    
	    //set the daytime
	    if (this.autoDay==true){
	    	// Each time more than 5000 ms accumulate, one step passes. Steps 0-2 are day, 3 is
	    	// dusk, 4-5 are night, 6 is dawn, then the counter wraps, making about a 35-second
	    	// loop. The counter resets to 0 rather than carrying the excess, so each step runs
	    	// slightly over 5 s.
	    	if (this.fastDayMode==true){
	    		this.daytimeCounter=this.daytimeCounter+this.timedifference;
	    		//advance one stage every 5 seconds
	    		if (this.daytimeCounter> 5000){
	    			if (this.fastDaytime==0){this.daytime=0; this.SetDayTime(this.daytime);}
	    			if (this.fastDaytime==3){this.daytime=1; this.SetDayTime(this.daytime);}
	    			if (this.fastDaytime==4){this.daytime=2; this.SetDayTime(this.daytime);}
	    			if (this.fastDaytime==6){this.daytime=1; this.SetDayTime(this.daytime);}
	    			// The second test of 6 handles the wraparound after the same step has already
	    			// set the dawn phase above.
	    			if (this.fastDaytime==6){
		    			fastDaytime=0;
	    			}else{
	    				fastDaytime=fastDaytime+1;
	    			}

	    			this.daytimeCounter=0;
	    		}
	    	}
	    }
	    
	    // After autoDay is turned on, up to about 10 s of frames pass before the first hour check.
	    if (this.autoDay==true){
	    	if (this.fastDayMode==false){
	    	this.daytimeCounter=this.daytimeCounter+this.timedifference;
    		//check the current hour every 10 seconds
    		if (this.daytimeCounter> 10000){
    			this.date=new Date(System.currentTimeMillis());
    			this.myHour=this.date.getHours();
    			Log.i("myHour",String.valueOf(myHour));
    			
    			Log.i("startDay", String.valueOf(startDay));
    			Log.i("endDay", String.valueOf(endDay));
    			Log.i("daytimeCounter", String.valueOf(daytimeCounter));
    			
    			if ((myHour>=startDay+1)&&(myHour<endDay)){this.SetDayTime(0);}
    			if ((myHour>=startDay)&&(myHour<startDay+1)){this.SetDayTime(1);}
    			if ((myHour>=endDay-1)&&(myHour<endDay)){this.SetDayTime(1);}
    			if ((myHour>=endDay)||(myHour<startDay)){this.SetDayTime(2);}
    			this.daytimeCounter=0;
    		}
	    	}
	    }
    }
    
	/**
	 * Touches are ignored unless in preview or galaxy-fix mode. The other input path is
	 * onOffsetsChanged.
	 */
	public void onTouchEvent(MotionEvent ev){
		if (this.isPreview==true||this.useGalaxyFix==true){

			// A new gesture resets all tracked x positions to the touch point, so no speed carries
			// over from the previous swipe.
			if (ev.getAction()==MotionEvent.ACTION_DOWN){
				this.myGalaxyCam.lastX=ev.getX();
				this.myGalaxyCam.preLastX=this.myGalaxyCam.lastX;
				this.myGalaxyCam.firstX=ev.getX();
				Log.i("Offset","DOWN");
			}
			if (ev.getAction()==MotionEvent.ACTION_UP){

				this.myGalaxyCam.endTime=System.currentTimeMillis();
				float distance=ev.getX()-this.myGalaxyCam.firstX;
				// Pixels per millisecond from the second-to-last accepted x to the release point.
				// startTime was stamped on the last MOVE event, so the interval runs from that
				// event to release.
				float velocity=(ev.getX()-this.myGalaxyCam.preLastX)/(this.myGalaxyCam.endTime-this.myGalaxyCam.startTime);
				boolean distance_min=false;
				
				// A swipe counts as long past roughly 36% of the screen width. On a 1080 px wide
				// screen that is 1080/2.8 ≈ 386 px.
				if(Math.abs(distance)>(this.screenWidth/2.8f)){distance_min=true;}
				
				// A fast leftward release, or a long leftward one, moves the offset up to the next
				// quarter: 0.3 becomes 0.5. Bounds are strict, so an offset already on a quarter
				// stays put, and each block moves at most one step.
				if(velocity<-0.8f||(distance_min==true&&velocity<0.0f)){
		    		if ((myCamera.getOffset() > 0.0f) && (myCamera.getOffset() < 0.25f)) {
		    			this.myCamera.setOffset(0.25f);
		    	        }
		    		if ((myCamera.getOffset() > 0.25f) && (myCamera.getOffset() < 0.5f)) {
		    			this.myCamera.setOffset(0.50f);
		    	        }
		    		if ((myCamera.getOffset() > 0.5f) && (myCamera.getOffset() < 0.75f)) {
		    			this.myCamera.setOffset(0.75f);
		    	        }
		    		if ((myCamera.getOffset() > 0.75f) && (myCamera.getOffset() < 1.0f)) {
		    			this.myCamera.setOffset(1.0f);
		    	        } 
				}
				// A slow leftward release falls back to the lower quarter (0.3 becomes 0.25). If
				// the long-swipe block above already snapped to a quarter, nothing here matches.
				if(velocity>-0.8f && velocity<0.0f){
		    		if ((myCamera.getOffset() > 0.0f) && (myCamera.getOffset() < 0.25f)) {
		    			this.myCamera.setOffset(0.0f);
		    	        }
		    		if ((myCamera.getOffset() > 0.25f) && (myCamera.getOffset() < 0.5f)) {
		    			this.myCamera.setOffset(0.25f);
		    	        }
		    		if ((myCamera.getOffset() > 0.5f) && (myCamera.getOffset() < 0.75f)) {
		    			this.myCamera.setOffset(0.5f);
		    	        }
		    		if ((myCamera.getOffset() > 0.75f) && (myCamera.getOffset() < 1.0f)) {
		    			this.myCamera.setOffset(0.75f);
		    	        } 
				}
				
				// A fast or long rightward release moves down to the lower quarter, continuing the
				// drag, since MOVE subtracts positive x motion from the offset.
				if(velocity>0.8f||(distance_min==true&&velocity>0.0f)){
		    		if ((myCamera.getOffset() > 0.0f) && (myCamera.getOffset() < 0.25f)) {
		    			this.myCamera.setOffset(0.0f);
		    	        }
		    		if ((myCamera.getOffset() > 0.25f) && (myCamera.getOffset() < 0.5f)) {
		    			this.myCamera.setOffset(0.25f);
		    	        }
		    		if ((myCamera.getOffset() > 0.5f) && (myCamera.getOffset() < 0.75f)) {
		    			this.myCamera.setOffset(0.5f);
		    	        }
		    		if ((myCamera.getOffset() > 0.75f) && (myCamera.getOffset() < 1.0f)) {
		    			this.myCamera.setOffset(0.75f);
		    	        } 
				}
				// A slow rightward release undoes the drag by snapping back up. A velocity of
				// exactly 0 matches none of the four blocks.
				if(velocity<0.8f && velocity>0.0f){
		    		if ((myCamera.getOffset() > 0.0f) && (myCamera.getOffset() < 0.25f)) {
		    			this.myCamera.setOffset(0.25f);
		    	        }
		    		if ((myCamera.getOffset() > 0.25f) && (myCamera.getOffset() < 0.5f)) {
		    			this.myCamera.setOffset(0.50f);
		    	        }
		    		if ((myCamera.getOffset() > 0.5f) && (myCamera.getOffset() < 0.75f)) {
		    			this.myCamera.setOffset(0.75f);
		    	        }
		    		if ((myCamera.getOffset() > 0.75f) && (myCamera.getOffset() < 1.0f)) {
		    			this.myCamera.setOffset(1.0f);
		    	        } 
				}
				

		    	
				
				Log.i("Action","UP        velocity: "+String.valueOf(velocity));
			}
			
			if (ev.getAction()==MotionEvent.ACTION_MOVE){
				this.myGalaxyCam.actionCount++;
				// Dragging 200 px to the right gives 200/2000 = 0.1, which is subtracted from the
				// camera offset.
				this.myGalaxyCam.offset= (ev.getX()-this.myGalaxyCam.lastX)/2000.0f;
		    	
		    	// A move that would push the offset outside 0..1 is dropped. lastX is not
		    	// advanced, so the next move is measured from the last accepted position.
		    	if ((myCamera.getOffset()-this.myGalaxyCam.offset<=1.0f)&&(myCamera.getOffset()-this.myGalaxyCam.offset>=0.0f)){
		    		this.myCamera.setOffset(myCamera.getOffset()-this.myGalaxyCam.offset);
		    		
		    		this.myGalaxyCam.preLastX=this.myGalaxyCam.lastX;
		    		this.myGalaxyCam.lastX=ev.getX();
		    	}
		    	// Stamped even for rejected moves, so the release velocity measures time from the
		    	// latest move event.
		    	this.myGalaxyCam.startTime=System.currentTimeMillis();
			}


			
			
			
    	}
		
	}
	
	/**
	 * With the galaxy fix on, the camera is driven only by onTouchEvent, so system offsets must
	 * not overwrite it.
	 */
	public void onOffsetsChanged(float offset){
		if (this.useGalaxyFix==false){
			this.myCamera.setOffset(offset);
		}
	}
	
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	Log.i("Paper Ocean","onSurfaceChanged");
        // Sets the current view port to the new size.
        this.screenWidth=width;
        this.screenHeight=height;
        float ratio = (float) width / height;
        float angle=45f;
        // In landscape the vertical field of view shrinks in proportion: 1920x1080 gives
        // 45*1080/1920 = 25.3125°. Both clocks are also placed lower than in portrait.
        if (width>height) {
        	angle=45f*height/width;
        	this.myClock.setY(4f);
        	this.NightClock.setY(4f);
        }else{
        	this.myClock.setY(6f);
        	this.NightClock.setY(6f);}
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        GLU.gluPerspective(gl, angle, ratio, 0.1f, 100f);
        
        //Set the modelview matrix
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        // Resetting lastTimestamp keeps the time spent away from the surface out of the first
        // frame's timedifference and animationFrame.
        setWind(this.wind);
        this.lastTimestamp=System.currentTimeMillis();
        
    }


    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    	Log.i("Paper Ocean","onSurfaceCreated");
        // Set background color to black ( rgba ).
        gl.glClearColor(0f, 0f, 0f, 0.5f);
        // Enable Smooth Shading, default not really needed.
        gl.glShadeModel(GL10.GL_SMOOTH);// default
        // Depth buffer setup.
        gl.glClearDepthf(1.0f);
        // Enables depth testing.
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // The type of depth testing to do.
        gl.glDepthFunc(GL10.GL_ALWAYS);
        // Really nice perspective calculations.
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        
        gl.glDisable(GL10.GL_DITHER);
        gl.glDisable(GL10.GL_LIGHTING);
       
        //Load Bitmaps
        LoadBitmaps(theme);
  
        //Set the day time
  	  	if (this.autoDay==false){
  	  	// With autoDay on, the phase is left to the timers in onDrawFrame.
  	  	this.SetDayTime(this.daytime);
  	  	}
        
    }
    
    /**
     * Drops references to the scene objects. Afterwards onDrawFrame, setWind, SetDayTime and
     * LoadBitmaps would dereference nulls, so none of them may run after this.
     */
    public void release(){
    	this.myWaves[0]=null;
    	this.myWaves[1]=null;
    	this.myWaves[2]=null;
    	this.myWaves[3]=null;
    	this.myWaves[4]=null;
    	this.myWaves[5]=null;
    	
    	this.myClouds[0]=null;
    	this.myClouds[1]=null;
    	this.myClouds[2]=null;
    	this.myClouds[3]=null;
    	this.myClouds[4]=null;
    	this.myClouds[5]=null;
    	this.myClouds[6]=null;
    	this.myClouds[7]=null;
    	
    	this.myClock=null;
    	this.NightClock=null;
    	this.sky=null;
    	this.myBottle=null;
    	this.palm1=null;
    	this.palm2=null;
    	this.myIsland=null;
    	this.myShark=null;
 
    }
    
    /**
     * Writes straight into the shared Camera fields that gluLookAt reads on the next frame.
     */
    public void SetCameraX(float x){
    	this.myCamera.x=x;
    }
    public void SetCameraY(float y){
    	this.myCamera.y=y;
    }
    public void SetCameraZ(float z){
    	this.myCamera.z=z;
    }  
    
    public void SetCameraCenterX(float x){
    	this.myCamera.centerX=x;
    }
    public void SetCameraCenterY(float y){
    	this.myCamera.centerY=y;
    }
    public void SetCameraCenterZ(float z){
    	this.myCamera.centerZ=z;
    }
    
    /**
     * Wind 1 gives cloud speed 1+0.5 = 1.5 and wave speed 10. The bottle formula uses integer
     * wind/2, so wind 1 gives (0+0.5)*2+2 = 3 and wind 2 gives (1+0.5)*2+2 = 5.
     */
    public void setWind(int windspeed){
    	this.wind=windspeed;
    	
    	//set wind
  		for (int i=0; i<this.myClouds.length;i++){
  			this.myClouds[i].speed=this.wind*this.wind+0.5f*this.wind;
  		}
  		for (int i=0; i<this.myWaves.length; i++){
  			this.myWaves[i].setSpeed(5.0f*(this.wind+1.0f));
  		}
  		myBottle.setSpeed((long) ((this.wind/2+0.5)*2+2.0));
  		this.palm1.setSpeed(windspeed);
  		this.palm2.setSpeed(windspeed);
    }
    
	private void InitObjects(){

	    // Every wave is 12x1 with a texture repeated six times across. Even indices run in the
	    // opposite direction, so neighbouring rows move against each other.
	    for (int i=0; i<this.myWaves.length;i++){
	    	this.myWaves[i]=new Wave(12f, 1f);
	    	this.myWaves[i].setTextureMode(Mesh.TextureMode.CLAMP_Y_REPEAT_X);
	    	this.myWaves[i].setTextureRepeat(6.0f, 1.0f);
	    	//start pos
	    	this.myWaves[i].y_start=-1f;
	    	this.myWaves[i].y=-1f;
	    	
	    	if ((i % 2 == 0)){
	    		this.myWaves[i].setDirection(-1);
	    	}
	    	// Default depth is -1 - i. Indices 3 to 6 are moved further back below, and the two
	    	// rearmost waves start slightly lower.
	    	myWaves[i].setZ(-1-i);
	    	
	    }
	    myWaves[3].setZ(-4.2f);
	    myWaves[4].setZ(-5.5f);
	    myWaves[5].setZ(-7.0f);
	    myWaves[5].y_start=-1.05f;
	    myWaves[6].setZ(-9.0f);
	    myWaves[6].y_start=-1.15f;
	    

	    
	    
	    // The island shares wave 3's depth. The palms sit just behind it (-4.7 and -4.21).
	    this.myIsland.z=-4.2f;
	    this.myIsland.y=-0.8f;
	    this.palm1.x=0.0f;
	    this.palm1.y=0.0f;
	    this.palm1.z=-4.7f;
	    
	    this.palm2.x=-1.0f;
	    this.palm2.y=-0.1f;
	    this.palm2.z=-4.21f;

	    this.myShark.z=-2.5f;
	    this.myShark.y=-0.8f;
	    
	    this.myBottle.z=-1.5f;
	    this.myBottle.y=-0.8f;

	    
	    
	    
	    
	    //init clouds

	    
	    this.myClouds[0]=new Cloud(1.5f,0.75f);
	    // Each cloud's random x spans half its depth either side: at z -4, x falls in [-2, 2).
	    // Farther clouds therefore spread wider across the view.
	    this.myClouds[0].z=-4.0f;
	    this.myClouds[0].x=(float) Math.random()*4-2;
	    
	    this.myClouds[1]=new Cloud(1f,1f);
	    this.myClouds[1].z=-6f;
	    this.myClouds[1].x=(float) Math.random()*6-3;

	    this.myClouds[2]=new Cloud(2f,1f);
	    this.myClouds[2].z=-8f;
	    this.myClouds[2].x=(float) Math.random()*8-4;

	    this.myClouds[3]=new Cloud(1.5f,0.75f);
	    this.myClouds[3].z=-10.0f;
	    this.myClouds[3].x=(float) Math.random()*10-5;

	    this.myClouds[4]=new Cloud(3f,1.5f);
	    this.myClouds[4].z=-12.0f;
	    this.myClouds[4].x=(float) Math.random()*12-6;

	    this.myClouds[5]=new Cloud(6f,3f);
	    this.myClouds[5].z=-14.0f;
	    this.myClouds[5].x=(float) Math.random()*14-7;
	    // The three rearmost clouds are larger and raised above the others.
	    this.myClouds[5].y=1.0f;
	    
	    this.myClouds[6]=new Cloud(10f,5f);
	    this.myClouds[6].z=-20.0f;
	    this.myClouds[6].x=(float) Math.random()*20-10;
	    this.myClouds[6].y=1.3f;
	    
	    this.myClouds[7]=new Cloud(12f,6f);
	    this.myClouds[7].z=-24.0f;
	    this.myClouds[7].x=(float) Math.random()*24-12;
	    this.myClouds[7].y=1.4f;


	    // Sky at -25 sits just behind the stars at -24.9, and both lie within the 100-unit far
	    // plane set in onSurfaceChanged.
	    this.sky.z=-25.0f;
	    this.sky.y=3.0f;
	    this.sky.x=0.0f;
	    
	    this.stars.z=-24.9f;
	    this.stars.y=6.9f;

	    //Load the BMPs
	    LoadBitmaps(this.theme);
	    //Set the day time
	    this.SetDayTime(this.daytime);

	}
	
	//Sets the Daytime: daytime -> bright or dark
	//	parameters can be: 0 (day), 1 (dawn/dusk) or 2 (night); 3 is treated as 0
	public void SetDayTime(int dayTime){
		
		// 3 is mapped to day before any object sees it, so only 0, 1 and 2 reach the colour
		// branches.
		if (dayTime==3){dayTime=0;}
		
		this.sky.setDayTime(dayTime);
		

		for (int a=0; a<this.myClouds.length;a++){
			this.myClouds[a].setDayTime(dayTime);
		}
	    this.palm1.setDayTime(dayTime);
	    this.palm2.setDayTime(dayTime);

	    this.myShark.setDayTime(dayTime);
	    this.myBottle.setDayTime(dayTime);
	    
	    	for (int a=0; a<this.myWaves.length; a++){
	    		this.myWaves[a].setDayTime(dayTime);
	    	}

			// setTargetColor takes eight components. Day sets all sky and island components to 1,
			// hides the stars with all-zero colour, and gives the moon background all zeros.
			if (dayTime==0){
				//Sky
				this.sky.myDayTimeSwitcher.setTargetColor(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
				this.stars.setColor(0.0f, 0.0f, 0.0f, 0.0f);
				//Clock
				this.myClock.background.myDayTimeSwitcher.setTargetColor(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
				this.NightClock.background.myDayTimeSwitcher.setTargetColor(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
				//Island
				this.myIsland.myDayTimeSwitcher.setTargetColor(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
			}
			if (dayTime==1){
				//Sky
				this.sky.myDayTimeSwitcher.setTargetColor(0.1f, 0.1f, 0.5f, 1.0f, 1.0f, 0.3f, 0.0f, 1.0f);
				this.stars.setColor(0.2f, 0.2f, 0.2f, 0.2f);
				//Island
				this.myIsland.myDayTimeSwitcher.setTargetColor(0.40f, 0.20f, 0.10f, 1.0f, 0.10f, 0.00f, 0.00f, 1.0f);
				//Clock
				this.myClock.background.myDayTimeSwitcher.setTargetColor(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
				this.NightClock.background.myDayTimeSwitcher.setTargetColor(0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f);
			}
			if (dayTime==2){
				//Sky
				this.sky.myDayTimeSwitcher.setTargetColor(0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.3f, 0.4f, 1.0f);
				this.stars.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				//Clock
				this.NightClock.background.myDayTimeSwitcher.setTargetColor(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
				this.myClock.background.myDayTimeSwitcher.setTargetColor(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
				this.myIsland.myDayTimeSwitcher.setTargetColor(0.20f, 0.20f, 0.80f, 1.0f, 0.00f, 0.00f, 0.00f, 1.0f);
			}
	    
	    

	}


	/**
	 * Non-wave objects always get the same bitmaps. The theme only chooses wave bitmaps, so a
	 * theme outside 0-3 leaves the waves without a bitmap from this call.
	 */
	public void LoadBitmaps(int theme){
	   this.myClouds[0].loadBitmap(Bitmaps.bmpCloud0);
	   this.myClouds[1].loadBitmap(Bitmaps.bmpCloud1);
	   this.myClouds[2].loadBitmap(Bitmaps.bmpCloud2);
	   this.myClouds[3].loadBitmap(Bitmaps.bmpCloud3);
	   this.myClouds[4].loadBitmap(Bitmaps.bmpCloud4);
	   this.myClouds[5].loadBitmap(Bitmaps.bmpCloud5);
	   this.myClouds[6].loadBitmap(Bitmaps.bmpCloud6);
	   this.myClouds[7].loadBitmap(Bitmaps.bmpCloud7);	   
	   
	   this.myShark.loadBitmap(Bitmaps.bmpShark);
	   this.myBottle.loadBitmap(Bitmaps.bmpBottle);
	   this.sky.loadBitmap(Bitmaps.bmpSky);
	   this.stars.loadBitmap(Bitmaps.bmpStars);
	   this.myIsland.loadBitmap(Bitmaps.bmpIsland);
	   this.palm1.loadBitmap(Bitmaps.bmpPalm1);
	   this.palm2.loadBitmap(Bitmaps.bmpPalm2);
	   
	   this.myClock.background.loadBitmap(Bitmaps.bmpSun);
	   this.NightClock.background.loadBitmap(Bitmaps.bmpMoon);
	   this.myClock.minuteHand.loadBitmap(Bitmaps.bmpClockHand);
	   this.myClock.hourHand.loadBitmap(Bitmaps.bmpClockHand);
	   this.NightClock.minuteHand.loadBitmap(Bitmaps.bmpClockHand);
	   this.NightClock.hourHand.loadBitmap(Bitmaps.bmpClockHand); 
	   

	   // Theme 2 puts the two standard wave bitmaps in the middle rows (2 and 3) and uses the ts
	   // variants for the front and rear rows.
	   if (theme==2){
	   this.myWaves[0].loadBitmap(Bitmaps.bmpWavets1);
	   this.myWaves[1].loadBitmap(Bitmaps.bmpWavets2);
	   this.myWaves[2].loadBitmap(Bitmaps.bmpWave1);
	   this.myWaves[3].loadBitmap(Bitmaps.bmpWave2);
	   this.myWaves[4].loadBitmap(Bitmaps.bmpWavets5);
	   this.myWaves[5].loadBitmap(Bitmaps.bmpWavets6);
	   this.myWaves[6].loadBitmap(Bitmaps.bmpWavets6);
	   }
	   
	   // Themes 0 and 1 alternate bitmaps: even indices get bmpWave1 and odd indices get bmpWave2.
	   if ((theme==1)||(theme==0)){

		   for (int a=0;a<this.myWaves.length;a++){
			   if (a % 2 == 0){
				   this.myWaves[a].loadBitmap(Bitmaps.bmpWave1);
			   }else{
				   this.myWaves[a].loadBitmap(Bitmaps.bmpWave2);
			   }
			   
		   }
	   }
	   
	   // Theme 3 uses four wave bitmaps, repeating the third and fourth on the rear rows.
	   if (theme==3){
		   this.myWaves[0].loadBitmap(Bitmaps.bmpWave1);
		   this.myWaves[1].loadBitmap(Bitmaps.bmpWave2);
		   this.myWaves[2].loadBitmap(Bitmaps.bmpWave3);
		   this.myWaves[3].loadBitmap(Bitmaps.bmpWave4);
		   this.myWaves[4].loadBitmap(Bitmaps.bmpWave3);
		   this.myWaves[5].loadBitmap(Bitmaps.bmpWave4);
		   this.myWaves[6].loadBitmap(Bitmaps.bmpWave4);
	   }

	}
    

}

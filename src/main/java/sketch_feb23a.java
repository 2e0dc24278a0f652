/*
 * Draws a full-screen analog clock whose background colour drifts toward a colour taken from the
 * time of day. setup sizes the window to the screen once, then draw runs every frame: it reads the
 * second, minute and hour, moves the three colour fields a step toward their targets, repaints the
 * background, and draws tick marks, dotted rings and three hands around the screen centre. The
 * colour fields are the only state kept from one frame to the next.
 */
import processing.core.PApplet;

public class sketch_feb23a extends PApplet {

/**
 * Half of each screen dimension, using integer division, gives the clock centre that every line
 * below uses.
 */
int _compWidth = screen.width;
int _compHeight = screen.height;

int _backgroundColor = 127;

/**
 * Current background channels start at white and are changed by draw so they approach their
 * targets gradually.
 */
float _r = 255;
float _g = 255;
float _b = 255;


public void setup() {


  size (_compWidth, _compHeight);
  background(_backgroundColor);
  
}

public void draw () {

  float s = second();
  float m = minute();                 //  Values from 0 - 59
  float h = hour();   

  // Fractional minutes and hours make colours and hands move smoothly: at 10:30:30, m_1 is 30.5
  // and h_1 is about 10.51.
  float m_1 = m+s/60;
  float h_1 = h+ m_1/60;

  // Ease the background colour towards the current second, minute and hour.
  if (abs((s/60*255)-_r)>1) _r = _r-((_r-(s/60*255))/60);
  // Each frame closes one sixtieth of the remaining gap and stops once within 1. With _g at 255
  // and m_1 at 30, the target is 127.5, so _g becomes 252.875. When seconds wrap from 59 to 0, red
  // eases back down instead of snapping.
  if (abs((m_1/60*255)-_g)>1) _g = _g-((_g-(m_1/60*255))/60);
  // Blue spans the whole day (hour over 24), while the hour hand uses hour over 12.
  if (abs((h_1/24*255)-_b)>1) _b = _b-((_b-(h_1/24*255))/60);

  background(_r, _g, _b);


   // Draw outer seconde markers.  
  for (float i = 0; i < 60; i+=1) {
    stroke(255);
    line ((_compWidth/2)+(sin(radians(i/60*360))*165), (_compHeight/2)+(cos(radians(i/60*360))*165), (_compWidth/2)+(sin(radians(i/60*360))*170), (_compHeight/2)+(cos(radians(i/60*360))*170));
  }

  // Draw outer 5s markers.  
  for (float i = 0; i < 60; i+=5) {
    stroke(255);
    line ((_compWidth/2)+(sin(radians(i/60*360))*160), (_compHeight/2)+(cos(radians(i/60*360))*160), (_compWidth/2)+(sin(radians(i/60*360))*170), (_compHeight/2)+(cos(radians(i/60*360))*170));
  }

  // Draw center 0.1s markers.  
  for (float i = 0; i < 60; i+=(0.1f)) {
    stroke(255);
    // The start and end points are equal, so each call marks a single point, which builds dotted
    // rings at radius 10 and 3.
    line ((_compWidth/2)+(sin(radians(i/60*360))*10), (_compHeight/2)+(cos(radians(i/60*360))*10), (_compWidth/2)+(sin(radians(i/60*360))*10), (_compHeight/2)+(cos(radians(i/60*360))*10));
    stroke(255);
    line ((_compWidth/2)+(sin(radians(i/60*360))*3), (_compHeight/2)+(cos(radians(i/60*360))*3), (_compWidth/2)+(sin(radians(i/60*360))*3), (_compHeight/2)+(cos(radians(i/60*360))*3));
  }

  // Draw outer 0.01s markers.  
  for (float i = 0; i < 60; i+=(0.01f)) {

    stroke(255);
    // A step of 0.01 plots about six thousand points per frame, on rings at radius 170 and 175.
    line ((_compWidth/2)+(sin(radians(i/60*360))*170), (_compHeight/2)+(cos(radians(i/60*360))*170), (_compWidth/2)+(sin(radians(i/60*360))*170), (_compHeight/2)+(cos(radians(i/60*360))*170));
    stroke(255);
    line ((_compWidth/2)+(sin(radians(i/60*360))*175), (_compHeight/2)+(cos(radians(i/60*360))*175), (_compWidth/2)+(sin(radians(i/60*360))*175), (_compHeight/2)+(cos(radians(i/60*360))*175));
  }

  // Hands in the background colour, one step behind the white hands.
  stroke(_r, _g, _b);
  // These take the angle one unit earlier and are drawn before the white hands, so the white hands
  // stay on top.
  line ((_compWidth/2)+(sin(radians((-s+1)/60*360-180))*12), (_compHeight/2)+(cos(radians((-s+1)/60*360-180))*12), (_compWidth/2)+(sin(radians((-s+1)/60*360-180))*150), (_compHeight/2)+(cos(radians((-s+1)/60*360-180))*150));
  stroke(_r, _g, _b);
  line ((_compWidth/2)+(sin(radians((-m_1+1)/60*360-180))*12), (_compHeight/2)+(cos(radians((-m_1+1)/60*360-180))*12), (_compWidth/2)+(sin(radians((-m_1+1)/60*360-180))*150), (_compHeight/2)+(cos(radians((-m_1+1)/60*360-180))*150));
  stroke(_r, _g, _b);
  line ((_compWidth/2)+(sin(radians((-h_1+1)/12*360-180))*12), (_compHeight/2)+(cos(radians((-h_1+1)/12*360-180))*12), (_compWidth/2)+(sin(radians((-h_1+1)/12*360-180))*100), (_compHeight/2)+(cos(radians((-h_1+1)/12*360-180))*100));  
 
  stroke(255);
  // Negating the angle and subtracting 180 degrees runs the hands clockwise from the top. At s=0,
  // cos is -1, which points up because screen y grows downward; at s=15 the angle is -270 degrees,
  // which points right.
  line ((_compWidth/2)+(sin(radians(-s/60*360-180))*12), (_compHeight/2)+(cos(radians(-s/60*360-180))*12), (_compWidth/2)+(sin(radians(-s/60*360-180))*150), (_compHeight/2)+(cos(radians(-s/60*360-180))*150));
  stroke(255);
  line ((_compWidth/2)+(sin(radians(-m_1/60*360-180))*12), (_compHeight/2)+(cos(radians(-m_1/60*360-180))*12), (_compWidth/2)+(sin(radians(-m_1/60*360-180))*150), (_compHeight/2)+(cos(radians(-m_1/60*360-180))*150));
  stroke(255);
  line ((_compWidth/2)+(sin(radians(-h_1/12*360-180))*12), (_compHeight/2)+(cos(radians(-h_1/12*360-180))*12), (_compWidth/2)+(sin(radians(-h_1/12*360-180))*100), (_compHeight/2)+(cos(radians(-h_1/12*360-180))*100));

}

static public void main(String args[]) {
   // --present opens full screen, with the given colour around the sketch and no stop button.
   PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--hide-stop", "sketch_feb23a" });
}

}

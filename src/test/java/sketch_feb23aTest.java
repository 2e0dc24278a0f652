import java.awt.Component;
import java.awt.Frame;
import org.junit.Test;
import static org.junit.Assert.*;

public class sketch_feb23aTest {

sketch_feb23a _sketch = new sketch_feb23a();

@Test
public void startsFullScreenAndDraws() throws Exception {

  sketch_feb23a.main(new String[0]);
  Frame frame = null;
  sketch_feb23a sketch = null;
  for (Frame f : Frame.getFrames()) {
    for (Component c : f.getComponents()) {
      if (c instanceof sketch_feb23a) { frame = f; sketch = (sketch_feb23a) c; }
    }
  }
  assertNotNull(sketch);
  try {
    assertTrue(frame.isUndecorated());    // present mode
    assertEquals(sketch.screen.width, sketch.width);
    assertEquals(sketch.screen.height, sketch.height);
    int frames = sketch.frameCount;
    for (int i = 0; i < 100 && sketch.frameCount <= frames; i++) Thread.sleep(100);
    assertTrue(sketch.frameCount > frames);
  } finally {
    sketch.stop();
    frame.dispose();
  }
}

@Test
public void dialShowsTheTime() {

  float[] t = drawFrame(128);
  int cx = _sketch._compWidth/2;
  int cy = _sketch._compHeight/2;

  assertEquals(0xffffffff, _sketch.g.get(cx, cy+175));    // dot ring
  assertEquals(0xffffffff, _sketch.g.get(cx+162, cy));    // 5s marker at three o'clock
  assertNotEquals(0xffffffff, _sketch.g.get(cx, cy+155)); // face between the hands' tips and the markers

  // Twelve o'clock up, clockwise; the hour hand goes round twice a day.
  double second = t[0]/60*2*Math.PI;
  double hour = t[2]%12/12*2*Math.PI;
  assertTrue(whiteNear(cx+Math.sin(second)*130, cy-Math.cos(second)*130));
  assertTrue(whiteNear(cx+Math.sin(hour)*60, cy-Math.cos(hour)*60));
}

@Test
public void backgroundEasesTowardTheTime() {

  float[] t = drawFrame(128);
  float[] now = { _sketch._r, _sketch._g, _sketch._b };
  for (int i = 0; i < 3; i++) {
    float from = (target(t, i)+128)%256;
    assertEquals(from+(target(t, i)-from)/60, now[i], 0.001f);
  }
  assertEquals(_sketch.color(_sketch._r, _sketch._g, _sketch._b), _sketch.g.get(0, 0));

  // Within 1 of its target, a channel stays where it is.
  t = drawFrame(0.5f);
  assertEquals(target(t, 0)+0.5f, _sketch._r, 0);
  assertEquals(target(t, 1)+0.5f, _sketch._g, 0);
  assertEquals(target(t, 2)+0.5f, _sketch._b, 0);
}

// Seconds, fractional minutes and fractional hours now.
static float[] time() {
  float s = sketch_feb23a.second();
  float m = sketch_feb23a.minute()+s/60;
  return new float[] { s, m, sketch_feb23a.hour()+m/60 };
}

// Background colour that channel i eases toward at time t.
static float target(float[] t, int i) {
  return t[i]/(i == 2 ? 24 : 60)*255;
}

// Sets each colour channel to its target plus offset (mod 256) and draws one frame offscreen,
// again if the time changed meanwhile; returns the time of that frame.
float[] drawFrame(float offset) {

  _sketch.g = _sketch.createGraphics(_sketch._compWidth, _sketch._compHeight, sketch_feb23a.JAVA2D);
  float[] t;
  do {
    t = time();
    _sketch._r = (target(t, 0)+offset)%256;
    _sketch._g = (target(t, 1)+offset)%256;
    _sketch._b = (target(t, 2)+offset)%256;
    _sketch.g.beginDraw();
    _sketch.draw();
    _sketch.g.endDraw();
  } while (!java.util.Arrays.equals(t, time()));
  return t;
}

// A 1-pixel line may fall one pixel beside its ideal point.
boolean whiteNear(double x, double y) {

  for (int dx = -1; dx <= 1; dx++) {
    for (int dy = -1; dy <= 1; dy++) {
      if (_sketch.g.get((int) Math.round(x)+dx, (int) Math.round(y)+dy) == 0xffffffff) return true;
    }
  }
  return false;
}

}

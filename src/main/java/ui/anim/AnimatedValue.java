/*
 * Moves a float from a start value to a target over a duration derived from their ratio, and
 * carries two sizes for the caller. start records the time and sets the duration; each later
 * advance call recomputes current from the elapsed time. finished starts true, so advance returns
 * false until start is called.
 */
package ui.anim;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * This is a helper class for implementing a value animation.
 */
public class AnimatedValue {

  public float start;
  public float current;
  public float target;
  public int duration;
  public long startTime;
  public int startSize;
  public int endSize;
  public boolean finished            = true;
  public Interpolator interpolator;

  public boolean advance() {
    if (isFinished()) {
      return false;
    }
    // This is the elapsed time in ms. Once it reaches duration, current snaps exactly to target,
    // and advance still returns true on that last call.
    long ct = AnimationUtils.currentAnimationTimeMillis() - startTime;
    if (ct >= duration) {
      current = target;
      finished = true;
    } else {
      float q = interpolator.getInterpolation(ct / (float)duration);
      current = start + q * (target - start);
    }
    return true;
  }

  public float getCurrent() {
    return current;
  }

  public int getStartSize() {
    return startSize;
  }

  public int getEndSize() {
    return endSize;
  }

  public final boolean isFinished() {
    return finished;
  }

  public void start(
    float start, float end,
    int startSize, int endSize,
    Interpolator interpolator) {

    this.startTime = AnimationUtils.currentAnimationTimeMillis();
    this.interpolator = interpolator;
    this.start = start;
    this.current = start;
    this.target = end;
    this.startSize = startSize;
    this.endSize = endSize;

    // duration grows with the ratio between start and end, capped at 4
    float scale = target > start ? target / start : start / target;
    scale = scale > 4 ? 4 : scale;
    // Scale 1 gives 220 + sqrt(3600) = 280 ms, and the cap of 4 gives 220 + sqrt(14400) = 340 ms.
    this.duration = (int)(220 + Math.sqrt(900 * 4 * scale));
    this.finished = false;
  }
}

/*
 * Checks that ColorAnimationListener takes the animator's current colour and sets it as a
 * ColorDrawable background on the view it is given.
 */
package app.animation;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.welrodex.peach.PeachTestCase;

import org.junit.Test;

public class ColorAnimationListenerTest extends PeachTestCase {
  @Test public void theAnimatedColourBecomesTheBackground() {
    View root = new View(context());
    ValueAnimator animator = ValueAnimator.ofArgb(Color.RED, Color.BLUE);
    // Fraction 1 puts the RED-to-BLUE animation at its end, so the expected background colour is
    // exactly BLUE.
    animator.setCurrentFraction(1f);
    new ColorAnimationListener(() -> () -> root).onAnimationUpdate(animator);
    assertEquals(Color.BLUE, ((ColorDrawable) root.getBackground()).getColor());
  }
}

/*
 * Holds the transition chosen from a fade duration, with none for zero or less.
 */
package app.sheet;

import coil.transition.Transition;

public final class TransitionTarget {

  public Transition transition;

  public final void setFadeDuration(int duration) {
    // A positive duration builds f3.a_2 with it; zero or negative disables transition.
    transition = duration > 0 ? new f3.a_2(duration, false, 2, null) : Transition.NONE;
  }
}

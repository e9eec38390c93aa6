/*
 * Singleton one-argument function that casts its argument to TransitionTarget, sets a 100 fade
 * duration and returns sf.h_2.a; ImageOptions uses it as default.
 */
package app.sheet;

import cg.l_2;

public final class DefaultConfigurer extends dg.i implements l_2 {

  public static final DefaultConfigurer INSTANCE = new DefaultConfigurer();

  public DefaultConfigurer() {
    super(1);
  }

  @Override
  public final Object j(Object o) {
    TransitionTarget transitionTarget = (TransitionTarget) o;
    transitionTarget.setFadeDuration(100);
    return sf.h_2.a;
  }
}

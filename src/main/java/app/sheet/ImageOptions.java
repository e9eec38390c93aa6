/*
 * Image options with a nullable fade duration and a configure function defaulting to
 * DefaultConfigurer.
 */
package app.sheet;

import cg.l_2;

public final class ImageOptions extends BaseImageOptions {

  public Integer fadeDuration;

  public l_2<? super TransitionTarget, sf.h_2> configure = DefaultConfigurer.INSTANCE;

}

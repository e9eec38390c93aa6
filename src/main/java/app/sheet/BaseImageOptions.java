/*
 * Holds a nullable callback to run on an AppCompatImageView.
 */
package app.sheet;

import androidx.appcompat.widget.AppCompatImageView;

import cg.l_2;

public abstract class BaseImageOptions {

  public l_2<? super AppCompatImageView, sf.h_2> imageAction;
}

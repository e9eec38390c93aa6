/*
 * A shared one-argument callback that casts its argument to AppCompatImageView, passes it to
 * dg.h_2.f and returns sf.h_2.a.
 */
package app.dialogs;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewSetup extends dg.i implements cg.l_2 {
    public static final ImageViewSetup instance = new ImageViewSetup();

    public ImageViewSetup() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        dg.h_2.f("$this$setupImageView", (AppCompatImageView) obj);
        return sf.h_2.a;
    }
}

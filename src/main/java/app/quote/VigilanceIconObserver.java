/*
 * Observer that shows or hides a fragment's vigilance icon from a Boolean: true makes it VISIBLE
 * and false makes it GONE. In both cases the icon then plays a bounce animation. A null value is
 * ignored and leaves the icon as it was. The fragment's binding must be present when a value
 * arrives.
 */
package app.quote;

import android.view.View;

import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.binding.ImageTextBinding;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewFragment;

public final class VigilanceIconObserver implements Observer {
    public final QuoteViewFragment $fragment;

    public VigilanceIconObserver(QuoteViewFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuoteViewFragment this$0 = this.$fragment;
        Boolean warn = (Boolean) value;
        QuoteViewFragment.Companion companion = QuoteViewFragment.Companion;
        dg.h_2.f("this$0", this$0);
        if (warn != null) {
            boolean warnValue = ((Boolean) warn).booleanValue();
            ImageTextBinding imageTextBinding = this$0.binding;
            dg.h_2.c(imageTextBinding);
            View view = imageTextBinding.imageVigilanceIcon;
            dg.h_2.e("binding.imageVigilanceIcon", view);
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no layout space.
            view.setVisibility(warnValue ? 0 : 8);
            // The icon bounces once whenever the state is delivered
            YoYo.AnimationComposer repeat = YoYo.with(Techniques.Bounce).duration(1000).repeat(1);
            ImageTextBinding imageTextBinding2 = this$0.binding;
            dg.h_2.c(imageTextBinding2);
            repeat.playOn(imageTextBinding2.imageVigilanceIcon);
        }
    }
}

package animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the quote lists. It stands for app.ui.animation.SlideFadeItemAnimator, which
 * stays out of the build: its spring helpers (spring.*, anim.SpringAnimationGroup) are missing.
 */
class ListItemAnimator : DefaultItemAnimator()

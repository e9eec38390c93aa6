package tabs

import androidx.fragment.app.Fragment

/** One page of the library: its fragment and the title of its tab. */
class TabItem(@JvmField val fragment: Fragment, @JvmField val title: String)

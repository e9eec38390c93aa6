package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of author_bottom_sheet_layout (AuthorBottomSheet): the author's portrait, texts and
 * the three icon buttons. Kotlin, because AuthorBottomSheet builds it with named arguments.
 */
class AuthorSheetBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val authorAge: TextView,
    @JvmField val authorBio: TextView,
    @JvmField val authorCreditImage: ImageView,
    @JvmField val authorIcon: ImageView,
    @JvmField val authorName: TextView,
    @JvmField val authorProfession: TextView,
    @JvmField val authorQuoteImage: ImageView,
    @JvmField val authorWikiImage: ImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}

package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.databinding.RequiredViews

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

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AuthorSheetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AuthorSheetBinding {
            val view = inflater.inflate(R.layout.author_bottom_sheet_layout, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): AuthorSheetBinding = AuthorSheetBinding(
            rootView = view as ConstraintLayout,
            authorAge = RequiredViews.find(view, R.id.bs_author_age),
            authorBio = RequiredViews.find(view, R.id.bs_author_bio),
            authorCreditImage = RequiredViews.find(view, R.id.bs_author_credit_iv),
            authorIcon = RequiredViews.find(view, R.id.bs_author_icon),
            authorName = RequiredViews.find(view, R.id.bs_author_name),
            authorProfession = RequiredViews.find(view, R.id.bs_author_profession_tv),
            authorQuoteImage = RequiredViews.find(view, R.id.bs_author_quote_iv),
            authorWikiImage = RequiredViews.find(view, R.id.bs_author_wiki_iv),
        )
    }
}

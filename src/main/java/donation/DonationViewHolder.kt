package donation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One donation row (item_donation); DonationAdapter binds its views.
 */
class DonationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

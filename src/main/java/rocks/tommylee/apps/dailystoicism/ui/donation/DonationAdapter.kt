package rocks.tommylee.apps.dailystoicism.ui.donation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import billing.SkuItem
import donation.DonationViewHolder
import rocks.tommylee.apps.dailystoicism.R

/**
 * Shows one row per SkuItem. A tap reports that row's item to the listener.
 */
class DonationAdapter(
    private val clickListener: OnItemClickListener
) : ListAdapter<SkuItem, DonationViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SkuItem>() {
            // Rows count as the same item only when they are equal as a whole. Their contents are
            // then compared by sku alone.
            override fun areItemsTheSame(oldItem: SkuItem, newItem: SkuItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SkuItem, newItem: SkuItem): Boolean {
                return oldItem.sku == newItem.sku
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SkuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val itemView =
            (LayoutInflater.from(parent.context).inflate(R.layout.item_donation, parent, false))

        return DonationViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        val currentItem = getItem(position)
        val itemView = holder.itemView

        // A missing view is skipped rather than failing, and a null title leaves the text empty.
        // The title drops its last "(" and what follows, so "Pizza (App)" becomes "Pizza". A title
        // with no "(" stays whole.
        itemView.findViewById<TextView>(R.id.sku_title_text_view)?.let { titleView ->
            // Drops everything after the last "(" of the title
            titleView.text = currentItem.title?.let { title ->
                title.substringBeforeLast('(').trim()
            }
        }
        itemView.findViewById<TextView>(R.id.sku_description_text_view)?.let { descriptionView ->
            descriptionView.text = currentItem.description
        }
        itemView.findViewById<TextView>(R.id.sku_price_text_view)?.let { priceView ->
            priceView.text = currentItem.price
        }
        // The listener captures the item bound at this position. Rebinding the holder replaces it.
        itemView.setOnClickListener {
            clickListener.onItemClick(currentItem)
        }
    }
}

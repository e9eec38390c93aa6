package cache

import app.ui.display.DisplayListItemModel

/**
 * The cache list's search (the keyboard's search action): keeps the rows whose key or text
 * contains the typed text, ignoring case; an empty search keeps every row.
 */
object CacheItemFilter : (DisplayListItemModel, CharSequence?) -> Boolean {
    override fun invoke(model: DisplayListItemModel, constraint: CharSequence?): Boolean {
        val item = model.item ?: return false
        if (constraint.isNullOrBlank()) return true
        return item.key.contains(constraint, ignoreCase = true) || item.payload.contains(constraint, ignoreCase = true)
    }
}

/*
 * Joins both string lists with helper.joinLines and passes them, with key, to
 * helper.repository.insert.
 */
package app.alsano.cache

suspend fun AddCoroutine(helper: CacheSummary, key: String, items: List<String>, otherItems: List<String>) {
    helper.repository.insert(key, helper.joinLines(items), helper.joinLines(otherItems))
}

package app.repository.tasks

/**
 * An image shown with its description and the page it comes from (the vigilance cat images).
 */
class ImageReference(resourceId: Int, @JvmField val description: String, link: String) {
    @JvmField
    val imageRes: Int = resourceId

    @JvmField
    val referenceUrl: String = link
}

package app.pausestate

import app.pause2.PauseContentModel

/**
 * What a pause page shows: the top margin of its card, in pixels, and its animation and phrase.
 */
class PauseState(var marginPixels: Int) {
    var pauseContent: PauseContentModel = PauseContentModel()
}

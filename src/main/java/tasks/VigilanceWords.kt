package tasks

import app.repository.tasks.ImageReference

typealias CatImage = ImageReference

/** Escapes a vigilance word for use inside a regular expression. */
val WordTransform: (String) -> CharSequence = { Regex.escape(it) }

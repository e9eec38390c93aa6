package util

import rocks.tommylee.apps.dailystoicism.repository.RepositoryCheckSource

/**
 * The name of a check source given as its int (see RepositoryCheckSource). The workers read the
 * name back with RepositoryCheckSource.valueOf, so it is the exact constant name.
 */
object SourceNames {
    @JvmStatic
    fun nameOf(source: Int): String = RepositoryCheckSource.of(source).name
}

package androidx.room.util

import java.util.ServiceLoader

interface SchemaFileResolver {

    companion object {

        init {
            // Looks up a resolver through ServiceLoader, first with the context class loader and
            // then with this interface's class loader, else falls back to [fallback].
            lazy {
                ServiceLoader.load(SchemaFileResolver::class.java)
                    .firstOrNull()
                    ?: ServiceLoader.load(
                        SchemaFileResolver::class.java,
                        SchemaFileResolver::class.java.classLoader
                    ).firstOrNull() ?: fallback
            }
        }

        /**
         * This anonymous implementation overrides nothing, so every behaviour comes from the
         * interface's own defaults.
         */
        @JvmField
        val fallback: SchemaFileResolver =
            object : SchemaFileResolver {}
    }
}

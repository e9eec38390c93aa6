/*
 * Holds a stateless companion whose int-taking constructor only delegates to the private
 * no-argument one.
 */
package rocks.tommylee.apps.dailystoicism.ui.debug;

public final class DebugFragmentDirections$Companion {
    private DebugFragmentDirections$Companion() {
    }

    public DebugFragmentDirections$Companion(int i) {
        this();
    }
}

package rocks.tommylee.apps.dailystoicism;

/**
 * The constants an Android build generates as BuildConfig; this Maven build keeps them here.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "rocks.tommylee.apps.dailystoicism";

    private BuildConfig() {
    }
}

/*
 * Declares an abstract holder that nests an empty callback interface and an abstract builder.
 */
package app.config;

public abstract class ConfigHolder {

    public interface ConfigCallback {
    }

    public abstract static class ConfigBuilder {

    }
}

/*
 * Carries request settings as final fields that the constructor copies once from a Builder, whose
 * public fields a caller sets before passing it in. Later changes to the builder's fields do not
 * reach a config that has already been built.
 */
package app.config;

import e6.p_2;

public final class RequestConfig {
    public final boolean verbose;
    public final int maxRetryCount;
    public final boolean isSSLEnabled;
    public final int timeToLiveInMills;
    public final p_2 converter;
    public final boolean shouldOverrideSSL;

    public RequestConfig(final Builder builder) {
        this.converter = builder.converter;
        this.verbose = builder.verbose;
        this.timeToLiveInMills = builder.timeToLiveInMills;
        this.maxRetryCount = builder.maxRetryCount;
        this.isSSLEnabled = builder.isSSLEnabled;
        this.shouldOverrideSSL = builder.shouldOverrideSSL;
    }

    public static final class Builder {
        public p_2 converter;
        public boolean verbose = false;
        /**
         * If a caller sets nothing, the defaults are no verbose output, a time to live of 1, zero
         * retries and both SSL flags off, and the converter stays null.
         */
        public int timeToLiveInMills = 1;
        public int maxRetryCount = 0;
        public boolean isSSLEnabled = false;
        public boolean shouldOverrideSSL = false;

    }

}

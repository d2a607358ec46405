/*
 * Carries two fetch settings, a timeout and a minimum interval between fetches, fixed at
 * construction from a nested Builder. The builder starts with a timeout of 60 and an interval of
 * j_2.j and offers a setter only for the interval. Its build method copies both values into final
 * fields.
 */
package config;

import com.google.firebase.remoteconfig.internal.j_2;

public class ConfigSettings {

    private final long fetchTimeout;

    private final long minimumFetchInterval;

    /**
     * Private, so instances come only from Builder.build, which passes the builder itself.
     */
    private ConfigSettings(ConfigSettings.Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static class Builder {

        private long fetchTimeout = 60;

        private long minimumFetchInterval = j_2.j;

        public ConfigSettings.Builder setMinimumFetchInterval(long minimumFetchInterval) {

            // Zero passes. A negative value such as -1 throws before the field is touched, so the
            // earlier interval stays in place.
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchInterval
                                + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        public ConfigSettings build() {
            return new ConfigSettings(this);
        }

    }
}

// Stand-in for AppMetrica (io.appmetrica.analytics:analytics): the activation settings; only the
// API key is carried.
package io.appmetrica.analytics;

public class AppMetricaConfig {
    public final String apiKey;

    AppMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Offers only build(), whereas the SDK's builder also has setters such as withLogs().
     */
    public static class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            if (apiKey == null || apiKey.trim().isEmpty()) {
                throw new IllegalArgumentException("API key is empty");
            }
            this.apiKey = apiKey;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}

// Stand-in for Yandex AppMetrica's YandexMetricaConfig (mobmetricalib), which no registry serves.
package com.yandex.metrica;

public class YandexMetricaConfig {

    final boolean crashReporting;

    private YandexMetricaConfig(Builder builder) {
        crashReporting = builder.crashReporting;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static class Builder {
        private boolean crashReporting = true;

        private Builder() {
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}

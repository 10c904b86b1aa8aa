// Stand-in for the Calldorado caller-ID SDK: gives access to the SDK's config objects, each created
// on first use and then kept.
package com.calldorado.configs;

import android.content.Context;

public class Configs {

    private final Context context;
    private ClientConfig clientConfig;
    private ConfigSettings configSettings;
    private final TimingConfig timingConfig = new TimingConfig();

    public Configs(Context context) {
        this.context = context;
    }

    public synchronized ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new ClientConfig(context);
        }
        return clientConfig;
    }

    public synchronized ConfigSettings getConfigSettings() {
        if (configSettings == null) {
            configSettings = new ConfigSettings(context);
        }
        return configSettings;
    }

    public TimingConfig getTimingConfig() {
        return timingConfig;
    }
}

/*
 * Retrofit Endpoint that resolves its URL and name from the current server configuration on every
 * call, for one fixed EndPointType. Because nothing is cached, a server configuration changed
 * through ServerConfigurationManager takes effect on the next request without replacing this
 * object.
 */
package com.philips.moonshot.common.network;

import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;

import retrofit.Endpoint;

/**
 * Retrofit {@link Endpoint} implementation to provide the service URL.
 * URL is provided dynamically using {@link ServerConfigurationManager}
 */
public class ConfiguredEndpoint implements Endpoint {

    private final ServerConfigurationManager configManager;
    private final EndPointType endPointType;

    public ConfiguredEndpoint(ServerConfigurationManager serverConfiguration, EndPointType endPointType) {
        this.configManager = serverConfiguration;
        this.endPointType = endPointType;
    }

    @Override
    public String getUrl() {
        // The URL is read fresh each time; for the TPNS type it is the TPNS URL of whichever
        // configuration is current.
        return configManager.getServerConf().getUrl(endPointType);
    }

    @Override
    public String getName() {
        // The name belongs to the whole configuration, so it is the same for every endpoint type.
        return configManager.getServerConf().getName();
    }
}

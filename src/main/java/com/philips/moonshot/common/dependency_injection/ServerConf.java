package com.philips.moonshot.common.dependency_injection;

import com.philips.moonshot.common.network.EndPointType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Server configuration class.
 */
public class ServerConf {

    private final String name;
    /**
     * Every instance holds all six endpoint keys; values may be null because HashMap accepts null
     * values.
     */
    private Map<EndPointType, String> urls = new HashMap<>();

    /**
     * Init server configuration object.
     * @param name Server configuration name.
     * @param defaultUrl Default URL.
     * @param urlVirtualAssistant URL for virtual assistant service.
     * @param urlTPNS URL for TPNS service.
     * @param urlWebPages URL for web pages.
     * @param urlKol URL for Kol index file
     * @param urlFileLoggerApi URL for file logger API.
     */
    public ServerConf(String name, String defaultUrl, String urlVirtualAssistant, String urlTPNS, String urlWebPages,
    		String urlKol,
    		String urlFileLoggerApi) {
        this.name = name;
        // Each endpoint type maps to exactly one constructor argument, and the manager persists
        // and reloads them in the same pairing.
        urls.put(EndPointType.DEFAULT, defaultUrl);
        urls.put(EndPointType.CHAT, urlVirtualAssistant);
        urls.put(EndPointType.TPNS, urlTPNS);
        urls.put(EndPointType.WEB_PAGES, urlWebPages);
        urls.put(EndPointType.KOL, urlKol);
        urls.put(EndPointType.FILE_LOGGER, urlFileLoggerApi);
    }

    /**
     * Get server configuration name.
     * @return Server configuration name.
     */
    public String getName() {
        return name;
    }

    /**
     * Get URL for given service type.
     * @param type Endpoint type.
     * @return URL for the given type or null if none was registered.
     */
    public String getUrl(EndPointType type) {
        return urls.get(type);
    }

    @Override
     public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ServerConf{");
        sb.append("name='").append(name).append('\'');
        sb.append(", urls=[");
        // HashMap iteration order is not fixed, so the order of endpoints in this text can vary.
        Iterator<Map.Entry<EndPointType, String>> it = urls.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<EndPointType, String> entry = it.next();
            sb.append(entry.getKey());
            sb.append(':');
            sb.append(entry.getValue());
            // Separator goes only between entries, e.g. "DEFAULT:u1,CHAT:u2" with no trailing
            // comma.
            if (it.hasNext()) sb.append(',');
        }
        return sb.append("]}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance never equals a plain ServerConf.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ServerConf that = (ServerConf) o;
        // Two configurations are equal only when the name and every endpoint URL match.
        return new EqualsBuilder()
            .append(name, that.name)
            .append(urls, that.urls)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the equals/hashCode contract.
        return new HashCodeBuilder()
            .append(name)
            .append(urls)
            .toHashCode();
    }
}

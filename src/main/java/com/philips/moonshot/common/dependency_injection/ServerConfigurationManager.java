package com.philips.moonshot.common.dependency_injection;

import android.content.SharedPreferences;

import com.philips.moonshot.common.network.EndPointType;

import timber.log.Timber;

/**
 * Allow to read/write application settings relevant to the server configuration.
 */
public class ServerConfigurationManager {

    /**
     * These keys are shared by init and setServerConf; renaming one orphans values already stored.
     */
    protected static final String PREF_SERVER_CONF_NAME = "PREF_SERVER_CONF_NAME";
    protected static final String PREF_SERVER_CONF_URL = "PREF_SERVER_CONF_URL";
    protected static final String PREF_SERVER_CONF_URL_VIRTUAL_ASSISTANT = "PREF_SERVER_CONF_URL_VIRTUAL_ASSISTANT";
    protected static final String PREF_SERVER_CONF_URL_TPNS = "PREF_SERVER_CONF_URL_TPNS";
    protected static final String PREF_SERVER_CONF_URL_WEB_PAGES="PREF_SERVER_CONF_URL_WEB_PAGES";
    protected static final String PREF_SERVER_CONF_KOL = "PREF_SERVER_CONF_KOL";
    protected static final String PREF_SERVER_CONF_URL_FILE_LOGGER = "PREF_SERVER_CONF_URL_FILE_LOGGER";
    /**
     * Setting that points every endpoint type at one server, e.g. a local stand-in: its value is a
     * base URL, and each type gets its own path under it, whatever configuration is stored.
     */
    public static final String SERVER_URL_PROPERTY = "moonshot.server.url";
    protected ServerConf serverConf;
    protected final SharedPreferences sharedPreferences;

    /**
     * Inject common shared preferences module for application.
     * @param sharedPreferences common shared preferences module for application.
     */
    public ServerConfigurationManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // init is overridable and runs inside this constructor, so an override runs before the
        // subclass's own fields are initialised.
        init();
    }

    /**
     * Init server configuration from shared preferences, using default values where nothing is stored.
     */
    protected void init() {
        // Each missing key falls back separately, so a stored URL can sit beside default values
        // for the other endpoints.
        String name = sharedPreferences.getString(PREF_SERVER_CONF_NAME, "Default");
        String defaultUrl = sharedPreferences.getString(PREF_SERVER_CONF_URL, "https://gateway-dev.example");
        String urlVirtualAssistant = sharedPreferences.getString(PREF_SERVER_CONF_URL_VIRTUAL_ASSISTANT, "https://assistant.example");
        String urlTPNS = sharedPreferences.getString(PREF_SERVER_CONF_URL_TPNS, "https://tpns-uat.example/tpns/api/");
        String urlWebPages = sharedPreferences.getString(PREF_SERVER_CONF_URL_WEB_PAGES,"https://webpages.example/");
        String urlKol = sharedPreferences.getString(PREF_SERVER_CONF_KOL, "http://kol.example/content/B2C/zh_CN/apps/kol-index.html");
        String urlFileLoggerApi = sharedPreferences.getString(PREF_SERVER_CONF_URL_FILE_LOGGER, "https://logger.example/api/");
        
        this.serverConf = new ServerConf(name, defaultUrl, urlVirtualAssistant, urlTPNS, urlWebPages, urlKol, urlFileLoggerApi);
        Timber.d("Server configuration: %s", serverConf);
    }

    /**
     * Get the current server configuration.
     * @return Current server configuration.
     */
    public ServerConf getServerConf() {
        String base = System.getProperty(SERVER_URL_PROPERTY);
        if (base == null || serverConf == null) {
            return serverConf;
        }
        return new ServerConf(serverConf.getName(), base, base + "/chat", base + "/tpns", base + "/web_pages", base + "/kol",
                base + "/file_logger");
    }

    /**
     * Change the current server configuration.
     * @param serverConf New server configuration.
     */
    public void setServerConf(ServerConf serverConf) {
        // The field changes before the write, so readers see the new configuration at once.
        this.serverConf = serverConf;
        Timber.i("Server configuration changed to: %s", serverConf);
        // apply() writes in the background; a null URL removes its key, so the next init uses that
        // endpoint's default.
        sharedPreferences.edit()
                .putString(PREF_SERVER_CONF_NAME, serverConf.getName())
                .putString(PREF_SERVER_CONF_URL, serverConf.getUrl(EndPointType.DEFAULT))
                .putString(PREF_SERVER_CONF_URL_VIRTUAL_ASSISTANT, serverConf.getUrl(EndPointType.CHAT))
                .putString(PREF_SERVER_CONF_URL_TPNS, serverConf.getUrl(EndPointType.TPNS))
                .putString(PREF_SERVER_CONF_URL_WEB_PAGES, serverConf.getUrl(EndPointType.WEB_PAGES))
                .putString(PREF_SERVER_CONF_KOL, serverConf.getUrl(EndPointType.KOL))
                .putString(PREF_SERVER_CONF_URL_FILE_LOGGER, serverConf.getUrl(EndPointType.FILE_LOGGER))
                .apply();
    }

    /**
     * Reset the server configuration to default value; the app must override this.
     */
    public void reset() {
        // Unless a subclass overrides this method, calling it always throws.
        throw new RuntimeException("App should override this method");
    }
}

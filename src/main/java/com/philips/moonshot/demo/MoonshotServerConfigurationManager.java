/*
 * Loads the active server configuration from SharedPreferences. Any key that is absent falls back
 * to the matching PROD_CONF value, and the seven values are combined into a single ServerConf held
 * in the inherited serverConf field. init() runs this lookup and logs the result; reset() swaps
 * the in-memory value back to PROD_CONF.
 */
package com.philips.moonshot.demo;

import android.content.SharedPreferences;

import com.philips.moonshot.common.dependency_injection.ServerConf;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.EndPointType;

public class MoonshotServerConfigurationManager extends ServerConfigurationManager {

    /**
     * Supplies the fallback for each key read in init() and is the value restored by reset(). The
     * seven constructor arguments follow the same order init() uses.
     */
    public static final ServerConf PROD_CONF = new ServerConf("Default",
            "https://gateway-prod.example",
            "https://assistant.example",
            "https://push.example/tpns/api/",
            "https://program.example",
            "https://www-cn.example/content/B2C/zh_CN/apps/kol-index.html",
            "https://logger.example/api/");

    public static final ServerConf ZAHADOOM_CONF = new ServerConf("Default",
            "https://gateway-cn.example",
            "https://assistant.example",
            "https://push-cn.example/tpns/api/",
            "https://program.example",
            "https://www-cn.example/content/B2C/zh_CN/apps/kol-index.html",
            "https://logger.example/api/");

    public MoonshotServerConfigurationManager(final SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    @Override
    protected void init() {
        // Each key falls back on its own. For example, if only PREF_SERVER_CONF_URL is stored, the
        // result has that URL plus the name "Default" and the remaining PROD_CONF endpoints.
        String name = sharedPreferences.getString("PREF_SERVER_CONF_NAME", PROD_CONF.getName());
        String url = sharedPreferences.getString("PREF_SERVER_CONF_URL", PROD_CONF.getUrl(EndPointType.DEFAULT));
        String urlVirtualAssistant = sharedPreferences.getString("PREF_SERVER_CONF_URL_VIRTUAL_ASSISTANT", PROD_CONF.getUrl(EndPointType.CHAT));
        String urlTpns = sharedPreferences.getString("PREF_SERVER_CONF_URL_TPNS", PROD_CONF.getUrl(EndPointType.TPNS));
        String urlWebPages = sharedPreferences.getString("PREF_SERVER_CONF_URL_WEB_PAGES", PROD_CONF.getUrl(EndPointType.WEB_PAGES));
        String kol = sharedPreferences.getString("PREF_SERVER_CONF_KOL", PROD_CONF.getUrl(EndPointType.KOL));
        String fileLogger = sharedPreferences.getString("PREF_SERVER_CONF_URL_FILE_LOGGER", PROD_CONF.getUrl(EndPointType.FILE_LOGGER));
        // The argument order here must match ServerConf's constructor order: name, default URL,
        // assistant, push, web pages, KOL, file logger.
        serverConf = new ServerConf(name, url, urlVirtualAssistant, urlTpns, urlWebPages, kol, fileLogger);
        // Persist the defaults the first time no configuration has been stored yet
        if (sharedPreferences.getString("PREF_SERVER_CONF_NAME", null) == null) {
            // Runs only when the name key was missing, which is checked by reading it with a null
            // default. If the name is stored but other keys are missing, nothing is written here.
            setServerConf(serverConf);
        }
        // Logs the configuration that is now active, whether it came from stored values or from
        // defaults.
        timber.log.Timber.d("GH Server configuration: %s", serverConf);
    }

    @Override
    public void reset() {
        // Changes only the in-memory field to PROD_CONF; this method writes nothing to
        // sharedPreferences.
        serverConf = PROD_CONF;
    }
}

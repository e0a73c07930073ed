/*
 * Describes how the shared networking objects are built. Requests flow through a RequestExecutor
 * that wraps a RoboSpice SpiceManager. Retrofit RestAdapters are built per EndPointType by pairing
 * the injected RestAdapter.Builder with the Endpoint of matching qualifier, and each Endpoint is a
 * ConfiguredEndpoint built from the same ServerConfigurationManager. The methods are
 * package-private and take their dependencies as parameters, so the factories in this package call
 * them and supply those arguments.
 */
package com.philips.moonshot.common.dependency_injection;

import com.squareup.okhttp.OkHttpClient;
import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.network.ConfiguredEndpoint;
import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.common.network.RequestExecutor;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;

import java.util.concurrent.TimeUnit;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * A Dagger module that defines provides methods for dagger to be able to build common networking components.
 */
public class CommonNetworkingDaggerModule {

    /**
     * Returns a new SpiceManager on every call, tied to CommonRetrofitSpiceService as its service
     * class.
     */
    SpiceManager provideSpiceManager() {
        return new SpiceManager(CommonRetrofitSpiceService.class);
    }

    RequestExecutor provideNetworkManager(SpiceManager spiceManager, ServerConfigurationManager serverConfigurationManager) {
        return new RequestExecutor(spiceManager, serverConfigurationManager);
    }

    OkHttpClient provideOkHttpClient() {
        OkHttpClient okClient = new OkHttpClient();

        // Connect, read and write timeouts are each 70 seconds, so a stalled phase fails only
        // after that long.
        okClient.setConnectTimeout(70L, TimeUnit.SECONDS);
        okClient.setReadTimeout(70L, TimeUnit.SECONDS);
        okClient.setWriteTimeout(70L, TimeUnit.SECONDS);

        return okClient;
    }

    /**
     * This converter and APIErrorMapper take the same Gson binding, so bodies and error payloads
     * share one Gson setup.
     */
    GsonConverter provideRetrofitConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    StringConverter provideStringConverter() {
        return new StringConverter();
    }

    APIErrorMapper provideOnAPICallFailureHelper(StringConverter stringConverter, Gson gson) {
        return new APIErrorMapper(stringConverter, gson);
    }


    /**
     * The method qualifier names this Endpoint binding, and each adapter method picks its endpoint
     * by the same qualifier on its parameter; a mismatch would wire an adapter to another endpoint
     * type.
     */
    @EndPointQualifier(endPoint = EndPointType.DEFAULT)
    Endpoint provideDefaultEndpoint(ServerConfigurationManager serverConfigurationManager) {
        return new ConfiguredEndpoint(serverConfigurationManager, EndPointType.DEFAULT);
    }

    @EndPointQualifier(endPoint = EndPointType.CHAT)
    Endpoint provideChatEndpoint(ServerConfigurationManager serverConfigurationManager) {
        return new ConfiguredEndpoint(serverConfigurationManager, EndPointType.CHAT);
    }

    @EndPointQualifier(endPoint = EndPointType.TPNS)
    Endpoint provideTpnsEndpoint(ServerConfigurationManager serverConfigurationManager) {
        return new ConfiguredEndpoint(serverConfigurationManager, EndPointType.TPNS);
    }

    @EndPointQualifier(endPoint = EndPointType.WEB_PAGES)
    Endpoint provideWebPagesEndpoint(ServerConfigurationManager serverConfigurationManager) {
        return new ConfiguredEndpoint(serverConfigurationManager, EndPointType.WEB_PAGES);
    }

    @EndPointQualifier(endPoint = EndPointType.FILE_LOGGER)
    Endpoint provideFileLoggerEndpoint(ServerConfigurationManager serverConfigurationManager) {
        return new ConfiguredEndpoint(serverConfigurationManager, EndPointType.FILE_LOGGER);
    }

    /**
     * setEndpoint changes the given builder itself before build(). A builder instance shared
     * between adapter methods therefore ends up holding the endpoint set last, while each built
     * adapter keeps the one it was built with.
     */
    @EndPointQualifier(endPoint = EndPointType.DEFAULT)
    RestAdapter provideDefaultRestAdapter(RestAdapter.Builder defaultBuilder, @EndPointQualifier(endPoint = EndPointType.DEFAULT) Endpoint endPoint) {
        return defaultBuilder.setEndpoint(endPoint).build();
    }

    @EndPointQualifier(endPoint = EndPointType.CHAT)
    RestAdapter provideChatAdapter(RestAdapter.Builder defaultBuilder, @EndPointQualifier(endPoint = EndPointType.CHAT) Endpoint endPoint) {
        return defaultBuilder.setEndpoint(endPoint).build();
    }

    @EndPointQualifier(endPoint = EndPointType.TPNS)
    RestAdapter provideTpnsRestAdapter(RestAdapter.Builder defaultBuilder, @EndPointQualifier(endPoint = EndPointType.TPNS) Endpoint endPoint) {
        return defaultBuilder.setEndpoint(endPoint).build();
    }

    @EndPointQualifier(endPoint = EndPointType.WEB_PAGES)
    RestAdapter provideWebPagesRestAdapter(RestAdapter.Builder defaultBuilder, @EndPointQualifier(endPoint = EndPointType.WEB_PAGES) Endpoint endPoint) {
        return defaultBuilder.setEndpoint(endPoint).build();
    }

    /**
     * Only the qualifiers differ among the five adapter methods; the builder parameter is
     * unqualified, so all of them start from the same builder binding.
     */
    @EndPointQualifier(endPoint = EndPointType.FILE_LOGGER)
    RestAdapter provideFileLoggerRestAdapter(RestAdapter.Builder defaultBuilder, @EndPointQualifier(endPoint = EndPointType.FILE_LOGGER) Endpoint endPoint) {
        return defaultBuilder.setEndpoint(endPoint).build();
    }
}

/*
 * Request that, when run, passes its stored ServerConf to the service's buildRestAdapter and
 * returns what that yields.
 */
package com.philips.moonshot.common.network;

import com.philips.moonshot.common.dependency_injection.ServerConf;

public class ServerConfRequest extends CommonRetrofitRequest<ServerConf> {

    private final ServerConf serverConf;

    public ServerConfRequest(ServerConf serverConf) {
        super(ServerConf.class);
        this.serverConf = serverConf;
    }

    @Override
    protected ServerConf loadData(CommonRetrofitSpiceService service) {
        return getServerConf(service);
    }

    /**
     * Protected so a subclass can change how the result is obtained while loadData stays the same.
     */
    protected ServerConf getServerConf(CommonRetrofitSpiceService service) {
        return service.buildRestAdapter(serverConf);
    }

}

package com.dorbelia.tma.goods;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.api.ApiRef;

import java.io.IOException;

import stubs.server.Backend;

/** Starts stubs/server on 127.0.0.1 and points the app at it through its own host settings. */
public final class LocalBackend {

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        String url = backend.start();
        SPUtils.put("HOST_TYPE", 4);
        SPUtils.put("TYPE_LOCATION_HOST", url);
        SPUtils.put("ossDomain", url + "oss/");
        ApiRef.clearRetrofitManager();
        return backend;
    }
}

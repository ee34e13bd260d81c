package com.dorbelia.tma.goods.api;

import com.belrovio.util.SPUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one ApiServiceRef, built on the DRIVER host. Every call carries each value stored under
 * "tk" and "ltk" as a header of that name; values the backend hands out in those headers replace
 * the stored ones.
 */
public class ApiRef {

    private static final String[] TOKENS = {"tk", "ltk"};
    private static ApiServiceRef apiService;

    public static synchronized ApiServiceRef getDefault() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        for (String key : TOKENS) {
                            for (String value : (Set<String>) SPUtils.get(key, new HashSet<String>())) {
                                request.addHeader(key, value);
                            }
                        }
                        Response response = chain.proceed(request.build());
                        for (String key : TOKENS) {
                            if (!response.headers(key).isEmpty()) {
                                SPUtils.put(key, new HashSet<>(response.headers(key)));
                            }
                        }
                        return response;
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiServiceRef.class);
        }
        return apiService;
    }

    /** Drops the built service, so the next call is built on the host as now set. */
    public static synchronized void clearRetrofitManager() {
        apiService = null;
    }
}

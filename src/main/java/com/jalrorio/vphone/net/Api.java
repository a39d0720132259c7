package com.jalrorio.vphone.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend client. Its address is the system property vphone.api.url, by default the
 * app's server.
 */
public class Api {
    private static VpService vpService;

    /**
     * Built once; synchronized so concurrent first calls share one instance. The property is read
     * only on that first call, and Retrofit requires the address to end with a slash.
     */
    public static synchronized VpService getVpService() {
        if (vpService == null) {
            vpService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("vphone.api.url", "https://api.service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(VpService.class);
        }
        return vpService;
    }
}

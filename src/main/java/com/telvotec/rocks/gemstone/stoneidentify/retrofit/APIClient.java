package com.telvotec.rocks.gemstone.stoneidentify.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.util.RockApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the identification client once, over the base URL of the string resource api_base_url
 * (see the README for pointing it elsewhere). Callbacks are delivered on the main thread, so they
 * may touch views.
 */
public class APIClient {

    private static Retrofit retrofit;

    public static ApiInterface getApiInterface() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(RockApplication.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit.create(ApiInterface.class);
    }
}

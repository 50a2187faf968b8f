/*
 * Holds one Retrofit instance for the whole process, built on the first getInstance call with a
 * base URL from a system property or a fallback, Gson parsing and main-thread callbacks; create
 * builds service proxies such as ApiService from it.
 */
package com.cymezo.ErcunIDPhoto.network;

import android.os.Handler;
import android.os.Looper;

import com.cymezo.ErcunIDPhoto.config.AppConstants;

import okhttp3.OkHttpClient;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built client to
     * other threads.
     */
    private static volatile RetrofitClient mInstance;
    private  Retrofit retrofit;

    private RetrofitClient() {


        OkHttpClient okHttpClient = new OkHttpClient();

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(AppConstants.SERVER_PROPERTY, "http://service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Callbacks touch views, so they run on the main thread on every platform.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a client.
     */
    public static RetrofitClient getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitClient();
                }
            }
        }
        return mInstance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

}

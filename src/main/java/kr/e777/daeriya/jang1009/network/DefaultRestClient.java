/*
 * Builds a Retrofit implementation of the given interface on a fresh OkHttp client. The client's
 * interceptor stamps two headers on every request, and Gson parses each JSON reply. Every call
 * builds a new client and a new Retrofit instance, so callers share nothing.
 */
package kr.e777.daeriya.jang1009.network;

import java.io.IOException;

import kr.e777.daeriya.jang1009.Constants;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes API clients whose every request carries the user agent and the given tos. The API's
 * address is Constants.BASE unless the system property "daeriya.api" names another.
 */
public class DefaultRestClient {

    public <T> T getClient(Class<T> service, final String userAgent, final String tos) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header replaces any value already set under the same name, so a per-method
                // header named User-Agent or tos is overwritten by these.
                return chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("tos", tos)
                        .build());
            }
        }).build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("daeriya.api", Constants.BASE))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}

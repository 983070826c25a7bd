/*
 * Builds and caches two Retrofit instances for the backend, both parsing JSON with Gson. getClient
 * uses OkHttp's defaults. getCoverLetterClient adds 20-second timeouts and an interceptor that
 * puts an XApiKey header on each request. Both read the static BASE_URL and repair it on first
 * use, and once an instance is built, later changes to BASE_URL do not reach it.
 */
package tr.com.jalratro.globalcv.view.service;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalratro.globalcv.view.helper.RemoteConfigHelper;

public class ApiClient {
    /**
     * Read once when the class initializes, so a remote config value that changes afterwards is
     * not seen unless this field is reassigned.
     */
    public static String BASE_URL = RemoteConfigHelper.base_url;

    private static Retrofit retrofit = null;
    private static Retrofit retrofitWithClApiKey = null;

    public static Retrofit getClient() {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so a null or slash-less
        // value is swapped for the fixed default before building.
        if(BASE_URL == null || !BASE_URL.endsWith("/"))
        {
            BASE_URL = "https://api.globalcv.example/";
        }

        // Built on the first call and then returned unchanged on every later call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getCoverLetterClient() {
        if(BASE_URL == null || !BASE_URL.endsWith("/"))
        {
            BASE_URL = "https://api.globalcv.example/";
        }

        if (retrofitWithClApiKey == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
            okHttpClient.readTimeout(20, TimeUnit.SECONDS);
            okHttpClient.writeTimeout(20, TimeUnit.SECONDS);

            // Rebuilds each outgoing request with the header set, replacing any XApiKey value
            // already present while keeping the original method and body.
            Interceptor interceptor = chain -> {
                Request original = chain.request();

                Request.Builder request = original
                        .newBuilder()
                        .header("XApiKey", "YOUR_API_KEY")
                        .method(original.method(), original.body());


                return chain.proceed(request.build());
            };

            okHttpClient.addInterceptor(interceptor);

            retrofitWithClApiKey = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient.build())
                    .build();
        }

        return retrofitWithClApiKey;
    }
}

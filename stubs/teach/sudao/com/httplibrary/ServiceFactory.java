// Stand-in for the maker's HTTP library module (teach.sudao.com.httplibrary, not in this repository):
// builds Retrofit services (OkHttp, Gson) against the base URL of the setting yidao.api.base.
package teach.sudao.com.httplibrary;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    /** System property with the API base URL; the backend stand-in sets it when it starts. */
    public static final String API_BASE = "yidao.api.base";
    public static final String DEFAULT_API_BASE = "http://127.0.0.1:8086/api/app/";

    private final OkHttpClient.Builder client = new OkHttpClient.Builder();
    private final String setting;
    private Retrofit retrofit;

    protected ServiceFactory(String setting) {
        this.setting = setting;
        client.addInterceptor(new HostInterceptor());
    }

    /** The test and the release build both reach the server that the setting names. */
    public static ServiceFactory newInstance(boolean testing) {
        return new ServiceFactory(API_BASE);
    }

    public ServiceFactory addInterceptor(Interceptor interceptor) {
        client.addInterceptor(interceptor);
        retrofit = null;
        return this;
    }

    public <T> T createService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new MainExecutor())
                    .build();
        }
        return retrofit.create(service);
    }

    String baseUrl() {
        return System.getProperty(setting, System.getProperty(API_BASE, DEFAULT_API_BASE));
    }

    /** Sends each request to the host of the setting at the time of the call, so a server started later is reached. */
    private class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl base = HttpUrl.get(baseUrl());
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /** Callbacks run on the main thread, as on Android. */
    private static class MainExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}

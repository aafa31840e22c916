/*
 * Builds one Retrofit client for the Api interface when the process starts, with Gson turning
 * responses into model objects. It keeps the client in a static field that the rest of the app
 * reads through getApi.
 */
package pink.house.maps.mcpe;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends Application {
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();

        // The server address is the base_url setting. Callbacks are posted to the main thread,
        // where the activities handle them.
        api = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(Api.class);
    }

    /**
     * Returns the client built in onCreate; Application.onCreate runs before any activity or
     * service is created, so code in those always sees it set.
     */
    public static Api getApi() {
        return api;
    }
}

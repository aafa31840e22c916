/*
 * Retrofit service with a single GET call that returns the initial-request payload as Data,
 * sending caller-supplied headers.
 */
package pink.house.maps.mcpe;

import java.util.Map;

import pink.house.maps.mcpe.model.Data;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface Api {
    @GET("/api/v2/initial-request")
    Call<Data> getData(
            @HeaderMap Map<String, String> headers
    );
}

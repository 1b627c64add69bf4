/*
 * Retrofit declaration of a single POST to get_horoscope.php, sending sign and day as query
 * parameters and returning the body as a HoroScopeModel.
 */
package com.lorvirio.sleepwell.horoscope;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HoroScopeApi {
    @POST("get_horoscope.php")
    Call<HoroScopeModel> fetchHoroScope(@Query("sign") String sign, @Query("day") String day);
}

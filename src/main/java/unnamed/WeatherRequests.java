/*
 * Sends a Volley GET request for weather at the given coordinates, in metric units and excluding
 * minute-level and alert data. Both success and error go to WeatherResponseHandler instances that
 * wrap the caller's listener. The request is tagged and added to a shared queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calldorado.CalldoradoApplication;

import org.json.JSONObject;

public abstract class WeatherRequests {
  public static void requestWeatherData(Context context, String longitude, String latitude, Response.Listener listener) {
    com.calldorado.configs.h78 config = CalldoradoApplication.q(context).a.e();
    String defaultKey = config.K;
    // Longitude fills %1$s and latitude fills %2$s. The key is the saved weatherAPIKey setting, or
    // config.K when none is stored.
    String urlFormat = "https://api.openweathermap.org/data/2.5/onecall?lon=%1$s&lat=%2$s&exclude=minutely,alerts&units=metric&appid="
            + config.a.getString("weatherAPIKey", defaultKey);
    Request<JSONObject> request = new JsonObjectRequest(0
            , String.format(urlFormat, longitude, latitude)
            , null, new WeatherResponseHandler(listener), new WeatherResponseHandler(listener));
    RequestQueueHolder holder;
    // The shared request queue holder is built lazily under the class lock and keeps the context
    // from the first call.
    synchronized (RequestQueueHolder.class) {
      if (RequestQueueHolder.instance == null) {
        RequestQueueHolder created = new RequestQueueHolder();
        created.context = context;
        created.requestQueue = created.getRequestQueue();
        RequestQueueHolder.instance = created;
      }
      holder = RequestQueueHolder.instance;
    }
    request.setTag("ContentValues");
    holder.getRequestQueue().add(request);
  }
}

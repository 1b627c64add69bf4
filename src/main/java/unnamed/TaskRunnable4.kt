/*
 * Runs one of two jobs picked by kind, so one class can both fetch weather on a worker thread and
 * deliver it on the main thread. With kind 1 it reads the coordinates and context from the
 * AcquireWeatherData target, downloads a forecast or reuses a cached file, and parses it into one
 * WeatherItems. It then posts a new kind 2 instance carrying that list to the main looper and
 * shuts down the ExecutorService passed as payload. With kind 2 it casts payload back to the list
 * and hands it to target.onWeatherAcquired. Any other kind does nothing.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log

import com.lorvirio.sleepwell.R
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData
import com.lorvirio.sleepwell.weather.Interface.Utils
import com.lorvirio.sleepwell.weather.Interface.Weather
import com.lorvirio.sleepwell.weather.model.ForecastItems
import com.lorvirio.sleepwell.weather.model.WeatherItems

import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Writer
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService

import org.json.JSONException
import org.json.JSONObject

/**
 * Both kinds require target to be an AcquireWeatherData. Kind 1 requires payload to be an
 * ExecutorService and kind 2 an ArrayList<WeatherItems>, otherwise the cast throws
 * ClassCastException.
 */
class TaskRunnable4(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val acquireWeatherData = target as AcquireWeatherData
                val longitude = acquireWeatherData.longitude
                val latitude = acquireWeatherData.latitude
                val context = acquireWeatherData.context

                // After the try this list holds exactly one WeatherItems: the parsed result, or a
                // placeholder when a JSON or I/O failure occurs.
                val weatherList = ArrayList<WeatherItems>()
                var jSONObjectAcquired: JSONObject?
                try {
                    // Downloads fresh data when forced, or when the cached file is older than 30 minutes
                    // and a network is available; otherwise the cached file is used
                    var download = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reAcquire", false)
                    // Freshness is judged by the cache file's modification time. lastModified
                    // returns 0 for a missing file, so with no cache the test is true and the
                    // network is checked. Example: a file written 40 minutes ago is 2,400,000 ms
                    // old, which exceeds 1,800,000, so it counts as stale.
                    if (!download && File(context.getExternalFilesDir("location"), "locationData").lastModified() + 1800000L <
                        System.currentTimeMillis()
                    ) {
                        // A null ConnectivityManager counts as online. Otherwise a download
                        // happens only when an active network reports connected or connecting.
                        // When offline, the stale cached file is read instead.
                        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                        download = connectivityManager == null || connectivityManager.activeNetworkInfo != null &&
                                connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    }
                    if (download) {
                        // The two preference strings are appended verbatim, so each must already
                        // be a complete query fragment. The later comparison against the
                        // fahrenheit fragment relies on the same form.
                        val url = "https://api.open-meteo.com/v1/forecast?latitude=" + latitude + "&longitude=" + longitude +
                                "&current_weather=true&daily=weathercode,temperature_2m_max,temperature_2m_min,apparent_temperature_max,apparent_temperature_min,uv_index_max,sunrise,sunset&hourly=temperature_2m,weathercode,precipitation_probability,visibility,relativehumidity_2m,pressure_msl,apparent_temperature,is_day&timezone=auto" +
                                Utils.Companion.getPreferenceString(context, "temperatureUnit", "") +
                                Utils.Companion.getPreferenceString(context, "forecastDays", "")
                        val stream: InputStream = URL(url).openStream()
                        Log.d("TAG", "acquire: $url")
                        val charset: Charset = StandardCharsets.UTF_8
                        val reader = InputStreamReader(stream, charset)
                        val bufferedReader = BufferedReader(reader)
                        val builder = StringBuilder()
                        // Reads one character at a time until end of stream, collecting the whole
                        // response body.
                        while (true) {
                            val read = bufferedReader.read()
                            if (read == -1) {
                                break
                            }
                            builder.append(read.toChar())
                        }
                        // The raw body is written to the cache before it is parsed, so a later run
                        // that skips the download reads this same text.
                        val writer: Writer = FileWriter(File(context.getExternalFilesDir("location"), "locationData"))
                        writer.write(builder.toString())
                        writer.close()
                        jSONObjectAcquired = JSONObject(builder.toString())
                        // The reAcquire flag is cleared only after the download and the cache
                        // write have both succeeded, so a forced refresh that throws earlier stays
                        // pending.
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reAcquire", false)) {
                            Utils.Companion.setReAcquire(context, false)
                        }
                    } else {
                        // If the cached text is not valid JSON, a JSONException is thrown and the
                        // failure path below runs.
                        jSONObjectAcquired = JSONObject(
                            Utils.Companion.readFile(File(context.getExternalFilesDir("location"), "locationData"))
                        )
                    }
                    Log.d("TAG", "acquirejsonObject: " + jSONObjectAcquired.toString())
                    val jSONObjectCurrentWeather = jSONObjectAcquired.getJSONObject("current_weather")
                    val jSONObjectHourly = jSONObjectAcquired.getJSONObject("hourly")
                    val jSONArrayHourlyTimes = jSONObjectHourly.getJSONArray("time")
                    val jSONArrayHourlyWeatherCodes = jSONObjectHourly.getJSONArray("weathercode")
                    val jSONArrayHourlyTemperatures = jSONObjectHourly.getJSONArray("temperature_2m")
                    val jSONArrayHourlyPP = jSONObjectHourly.getJSONArray("precipitation_probability")
                    val jSONArrayHourlyPressure = jSONObjectHourly.getJSONArray("pressure_msl")
                    val jSONArrayHourlyVisibility = jSONObjectHourly.getJSONArray("visibility")
                    val jSONArrayHourlyRelHums = jSONObjectHourly.getJSONArray("relativehumidity_2m")
                    val jSONArrayHourlyAppTemps = jSONObjectHourly.getJSONArray("apparent_temperature")
                    val jSONArrayHourlyIsDay = jSONObjectHourly.getJSONArray("is_day")
                    val forecastItemsList = ArrayList<ForecastItems>()
                    // Takes the hour from the current time string: for a value ending in T07:30,
                    // splitting on T and then on the colon gives "07".
                    val currentHour = jSONObjectCurrentWeather.getString("time").split("T")
                        .toTypedArray()[1].split(":").toTypedArray()[0]
                    // Converts the hour text to an int: "00" gives 0, "07" loses its zero and
                    // gives 7, and "15" parses directly to 15. n is then used as the current
                    // hour's index into every hourly array.
                    val n = if (currentHour == "00") 0 else if (currentHour.startsWith("0")) Integer.parseInt(
                        currentHour.replace(
                            "0",
                            ""
                        )
                    ) else Integer.parseInt(currentHour)
                    // Builds 24 hourly items starting at index n, so n = 7 reads indices 7 through
                    // 30. Each item has null in place of the minimum temperature and UV value and
                    // carries that hour's is_day value.
                    for (m in n until n + 24) {
                        Log.d("TAG", "acquiremHourlyTime: " + jSONArrayHourlyTimes.getString(m))
                        val string = jSONArrayHourlyTimes.getString(m)
                        forecastItemsList.add(
                            ForecastItems(
                                string,
                                Utils.Companion.formatTemperature(jSONArrayHourlyTemperatures.getString(m)),
                                null,
                                jSONArrayHourlyWeatherCodes.getInt(m),
                                null,
                                jSONArrayHourlyIsDay.getInt(m)
                            )
                        )
                    }
                    val jSONObjectDaily = jSONObjectAcquired.getJSONObject("daily")
                    val jSONArrayDailyTimes = jSONObjectDaily.getJSONArray("time")
                    val jSONArrayDailyWeatherCodes = jSONObjectDaily.getJSONArray("weathercode")
                    val jSONArrayDailyMaxTemperatures =
                        jSONObjectDaily.getJSONArray("temperature_2m_max")
                    val jSONArrayDailyMinTemperatures =
                        jSONObjectDaily.getJSONArray("temperature_2m_min")
                    val jSONArrayDailyUVI =
                        jSONObjectDaily.getJSONArray("uv_index_max")
                    val jSONArrayDailySunrise =
                        jSONObjectDaily.getJSONArray("sunrise")
                    val jSONArrayDailySunset =
                        jSONObjectDaily.getJSONArray("sunset")


                    val forecastItemsList2 = ArrayList<ForecastItems>()
                    // Adds one daily item per entry in the daily time array, with max and min
                    // temperature, weather code and UV index. The last argument is fixed at 1
                    // instead of an is_day value.
                    for (m2 in 0 until jSONArrayDailyTimes.length()) {
                        forecastItemsList2.add(
                            ForecastItems(
                                jSONArrayDailyTimes.getString(m2),
                                Utils.Companion.formatTemperature(jSONArrayDailyMaxTemperatures.getString(m2)),
                                Utils.Companion.formatTemperature(jSONArrayDailyMinTemperatures.getString(m2)),
                                jSONArrayDailyWeatherCodes.getInt(m2),
                                jSONArrayDailyUVI.getString(m2),
                                1
                            )
                        )
                    }

                    val location = Utils.Companion.getPreferenceString(context, "location", null)
                    // Details that the response gives only per hour are read at index n, the same
                    // index the hourly list starts from.
                    val hourlyProbabilityOfPrecipitation = jSONArrayHourlyPP.getString(n)
                    val temperature = Utils.Companion.formatTemperature(jSONObjectCurrentWeather.getString("temperature"))
                    // The apparent temperature is wrapped in parentheses with a degree suffix. The
                    // suffix is Fahrenheit only when temperatureUnit exactly matches the
                    // fahrenheit fragment; any other value, including the empty default, gives
                    // Celsius.
                    val appTemp = ("(" + context.getString(
                        R.string.weatherapptemperature,
                        Utils.Companion.formatTemperature(jSONArrayHourlyAppTemps.getString(n))
                    ) + (if (Utils.Companion.getPreferenceString(context, "temperatureUnit", "") == "&temperature_unit=fahrenheit") context.getString(
                        R.string.degreesF
                    ) else context.getString(R.string.degreesC)) + ")")

                    val timezone = "(" + jSONObjectAcquired.getString("timezone") + ")"
                    val weatherInstructions = Weather.getDescription(jSONObjectCurrentWeather.getInt("weathercode"), context)
                    // Sunrise and sunset are taken from the first daily entry.
                    val sunrises = jSONArrayDailySunrise.getString(0)
                    val sunsets = jSONArrayDailySunset.getString(0)
                    val windSpeed = context.getString(R.string.weatherwindValue, jSONObjectCurrentWeather.getInt("windspeed"))
                    val pressureValue = context.getString(R.string.weatherpressureValue, jSONArrayHourlyPressure.getString(n))
                    val visibilityValue = context.getString(R.string.unit_km, jSONArrayHourlyVisibility.getString(n))
                    val hourlyHumidity = context.getString(R.string.unit_percentage, jSONArrayHourlyRelHums.getInt(n))
                    val dayNightStatus = jSONObjectCurrentWeather.getInt("is_day")

                    // The final argument is true here, while both failure placeholders pass false
                    // and use Int.MIN_VALUE in place of dayNightStatus.
                    val aWeatherData = WeatherItems(
                        null,
                        forecastItemsList,
                        forecastItemsList2,
                        location,
                        hourlyProbabilityOfPrecipitation,
                        temperature,
                        appTemp,
                        timezone,
                        weatherInstructions,
                        sunrises,
                        sunsets,
                        windSpeed,
                        pressureValue,
                        visibilityValue,
                        hourlyHumidity,
                        dayNightStatus,
                        true
                    )
                    weatherList.add(aWeatherData)
                } catch (e: JSONException) {
                    // On a parse failure, DispatchRunnable3 with 2 is posted to the main thread. A
                    // placeholder with every nullable field null is still added, so the list
                    // delivered below is never empty.
                    val mainLooperCopy = Looper.getMainLooper()
                    Handler(mainLooperCopy).post(
                        DispatchRunnable3(
                            acquireWeatherData,
                            2
                        )
                    )
                    weatherList.add(
                        WeatherItems(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Int.MIN_VALUE,
                            false
                        )
                    )
                } catch (e: IOException) {
                    // I/O failures, from the download, the cache write or the cache read, take the
                    // same path as JSON failures.
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).post(DispatchRunnable3(acquireWeatherData, 2))
                    weatherList.add(
                        WeatherItems(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Int.MIN_VALUE,
                            false
                        )
                    )
                }
                // Delivery is posted to the same main looper after any DispatchRunnable3 above,
                // and a Handler runs posts from one thread in order, so the failure dispatch runs
                // before onWeatherAcquired.
                val mainLooper2 = Looper.getMainLooper()
                Handler(mainLooper2).post(TaskRunnable4(2, acquireWeatherData, weatherList))
                // After shutdown the executor accepts no new tasks, but the task that is currently
                // running is not interrupted.
                val executorService = payload as ExecutorService
                if (!executorService.isShutdown) {
                    executorService.shutdown()
                }
                return
            }

            2 -> {
                // The unchecked cast relies on kind 1 always passing the ArrayList<WeatherItems>
                // it built. When posted from kind 1, this branch runs on the main thread.
                @Suppress("UNCHECKED_CAST")
                val data = payload as ArrayList<WeatherItems>
                val acquireWeatherDataReport = target as AcquireWeatherData
                acquireWeatherDataReport.onWeatherAcquired(data)
                return
            }
        }
    }
}

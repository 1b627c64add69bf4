// Stand-in for the two weather APIs that the app calls (part of StandInServer): the
// OpenWeatherMap 5-day / 3-hour forecast by city name (http://api.openweathermap.org/data/2.5/
// forecast) and the Open-Meteo forecast by coordinates (https://api.open-meteo.com/v1/forecast).
// The places and their climate come from the data file stand_in/weather.json (test resources);
// the forecast is worked out from them for the time of the request, in the units and for the
// days asked for. Like the real APIs, an unknown city gets 404 {"cod":"404","message":"city not
// found"} and a missing key 401; Open-Meteo answers for any valid coordinates (the nearest place's
// climate) and 400 {"error":true,"reason":...} for invalid parameters.
package stand_in;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class WeatherStandIn {
    /** One place of the data file. */
    static final class City {
        String name;
        String country;
        String timezone;
        double lat;
        double lon;
        double temp;
        double range;
        double humidity;
        double wind;
        double pressure;
        int[] weather;
    }

    private static final class Places {
        List<City> cities;
    }

    private static final DateTimeFormatter OWM_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter METEO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private static final List<String> HOURLY = Arrays.asList("temperature_2m", "weathercode", "precipitation_probability",
            "visibility", "relativehumidity_2m", "pressure_msl", "apparent_temperature", "is_day", "windspeed_10m");
    private static final List<String> DAILY = Arrays.asList("weathercode", "temperature_2m_max", "temperature_2m_min",
            "apparent_temperature_max", "apparent_temperature_min", "uv_index_max", "sunrise", "sunset");

    private final List<City> cities;

    WeatherStandIn() {
        try (InputStream in = WeatherStandIn.class.getClassLoader().getResourceAsStream("stand_in/weather.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            cities = new Gson().fromJson(reader, Places.class).cities;
        } catch (Exception e) {
            throw new IllegalStateException("stand_in/weather.json is not on the classpath", e);
        }
    }

    // ---- OpenWeatherMap: GET /data/2.5/forecast?q=<city>[,<country>]&units=metric|imperial|standard&appid=<key>[&cnt=n]

    StandInServer.Response openWeatherMap(StandInServer.Request request) {
        if (!request.path.equals("/data/2.5/forecast")) {
            return new StandInServer.Response(404, "{\"cod\":\"404\",\"message\":\"Not found\"}");
        }
        if (request.query.getOrDefault("appid", "").isEmpty()) {
            return new StandInServer.Response(401, "{\"cod\":401,\"message\":\"Invalid API key. Please see https://openweathermap.org/faq#error401 for more info.\"}");
        }
        String q = request.query.getOrDefault("q", "").trim();
        if (q.isEmpty()) {
            return new StandInServer.Response(400, "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}");
        }
        City city = byName(q.split(",")[0].trim());
        if (city == null) {
            return new StandInServer.Response(404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
        }
        String units = request.query.getOrDefault("units", "standard");
        int count = Integer.parseInt(request.query.getOrDefault("cnt", "40"));
        ZoneId zone = ZoneId.of(city.timezone);
        // Entries every 3 hours (UTC), from the next 3-hour boundary on.
        long start = (Instant.now().getEpochSecond() / 10800 + 1) * 10800;
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            long t = start + i * 10800L;
            double temp = temperature(city, t, zone);
            double min = temp;
            double max = temp;
            for (long s = t; s <= t + 10800; s += 1800) {
                min = Math.min(min, temperature(city, s, zone));
                max = Math.max(max, temperature(city, s, zone));
            }
            LocalDate date = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
            int code = code(city, date);
            boolean day = isDay(city, t, zone);
            JsonObject main = new JsonObject();
            main.addProperty("temp", round2(owmTemperature(temp, units)));
            main.addProperty("feels_like", round2(owmTemperature(apparent(city, temp), units)));
            main.addProperty("temp_min", round2(owmTemperature(min, units)));
            main.addProperty("temp_max", round2(owmTemperature(max, units)));
            main.addProperty("pressure", Math.round(pressure(city, date)));
            main.addProperty("humidity", humidity(city, t, zone));
            JsonObject weather = owmWeather(code, day);
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject clouds = new JsonObject();
            clouds.addProperty("all", cloudiness(code));
            JsonObject wind = new JsonObject();
            wind.addProperty("speed", round2(units.equals("imperial") ? city.wind * 2.23694 : city.wind));
            wind.addProperty("deg", windDirection(date));
            JsonObject sys = new JsonObject();
            sys.addProperty("pod", day ? "d" : "n");
            JsonObject entry = new JsonObject();
            entry.addProperty("dt", t);
            entry.add("main", main);
            entry.add("weather", weathers);
            entry.add("clouds", clouds);
            entry.add("wind", wind);
            entry.addProperty("visibility", Math.min(10000, visibility(code)));
            entry.addProperty("pop", precipitation(code) / 100.0);
            entry.add("sys", sys);
            entry.addProperty("dt_txt", OWM_TIME.format(Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC)));
            list.add(entry);
        }
        LocalDate today = LocalDate.now(zone);
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", city.lat);
        coord.addProperty("lon", city.lon);
        JsonObject cityJson = new JsonObject();
        cityJson.addProperty("id", Math.abs(city.name.hashCode()) % 10000000);
        cityJson.addProperty("name", city.name);
        cityJson.add("coord", coord);
        cityJson.addProperty("country", city.country);
        cityJson.addProperty("timezone", zone.getRules().getOffset(Instant.now()).getTotalSeconds());
        cityJson.addProperty("sunrise", sunrise(city, today));
        cityJson.addProperty("sunset", sunset(city, today));
        JsonObject body = new JsonObject();
        body.addProperty("cod", "200");
        body.addProperty("message", 0);
        body.addProperty("cnt", count);
        body.add("list", list);
        body.add("city", cityJson);
        return new StandInServer.Response(200, body.toString());
    }

    // ---- Open-Meteo: GET /v1/forecast?latitude=&longitude=&current_weather=true&hourly=a,b&daily=c,d
    //      &timezone=auto|<zone>[&temperature_unit=fahrenheit][&windspeed_unit=kmh|ms|mph|kn][&forecast_days=n]

    StandInServer.Response openMeteo(StandInServer.Request request) {
        if (!request.path.equals("/v1/forecast")) {
            return meteoError("Not Found");
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(request.query.get("latitude"));
            lon = Double.parseDouble(request.query.get("longitude"));
        } catch (RuntimeException e) {
            return meteoError("Parameter 'latitude' and 'longitude' must be given as numbers.");
        }
        if (Math.abs(lat) > 90) {
            return meteoError("Latitude must be in range of -90 to 90°. Given: " + lat + ".");
        }
        if (Math.abs(lon) > 180) {
            return meteoError("Longitude must be in range of -180 to 180°. Given: " + lon + ".");
        }
        City city = nearest(lat, lon);
        String timezone = request.query.getOrDefault("timezone", "GMT");
        ZoneId zone;
        try {
            zone = timezone.equals("auto") ? ZoneId.of(city.timezone) : ZoneId.of(timezone);
        } catch (RuntimeException e) {
            return meteoError("Invalid timezone");
        }
        boolean fahrenheit = request.query.getOrDefault("temperature_unit", "celsius").equals("fahrenheit");
        String windUnit = request.query.getOrDefault("windspeed_unit", "kmh");
        int days = Integer.parseInt(request.query.getOrDefault("forecast_days", "7"));
        if (days < 0 || days > 16) {
            return meteoError("Forecast days is invalid. Allowed range 0 to 16.");
        }
        ZonedDateTime midnight = LocalDate.now(zone).atStartOfDay(zone);

        JsonObject body = new JsonObject();
        body.addProperty("latitude", Math.round(lat * 10000) / 10000.0);
        body.addProperty("longitude", Math.round(lon * 10000) / 10000.0);
        body.addProperty("utc_offset_seconds", zone.getRules().getOffset(Instant.now()).getTotalSeconds());
        body.addProperty("timezone", zone.getId());
        body.addProperty("timezone_abbreviation", DateTimeFormatter.ofPattern("zzz", Locale.US).format(ZonedDateTime.now(zone)));
        if (request.query.getOrDefault("current_weather", "false").equals("true")) {
            long now = Instant.now().getEpochSecond();
            double temp = temperature(city, now, zone);
            JsonObject current = new JsonObject();
            current.addProperty("time", METEO_TIME.format(Instant.ofEpochSecond(now / 900 * 900).atZone(zone)));
            current.addProperty("interval", 900);
            current.addProperty("temperature", round1(meteoTemperature(temp, fahrenheit)));
            current.addProperty("windspeed", round1(meteoWind(city.wind, windUnit)));
            current.addProperty("winddirection", windDirection(LocalDate.now(zone)));
            current.addProperty("is_day", isDay(city, now, zone) ? 1 : 0);
            current.addProperty("weathercode", code(city, LocalDate.now(zone)));
            body.add("current_weather", current);
        }
        if (request.query.containsKey("hourly")) {
            JsonObject hourly = new JsonObject();
            JsonArray times = new JsonArray();
            for (int h = 0; h < days * 24; h++) {
                times.add(METEO_TIME.format(midnight.plusHours(h)));
            }
            hourly.add("time", times);
            for (String variable : request.query.get("hourly").split(",")) {
                if (!HOURLY.contains(variable)) {
                    return meteoError("Cannot initialize ForecastVariable from invalid String value " + variable + ".");
                }
                JsonArray values = new JsonArray();
                for (int h = 0; h < days * 24; h++) {
                    long t = midnight.plusHours(h).toEpochSecond();
                    LocalDate date = midnight.plusHours(h).toLocalDate();
                    double temp = temperature(city, t, zone);
                    int code = code(city, date);
                    switch (variable) {
                        case "temperature_2m": values.add(round1(meteoTemperature(temp, fahrenheit))); break;
                        case "weathercode": values.add(code); break;
                        case "precipitation_probability": values.add(precipitation(code)); break;
                        case "visibility": values.add((double) visibility(code)); break;
                        case "relativehumidity_2m": values.add(humidity(city, t, zone)); break;
                        case "pressure_msl": values.add(round1(pressure(city, date))); break;
                        case "apparent_temperature": values.add(round1(meteoTemperature(apparent(city, temp), fahrenheit))); break;
                        case "is_day": values.add(isDay(city, t, zone) ? 1 : 0); break;
                        default: values.add(round1(meteoWind(city.wind, windUnit))); break;
                    }
                }
                hourly.add(variable, values);
            }
            body.add("hourly", hourly);
        }
        if (request.query.containsKey("daily")) {
            JsonObject daily = new JsonObject();
            JsonArray times = new JsonArray();
            for (int d = 0; d < days; d++) {
                times.add(midnight.toLocalDate().plusDays(d).toString());
            }
            daily.add("time", times);
            for (String variable : request.query.get("daily").split(",")) {
                if (!DAILY.contains(variable)) {
                    return meteoError("Cannot initialize ForecastVariable from invalid String value " + variable + ".");
                }
                JsonArray values = new JsonArray();
                for (int d = 0; d < days; d++) {
                    LocalDate date = midnight.toLocalDate().plusDays(d);
                    long dayStart = date.atStartOfDay(zone).toEpochSecond();
                    double max = -1000;
                    double min = 1000;
                    for (int h = 0; h < 24; h++) {
                        double temp = temperature(city, dayStart + h * 3600L, zone);
                        max = Math.max(max, temp);
                        min = Math.min(min, temp);
                    }
                    switch (variable) {
                        case "weathercode": values.add(code(city, date)); break;
                        case "temperature_2m_max": values.add(round1(meteoTemperature(max, fahrenheit))); break;
                        case "temperature_2m_min": values.add(round1(meteoTemperature(min, fahrenheit))); break;
                        case "apparent_temperature_max": values.add(round1(meteoTemperature(apparent(city, max), fahrenheit))); break;
                        case "apparent_temperature_min": values.add(round1(meteoTemperature(apparent(city, min), fahrenheit))); break;
                        case "uv_index_max": values.add(uvIndex(city, date)); break;
                        case "sunrise": values.add(METEO_TIME.format(Instant.ofEpochSecond(sunrise(city, date)).atZone(zone))); break;
                        default: values.add(METEO_TIME.format(Instant.ofEpochSecond(sunset(city, date)).atZone(zone))); break;
                    }
                }
                daily.add(variable, values);
            }
            body.add("daily", daily);
        }
        return new StandInServer.Response(200, body.toString());
    }

    private static StandInServer.Response meteoError(String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("reason", reason);
        return new StandInServer.Response(400, error.toString());
    }

    // ---- the places and their weather

    private City byName(String name) {
        for (City city : cities) {
            if (city.name.equalsIgnoreCase(name)) {
                return city;
            }
        }
        return null;
    }

    private City nearest(double lat, double lon) {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City city : cities) {
            double dLon = Math.abs(city.lon - lon);
            dLon = Math.min(dLon, 360 - dLon) * Math.cos(Math.toRadians(lat));
            double distance = (city.lat - lat) * (city.lat - lat) + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    /**
     * °C at that moment: the yearly mean, warmer in the hemisphere's summer (more so far from the
     * equator), a little different each day, warmest at 15:00 local.
     */
    private static double temperature(City city, long epochSecond, ZoneId zone) {
        ZonedDateTime local = Instant.ofEpochSecond(epochSecond).atZone(zone);
        double hour = local.getHour() + local.getMinute() / 60.0;
        double season = city.lat / 6 * Math.cos(2 * Math.PI * (local.getDayOfYear() - 200) / 365);
        double mean = city.temp + season + Math.floorMod(local.toLocalDate().toEpochDay() * 7, 5) - 2;
        return mean + city.range / 2 * Math.cos(2 * Math.PI * (hour - 15) / 24);
    }

    private static int code(City city, LocalDate date) {
        return city.weather[(int) Math.floorMod(date.toEpochDay(), city.weather.length)];
    }

    /** Most humid before dawn. */
    private static int humidity(City city, long epochSecond, ZoneId zone) {
        int hour = Instant.ofEpochSecond(epochSecond).atZone(zone).getHour();
        return (int) Math.max(5, Math.min(100, Math.round(city.humidity + 10 * Math.cos(2 * Math.PI * (hour - 4) / 24))));
    }

    private static double pressure(City city, LocalDate date) {
        return city.pressure + 3 * Math.sin(date.toEpochDay());
    }

    private static double apparent(City city, double temp) {
        return temp - 0.5 * city.wind;
    }

    private static int windDirection(LocalDate date) {
        return (int) Math.floorMod(200 + date.toEpochDay() * 37, 360);
    }

    private static int precipitation(int code) {
        return code >= 51 ? 70 : code >= 45 ? 10 : code == 3 ? 15 : 0;
    }

    private static int visibility(int code) {
        return code == 45 || code == 48 ? 500 : code >= 51 ? 8000 : 24140;
    }

    private static int cloudiness(int code) {
        return code == 0 ? 0 : code == 1 ? 20 : code == 2 ? 50 : 90;
    }

    /** The noon sun's strength under that day's sky. */
    private static double uvIndex(City city, LocalDate date) {
        double zenith = Math.toRadians(Math.abs(city.lat - Math.toDegrees(declination(date))));
        double clear = 12.5 * Math.pow(Math.max(0, Math.cos(zenith)), 2.5);
        return round2(clear * (100 - 0.6 * cloudiness(code(city, date))) / 100);
    }

    private static double declination(LocalDate date) {
        return Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365);
    }

    /** Half the time the sun is up that day, in seconds. */
    private static long halfDay(City city, LocalDate date) {
        double cosH = -Math.tan(Math.toRadians(city.lat)) * Math.tan(declination(date));
        return Math.round(Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15 * 3600);
    }

    private static long solarNoon(City city, LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + Math.round((12 - city.lon / 15) * 3600);
    }

    private static long sunrise(City city, LocalDate date) {
        return solarNoon(city, date) - halfDay(city, date);
    }

    private static long sunset(City city, LocalDate date) {
        return solarNoon(city, date) + halfDay(city, date);
    }

    private static boolean isDay(City city, long epochSecond, ZoneId zone) {
        LocalDate date = Instant.ofEpochSecond(epochSecond).atZone(zone).toLocalDate();
        return epochSecond >= sunrise(city, date) && epochSecond < sunset(city, date);
    }

    /** The OpenWeatherMap condition (id, group, words, icon) for a WMO weather code. */
    private static JsonObject owmWeather(int code, boolean day) {
        Object[] weather = code == 0 ? new Object[]{800, "Clear", "clear sky", "01"}
                : code == 1 ? new Object[]{801, "Clouds", "few clouds", "02"}
                : code == 2 ? new Object[]{802, "Clouds", "scattered clouds", "03"}
                : code == 3 ? new Object[]{804, "Clouds", "overcast clouds", "04"}
                : code == 45 || code == 48 ? new Object[]{741, "Fog", "fog", "50"}
                : code >= 51 && code <= 57 ? new Object[]{300, "Drizzle", "light intensity drizzle", "09"}
                : code >= 61 && code <= 67 ? new Object[]{500, "Rain", "light rain", "10"}
                : code >= 71 && code <= 77 ? new Object[]{600, "Snow", "light snow", "13"}
                : code >= 80 && code <= 82 ? new Object[]{521, "Rain", "shower rain", "09"}
                : code == 85 || code == 86 ? new Object[]{621, "Snow", "shower snow", "13"}
                : new Object[]{200, "Thunderstorm", "thunderstorm with light rain", "11"};
        JsonObject json = new JsonObject();
        json.addProperty("id", (Integer) weather[0]);
        json.addProperty("main", (String) weather[1]);
        json.addProperty("description", (String) weather[2]);
        json.addProperty("icon", weather[3] + (day ? "d" : "n"));
        return json;
    }

    private static double owmTemperature(double celsius, String units) {
        return units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15;
    }

    private static double meteoTemperature(double celsius, boolean fahrenheit) {
        return fahrenheit ? celsius * 9 / 5 + 32 : celsius;
    }

    private static double meteoWind(double metresPerSecond, String unit) {
        return unit.equals("ms") ? metresPerSecond : unit.equals("mph") ? metresPerSecond * 2.23694
                : unit.equals("kn") ? metresPerSecond * 1.94384 : metresPerSecond * 3.6;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}

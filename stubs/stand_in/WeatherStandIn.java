// Stand-in for the two weather APIs that the app calls (part of StandInServer): the
// OpenWeatherMap 5-day / 3-hour forecast by city name (http://api.openweathermap.org/data/2.5/
// forecast) and the Open-Meteo forecast by coordinates (https://api.open-meteo.com/v1/forecast).
// The places and their climate come from the data file stand_in/weather.json (test resources);
// the forecast is worked out from them for the time of the request, in the units and for the
// days asked for, with the fields that the app reads. Like the real APIs, an unknown city gets
// 404 {"cod":"404","message":"city not found"}; Open-Meteo answers for any coordinates (the
// nearest place's climate, in its time zone, as timezone=auto asks) and 400
// {"error":true,"reason":...} for parameters it can't read.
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
import java.util.List;

final class WeatherStandIn {
    /** One place of the data file. */
    static final class City {
        String name;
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

    private final List<City> cities;

    WeatherStandIn() {
        try (InputStream in = WeatherStandIn.class.getClassLoader().getResourceAsStream("stand_in/weather.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            cities = new Gson().fromJson(reader, Places.class).cities;
        } catch (Exception e) {
            throw new IllegalStateException("stand_in/weather.json is not on the classpath", e);
        }
    }

    // ---- OpenWeatherMap: GET /data/2.5/forecast?q=<city>[,<country>]&units=metric|imperial|standard&appid=<key>

    StandInServer.Response openWeatherMap(StandInServer.Request request) {
        // Only the city name before the first comma is matched, and appid is never read; the real
        // OpenWeatherMap API uses the country code to choose among cities with that name and
        // answers 401 when the key is absent or invalid.
        City city = byName(request.query.getOrDefault("q", "").split(",")[0].trim());
        if (city == null) {
            return new StandInServer.Response(404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
        }
        String units = request.query.getOrDefault("units", "standard");
        ZoneId zone = ZoneId.of(city.timezone);
        // 40 entries, every 3 hours (UTC) from the next 3-hour boundary on.
        long start = (Instant.now().getEpochSecond() / 10800 + 1) * 10800;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) {
            long t = start + i * 10800L;
            double temp = temperature(city, t, zone);
            double next = temperature(city, t + 10800, zone);
            JsonObject main = new JsonObject();
            main.addProperty("temp", owmTemperature(temp, units));
            main.addProperty("temp_min", owmTemperature(Math.min(temp, next), units));
            main.addProperty("temp_max", owmTemperature(Math.max(temp, next), units));
            main.addProperty("humidity", humidity(city, t, zone));
            JsonObject weather = new JsonObject();
            weather.addProperty("icon", owmIcon(code(city, Instant.ofEpochSecond(t).atZone(zone).toLocalDate())) + (isDay(city, t, zone) ? "d" : "n"));
            JsonArray weathers = new JsonArray();
            weathers.add(weather);
            JsonObject wind = new JsonObject();
            wind.addProperty("speed", round(units.equals("imperial") ? city.wind * 2.23694 : city.wind, 100));
            JsonObject entry = new JsonObject();
            entry.addProperty("dt", t);
            entry.add("main", main);
            entry.add("weather", weathers);
            entry.add("wind", wind);
            entry.addProperty("dt_txt", OWM_TIME.format(Instant.ofEpochSecond(t).atZone(ZoneOffset.UTC)));
            list.add(entry);
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("lat", city.lat);
        coord.addProperty("lon", city.lon);
        JsonObject cityJson = new JsonObject();
        cityJson.addProperty("name", city.name);
        cityJson.add("coord", coord);
        // The body holds only list and city; the real forecast also carries cod, message and cnt,
        // and its entries and city object have more fields than the ones set here.
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.add("city", cityJson);
        return new StandInServer.Response(200, body.toString());
    }

    // ---- Open-Meteo: GET /v1/forecast?latitude=&longitude=&current_weather=true&hourly=a,b&daily=c,d
    //      &timezone=auto[&temperature_unit=fahrenheit][&forecast_days=n]

    StandInServer.Response openMeteo(StandInServer.Request request) {
        try {
            // Any latitude and longitude give the nearest place in this stub; the real Open-Meteo
            // API answers 400 when latitude lies outside -90 to 90 or longitude outside -180 to
            // 180.
            City city = nearest(Double.parseDouble(request.query.get("latitude")), Double.parseDouble(request.query.get("longitude")));
            // The timezone parameter is not read, and the place's own zone is always used;
            // Open-Meteo honours an explicit time zone and applies the location's own zone only
            // for auto.
            ZoneId zone = ZoneId.of(city.timezone);
            boolean fahrenheit = request.query.getOrDefault("temperature_unit", "celsius").equals("fahrenheit");
            // forecast_days has no range check here, so zero or a negative count gives empty
            // arrays; Open-Meteo rejects values outside its allowed range with 400.
            int days = Integer.parseInt(request.query.getOrDefault("forecast_days", "7"));
            ZonedDateTime midnight = LocalDate.now(zone).atStartOfDay(zone);
            // Only timezone and the requested blocks are returned; Open-Meteo also sends latitude,
            // longitude, elevation, utc_offset_seconds and the hourly_units and daily_units
            // objects.
            JsonObject body = new JsonObject();
            body.addProperty("timezone", zone.getId());
            if (request.query.getOrDefault("current_weather", "false").equals("true")) {
                long now = Instant.now().getEpochSecond();
                JsonObject current = new JsonObject();
                current.addProperty("time", METEO_TIME.format(Instant.ofEpochSecond(now / 900 * 900).atZone(zone)));
                current.addProperty("temperature", round(meteoTemperature(temperature(city, now, zone), fahrenheit), 10));
                // This is always km/h, converted from the place's m/s value; windspeed_unit is not
                // read, unlike Open-Meteo, which converts to the unit asked for.
                current.addProperty("windspeed", round(city.wind * 3.6, 10));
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
                    JsonArray values = new JsonArray();
                    for (int h = 0; h < days * 24; h++) {
                        long t = midnight.plusHours(h).toEpochSecond();
                        LocalDate date = midnight.plusHours(h).toLocalDate();
                        double temp = temperature(city, t, zone);
                        switch (variable) {
                            case "temperature_2m": values.add(round(meteoTemperature(temp, fahrenheit), 10)); break;
                            case "apparent_temperature": values.add(round(meteoTemperature(apparent(city, temp), fahrenheit), 10)); break;
                            case "weathercode": values.add(code(city, date)); break;
                            case "precipitation_probability": values.add(precipitation(code(city, date))); break;
                            case "visibility": values.add((double) visibility(code(city, date))); break;
                            case "relativehumidity_2m": values.add(humidity(city, t, zone)); break;
                            case "pressure_msl": values.add(round(city.pressure + 3 * Math.sin(date.toEpochDay()), 10)); break;
                            case "is_day": values.add(isDay(city, t, zone) ? 1 : 0); break;
                            default: throw new IllegalArgumentException("Cannot initialize ForecastVariable from invalid String value " + variable + ".");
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
                    JsonArray values = new JsonArray();
                    for (int d = 0; d < days; d++) {
                        LocalDate date = midnight.toLocalDate().plusDays(d);
                        long dayStart = date.atStartOfDay(zone).toEpochSecond();
                        double max = -1000;
                        double min = 1000;
                        for (int h = 0; h < 24; h++) {
                            max = Math.max(max, temperature(city, dayStart + h * 3600L, zone));
                            min = Math.min(min, temperature(city, dayStart + h * 3600L, zone));
                        }
                        switch (variable) {
                            case "weathercode": values.add(code(city, date)); break;
                            case "temperature_2m_max": values.add(round(meteoTemperature(max, fahrenheit), 10)); break;
                            case "temperature_2m_min": values.add(round(meteoTemperature(min, fahrenheit), 10)); break;
                            case "apparent_temperature_max": values.add(round(meteoTemperature(apparent(city, max), fahrenheit), 10)); break;
                            case "apparent_temperature_min": values.add(round(meteoTemperature(apparent(city, min), fahrenheit), 10)); break;
                            // the noon sun's height, less under a grey sky
                            case "uv_index_max": values.add(round(Math.max(0, 11 * Math.cos(Math.toRadians(city.lat) - declination(date))) * (code(city, date) >= 3 ? 0.5 : 1), 100)); break;
                            case "sunrise": values.add(METEO_TIME.format(Instant.ofEpochSecond(sun(city, date)[0]).atZone(zone))); break;
                            case "sunset": values.add(METEO_TIME.format(Instant.ofEpochSecond(sun(city, date)[1]).atZone(zone))); break;
                            default: throw new IllegalArgumentException("Cannot initialize ForecastVariable from invalid String value " + variable + ".");
                        }
                    }
                    daily.add(variable, values);
                }
                body.add("daily", daily);
            }
            return new StandInServer.Response(200, body.toString());
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", true);
            error.addProperty("reason", String.valueOf(e.getMessage()));
            return new StandInServer.Response(400, error.toString());
        }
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

    /** The WMO weather code of that day: the place's codes in turn. */
    private static int code(City city, LocalDate date) {
        return city.weather[(int) Math.floorMod(date.toEpochDay(), city.weather.length)];
    }

    /** Most humid before dawn. */
    private static int humidity(City city, long epochSecond, ZoneId zone) {
        int hour = Instant.ofEpochSecond(epochSecond).atZone(zone).getHour();
        return (int) Math.max(5, Math.min(100, Math.round(city.humidity + 10 * Math.cos(2 * Math.PI * (hour - 4) / 24))));
    }

    private static double apparent(City city, double temp) {
        return temp - 0.5 * city.wind;
    }

    private static int precipitation(int code) {
        return code >= 51 ? 70 : code >= 45 ? 10 : code == 3 ? 15 : 0;
    }

    private static int visibility(int code) {
        return code == 45 || code == 48 ? 500 : code >= 51 ? 8000 : 24140;
    }

    private static double declination(LocalDate date) {
        return Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365);
    }

    /** Sunrise and sunset (epoch seconds): the sun's arc for the latitude and season, around solar noon. */
    private static long[] sun(City city, LocalDate date) {
        double cosH = -Math.tan(Math.toRadians(city.lat)) * Math.tan(declination(date));
        long halfDay = Math.round(Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15 * 3600);
        long noon = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + Math.round((12 - city.lon / 15) * 3600);
        return new long[]{noon - halfDay, noon + halfDay};
    }

    private static boolean isDay(City city, long epochSecond, ZoneId zone) {
        long[] sun = sun(city, Instant.ofEpochSecond(epochSecond).atZone(zone).toLocalDate());
        return epochSecond >= sun[0] && epochSecond < sun[1];
    }

    /** OpenWeatherMap's icon (without its d/n) for a WMO weather code. */
    private static String owmIcon(int code) {
        return code == 0 ? "01" : code == 1 ? "02" : code == 2 ? "03" : code == 3 ? "04" : code == 45 || code == 48 ? "50"
                : code >= 51 && code <= 57 || code >= 80 && code <= 82 ? "09" : code >= 61 && code <= 67 ? "10"
                : code >= 71 && code <= 77 || code == 85 || code == 86 ? "13" : "11";
    }

    private static double owmTemperature(double celsius, String units) {
        return round(units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15, 100);
    }

    private static double meteoTemperature(double celsius, boolean fahrenheit) {
        return fahrenheit ? celsius * 9 / 5 + 32 : celsius;
    }

    private static double round(double value, int scale) {
        return (double) Math.round(value * scale) / scale;
    }
}

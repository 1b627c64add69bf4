// Stand-in for the horoscope service that the app calls (part of StandInServer): HoroScopeRefresher
// posts to http://horoscope-service.example/get_horoscope.php?sign=<sign>&day=Today|Tomorrow
// (HoroScopeApi) and reads the body as HoroScopeModel. The readings come from the data file
// stand_in/horoscope.json (test resources); the answer is worked out for the request: the date
// of the day asked for (today or tomorrow, "MMMM dd, yyyy" in English, as the app keys its
// cache), the sign asked for as star_name, and a reading of the sign's own that changes from one
// day to the next. An unknown sign or day gets 400, another path 404.
package stand_in;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

final class HoroscopeService {
    static final String HOST = "horoscope-service.example";

    private final JsonObject signs;
    private final JsonArray readings;

    HoroscopeService() {
        try (InputStream in = HoroscopeService.class.getClassLoader().getResourceAsStream("stand_in/horoscope.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            signs = data.getAsJsonObject("signs");
            readings = data.getAsJsonArray("readings");
        } catch (Exception e) {
            throw new IllegalStateException("stand_in/horoscope.json is not on the classpath", e);
        }
    }

    // ---- POST /get_horoscope.php?sign=<sign>&day=Today|Tomorrow

    StandInServer.Response horoscope(StandInServer.Request request) {
        if (!request.path.equals("/get_horoscope.php")) {
            return new StandInServer.Response(404, "{\"error\":\"not found\"}");
        }
        String sign = request.query.getOrDefault("sign", "").toLowerCase(Locale.ROOT);
        String day = request.query.getOrDefault("day", "");
        Calendar date = Calendar.getInstance();
        if (day.equalsIgnoreCase("Tomorrow")) {
            date.add(Calendar.DAY_OF_MONTH, 1);
        } else if (!day.equalsIgnoreCase("Today")) {
            return new StandInServer.Response(400, "{\"error\":\"day must be Today or Tomorrow\"}");
        }
        if (!signs.has(sign)) {
            return new StandInServer.Response(400, "{\"error\":\"unknown sign\"}");
        }
        // the reading of the day: the local day number plus the sign's place in the list
        long dayNumber = (date.getTimeInMillis() + date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET)) / 86_400_000L;
        int signIndex = new ArrayList<>(signs.keySet()).indexOf(sign);
        JsonObject answer = readings.get((int) ((dayNumber + signIndex) % readings.size())).getAsJsonObject().deepCopy();
        answer.addProperty("current_date", new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(date.getTime()));
        answer.addProperty("day", day);
        answer.addProperty("star_name", sign);
        answer.addProperty("compatibility", signs.get(sign).getAsString());
        return new StandInServer.Response(200, answer.toString());
    }
}

/*
 * Converts a JSON forecast object into WeatherData records: one per hourly entry, one per daily
 * entry, and one for the current object. Each method copies selected fields as strings and keeps
 * only the first element of each weather array, as a map of id, main, description and icon. Hourly
 * and current records also turn a pop fraction into a whole-percent string. A missing key, wrong
 * type or bad number makes the method print the stack trace and return null instead of a partial
 * result.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WeatherParser {

    public static ArrayList<WeatherData> parseHourlyWeather(JSONObject data) {
        WeatherData weatherTemp;
        ArrayList<WeatherData> parsedHourly = new ArrayList<>();
        try {
            // The list is filled in array order, so index i matches entry i of the input.
            JSONArray hour = data.getJSONArray("hourly");
            for (int i = 0; i < hour.length(); i++) {
                weatherTemp = new WeatherData();
                weatherTemp.timestamp = hour.getJSONObject(i).getString("dt");
                weatherTemp.temp = hour.getJSONObject(i).getString("temp");
                weatherTemp.feelsLike = hour.getJSONObject(i).getString("feels_like");
                weatherTemp.pressure = hour.getJSONObject(i).getString("pressure");
                weatherTemp.humidity = hour.getJSONObject(i).getString("humidity");
                // The value is discarded, but the key must still exist, or the resulting exception
                // makes the method return null.
                hour.getJSONObject(i).getString("dew_point");
                hour.getJSONObject(i).getString("clouds");
                weatherTemp.windSpeed = hour.getJSONObject(i).getString("wind_speed");
                hour.getJSONObject(i).getString("wind_deg");
                // pop is a fraction; for example, 0.347 becomes 34.7 and formats as 35.
                // String.format uses the default locale, so the digits follow it.
                weatherTemp.precipitation = "" + String.format("%.0f", Float.parseFloat(hour.getJSONObject(i).getString("pop")) * 100);
                JSONArray innerWeather = hour.getJSONObject(i).getJSONArray("weather");
                HashMap<String, String> innerWeatherObject = new HashMap<>();
                // An empty weather array throws on element 0 and fails the whole parse.
                innerWeatherObject.put("id", innerWeather.getJSONObject(0).getString("id"));
                innerWeatherObject.put("main", innerWeather.getJSONObject(0).getString("main"));
                innerWeatherObject.put("description", innerWeather.getJSONObject(0).getString("description"));
                innerWeatherObject.put("icon", innerWeather.getJSONObject(0).getString("icon"));
                weatherTemp.weatherInfo = innerWeatherObject;
                parsedHourly.add(weatherTemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // An empty hourly array gives an empty list, not null.
        return parsedHourly;
    }

    public static ArrayList<WeatherData> parseDailyWeather(JSONObject data) {
        WeatherData weatherTemp;
        ArrayList<WeatherData> parsedDaily = new ArrayList<>();

        try {
            JSONArray daily = data.getJSONArray("daily");
            for (int i = 0; i < daily.length(); i++) {
                Log.d("TESTINGT", "getDailyWeather: " + i);
                weatherTemp = new WeatherData();
                weatherTemp.timestamp = daily.getJSONObject(i).getString("dt");
                // The same temp key is read as a string here and as an object holding max and min
                // below.
                weatherTemp.temp = daily.getJSONObject(i).getString("temp");
                // temps holds max at index 0 and min at index 1.
                ArrayList<String> temps = new ArrayList<>();
                temps.add(daily.getJSONObject(i).getJSONObject("temp").getString("max"));
                temps.add(daily.getJSONObject(i).getJSONObject("temp").getString("min"));
                weatherTemp.temps = temps;
                JSONArray innerWeather = daily.getJSONObject(i).getJSONArray("weather");
                HashMap<String, String> innerWeatherObject = new HashMap<>();
                innerWeatherObject.put("id", innerWeather.getJSONObject(0).getString("id"));
                innerWeatherObject.put("main", innerWeather.getJSONObject(0).getString("main"));
                innerWeatherObject.put("description", innerWeather.getJSONObject(0).getString("description"));
                innerWeatherObject.put("icon", innerWeather.getJSONObject(0).getString("icon"));
                weatherTemp.weatherInfo = innerWeatherObject;
                parsedDaily.add(weatherTemp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return parsedDaily;
    }

    public static WeatherData parseCurrentWeather(JSONObject data) {
        WeatherData weatherTemp = new WeatherData();

        try {
            //TZ timezone
            data.getString("timezone").substring(data.getString("timezone").indexOf("/") + 1);
            // Each field re-reads the current object, so a missing current object fails at the
            // first lookup.
            weatherTemp.timestamp = data.getJSONObject("current").getString("dt");
            weatherTemp.sunrise = data.getJSONObject("current").getString("sunrise");
            weatherTemp.sunset = data.getJSONObject("current").getString("sunset");
            weatherTemp.temp = data.getJSONObject("current").getString("temp");
            weatherTemp.feelsLike = data.getJSONObject("current").getString("feels_like");
            weatherTemp.pressure = data.getJSONObject("current").getString("pressure");
            weatherTemp.humidity = data.getJSONObject("current").getString("humidity");
            data.getJSONObject("current").getString("dew_point");
            data.getJSONObject("current").getString("uvi");
            data.getJSONObject("current").getString("clouds");
            weatherTemp.windSpeed = data.getJSONObject("current").getString("wind_speed");
            data.getJSONObject("current").getString("wind_deg");
            JSONArray hourly = data.getJSONArray("hourly");
            float pop = 0;
            // highest precipitation probability over every other hour
            for (int i = 0; i < hourly.length(); i += 2) {
                float temp = Float.parseFloat(hourly.getJSONObject(i).getString("pop"));
                if (pop < temp)
                    pop = temp;
            }
            weatherTemp.precipitation = "" + String.format("%.0f", pop * 100);


            JSONArray innerWeather = data.getJSONObject("current").getJSONArray("weather");
            HashMap<String, String> innerWeatherObject = new HashMap<>();
            innerWeatherObject.put("id", innerWeather.getJSONObject(0).getString("id"));
            innerWeatherObject.put("main", innerWeather.getJSONObject(0).getString("main"));
            innerWeatherObject.put("description", innerWeather.getJSONObject(0).getString("description"));
            innerWeatherObject.put("icon", innerWeather.getJSONObject(0).getString("icon"));
            weatherTemp.weatherInfo = innerWeatherObject;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return weatherTemp;
    }

}

/*
 * Stand-in for the app maker's weather service (com.stark.weather.lib and its server), which is not
 * served and can't be reached. It answers from the data the run or test gives it: a properties file
 * of city=weather lines (UTF-8) named by the system property "weather.data". A city the data
 * doesn't know fails the callback, as the server does.
 */
package com.stark.weather.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import stark.common.apis.base.Weather;
import stark.common.base.ResultCallback;

public class WeatherManager {

    private static final Properties cityData = new Properties();

    public interface InitCallback {
    }

    public static void initCityData(InitCallback callback) {
        cityData.clear();
        String file = System.getProperty("weather.data");
        if (file == null) return;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            cityData.load(reader);
        } catch (IOException e) {
            cityData.clear();
        }
    }

    public static void getWeather(Context context, String city, ResultCallback callback) {
        String info = city == null ? null : cityData.getProperty(city);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info == null) {
                    callback.onResult(false, "no weather for " + city, null);
                } else {
                    Weather weather = new Weather();
                    weather.realtime.info = info;
                    callback.onResult(true, "", weather);
                }
            }
        });
    }
}

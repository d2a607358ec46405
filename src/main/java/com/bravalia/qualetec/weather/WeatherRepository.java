/*
 * Passes each weather load, with its callback and location text, straight to the shared
 * EmojiRepository instance.
 */
package com.bravalia.qualetec.weather;

import app.action.EmojiRepository;

public class WeatherRepository {
    public WeatherRepository() {

    }

    public void loadWeather(WeatherService.WeatherCallback callback, String latLong) {
      EmojiRepository.getInstance().loadWeather(callback,latLong);
    }
}

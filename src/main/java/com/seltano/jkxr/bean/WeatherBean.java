/*
 * Holds a weather reading: success is a status string and result is the WeatherData with city,
 * date, temperature, humidity, air quality, weather and wind fields. Unlike the other beans, it
 * does not extend BaseBean, so it has none of BaseBean's fields. Because success is a String
 * rather than a boolean, any check on it is a string comparison. The field names use underscores
 * and digits, and the accessor names copy them unchanged, as in getTemp_curr.
 */
package com.seltano.jkxr.bean;

public class WeatherBean {

	private String success;
	/**
	 * Null until setResult is called. WeatherData is an inner class, so new needs a WeatherBean
	 * instance.
	 */
	private WeatherData result;

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getSuccess() {
		return success;
	}

	public void setResult(WeatherData result) {
		this.result = result;
	}

	public WeatherData getResult() {
		return result;
	}

	public class WeatherData {

		private String weaid;
		private String days;
		private String week;
		private String cityno;
		//市名
		private String citynm;
		private String cityid;
		/**
		 * temperature, temperature_curr and temp_curr are separate fields with separate accessors.
		 * None is filled from another, so each must be set on its own.
		 */
		private String temperature;
		private String temperature_curr;
		private String temp_curr;
		private String humidity;
		/**
		 * A primitive int, so it reads 0 if never set, and that cannot be told apart from an
		 * actual reading of 0.
		 */
		private int aqi;
		private String weather;
		private String weather_icon;
		/**
		 * weather_icon1 and weatid1 each pair with a field of the same stem without the digit, and
		 * each is stored independently.
		 */
		private String weather_icon1;
		private String wind;
		private String winp;
		/**
		 * High and low temperature and humidity are Strings, so comparing them needs parsing. The
		 * class never checks that low is below high.
		 */
		private String temp_high;
		private String temp_low;
		private String humi_high;
		private String humi_low;
		private String weatid;
		private String weatid1;
		private String windid;
		private String winpid;
		/**
		 * The only int besides aqi, so it defaults to 0 when never set.
		 */
		private int weather_iconid;

		public void setWeaid(String weaid) {
			this.weaid = weaid;
		}

		public String getWeaid() {
			return weaid;
		}

		public void setDays(String days) {
			this.days = days;
		}

		public String getDays() {
			return days;
		}

		public void setWeek(String week) {
			this.week = week;
		}

		public String getWeek() {
			return week;
		}

		public void setCityno(String cityno) {
			this.cityno = cityno;
		}

		public String getCityno() {
			return cityno;
		}

		public void setCitynm(String citynm) {
			this.citynm = citynm;
		}

		public String getCitynm() {
			return citynm;
		}

		public void setCityid(String cityid) {
			this.cityid = cityid;
		}

		public String getCityid() {
			return cityid;
		}

		public void setTemperature(String temperature) {
			this.temperature = temperature;
		}

		public String getTemperature() {
			return temperature;
		}

		public void setTemperature_curr(String temperature_curr) {
			this.temperature_curr = temperature_curr;
		}

		public String getTemperature_curr() {
			return temperature_curr;
		}

		public void setHumidity(String humidity) {
			this.humidity = humidity;
		}

		public String getHumidity() {
			return humidity;
		}

		public void setAqi(int aqi) {
			this.aqi = aqi;
		}

		public int getAqi() {
			return aqi;
		}

		public void setWeather(String weather) {
			this.weather = weather;
		}

		public String getWeather() {
			return weather;
		}

		public void setWeather_icon(String weather_icon) {
			this.weather_icon = weather_icon;
		}

		public String getWeather_icon() {
			return weather_icon;
		}

		public void setWeather_icon1(String weather_icon1) {
			this.weather_icon1 = weather_icon1;
		}

		public String getWeather_icon1() {
			return weather_icon1;
		}

		public void setWind(String wind) {
			this.wind = wind;
		}

		public String getWind() {
			return wind;
		}

		public void setWinp(String winp) {
			this.winp = winp;
		}

		public String getWinp() {
			return winp;
		}

		public void setTemp_high(String temp_high) {
			this.temp_high = temp_high;
		}

		public String getTemp_high() {
			return temp_high;
		}

		public void setTemp_low(String temp_low) {
			this.temp_low = temp_low;
		}

		public String getTemp_low() {
			return temp_low;
		}

		public void setHumi_high(String humi_high) {
			this.humi_high = humi_high;
		}

		public String getHumi_high() {
			return humi_high;
		}

		public void setHumi_low(String humi_low) {
			this.humi_low = humi_low;
		}

		public String getHumi_low() {
			return humi_low;
		}

		public void setWeatid(String weatid) {
			this.weatid = weatid;
		}

		public String getWeatid() {
			return weatid;
		}

		public void setWeatid1(String weatid1) {
			this.weatid1 = weatid1;
		}

		public String getWeatid1() {
			return weatid1;
		}

		public void setWindid(String windid) {
			this.windid = windid;
		}

		public String getWindid() {
			return windid;
		}

		public void setWinpid(String winpid) {
			this.winpid = winpid;
		}

		public String getWinpid() {
			return winpid;
		}

		public void setWeather_iconid(int weather_iconid) {
			this.weather_iconid = weather_iconid;
		}

		public int getWeather_iconid() {
			return weather_iconid;
		}

		public String getTemp_curr() {
			return temp_curr;
		}

		public void setTemp_curr(String temp_curr) {
			this.temp_curr = temp_curr;
		}
		
	}
}

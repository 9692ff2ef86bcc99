/*
 * Static helpers that convert between formatted date strings and Unix timestamps held as decimal
 * strings of whole seconds.
 */
package com.talrotra.chinarailway.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtil {

	/**
	 * 将日期转换为时间戳
	 * 
	 * @param type
	 *            时间类型
	 */
	public static String date2TimeStamp(String date, String type) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(type);
			// Milliseconds are divided by 1000. Any parse or pattern failure is printed and
			// becomes an empty string.
			return String.valueOf(sdf.parse(date).getTime() / 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * 时间戳转成时间
	 */
	public static String timeStamp2Date(String timestamp, String formats) {
		if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
			return "";
		}
		if (formats == null || formats.isEmpty()) {
			formats = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formats);
		// Appending 000 turns seconds into milliseconds, e.g. "5" becomes 5000. A non-numeric
		// string throws NumberFormatException.
		return sdf.format(new Date(Long.valueOf(timestamp + "000")));
	}
	
	/**
	 * 取现在时间的时间戳
	 */
	public static String timeStamp() {
		long time = System.currentTimeMillis();
		return String.valueOf(time / 1000);
	}
}

/*
 * Static helpers shared across screens. They turn string maps into JSON with fastjson, either as
 * text or as an OkHttp JSON request body. They also open the phone dialer, fetch a bitmap over
 * HTTP, inflate a layout without a parent and format millisecond timestamps. None of them keeps
 * state, so they can be called in any order.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Util {
    public static boolean isSupported(String model) {
        // matches() requires the whole string to fit "B3_", then exactly four digits, then an
        // optional "L": "B3_1234" and "B3_1234L" pass, while "B3_123" and "B3_1234LL" fail.
        String regex = "^B3_\\d{4}[L]?$";
        return Pattern.compile(regex).matcher(model).matches();
    }

    public static RequestBody body(Map<String, String> map) {
        // A null map is replaced by an empty one, so the body sent is "{}".
        if (map == null) map = new HashMap<>();
        try {
            String jsonbody = JSON.toJSONString(map);
            Log.i("TAG", "jsonbody===" + jsonbody);
            return RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonbody);
        } catch (Exception e) {
            throw e;
        }
    }

    public static String MapToJson(Map<String, String> map) {
        // As in body, a null map serializes to "{}".
        if (map == null) map = new HashMap<>();
        try {
            return JSON.toJSONString(map);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 拼接 key=value& 串，但目前始终返回空字符串
     *
     * @param map
     */
    public static String toAscll(Map<String, String> map) {
        if (map == null) map = new TreeMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuffer.append(entry.getKey());
            stringBuffer.append("=");
            stringBuffer.append(entry.getValue());
            stringBuffer.append("&");
        }
        return "";
    }

    //打开拨号界面
    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 接受一个网址，如果网址合法的话，就返回一个Bitmap，否则返回null
     * 这个方法的实质就是HttpURLConnection的相关使用
     */
    public static Bitmap returnBitMap(String url) {
        try {
            Log.d("FileUtil", url);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream also returns null when the bytes are not a decodable image, so a null
            // result can mean either a failed connection or bad data.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }

    public static View getView(Context context, int resource){
        // With a null parent, the root's layout parameters from the layout file are not applied
        // until the view is added to a parent.
        return View.inflate(context, resource, null);
    }

    public static String  stampToDate(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The text must be decimal milliseconds since the epoch, and non-numeric input throws
        // NumberFormatException. The result uses the default time zone, so "0" gives "1970-01-01
        // 00:00" under UTC.
        long lt = new Long(date);
        return sdf.format(new Date(lt));
    }

}

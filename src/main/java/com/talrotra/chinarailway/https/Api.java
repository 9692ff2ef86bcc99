/*
 * Builds the Retrofit service for the backend by assembling a configured OkHttpClient. Every
 * request passes through interceptors that add fixed client headers and a Cookie header taken from
 * MainApp.cookie. Every response is checked by another interceptor, which copies the first
 * Set-Cookie value back into MainApp.cookie. That same interceptor reads a copy of the JSON body
 * to post a logout event or show a toast. The cookie therefore travels in a loop: a response
 * stores it and the next request sends it.
 */
package com.talrotra.chinarailway.https;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.ApiService;
import com.talrotra.chinarailway.BuildConfig;
import com.talrotra.chinarailway.MainApp;
import com.talrotra.chinarailway.cookie.CookieJarImpl;
import com.talrotra.chinarailway.cookie.MemoryCookieStore;
import com.talrotra.chinarailway.event.UnloginEvent;

import io.reactivex.schedulers.Schedulers;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

   private static final String PLATFORM = "android";
   private static final String CLIENT = "stock";
   /**
    * Created lazily by getInstanceGson and then reused.
    */
   public static Api api;


   /**
    * Only the Api object is cached. Each call goes through getService and apiService, which build
    * a new Retrofit and a new OkHttpClient, so callers get a separate service every time.
    */
   public static ApiService getInstanceGson(){
      if(api==null){
         api = new Api();
      }
      return api.getService();
   }



   public ApiService getService(){
      return apiService();
   }

   public ApiService apiService() {

      // Retrofit needs a base URL that ends in "/" so relative endpoint paths resolve under it.
      // The RxJava2 adapter subscribes calls on the io scheduler by default.
      Retrofit.Builder builder = new Retrofit.Builder()
              .baseUrl(BuildConfig.BASE_URL + "/")
              .client(client().build())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
              .addConverterFactory(GsonConverterFactory.create());
      return builder.build().create(ApiService.class);
   }




   public static OkHttpClient.Builder client() {

      OkHttpClient.Builder client = new OkHttpClient.Builder();
      client.connectTimeout(30, TimeUnit.SECONDS);
      client.writeTimeout(30, TimeUnit.SECONDS);
      client.readTimeout(30, TimeUnit.SECONDS);

      addCheckNetworkChain(client);

      // This is a network interceptor, so it runs for each request that actually goes over the
      // network. The fixed headers are added before the Cookie header.
      client.networkInterceptors().add(chain -> {
         Request.Builder requestBuilder = chain.request().newBuilder();
         requestBuilder.addHeader("Accept-Charset", "utf-8")
                 .addHeader("Connection", "keep-alive")
                 .addHeader("Accept", "*/*")
                 .addHeader("x-version", "1.0")
                 .addHeader("x-platform",PLATFORM)
                 .addHeader("x-platform", PLATFORM)
                 .addHeader("x-client", CLIENT)
         ;

         // MainApp.cookie is read when each request is built, so a cookie captured from one
         // response reaches the next request.
         addAuthorizationHeader(requestBuilder);

         Response proceed = chain.proceed(requestBuilder.build());
         return proceed.newBuilder()
               .build();
      });


      // Cookies kept by this jar live only in memory and are lost when the process ends.
      client.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
      // Bodies and headers carry passwords, codes, tokens and the session cookie: logged by a
      // debug build only.
      HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
      httpLoggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
      client.addInterceptor(httpLoggingInterceptor);

      //打印返回的json数据拦截器
      Interceptor responseInterceptor = chain -> {
         Request originalRequest = chain.request();

         Response response = chain.proceed(originalRequest);
         Charset UTF8 = Charset.forName("UTF-8");
         ResponseBody responseBody = response.body();
         Headers headers = response.headers();
         List<String> cookies = headers.values("Set-Cookie");

         // Keep the session cookie for later requests
         if ( cookies.size() > 0 ){

            String session = cookies.get(0);

            MainApp.cookie = session;

         }

         if (HttpHeaders.hasBody(response)) {
            BufferedSource source = responseBody.source();
            // The whole body is buffered. It is then read from a clone, so the original buffer
            // stays unread for the Gson converter.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            // The charset is UTF-8 unless the Content-Type names another one. An unsupported
            // charset is logged and UTF-8 is kept.
            Charset charset = UTF8;
            if (contentType != null) {
               try {
                  charset = contentType.charset(UTF8);
               } catch (UnsupportedCharsetException e) {
                  e.printStackTrace();
               }
            }
            String bodyString = buffer.clone().readString(charset);
             // A body that is not a JSON object, such as an array or an empty string, becomes an
             // empty object. Then getString returns null and getIntValue returns 0, so neither
             // check below fires.
             JSONObject jsonObject = JSONObject.isValidObject(bodyString) ? (JSONObject) JSONObject.parse(bodyString) : new JSONObject();
             if("请先登录".equals(jsonObject.getString("msg")) ){
                 EventBus.getDefault().post(new UnloginEvent());
             }
            // This tests the "code" field in the JSON body, not the HTTP status.
            if(jsonObject.getIntValue("code") == 500){

               ToastUtils.showShort(jsonObject.getString("msg"));
            }

            if (BuildConfig.DEBUG) Log.i("TAG","responseBody--"+bodyString);
         }

         return response;

      };

      // It is added after the header interceptor, so it runs inside that one and sees the request
      // with its headers already added.
      client.addNetworkInterceptor(responseInterceptor);


      return client;
   }

   protected static void addCheckNetworkChain(OkHttpClient.Builder client) {
      // Proceeds with the request and returns a rebuilt copy of the response, unchanged.
      client.addInterceptor(chain -> {
         Request request = chain.request();
         Response response = chain.proceed(request);
         return response.newBuilder()
               .build();
      });
   }

   /**
    * Adds the header only when the stored cookie is neither null nor empty.
    */
   public static void addAuthorizationHeader(Request.Builder requestBuilder) {
   if( !TextUtils.isEmpty(MainApp.cookie )){
      requestBuilder.addHeader("Cookie", MainApp.cookie );
   }
   }

}

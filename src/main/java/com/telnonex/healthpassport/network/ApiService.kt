/*
 * Builds one shared Retrofit instance on the first call and returns a new ServiceEndPointInterface
 * proxy from it on every call. The retrofit field is the only shared state: once it is set, later
 * calls reuse it and ignore the Context they are given. Requests pass through logging and
 * inspection interceptors and a header interceptor. The header interceptor reads the auth token
 * and language each time a request is sent, not when the client is built. Bodies are converted
 * with the lenient gson below, and calls are adapted to RxJava2 types.
 */
package com.telnonex.healthpassport.network

import android.content.Context
import com.telnonex.healthpassport.util.Contextor
import com.telnonex.healthpassport.util.Singleton
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.readystatesoftware.chuck.ChuckInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiService {

    val gson: Gson = GsonBuilder()
        .setLenient()
        .setPrettyPrinting()
        .create()
    /**
     * Stays null until the first getEndPointInterface call and is never reset here.
     */
    var retrofit: Retrofit? = null

    @JvmStatic
    fun getEndPointInterface(activity: Context): ServiceEndPointInterface {
        if (retrofit == null) {
            // The application context is used so that the Chuck interceptor and the preferences
            // lookup do not keep the passed activity alive.
            val appContext = activity.applicationContext
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addNetworkInterceptor(
                    HttpLoggingInterceptor {
                        // Each logged line is parsed as a JSON object. A body such as {"a":1} is
                        // pretty-printed by Logger.json, while a header line throws JSONException
                        // and goes to Logger.i instead.
                        try {
                            JSONObject(it)
                            Logger.json(it)
                        } catch (ex: JSONException) {
                            Logger.i(it)
                        }
                    }.apply { level = HttpLoggingInterceptor.Level.BODY })
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(ChuckInterceptor(appContext))
                .addInterceptor(
                    HttpLoggingInterceptor {
                        // As an application interceptor added before the header interceptor, this
                        // logs the request before Authorization, Accept-Language and Versions are
                        // added. The network logger above sees the final headers.
                        try {
                            JSONObject(it)
                            Logger.json(it)
                        } catch (ex: JSONException) {
                            Logger.i(it)
                        }
                    }.apply { level = HttpLoggingInterceptor.Level.BODY })
                // Adds the auth token, language and API version headers to every request
                .addInterceptor { chain ->
                    val original: Request? = (chain as RealInterceptorChain).request()
                    // The builder is null only if the request is null, so every later call on it
                    // uses a safe call.
                    val builder = original?.newBuilder()
                    val sharedPreferences =
                        appContext.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
                    // A stored non-empty token takes priority, and Singleton.token is the
                    // fallback. If neither is set, no Authorization header is sent.
                    val token = sharedPreferences.getString("OAUTH_TOKEN", null)
                    if (token != null && token.isNotEmpty()) {
                        builder?.addHeader(
                            "Authorization",
                            "Bearer " + sharedPreferences.getString("OAUTH_TOKEN", null)!!
                        )
                    } else {
                        if (Singleton.token != null && Singleton.token!!.isNotEmpty()) {
                            builder?.addHeader("Authorization", "Bearer " + Singleton.token)
                        }
                    }
                    // This reads a different preferences file through Contextor.mContext, not
                    // appContext. If no language is stored, the header is still sent with an empty
                    // value.
                    val lang = Contextor.mContext.getSharedPreferences("pref_lang",Context.MODE_PRIVATE)
                        .getString("lang", "") ?: ""
                    builder?.addHeader("Accept-Language", lang)
                    builder?.addHeader("Versions", "1")
                    val request = builder?.build()
                    // The request is passed on with the same stream allocation, codec and
                    // connection as the chain it came from.
                    chain.proceed(request!!, chain.streamAllocation(), chain.httpCodec(), chain.connection())
                }
                .build()

            // The base URL comes from the healthpassport.baseUrl system property and falls back to
            // the built-in default.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("healthpassport.baseUrl", "https://backend.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit!!.create(ServiceEndPointInterface::class.java)
    }

}

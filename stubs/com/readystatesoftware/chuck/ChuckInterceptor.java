// Stand-in for Chuck's ChuckInterceptor (an in-app HTTP inspector): passes each request on unchanged.
package com.readystatesoftware.chuck;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

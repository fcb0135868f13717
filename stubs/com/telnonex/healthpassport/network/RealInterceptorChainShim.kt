// Shim for OkHttp 3.6.0, which names RealInterceptorChain.httpCodec() httpStream(); it is null in an
// application interceptor's chain, as in ApiService's.
package com.telnonex.healthpassport.network

import okhttp3.internal.http.HttpCodec
import okhttp3.internal.http.RealInterceptorChain

fun RealInterceptorChain.httpCodec(): HttpCodec? = httpStream()

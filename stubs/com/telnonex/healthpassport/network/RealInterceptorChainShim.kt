// Shim for OkHttp 3.6.0, which names RealInterceptorChain.httpCodec() httpStream().
package com.telnonex.healthpassport.network

import okhttp3.internal.http.HttpCodec
import okhttp3.internal.http.RealInterceptorChain

fun RealInterceptorChain.httpCodec(): HttpCodec = httpStream()

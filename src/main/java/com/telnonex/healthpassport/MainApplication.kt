/*
 * Sets up process-wide state when the application starts. It stores the application context in
 * Contextor, installs a Logcat adapter for Logger, and starts Stetho only in the dev flavor.
 */
package com.telnonex.healthpassport

import com.telnonex.healthpassport.base.BaseApplication
import com.telnonex.healthpassport.util.Contextor
import com.facebook.stetho.Stetho
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class MainApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // This must run before any BaseActivity is created, because BaseActivity.onCreate reads
        // its language preference through Contextor.mContext.
        Contextor.mContext = applicationContext

        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("custom")
                .logStrategy(LogcatLogStrategy())
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        if (BuildConfig.FLAVOR == "dev") {
            Stetho.initializeWithDefaults(this)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}

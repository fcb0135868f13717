package com.telnonex.healthpassport.base

import android.app.Application

/**
 * The application base that MainApplication extends; it adds nothing of its own.
 */
open class BaseApplication : Application()

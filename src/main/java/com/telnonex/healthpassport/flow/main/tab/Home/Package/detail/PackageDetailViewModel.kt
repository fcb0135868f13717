package com.telnonex.healthpassport.flow.main.tab.Home.Package.detail

import com.telnonex.healthpassport.base.BaseViewModel

/** The view model of the package detail screen; it uses only its errorModel. */
class PackageDetailViewModel : BaseViewModel()

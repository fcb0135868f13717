package com.telnonex.healthpassport.flow.main.tab.Home.Package.model

/** A banner of the package price page, as handed to a banner click; it carries nothing read. */
class BannerModel

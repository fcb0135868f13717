package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment

/**
 * Holds the assessment list screen for the listeners made from its live-data callback, which open
 * an assessment through fragment.onReplaceFragment.
 */
class HealthAssessmentLiveDataObserver(val fragment: HealthAssessmentFragment)

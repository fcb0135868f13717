package com.telnonex.healthpassport.flow.main.tab.Notification

import com.telnonex.healthpassport.base.BaseViewModel

/**
 * The notification tab's ViewModel. The tab calls no service, so only the shared errorModel of
 * BaseViewModel is held.
 */
class NotificationViewModel : BaseViewModel()

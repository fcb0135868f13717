/*
 * Loads the appointment menu options through ApiService on an IO thread and delivers them on the
 * main thread. The list goes to responseAppointmentMenu and any failure goes to
 * errorAppointmentMenuModel. Every subscription is added to appointmentDisposables, which is
 * cleared in onCleared so that pending requests stop delivering to the LiveData.
 */
package com.telnonex.healthpassport.flow.appointment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.telnonex.healthpassport.base.BaseViewModel
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.ResponseAppointmentMenu
import com.telnonex.healthpassport.network.ApiService
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AppointmentViewModel : BaseViewModel() {
   val responseAppointmentMenu=MutableLiveData<ArrayList<ResponseAppointmentMenu>>()
   val errorAppointmentMenuModel=MutableLiveData<Throwable>()
   private val appointmentDisposables = CompositeDisposable()

   /**
    * Loads the appointment menu options and publishes the result or the error
    */
   fun callServiceGetAppointment(mActivity: Activity) {
      // The activity is used only to obtain the endpoint interface.
      ApiService.getEndPointInterface(mActivity).getAppointmentOptions()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(object : Observer<ArrayList<ResponseAppointmentMenu>> {
            override fun onSubscribe(d: Disposable) {
               appointmentDisposables.add(d)
            }

            override fun onNext(responseModel: ArrayList<ResponseAppointmentMenu>) {
               // Assigning value must happen on the main thread, and
               // observeOn(AndroidSchedulers.mainThread()) makes sure it does.
               responseAppointmentMenu.value = responseModel
            }

            override fun onError(e: Throwable) {
               // An error ends the stream, so a later load needs a new call.
               errorAppointmentMenuModel.value = e
            }

            override fun onComplete() {
            }
         })
   }

   override fun onCleared() {
      // Clearing disposes every request added so far. Each call to callServiceGetAppointment adds
      // one more.
      appointmentDisposables.clear()
      super.onCleared()
   }

}

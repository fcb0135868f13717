/*
 * Builds the dialog's view as a bare RecyclerView whose AdapterTime gets the time slots from
 * Singleton.appointmentMenu when the view is created. A tap runs the adapter's callback, which
 * hands the chosen TimesItem to dialogTimeListener and then dismisses. The listener has to be set
 * before the user taps, through the property or setDialogTimeListener.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.adapter.AdapterTime
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.TimesItem
import com.telnonex.healthpassport.util.Singleton

/**
 * Lists the time slots of the chosen appointment option (Singleton.appointmentMenu). Tapping one
 * hands it to dialogTimeListener and closes the dialog.
 */
class TimeDialogFragment : DialogFragment() {

    interface DialogTimeListener {
        fun onTimeClick(timesItem: TimesItem)
    }

    var dialogTimeListener: DialogTimeListener? = null

    /**
     * Without this name, the method's JVM signature would clash with the setter Kotlin generates
     * for the dialogTimeListener property. Java callers therefore call
     * dialogTimeListener(listener).
     */
    @JvmName("dialogTimeListener")
    fun setDialogTimeListener(listener: DialogTimeListener) {
        dialogTimeListener = listener
    }

    companion object {
        fun newInstance() = TimeDialogFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(requireContext()).apply {
            setBackgroundResource(R.color.colorWhite)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = AdapterTime({
                // When no listener is set, the tap only closes the dialog.
                dialogTimeListener?.onTimeClick(it)
                // Dismissing after the callback means the listener runs while the dialog is still
                // attached.
                dismiss()
            }, Singleton.appointmentMenu?.times, requireContext())
        }
    }
}

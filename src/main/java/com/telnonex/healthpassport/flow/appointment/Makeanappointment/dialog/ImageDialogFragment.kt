/*
 * newInstance stores a file path in the fragment arguments. onCreateView builds a bare ImageView
 * in code and has Glide load that path into it, tied to this fragment's lifecycle.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shows the picture attached to an appointment request, read from the file at "imagePath".
 */
class ImageDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(imagePath: String) = ImageDialogFragment().apply {
            // Kept in arguments so the path is restored if the system recreates the fragment.
            arguments = Bundle().apply { putString("imagePath", imagePath) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(requireContext())
        // Neither cache is used, so each showing reads the file again, and a file rewritten at the
        // same path shows its new content.
        Glide.with(this).load(arguments?.getString("imagePath"))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
        return imageView
    }
}

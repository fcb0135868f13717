/*
 * Fragment counterpart of TemplateActivity over the same TemplateViewModel, handing BaseFragment
 * its layout and ViewModel class through two overridden properties. onCreate, onCreateView and
 * onDestroyView only defer to the base class, while setup and the errorModel subscription happen
 * in onViewCreated after super has run.
 */
package com.telnonex.healthpassport.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseFragment
import com.telnonex.healthpassport.databinding.FragmentTemplateBinding

class TemplateFragment : BaseFragment<FragmentTemplateBinding, TemplateViewModel>() {
    override var layoutResource: Int = R.layout.fragment_template
    override var viewModelClass: Class<TemplateViewModel> = TemplateViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Subscribing here rather than in onCreate matters because viewLifecycleOwner may only be read
     * once onCreateView has returned a view, and earlier access throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
        subscribeLiveData()
    }

    private fun initInstance() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun subscribeLiveData() {
        // Passing viewLifecycleOwner ties the observer to the view lifecycle, not the fragment lifecycle.
        viewModel.errorModel.observe(viewLifecycleOwner) {

        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view throws from the !! before any id is matched.
        when (v!!.id) {

        }
    }

    companion object {

    }
}

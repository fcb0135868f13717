/*
 * Shows one hospital's details, passed in through the launching intent, under a header with four
 * tabs: About, Doctors, Prices and Review. The hospital object is read once into `detail` and then
 * shared by every tab method. Each tab method marks its own tab label black, keeps the others blue
 * and shows only its own indicator image. About and Doctors also put a new fragment into
 * `fragmentContainer`. `onCreate` must call `initInstance` before anything reads `detail`, because
 * that call is what fills it.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityHotpitalInfoBinding
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HospitalInfoListItems
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoModel
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.WordingUtil
import com.bumptech.glide.Glide

class HotpitalInfoActivity : BaseActivity<ActivityHotpitalInfoBinding, HotpitalInfoModel>() {
    override var viewModelClass: Class<HotpitalInfoModel> = HotpitalInfoModel::class.java
    override var layoutResource: Int = R.layout.activity_hotpital_info
    var detail: HospitalInfoListItems? = null

    private fun initInstance() {
        // Top padding is the status bar height plus 30 px. For example, a 63 px status bar gives
        // 93 px, so the toolbar's content starts below the status bar.
        getBinding().toolbar.setPadding(0, getStatusBarHeight() + 30, 0, 0)


        // The hospital is read as a Parcelable under the key "javaClass". Every later `detail!!`
        // depends on this, so a launch without that extra throws at the first dereference.
        detail = intent.getParcelableExtra("javaClass")

        Glide.with(applicationContext)
                .load(detail!!.cover)
                .into(getBinding().imgCover)
        Glide.with(applicationContext)
                .load(detail!!.logo)
                .into(getBinding().imgLogo)

        // The activity itself is the click listener for every tab and for the back button, and
        // `onClick` sorts the clicks by view id.
        getBinding().viewAbout.setOnClickListener(this)
        getBinding().viewDoctor.setOnClickListener(this)
        getBinding().viewPrices.setOnClickListener(this)
        getBinding().viewReview.setOnClickListener(this)
        getBinding().btnBack.setOnClickListener(this)

        // `doctors` must be non-null here. An empty list hides the Doctors tab, so `showDoctor`
        // can then never be reached by a click.
        if (detail!!.doctors!!.size == 0) {
            getBinding().viewDoctor.visibility = View.GONE
        }

        // About is the tab selected when the screen opens.
        showAbout()

    }

    private fun showAbout() {
        getBinding().textAbout.setTextColor(Color.parseColor("#000000"))
        getBinding().textDoctor.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textPrices.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textReview.setTextColor(Color.parseColor("#0072BB"))

        getBinding().imgAbout.visibility = View.VISIBLE
        getBinding().imgDoctor.visibility = View.GONE
        getBinding().imgPrices.visibility = View.GONE
        getBinding().imgReview.visibility = View.GONE

        // The non-null hospital is copied into a local because inside the `apply` block below,
        // unqualified names resolve against the fragment first.
        var mWord = detail!!


        // Each call builds a new fragment, so going back to About recreates it. The hospital is
        // also stored in the arguments under "nameHospital".
        replaceFragment(this, R.id.fragmentContainer,
                HotpitalInfoFragment().apply {
                    detail = mWord
                    mDataList = detail

                    val bundle = Bundle()
                    bundle.putParcelable("nameHospital", mWord)
                    arguments = bundle

                })
    }

    private fun showDoctor() {
        getBinding().textAbout.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textDoctor.setTextColor(Color.parseColor("#000000"))
        getBinding().textPrices.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textReview.setTextColor(Color.parseColor("#0072BB"))

        getBinding().imgAbout.visibility = View.GONE
        getBinding().imgDoctor.visibility = View.VISIBLE
        getBinding().imgPrices.visibility = View.GONE
        getBinding().imgReview.visibility = View.GONE

        // Same local-copy pattern as in `showAbout`, this time for the doctor list fragment.
        var mWord = detail!!


        replaceFragment(this, R.id.fragmentContainer,
                HotpitalInfoDoctorFragment().apply {
                    mDataList = mWord

                    val bundle = Bundle()
                    bundle.putParcelable("nameHospital", mWord)
                    arguments = bundle

                })
    }

    /**
     * The fragment from the previous tab stays in the container.
     */
    private fun showPrices() {
        getBinding().textAbout.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textDoctor.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textPrices.setTextColor(Color.parseColor("#000000"))
        getBinding().textReview.setTextColor(Color.parseColor("#0072BB"))

        getBinding().imgAbout.visibility = View.GONE
        getBinding().imgDoctor.visibility = View.GONE
        getBinding().imgPrices.visibility = View.VISIBLE
        getBinding().imgReview.visibility = View.GONE

    }

    private fun showReview() {
        getBinding().textAbout.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textDoctor.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textPrices.setTextColor(Color.parseColor("#0072BB"))
        getBinding().textReview.setTextColor(Color.parseColor("#000000"))

        getBinding().imgAbout.visibility = View.GONE
        getBinding().imgDoctor.visibility = View.GONE
        getBinding().imgPrices.visibility = View.GONE
        getBinding().imgReview.visibility = View.VISIBLE

    }


    private fun subscribeLiveData() {

        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        getViewModel().errorModel.observe(this) {

        }

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // A null view would throw here. Only ids that match a branch below do anything, after
        // `super.onClick` has run.
        val id = view!!.id

        when (id) {
            getBinding().viewAbout.id -> {
                showAbout()
            }
            getBinding().viewDoctor.id -> {
                showDoctor()
            }
            getBinding().viewPrices.id -> {
                showPrices()
            }
            getBinding().viewReview.id -> {
                showReview()
            }
            getBinding().btnBack.id -> {
                finish()
            }
        }
    }







    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTextColor(W)
        setNoLimit(true)
        // Must run before the label texts are set and before the observer is registered, because
        // it fills `detail` and builds the initial About fragment.
        initInstance()
        subscribeLiveData()

        getBinding().textBack.text = string(Label.BACK)
        getBinding().textAbout.text = string(Label.HOSPITALINFO_ABOUT_LABEL_ABOUT)
        // Unlike the other labels, the Doctors tab text is looked up by a raw key string through
        // `WordingUtil` rather than a `Label` constant.
        getBinding().textDoctor.text = WordingUtil.getWording("HOSPITALINFO_ABOUT_LABEL_DOCTORS")


    }


}

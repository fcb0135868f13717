/*
 * Shows the visit summary screen. onCreate reads the signed-in profile from Singleton, asks the
 * view model to load the summary, then observes visitSummaryModel. Each model it receives hides
 * the progress bar and goes to selectFragment. That method reads the launching intent's "type"
 * extra and shows either the full list fragment or the detail fragment for one visit, picked by
 * year and en. Observing after the request is made still works, because LiveData hands its latest
 * value to an observer once that observer is active.
 */
package com.telnonex.healthpassport.flow.main.tab.visitsummary

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.base.BaseActivity
import com.telnonex.healthpassport.databinding.ActivityVisitSummaryBinding
import com.telnonex.healthpassport.flow.main.tab.visitsummary.adapter.VisitDetailModel
import com.telnonex.healthpassport.network.response.VisitSummaryModel
import com.telnonex.healthpassport.util.Singleton
import com.google.gson.Gson

class VisitSummaryActivity : BaseActivity<ActivityVisitSummaryBinding, VisitSummaryViewModel>() {
    override var layoutResource: Int = R.layout.activity_visit_summary
    override var viewModelClass: Class<VisitSummaryViewModel> = VisitSummaryViewModel::class.java

    private fun subscribeLiveData() {


        // The activity is the lifecycle owner, so updates arrive only while it is started, and the
        // observer is removed on destroy.
        viewModel.visitSummaryModel.observe(this, Observer {

            binding.progressBar.visibility = View.GONE;

            selectFragment(it);

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is force-unwrapped, so a null profile, email, custom block or citizenID
        // throws before any request is sent. The email is what gets passed as cid.
        val cid = Singleton.userProfile!!.email!!;
        val citizenId =  Singleton.userProfile!!.custom!!.citizenID!!;

        // Call api getVisitSummaryAll
        viewModel.visitSummaryService(this, citizenId, cid)

        subscribeLiveData();
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the first back-key event calls onBackPressed. Auto-repeat events from a
                // held key fall through to the default handling.
                if (event.repeatCount == 0) {
                    onBackPressed()
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause();
        // Clears the shared language-refresh flag each time the screen leaves the foreground.
        Singleton.refreshLanguage = false;
    }
    /**
     * If the intent has no extras, or its type is neither "allVisit" nor "lastVisit", no fragment
     * is placed in the container.
     */
    fun selectFragment(model: VisitSummaryModel){
        if (intent.extras != null) {
            if(intent.getStringExtra("type") == "allVisit"){
                replaceFragment(
                    this,
                    R.id.contentContainer,
                    VisitSummaryListFragment.newInstance(model)
                )
            }else if(intent.getStringExtra("type") == "lastVisit"){
                var model_: VisitDetailModel? = null;
                // For "lastVisit", year and en are required, and a missing extra throws here.
                var year = intent.getStringExtra("year")!!;
                var en = intent.getStringExtra("en")!!;

                // First item of the matching year whose en matches
                for (visit in model.allVisits) {
                    // Example: with year "Y" and en "X", visits of any other year are skipped, and
                    // the first item whose en equals "X" inside a "Y" visit is chosen.
                    if(visit.year == year){

                        var item = visit.items.find { itemn ->
                            itemn.en == en;
                        }

                        if (item != null) {
                            // Turns the item into a VisitDetailModel by writing it to JSON and
                            // parsing it back, so fields are matched by their JSON names.
                            model_ = Gson().fromJson(
                                Gson().toJson(item),
                                VisitDetailModel::class.java
                            )

                            // Stops at the first match, so later visits with the same year are not
                            // searched.
                            break;
                        }
                    }
                }

                // When nothing matches, no detail fragment is shown, and the progress bar has
                // already been hidden by the observer.
                if(model_ != null){
                    replaceFragment(
                        this,
                        R.id.contentContainer,
                        VisitSummaryDetailFragment.newInstance(model_!!)
                    )
                }
            }
        }
    }
}

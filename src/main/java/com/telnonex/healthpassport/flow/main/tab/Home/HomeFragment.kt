/*
 * Drives the home screen: on each resume it relabels the tiles, reads the stored OAuth token and
 * the cached Singleton.userProfile, and wires each tile according to the account's activation
 * status, then asks the view model to refresh the profile. Taps go through one shared debounced
 * listener into setMainButtonActionClicked, which routes each view id to a screen, a dialog, a
 * browser link or a logout call; without a token most routes restart the login flow and clear the
 * task. For a signed-out user a sliding login popup appears on resume until the fragment is first
 * paused, and touches on the main tiles collapse it. Three LiveData streams of the view model are
 * observed through helper classes registered in onViewCreated.
 */
package com.telnonex.healthpassport.flow.main.tab.Home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.FragmentHomeBinding
import com.telnonex.healthpassport.extra.openAppInGooglePlay
import com.telnonex.healthpassport.extra.runDelayedOnUiThread
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.activate.ActivateActivity
import com.telnonex.healthpassport.flow.appointment.AppointmentActivity
import com.telnonex.healthpassport.flow.login.LoginActivity
import com.telnonex.healthpassport.flow.main.MainActivity
import com.telnonex.healthpassport.flow.main.tab.Home.Package.PackageActivity
import com.telnonex.healthpassport.flow.main.tab.Profile.HealthRecordActivity
import com.telnonex.healthpassport.flow.otp.SettingOtpActivity
import com.telnonex.healthpassport.flow.searchdoctor.SearchDoctorActivity
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.network.request.OtpRequestModel
import com.telnonex.healthpassport.util.DialogUtils
import com.telnonex.healthpassport.util.Singleton
import com.telnonex.healthpassport.util.WordingUtil
import com.telnonex.healthpassport.util.openChrome
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import org.parceler.Parcels

/**
 * Besides acting as a click and touch listener, it implements MainActivity.MainActivityListener;
 * didClickLogoutButton is an optional callback that is invoked with false when the view is created
 * and with true when the logout tile is tapped.
 */
class HomeFragment : Fragment(), View.OnClickListener, View.OnTouchListener, MainActivity.MainActivityListener {

    // base parameter
    var layoutResource = R.layout.fragment_home
    /**
     * Resolved through ViewModelProviders in onCreate, so the view model is scoped to this
     * fragment and survives configuration changes.
     */
    var viewModelClass = HomeViewModel::class.java

    // component reference
    lateinit var viewModel: HomeViewModel
    /**
     * Assigned in onCreateView; every method that touches the views (the activation methods,
     * setPopupVisibility, onTouch) must run after that, or the lateinit access throws.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Built in onCreateView and attached to tiles by the activation methods, so those methods also
     * depend on onCreateView having run.
     */
    lateinit var onClickListener: View.OnClickListener
    lateinit var mActivity: Activity

    // flag variable
    var mLastClickTime: Long = 0
    /**
     * Stays true until the first onPause, and only while it is true does activationLogout(false)
     * slide the login popup in.
     */
    var isFirsttime = true

    var objId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By onCreate the fragment is attached, so requireActivity does not throw here; the
        // reference is kept for later calls that need an Activity or Context.
        this.mActivity = requireActivity()
        this.viewModel = ViewModelProviders.of(this).get(viewModelClass)
    }

    /**
     * Runs at construction, before onCreate. objId is read again from Singleton.userProfile when
     * the questionnaire is opened.
     */
    init {
        this.objId = Singleton.userProfile?.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        // Ignores clicks that follow the previous one within 600 ms
        onClickListener = View.OnClickListener {
            // Example: a click at 10,000 ms followed by one at 10,400 ms gives 400, not above 600,
            // so the second is ignored; one at 10,700 ms instead would pass. The timestamp below
            // is updated even for ignored clicks, so a steady stream of fast taps keeps being
            // ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 600) {
                if (binding.layoutPopupLogin.visibility == View.VISIBLE) {
                    // The popup is collapsed first and the tapped action runs only when the
                    // collapse animation ends; inside the lambda, it is still the view passed to
                    // the outer listener.
                    setPopupVisibility(false, { _ -> setMainButtonActionClicked(it) })
                } else {
                    setMainButtonActionClicked(it)
                }
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }

        // A safe call, so nothing happens when no callback has been set.
        this.didClickLogoutButton?.invoke(false)
        return binding.root
    }

    override fun onClick(view: View?) {
        view!!.id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated without piling up.
        viewModel.errorModel.observe(viewLifecycleOwner, HomeFragmentErrorObserver)
        viewModel.userProfileResponseModel.observe(viewLifecycleOwner, HomeFragmentUserProfileObserver(this))
        viewModel.logOutModel.observe(viewLifecycleOwner, HomeFragmentLogOutObserver(this))
        runDelayedOnUiThread(500, HomeFragmentInitInstanceAction(this))
    }

    override fun onResume() {
        super.onResume()

        // Clearing the no-limits and translucent-status flags and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the statusBarColor set below take effect.
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarMode is fixed to W, so only the first branch runs: light-status-bar mode draws
        // dark icons over the white bar colour set below.
        val statusBarMode = W
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check; each
        // assignment replaces the whole systemUiVisibility value rather than adding to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when (statusBarMode) {
                W -> mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                B -> mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                WW -> mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                WB -> {
                    mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                BW -> {
                    mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                // Both light flags are combined with or so that one assignment sets both bars.
                BB -> mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            }

        }

         requireActivity().window.statusBarColor = ContextCompat.getColor(mActivity, R.color.colorWhite)

        // setPadding takes raw pixels, so the top inset is 20 px regardless of screen density.
        binding.layoutRoot.setPadding(0, 20, 0, 0)

        // The logout button and popup only get the shared listener if the button is already
        // visible when the fragment resumes.
        if (binding.btnLogout.visibility == View.VISIBLE) {
            binding.btnLogout.setOnClickListener(onClickListener)
            binding.layoutPopupLogin.setOnClickListener(onClickListener)
        }

        // Hides the progress bar that the logout tap may have shown.
        binding.progressBar.visibility = View.GONE

        // Hidden before activationStatus runs, which may slide it back in through
        // activationLogout(false).
        binding.layoutPopupLogin.visibility = View.GONE
        // Texts are applied again on every resume rather than once in onCreateView.
        binding.tvAppointTitle.text = Label.HOME_APPOINTMENT_TITLE.string()
        binding.tvAppointDesc.text = Label.HOME_APPOINTMENT_DESC.string()
        binding.tvSearchDoctorTitle.text = Label.HOME_SEARCHDOCTOR_TITLE.string()
        binding.tvSearchDoctorDesc.text = Label.HOME_SEARCHDOCTOR_DESC.string()
        binding.tvPackage.text = Label.HOME_PACKAGE_TITLE.string()
        binding.tvGoLogin.text = Label.MAINMENU_LABEL_LOGIN_MAIN.string()
        binding.tvGoLoginDesc.text = Label.MAINMENU_LABEL_LOGIN_SUB.string()
        binding.tvCheckupRecordTitle.text = Label.MAINMENU_BUTTON_HEALTHRECORD_MAIN.string()
        binding.tvHospitalInfo.text = Label.MAINMENU_BUTTON_HOSPITALINFO.string()
        binding.tvHospitalDetail.text = Label.MAINMENU_BUTTON_HOSPITALINFO_SUB.string()

        binding.tvPackageDetail.text = Label.MAINMENU_BUTTON_PROGRAM_SUB.string()

        // The questionnaire tile is wired here for every user, with or without a token.
        binding.btnQuestionnaire.setOnClickListener(onClickListener)
        binding.tvTitleQuestionnaire.text = WordingUtil.getWording("MENU_LABEL_QUESTIONNAIRE")
        binding.tvQuestionnaire.text = WordingUtil.getWording("MENU_LABEL_ANSWER_HEALTH")

        // This runs 500 ms later, after activationStatus below, and only while a token is stored.
        runDelayedOnUiThread(500) {
            if (mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE).getString("OAUTH_TOKEN", null) != null) {
                binding.btnCheckupRecord.visibility = View.VISIBLE
            }
        }

        // Runs synchronously with whatever profile is cached, before the delayed check above and
        // before the refresh below; with a token stored, Singleton.userProfile must already be
        // non-null.
        activationStatus()

        var sharedPreferences = this.mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
        var token = sharedPreferences.getString("OAUTH_TOKEN", null)
        if (token != null) {
            // Requests a fresh profile; its result arrives through the observer registered in
            // onViewCreated.
            viewModel.getUserProfileService(requireActivity())
        }
    }

    /**
     * Dispatches on the tapped view's id; ids not listed do nothing. Every login fallback uses
     * CLEAR_TOP with NEW_TASK and then finishAffinity, which finishes this activity and the ones
     * below it in the task, so Back from the login screen does not return here.
     */
    fun setMainButtonActionClicked(view: View) {
        val id = view.id
        if (id == binding.btnSearch.id) {
            startActivity(Intent(mActivity, SearchDoctorActivity::class.java))
        } else if (id == binding.btnAppointment.id) {
            var sharedPreferences = mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
            var token = sharedPreferences.getString("OAUTH_TOKEN", null)
            if (token != null) {
                startActivity(Intent(mActivity, AppointmentActivity::class.java))
            } else {
                var i = Intent(mActivity, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                mActivity.overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                mActivity.finishAffinity()
            }
        } else if (id == binding.btnHotpitalInfo.id) {
            // Hospital info and packages open the same PackageActivity, told apart only by the
            // "type" extra ("info" or "package").
            startActivity(Intent(mActivity, PackageActivity::class.java).putExtra("type", "info"))

        } else if (id == binding.btnPackage.id) {
            startActivity(Intent(mActivity, PackageActivity::class.java).putExtra("type", "package"))
        } else if (id == binding.btnQuestionnaire.id) {
            // objId is read from the current profile here. With no profile the id is left empty.
            objId = Singleton.userProfile?.id
            // Example: with id "42" the result is the QUESTIONNAIRE_LINK wording followed by
            // "?id=42".
            val url = "${WordingUtil.getWording("QUESTIONNAIRE_LINK")}?id=${objId ?: ""}"

            // context is null once the fragment is detached, and the safe call then skips opening
            // the page; the trailing lambda hands openChrome a way to open Chrome's Play Store
            // listing through openAppInGooglePlay.
            this.context?.openChrome(url) { openAppInGooglePlay(mActivity, "com.android.chrome") }
        } else if (id == binding.btnLogout.id) {
            // The callback fires before the token check, so it is told about the tap whether or
            // not a logout request follows.
            this.didClickLogoutButton?.invoke(true)
            var sharedPreferences = mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
            var token = sharedPreferences.getString("OAUTH_TOKEN", null)
            if (token != null) {
                // The bar stays visible until something hides it; onResume also resets it to GONE.
                binding.progressBar.visibility = View.VISIBLE
                viewModel.callServiceLogOut(mActivity)
            } else {
                var i = Intent(mActivity, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                mActivity.overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                mActivity.finishAffinity()
            }
        } else if (id == binding.btnCheckupRecord.id) {
            var sharedPreferences = mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
            var token = sharedPreferences.getString("OAUTH_TOKEN", null)
            if (token != null) {
                // The checkup tile branches on activation status: OTP_VERIFIED asks to activate,
                // WALKED_IN starts OTP setup by e-mail, WAITING_FOR_APPROVE shows an info dialog,
                // and any other status opens the health record.
                if (Singleton.userProfile!!.activationStatus == "OTP_VERIFIED") {
                    showDialogActivate(
                            WordingUtil.getWording("ASK_FOR_ACTIVATE_TITLE"),
                            WordingUtil.getWording("ASK_FOR_ACTIVATE_DESC"),
                            WordingUtil.getWording("ASK_FOR_ACTIVATE_BUTTON_OK"),
                            WordingUtil.getWording("ASK_FOR_ACTIVATE_BUTTON_CANCLE"))
                } else if (Singleton.userProfile!!.activationStatus == "WALKED_IN") {
                    val model = OtpRequestModel()
                    model.channel = "email"
                    model.contactInfo = Singleton.userProfile?.email ?: ""
                    // Missing parts become empty strings around a single space, so a first name
                    // "A" with no last name gives "A ".
                    model.fullName = "${Singleton.userProfile?.firstName ?: ""} ${Singleton.userProfile?.lastName ?: ""}"

                    // Parcels.wrap makes the model Parcelable so it can travel as the
                    // "otpReqModel" extra; the result comes back under request code 6.
                    startActivityForResult(Intent(this.mActivity, SettingOtpActivity::class.java).putExtra("otpReqModel", Parcels.wrap(model)), 6)
                }else if (Singleton.userProfile!!.activationStatus == "WAITING_FOR_APPROVE") {

                    val pMascot = R.drawable.ic_activate_account
                    val pHeader = WordingUtil.getWording("POPUP_ACTIVATING_TITLE")
                    val pContent = WordingUtil.getWording("POPUP_ACTIVATING_DESC")
                    val mButton = WordingUtil.getWording("POPUP_ACTIVATING_BUTTON_OK")
                    DialogUtils.showDialogConfirmOneButton(requireActivity(), pMascot, pHeader, pContent, mButton, HomeFragmentShowDialogActivateOneButtonListener())
                } else {
                    startActivity(Intent(requireContext(), HealthRecordActivity::class.java))
                }
            } else {
                var i = Intent(mActivity, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                mActivity.overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
                mActivity.finishAffinity()
            }
        } else if (id == binding.layoutPopupLogin.id) {

            var i = Intent(mActivity, LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            mActivity.overridePendingTransition(R.anim.present_in, R.anim.stay_visible)
            mActivity.finishAffinity()
        }
    }

    /**
     * The positive button cancels the dialog, which also fires any cancel listener, and then opens
     * ActivateActivity; the negative button only dismisses it. setBackgroundColor lets the caller
     * paint the dialog window with the blue gradient.
     */
    fun showDialogActivate(title: String, message: String, okBtnTitle: String, cancleBtnTitle: String) {
        DialogUtils.showDialogTwoButtonWithContent(requireActivity(), R.drawable.ic_activate_account, title, message, okBtnTitle, cancleBtnTitle, object : DialogUtils.Companion.DialogTwoButtonListener {
            override fun setBackgroundColor(dialog: AppCompatDialog) {
                dialog.window?.setBackgroundDrawableResource(R.drawable.bg_gradient_primary_blue)
            }

            override fun onButtonNegativeClick(dialog: AppCompatDialog) {
                dialog.dismiss()
            }

            override fun onButtonPositiveClick(dialog: AppCompatDialog) {
                dialog.cancel()
                startActivity(Intent(requireActivity(), ActivateActivity::class.java))
            }

        })
    }

    /**
     * Attached only by activationLogout(false), so it acts only for signed-out users. Both press
     * and release on any listed view collapse the popup; other actions such as moves are ignored.
     * Returning false leaves the event unconsumed, so the normal click handling still runs.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        if (event!!.action == MotionEvent.ACTION_DOWN) {

            val id = view!!.id
            if (id == binding.layoutContainer.id) {
                // setPopupVisibility(false, ...) returns at once when the popup is not visible, so
                // calling it on both down and up costs little.
                setPopupVisibility(false, null)
            } else if (id == binding.contentContainer.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnAppointment.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnSearch.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnQuestionnaire.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnPackage.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnHotpitalInfo.id) {
                setPopupVisibility(false, null)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {

            val id = view!!.id
            if (id == binding.layoutContainer.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.contentContainer.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnAppointment.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnSearch.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnQuestionnaire.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnPackage.id) {
                setPopupVisibility(false, null)
            } else if (id == binding.btnHotpitalInfo.id) {
                setPopupVisibility(false, null)
            }
        }

        return false
    }

    /**
     * Showing always animates; hiding acts only when the popup is VISIBLE, otherwise nothing runs
     * and onAnimationEnd is never invoked, which is why the click listener checks visibility
     * before passing its action. The callback, when it runs, always receives true.
     */
    fun setPopupVisibility(isShow: Boolean, onAnimationEnd: ((Boolean) -> Unit)?) {
        val popupAnimation: Animation
        if (isShow) {

            popupAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.expand_from_right_view).apply {
                this.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(finishedAnimation: Animation) {
                        binding.layoutPopupLogin.visibility = View.VISIBLE
                        onAnimationEnd?.invoke(true)
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }
                })
                // The expand starts 500 ms after startAnimation, and the overshoot interpolator
                // makes it pass its end position briefly before settling.
                this.startOffset = 500
                this.interpolator = OvershootInterpolator()
            }

            // Made visible before the animation starts so that the expanding view is drawn; the
            // listener sets it again when the animation ends.
            binding.layoutPopupLogin.visibility = View.VISIBLE
            binding.layoutPopupLogin.startAnimation(popupAnimation)
        } else {
            if (binding.layoutPopupLogin.visibility == View.VISIBLE) {
                // Detaches any expand animation still attached to the popup before the collapse
                // animation is loaded and started.
                binding.layoutPopupLogin.animation = null
                popupAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.collapse_to_right_view).apply {
                    this.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationEnd(finishedAnimation: Animation) {
                            binding.layoutPopupLogin.visibility = View.GONE
                            onAnimationEnd?.invoke(true)
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })
                    this.interpolator = OvershootInterpolator()
                }

                // Visibility is set to GONE right away; the listener sets GONE again and runs the
                // callback when the collapse finishes.
                binding.layoutPopupLogin.visibility = View.GONE
                binding.layoutPopupLogin.startAnimation(popupAnimation)
            }
        }
    }

    /**
     * Set from outside the fragment; called with false from onCreateView and with true from the
     * logout branch.
     */
    var didClickLogoutButton: ((Boolean) -> Unit)? = null
    /**
     * Both branches attach the shared listener, so the tile stays tappable; false only swaps the
     * artwork and greys the icon and texts. activationStatus passes true in every case.
     */
    fun activationSearchDoctor(bln: Boolean) {
        if (bln) {
            binding.btnSearch.setOnClickListener(onClickListener)
            binding.imgSearchDoctor.setBackgroundResource(R.drawable.img_searchdoctor)
            binding.tvSearchDoctorTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrussianBlue))
            binding.tvSearchDoctorDesc.setTextColor(ContextCompat.getColor(mActivity, R.color.colorTextGray))
        } else {
            binding.btnSearch.setOnClickListener(onClickListener)
            binding.imgSearchDoctor.setBackgroundResource(R.drawable.img_search_doctor_active)
            binding.icSearchDoctor.setColorFilter(ContextCompat.getColor(mActivity, R.color.textDisable))
            binding.tvSearchDoctorTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
            binding.tvSearchDoctorDesc.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
        }
    }

    /**
     * Only true attaches the listener, and activationStatus passes true in every case.
     */
    fun activationHotpitalInfo(bln: Boolean) {
        if (bln) {
            binding.btnHotpitalInfo.setOnClickListener(onClickListener)
        }
    }

    /**
     * True shows the tile, wires it and loads the avatar; false only hides it.
     */
    fun activationCheckupRecord(bln: Boolean) {
        if (bln) {
            binding.btnCheckupRecord.visibility = View.VISIBLE
            binding.btnCheckupRecord.setOnClickListener(onClickListener)

            val requestOptions = RequestOptions()
            // context!! throws if the fragment is detached; the default profile drawable is made
            // circular to serve as the placeholder.
            val imgWarpProfileNormal = BitmapFactory.decodeResource(context!!.resources, R.drawable.ic_profile_default)
            val imgWarpProfileRounded = RoundedBitmapDrawableFactory.create(context!!.resources, imgWarpProfileNormal)
            imgWarpProfileRounded.isCircular = true
            // CenterCrop runs before CircleCrop, so the avatar is first filled to the view's size
            // and then cut to a circle.
            var options = requestOptions.transforms(CenterCrop(),CircleCrop()) as RequestOptions

            // With a null webPath there is nothing to load, and as no fallback or error drawable
            // is set, the circular placeholder stays in the view.
            Glide.with(this@HomeFragment.mActivity)
                    .load(Singleton.userProfile?.avatar?.webPath)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(options)
                    .placeholder(imgWarpProfileRounded)
                    .into(binding!!.ivProfile)
        } else {
            binding.btnCheckupRecord.visibility = View.GONE
        }
    }

    /**
     * The login requirement is checked at tap time in setMainButtonActionClicked, not here.
     */
    fun activationAppointment(bln: Boolean) {
        if (bln) {
            binding.btnAppointment.setOnClickListener(onClickListener)
        } else  if (!bln) {
            binding.btnAppointment.setOnClickListener(onClickListener)
        }
    }

    /**
     * True switches the button to the logout icon and hides the popup; false switches to the login
     * icon, shows the popup while isFirsttime holds, and registers this fragment as touch listener
     * so touches on the main tiles collapse it.
     */
    fun activationLogout(bln: Boolean) {
        if (bln) {
            binding.btnLogout.setImageResource(R.drawable.ic_logout)
            binding.layoutPopupLogin.visibility = View.GONE
        } else if (!bln) {
            binding.btnLogout.setImageResource(R.drawable.ic_tologin)
            if (isFirsttime) {
                setPopupVisibility(true, null)
            }

            binding.layoutContainer.setOnTouchListener(this)
            binding.contentContainer.setOnTouchListener(this)
            binding.btnAppointment.setOnTouchListener(this)
            binding.btnSearch.setOnTouchListener(this)
            binding.btnPackage.setOnTouchListener(this)
            binding.btnQuestionnaire.setOnTouchListener(this)
            binding.btnHotpitalInfo.setOnTouchListener(this)
        }
    }

    /**
     * Without a token, the signed-out set is applied. With a token, the tile set comes from
     * activationStatus; a value not listed matches no branch, leaving tiles unwired here and the
     * status row unchanged. REGISTERED and the non-INDIVIDUAL case also leave the status text and
     * dot as they were.
     */
    fun activationStatus() {

        var sharedPreferences = this.mActivity.getSharedPreferences("HEALTHPASSPORT", Context.MODE_PRIVATE)
        var token = sharedPreferences.getString("OAUTH_TOKEN", null)
        if (token != null) {
            when (Singleton.userProfile!!.activationStatus) {
                "REGISTERED" -> {
                    activationCheckupRecord(true)
                    activationAppointment(false)
                    activationSearchDoctor(true)
                    activationHotpitalInfo(true)
                    activationPackage(true)
                    activationLogout(true)
                }
                "WALKED_IN" -> {

                    activationCheckupRecord(true)
                    activationAppointment(true)
                    activationSearchDoctor(true)
                    activationHotpitalInfo(true)
                    activationPackage(true)
                    activationLogout(true)

                    binding.tvStatus.text = WordingUtil.getWording("MAINMENU_STATUS_WAITING_FOR_OTP")
                    binding.imvStatus.setImageResource(R.drawable.bg_dot_orange)
                }
                "OTP_VERIFIED" -> {

                    activationCheckupRecord(true)
                    activationAppointment(true)
                    activationSearchDoctor(true)
                    activationHotpitalInfo(true)
                    activationPackage(true)
                    activationLogout(true)

                    binding.tvStatus.text = WordingUtil.getWording("MAINMENU_STATUS_NOT_ACTIVATE")
                    binding.imvStatus.setImageResource(R.drawable.bg_dot_red)
                }
                "WALKED_IN_OTP_VERIFIED" -> {

                    // Only the first role is compared; a null roles list makes the comparison
                    // false and takes the else branch.
                    if(Singleton.userProfile!!.roles?.get(0)?.key == "INDIVIDUAL"){
                        activationCheckupRecord(true)
                        activationAppointment(true)
                        activationSearchDoctor(true)
                        activationHotpitalInfo(true)
                        activationPackage(true)
                        activationLogout(true)
                        binding.tvStatus.text = WordingUtil.getWording("MAINMENU_STATUS_ACTIVATED")
                        binding.imvStatus.setImageResource(R.drawable.bg_dot_green)
                    }else{
                        activationCheckupRecord(true)
                        activationAppointment(true)
                        activationSearchDoctor(true)
                        activationHotpitalInfo(true)
                        activationPackage(true)
                        activationLogout(true)

                    }
                }
                "WAITING_FOR_APPROVE" ->{

                    activationCheckupRecord(true)
                    activationAppointment(true)
                    activationSearchDoctor(true)
                    activationHotpitalInfo(true)
                    activationPackage(true)
                    activationLogout(true)
                    binding.tvStatus.text = WordingUtil.getWording("MAINMENU_STATUS_WAITING_FOR_APPROVE")
                    binding.imvStatus.setImageResource(R.drawable.bg_dot_orange)
                }
            }
        } else {
            activationCheckupRecord(false)
            activationAppointment(false)
            activationSearchDoctor(true)
            activationHotpitalInfo(true)
            activationPackage(true)
            activationLogout(false)
        }
    }

    /**
     * False changes only the artwork and text colour and does not remove the listener;
     * activationStatus passes true in every case.
     */
    fun activationPackage(bln: Boolean) {
        if (bln) {
            binding.btnPackage.setOnClickListener(onClickListener)
            binding.btnPackage.setBackgroundResource(R.drawable.image_package)
            binding.tvPackage.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrussianBlue))
        } else {
            binding.btnPackage.setBackgroundResource(R.drawable.img_package_inactive)
            binding.tvPackage.setTextColor(ContextCompat.getColor(mActivity, R.color.textDisable))
        }
    }

    /**
     * Modes compared in onResume's when; only their being distinct matters to that code.
     */
    val W = 5 /*DEFAULT*/
    val WW = 1 /*WHITE STATUS BAR TEXT WITH WHITE BACKGROUND*/
    val WB = 2 /*WHITE STATUS BAR TEXT WITH BLACK BACKGROUND*/
    val BW = 3 /*BLACK STATUS BAR TEXT WITH WHITE BACKGROUND*/
    val BB = 4 /*BLACK STATUS BAR TEXT WITH BLACK BACKGROUND*/
    val B = 6 /*BLACK STATUS BAR TEXT*/

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // After the first pause, later resumes no longer slide the popup in; the popup is also
        // collapsed whenever the fragment leaves the foreground.
        isFirsttime = false
        setPopupVisibility(false, null)
    }

    /**
     * Handles request code 222 only: when the first permission is granted it places a call to a
     * fixed number with ACTION_CALL. An empty grantResults, as after a cancelled request, starts
     * nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            222 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    var dialIntent = Intent(Intent.ACTION_CALL)
                    dialIntent.data = Uri.parse("tel:5550123")
                    dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    dialIntent.addFlags(Intent.FLAG_FROM_BACKGROUND)
                    startActivity(dialIntent)
                }
            }
        }
    }


}

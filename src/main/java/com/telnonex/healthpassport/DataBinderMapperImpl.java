/*
 * Resolves data-binding requests for this app's layouts by turning a layout resource id and its
 * inflated root view into the matching binding object. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which returns a local number from 1 to 146, or 0 when the id is
 * unknown. getDataBinder then switches on that number and checks the root view's tag against one
 * expected string before it constructs the binding. getLayoutId goes the other way, from tag text
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString gives the name for a
 * binding variable id through InnerBrLookup. All tables are static and are filled once, when their
 * class initializes.
 */
package com.telnonex.healthpassport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnonex.healthpassport.databinding.ActivityActivateBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityAppoinmentCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityAppoinmentRecommendDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityAppointmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityChangePasswordBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCheckupQuestionnaireBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCheckupQuestionnaireStartPageBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCheckupResultBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityChooseDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityComfiremAppointmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCreatePinBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityCropImageBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityDepartmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityDetailDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityDetailInputBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityDoctorProfileBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityEditprofileBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityForgetPasswordBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityHealthAssessmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityHealthRecordBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityHospitalBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityHotpitalInfoBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityLabResultBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityLanguageBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityLoginBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityLoginFingerprintBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityLoginPinBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityMainBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityMakeappointmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityPackageBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityPackageDetailBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityPackagePriceBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityRegisterBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityRegisterSplashOtpBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityRequestAppointmentBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityRequestconsultedBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySearchDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySearchDoctorDetailBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySetPassCodeBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySettingBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySettingOtpBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySettingPasscodeBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySpecialtyBindingImpl;
import com.telnonex.healthpassport.databinding.ActivitySplashScreenBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityTemplateBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityTermBindingImpl;
import com.telnonex.healthpassport.databinding.ActivityVisitSummaryBindingImpl;
import com.telnonex.healthpassport.databinding.AppointmentListItemBindingImpl;
import com.telnonex.healthpassport.databinding.DialogConfirmCallBindingImpl;
import com.telnonex.healthpassport.databinding.DialogConfirmSettingBindingImpl;
import com.telnonex.healthpassport.databinding.DialogFragmentDetailMroeBindingImpl;
import com.telnonex.healthpassport.databinding.DialogLoaddingBindingImpl;
import com.telnonex.healthpassport.databinding.DialogNoChoiceBindingImpl;
import com.telnonex.healthpassport.databinding.DialogOneButtonBindingImpl;
import com.telnonex.healthpassport.databinding.DialogPickerBindingImpl;
import com.telnonex.healthpassport.databinding.DialogPictureChooserBindingImpl;
import com.telnonex.healthpassport.databinding.DialogSelectFileBindingImpl;
import com.telnonex.healthpassport.databinding.DialogTwoButtonBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentActivateByBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentAppoinmentCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentAppoinmentCheckupConfirmBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentAppoinmentRecommendDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentAppoinmentRecommendDoctorConfirmBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentAppointmentBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupQuestionnaireBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupQuestionnaireSuccessBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupResultDetailBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupResultListBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCheckupResultPackageListBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentConfirmIdCardBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentConfirmPassportBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentConfirmSelfieBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentCreatePinBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentDetailPackageBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentForgetPasswordBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessAdjustmentBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentExaminationBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentExaminationResultBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentHeartBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentInfoBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHealthAssessmentSettingBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHomeBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHotpitalInfoBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentHotpitalinfoDoctorBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentLabResultBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentLabResultDetailBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentLoginBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupConfirmBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentMakeCheckupSuccessBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentNewsBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentNotificationBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPackageDetailBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPackageHospitalListBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPreviewIdCardBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPreviewPassportBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPreviewSelfieBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentPrivacyPolicySettingBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentProfileBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentRegisterBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentRegisterOtpBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentRegisterSuccessBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorDetailBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorHospitalBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorHospitalListBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorMainBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorResultBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchDoctorSpecialtyBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSearchHospitalBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSelectAuthenTypeBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSettingBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentStepActivateBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentStepActivateInformationBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentSummaryActivateBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentTakeIdCardBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentTakePassportBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentTakeSelfieBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentTemplateBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentTermBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentVisitSummaryDetailBindingImpl;
import com.telnonex.healthpassport.databinding.FragmentVisitSummaryListBindingImpl;
import com.telnonex.healthpassport.databinding.HealthAssessmentListItemBindingImpl;
import com.telnonex.healthpassport.databinding.HospitalInfoListItemBindingImpl;
import com.telnonex.healthpassport.databinding.HospitalListItemBindingImpl;
import com.telnonex.healthpassport.databinding.ItemHotpitaiinfoDoctorListBindingImpl;
import com.telnonex.healthpassport.databinding.ItemPackageBannerBindingImpl;
import com.telnonex.healthpassport.databinding.ItemPackageDetailBindingImpl;
import com.telnonex.healthpassport.databinding.ItemStepActivateBindingImpl;
import com.telnonex.healthpassport.databinding.LoadingLayoutBindingImpl;
import com.telnonex.healthpassport.databinding.SearchDoctorHospitalHeaderItemBindingImpl;
import com.telnonex.healthpassport.databinding.SearchDoctorListItemBindingImpl;
import com.telnonex.healthpassport.databinding.SpecialtyListItemBindingImpl;
import com.telnonex.healthpassport.databinding.TimeListItemBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderCheckupBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderHealthAssessmentBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderHotpitalInfoPhoneBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderIndicatorBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderLabResultBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderLabResultDetailBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderOtpBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderPackegeDetailPhoneBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderPasscodeBindingImpl;
import com.telnonex.healthpassport.databinding.ViewHolderVitsitSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every method reads only the static tables, so any two instances
 * give the same answer to every query. For a layout to bind, four things must agree: its LAYOUT_
 * constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with the tag literal and binding
 * class, and its InnerLayoutIdLookup key. Adding or renaming a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. A layout given the number 0 here could
   * not be told apart from a missing one, so requests for it would always return null.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  /**
   * Values go up by one in the alphabetical order of the layout names. Only uniqueness and
   * positivity matter to the lookup. If two constants shared a value, their case labels in the
   * switch would collide, which Java rejects at build time.
   */
  private static final int LAYOUT_ACTIVITYAPPOINMENTCHECKUP = 2;

  /**
   * The switch and the lookup table both use these names, not the raw numbers. Renumbering is
   * therefore harmless as long as every value stays unique and above 0.
   */
  private static final int LAYOUT_ACTIVITYAPPOINMENTRECOMMENDDOCTOR = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHECKUP = 6;

  private static final int LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRE = 7;

  private static final int LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRESTARTPAGE = 8;

  private static final int LAYOUT_ACTIVITYCHECKUPRESULT = 9;

  private static final int LAYOUT_ACTIVITYCHOOSEDOCTOR = 10;

  private static final int LAYOUT_ACTIVITYCOMFIREMAPPOINTMENT = 11;

  private static final int LAYOUT_ACTIVITYCREATEPIN = 12;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 13;

  /**
   * Example: activity_department holds 14, its position among the sorted names. The number carries
   * no other meaning and is never shown to users or stored outside this class.
   */
  private static final int LAYOUT_ACTIVITYDEPARTMENT = 14;

  private static final int LAYOUT_ACTIVITYDETAILDOCTOR = 15;

  private static final int LAYOUT_ACTIVITYDETAILINPUT = 16;

  private static final int LAYOUT_ACTIVITYDOCTORPROFILE = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYHEALTHASSESSMENT = 20;

  private static final int LAYOUT_ACTIVITYHEALTHRECORD = 21;

  private static final int LAYOUT_ACTIVITYHOSPITAL = 22;

  private static final int LAYOUT_ACTIVITYHOTPITALINFO = 23;

  private static final int LAYOUT_ACTIVITYLABRESULT = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYLOGINFINGERPRINT = 27;

  private static final int LAYOUT_ACTIVITYLOGINPIN = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMAKEAPPOINTMENT = 30;

  private static final int LAYOUT_ACTIVITYPACKAGE = 31;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYPACKAGEPRICE = 33;

  /**
   * activity_register (34) and fragment_register (103) are separate layouts with separate numbers.
   * Sorting puts every activity_ name before every fragment_ name, which is why their numbers are
   * far apart.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYREGISTERSPLASHOTP = 35;

  private static final int LAYOUT_ACTIVITYREQUESTAPPOINTMENT = 36;

  private static final int LAYOUT_ACTIVITYREQUESTCONSULTED = 37;

  private static final int LAYOUT_ACTIVITYSEARCHDOCTOR = 38;

  private static final int LAYOUT_ACTIVITYSEARCHDOCTORDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSETPASSCODE = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSETTINGOTP = 42;

  private static final int LAYOUT_ACTIVITYSETTINGPASSCODE = 43;

  private static final int LAYOUT_ACTIVITYSPECIALTY = 44;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 45;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 46;

  private static final int LAYOUT_ACTIVITYTERM = 47;

  /**
   * Number 48 is the last activity layout. The numbering then carries on without a gap into the
   * list-item, dialog, fragment and view-holder layouts, because it is a single run over all the
   * names sorted together.
   */
  private static final int LAYOUT_ACTIVITYVISITSUMMARY = 48;

  /**
   * appointment_list_item gets 49 only because "appointment" sorts after every "activity" name.
   * The ranges do not group layouts by what kind of screen they are, so nothing should infer a
   * layout's role from its number.
   */
  private static final int LAYOUT_APPOINTMENTLISTITEM = 49;

  /**
   * Numbers 50 to 59 cover the ten dialog_ layouts. Each has its own case and tag literal, so a
   * root view inflated from one dialog layout cannot be bound as another.
   */
  private static final int LAYOUT_DIALOGCONFIRMCALL = 50;

  private static final int LAYOUT_DIALOGCONFIRMSETTING = 51;

  /**
   * The name dialog_fragment_detail_mroe is used as it stands in the constant, the resource id,
   * the tag literal and the binding class. Renaming the layout file means changing all four to the
   * same spelling.
   */
  private static final int LAYOUT_DIALOGFRAGMENTDETAILMROE = 52;

  private static final int LAYOUT_DIALOGLOADDING = 53;

  private static final int LAYOUT_DIALOGNOCHOICE = 54;

  private static final int LAYOUT_DIALOGONEBUTTON = 55;

  private static final int LAYOUT_DIALOGPICKER = 56;

  private static final int LAYOUT_DIALOGPICTURECHOOSER = 57;

  private static final int LAYOUT_DIALOGSELECTFILE = 58;

  private static final int LAYOUT_DIALOGTWOBUTTON = 59;

  /**
   * The fragment layouts run from 60 to 124, the largest block at 65 entries. Adding a layout in
   * alphabetical order would shift every later value, which still works because the table and the
   * switch refer to these constants by name.
   */
  private static final int LAYOUT_FRAGMENTACTIVATEBY = 60;

  private static final int LAYOUT_FRAGMENTAPPOINMENTCHECKUP = 61;

  private static final int LAYOUT_FRAGMENTAPPOINMENTCHECKUPCONFIRM = 62;

  private static final int LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTOR = 63;

  private static final int LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTORCONFIRM = 64;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 65;

  private static final int LAYOUT_FRAGMENTCHECKUP = 66;

  private static final int LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRE = 67;

  private static final int LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRESUCCESS = 68;

  private static final int LAYOUT_FRAGMENTCHECKUPRESULTDETAIL = 69;

  private static final int LAYOUT_FRAGMENTCHECKUPRESULTLIST = 70;

  private static final int LAYOUT_FRAGMENTCHECKUPRESULTPACKAGELIST = 71;

  private static final int LAYOUT_FRAGMENTCONFIRMIDCARD = 72;

  private static final int LAYOUT_FRAGMENTCONFIRMPASSPORT = 73;

  private static final int LAYOUT_FRAGMENTCONFIRMSELFIE = 74;

  /**
   * fragment_create_pin is 75 and activity_create_pin is 12. The two names end the same way, but
   * they are different resources, so each has its own number and its own case.
   */
  private static final int LAYOUT_FRAGMENTCREATEPIN = 75;

  /**
   * fragment_detail_package is 76, while fragment_package_detail, with the same words in the other
   * order, is 96. Each number leads to a different case, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTDETAILPACKAGE = 76;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSADJUSTMENT = 78;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENT = 79;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATION = 80;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATIONRESULT = 81;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENTHEART = 82;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENTINFO = 83;

  private static final int LAYOUT_FRAGMENTHEALTHASSESSMENTSETTING = 84;

  /**
   * Example: fragment_home holds 85, so INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_home)
   * returns 85 and getDataBinder enters case LAYOUT_FRAGMENTHOME.
   */
  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTHOTPITALINFO = 86;

  private static final int LAYOUT_FRAGMENTHOTPITALINFODOCTOR = 87;

  private static final int LAYOUT_FRAGMENTLABRESULT = 88;

  private static final int LAYOUT_FRAGMENTLABRESULTDETAIL = 89;

  private static final int LAYOUT_FRAGMENTLOGIN = 90;

  private static final int LAYOUT_FRAGMENTMAKECHECKUP = 91;

  private static final int LAYOUT_FRAGMENTMAKECHECKUPCONFIRM = 92;

  private static final int LAYOUT_FRAGMENTMAKECHECKUPSUCCESS = 93;

  private static final int LAYOUT_FRAGMENTNEWS = 94;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 95;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAIL = 96;

  private static final int LAYOUT_FRAGMENTPACKAGEHOSPITALLIST = 97;

  private static final int LAYOUT_FRAGMENTPREVIEWIDCARD = 98;

  private static final int LAYOUT_FRAGMENTPREVIEWPASSPORT = 99;

  private static final int LAYOUT_FRAGMENTPREVIEWSELFIE = 100;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICYSETTING = 101;

  private static final int LAYOUT_FRAGMENTPROFILE = 102;

  private static final int LAYOUT_FRAGMENTREGISTER = 103;

  private static final int LAYOUT_FRAGMENTREGISTEROTP = 104;

  private static final int LAYOUT_FRAGMENTREGISTERSUCCESS = 105;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORDETAIL = 106;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORHOSPITAL = 107;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORHOSPITALLIST = 108;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORMAIN = 109;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORRESULT = 110;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORSPECIALTY = 111;

  private static final int LAYOUT_FRAGMENTSEARCHHOSPITAL = 112;

  private static final int LAYOUT_FRAGMENTSELECTAUTHENTYPE = 113;

  private static final int LAYOUT_FRAGMENTSETTING = 114;

  private static final int LAYOUT_FRAGMENTSTEPACTIVATE = 115;

  private static final int LAYOUT_FRAGMENTSTEPACTIVATEINFORMATION = 116;

  private static final int LAYOUT_FRAGMENTSUMMARYACTIVATE = 117;

  private static final int LAYOUT_FRAGMENTTAKEIDCARD = 118;

  private static final int LAYOUT_FRAGMENTTAKEPASSPORT = 119;

  private static final int LAYOUT_FRAGMENTTAKESELFIE = 120;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 121;

  private static final int LAYOUT_FRAGMENTTERM = 122;

  private static final int LAYOUT_FRAGMENTVISITSUMMARYDETAIL = 123;

  /**
   * 124 ends the fragment block. health_assessment_list_item continues at 125 because "health"
   * sorts after "fragment".
   */
  private static final int LAYOUT_FRAGMENTVISITSUMMARYLIST = 124;

  /**
   * From 125 on come the layouts whose names sort after "fragment". The value 125 means nothing
   * beyond that position.
   */
  private static final int LAYOUT_HEALTHASSESSMENTLISTITEM = 125;

  private static final int LAYOUT_HOSPITALINFOLISTITEM = 126;

  private static final int LAYOUT_HOSPITALLISTITEM = 127;

  private static final int LAYOUT_ITEMHOTPITAIINFODOCTORLIST = 128;

  private static final int LAYOUT_ITEMPACKAGEBANNER = 129;

  private static final int LAYOUT_ITEMPACKAGEDETAIL = 130;

  private static final int LAYOUT_ITEMSTEPACTIVATE = 131;

  /**
   * loading_layout at 132 is a separate entry from dialog_loadding at 53. The names differ, so
   * each has its own number, case and tag literal.
   */
  private static final int LAYOUT_LOADINGLAYOUT = 132;

  private static final int LAYOUT_SEARCHDOCTORHOSPITALHEADERITEM = 133;

  private static final int LAYOUT_SEARCHDOCTORLISTITEM = 134;

  private static final int LAYOUT_SPECIALTYLISTITEM = 135;

  private static final int LAYOUT_TIMELISTITEM = 136;

  /**
   * The ten view_holder_ layouts take 137 to 146 and close the numbering.
   */
  private static final int LAYOUT_VIEWHOLDERCHECKUP = 137;

  private static final int LAYOUT_VIEWHOLDERHEALTHASSESSMENT = 138;

  private static final int LAYOUT_VIEWHOLDERHOTPITALINFOPHONE = 139;

  private static final int LAYOUT_VIEWHOLDERINDICATOR = 140;

  private static final int LAYOUT_VIEWHOLDERLABRESULT = 141;

  private static final int LAYOUT_VIEWHOLDERLABRESULTDETAIL = 142;

  private static final int LAYOUT_VIEWHOLDEROTP = 143;

  private static final int LAYOUT_VIEWHOLDERPACKEGEDETAILPHONE = 144;

  private static final int LAYOUT_VIEWHOLDERPASSCODE = 145;

  /**
   * 146 is both the highest local number and the number of entries, which is why both layout
   * tables are created with an initial capacity of 146.
   */
  private static final int LAYOUT_VIEWHOLDERVITSITSUMMARY = 146;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the put calls does not affect lookups, and get on
   * an id that was never put returns 0. The capacity of 146 equals the number of puts, so the
   * arrays are sized once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Runs once during class initialization, which finishes before any method of the class can
    // read the table. Putting the same resource id twice would keep only the later number, so each
    // id appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    // Keys come from the R class and values from the constants above. getDataBinder treats a
    // layout with no line here as unknown and returns null for it, even if a binding class for it
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoinment_checkup, LAYOUT_ACTIVITYAPPOINMENTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoinment_recommend_doctor, LAYOUT_ACTIVITYAPPOINMENTRECOMMENDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkup, LAYOUT_ACTIVITYCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkup_questionnaire, LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkup_questionnaire_start_page, LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRESTARTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkup_result, LAYOUT_ACTIVITYCHECKUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_doctor, LAYOUT_ACTIVITYCHOOSEDOCTOR);
    // The key R.layout.activity_comfirem_appointment must name the same resource whose tag the
    // matching case checks. The spelling has to agree across the key, the tag literal and the
    // binding class for the layout to bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comfirem_appointment, LAYOUT_ACTIVITYCOMFIREMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_pin, LAYOUT_ACTIVITYCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department, LAYOUT_ACTIVITYDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_doctor, LAYOUT_ACTIVITYDETAILDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_input, LAYOUT_ACTIVITYDETAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile, LAYOUT_ACTIVITYDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editprofile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_assessment, LAYOUT_ACTIVITYHEALTHASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_record, LAYOUT_ACTIVITYHEALTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital, LAYOUT_ACTIVITYHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotpital_info, LAYOUT_ACTIVITYHOTPITALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lab_result, LAYOUT_ACTIVITYLABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_fingerprint, LAYOUT_ACTIVITYLOGINFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pin, LAYOUT_ACTIVITYLOGINPIN);
    // Example: after this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 29,
    // the value of LAYOUT_ACTIVITYMAIN. getDataBinder then enters that case and accepts only a
    // root tagged layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_makeappointment, LAYOUT_ACTIVITYMAKEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_price, LAYOUT_ACTIVITYPACKAGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_splash_otp, LAYOUT_ACTIVITYREGISTERSPLASHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_appointment, LAYOUT_ACTIVITYREQUESTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_requestconsulted, LAYOUT_ACTIVITYREQUESTCONSULTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_doctor, LAYOUT_ACTIVITYSEARCHDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_doctor_detail, LAYOUT_ACTIVITYSEARCHDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pass_code, LAYOUT_ACTIVITYSETPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_otp, LAYOUT_ACTIVITYSETTINGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_passcode, LAYOUT_ACTIVITYSETTINGPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialty, LAYOUT_ACTIVITYSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term, LAYOUT_ACTIVITYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_summary, LAYOUT_ACTIVITYVISITSUMMARY);
    // appointment_list_item is the first entry that is not an activity layout. Like every entry,
    // it maps directly to one local number, with no grouping by kind of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_list_item, LAYOUT_APPOINTMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_call, LAYOUT_DIALOGCONFIRMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_setting, LAYOUT_DIALOGCONFIRMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_detail_mroe, LAYOUT_DIALOGFRAGMENTDETAILMROE);
    // dialog_loadding maps to 53, and loading_layout, further down, maps to 132. Similar names
    // never share a slot because the key is the resource id, not the name text.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loadding, LAYOUT_DIALOGLOADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_choice, LAYOUT_DIALOGNOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_chooser, LAYOUT_DIALOGPICTURECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_file, LAYOUT_DIALOGSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_by, LAYOUT_FRAGMENTACTIVATEBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appoinment_checkup, LAYOUT_FRAGMENTAPPOINMENTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appoinment_checkup_confirm, LAYOUT_FRAGMENTAPPOINMENTCHECKUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appoinment_recommend_doctor, LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appoinment_recommend_doctor_confirm, LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTORCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup, LAYOUT_FRAGMENTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup_questionnaire, LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup_questionnaire_success, LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup_result_detail, LAYOUT_FRAGMENTCHECKUPRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup_result_list, LAYOUT_FRAGMENTCHECKUPRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkup_result_package_list, LAYOUT_FRAGMENTCHECKUPRESULTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_id_card, LAYOUT_FRAGMENTCONFIRMIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_passport, LAYOUT_FRAGMENTCONFIRMPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_selfie, LAYOUT_FRAGMENTCONFIRMSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_package, LAYOUT_FRAGMENTDETAILPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    // fragment_health_assess_adjustment and fragment_health_assessment are separate keys, with
    // numbers 78 and 79. The lookup uses the exact resource id, so one can never be resolved as
    // the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assess_adjustment, LAYOUT_FRAGMENTHEALTHASSESSADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment, LAYOUT_FRAGMENTHEALTHASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment_examination, LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment_examination_result, LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment_heart, LAYOUT_FRAGMENTHEALTHASSESSMENTHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment_info, LAYOUT_FRAGMENTHEALTHASSESSMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_assessment_setting, LAYOUT_FRAGMENTHEALTHASSESSMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotpital_info, LAYOUT_FRAGMENTHOTPITALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotpitalinfo_doctor, LAYOUT_FRAGMENTHOTPITALINFODOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_result, LAYOUT_FRAGMENTLABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_result_detail, LAYOUT_FRAGMENTLABRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_checkup, LAYOUT_FRAGMENTMAKECHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_checkup_confirm, LAYOUT_FRAGMENTMAKECHECKUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_checkup_success, LAYOUT_FRAGMENTMAKECHECKUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    // fragment_package_detail (96) and fragment_detail_package (76) are different resources.
    // Passing one's id together with a root inflated from the other leads to the
    // IllegalArgumentException for a wrong tag, not to a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_detail, LAYOUT_FRAGMENTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_hospital_list, LAYOUT_FRAGMENTPACKAGEHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_id_card, LAYOUT_FRAGMENTPREVIEWIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_passport, LAYOUT_FRAGMENTPREVIEWPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_selfie, LAYOUT_FRAGMENTPREVIEWSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy_setting, LAYOUT_FRAGMENTPRIVACYPOLICYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_otp, LAYOUT_FRAGMENTREGISTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_success, LAYOUT_FRAGMENTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_detail, LAYOUT_FRAGMENTSEARCHDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_hospital, LAYOUT_FRAGMENTSEARCHDOCTORHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_hospital_list, LAYOUT_FRAGMENTSEARCHDOCTORHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_main, LAYOUT_FRAGMENTSEARCHDOCTORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_result, LAYOUT_FRAGMENTSEARCHDOCTORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_specialty, LAYOUT_FRAGMENTSEARCHDOCTORSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hospital, LAYOUT_FRAGMENTSEARCHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_authen_type, LAYOUT_FRAGMENTSELECTAUTHENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_activate, LAYOUT_FRAGMENTSTEPACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_activate_information, LAYOUT_FRAGMENTSTEPACTIVATEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_activate, LAYOUT_FRAGMENTSUMMARYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_id_card, LAYOUT_FRAGMENTTAKEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_passport, LAYOUT_FRAGMENTTAKEPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_selfie, LAYOUT_FRAGMENTTAKESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term, LAYOUT_FRAGMENTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_summary_detail, LAYOUT_FRAGMENTVISITSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_summary_list, LAYOUT_FRAGMENTVISITSUMMARYLIST);
    // health_assessment_list_item starts the entries after the fragment block, at 125. It is bound
    // through the same single-view path as the screen layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_assessment_list_item, LAYOUT_HEALTHASSESSMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_info_list_item, LAYOUT_HOSPITALINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_list_item, LAYOUT_HOSPITALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotpitaiinfo_doctor_list, LAYOUT_ITEMHOTPITAIINFODOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_banner, LAYOUT_ITEMPACKAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_detail, LAYOUT_ITEMPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step_activate, LAYOUT_ITEMSTEPACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_doctor_hospital_header_item, LAYOUT_SEARCHDOCTORHOSPITALHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_doctor_list_item, LAYOUT_SEARCHDOCTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.specialty_list_item, LAYOUT_SPECIALTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_list_item, LAYOUT_TIMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_checkup, LAYOUT_VIEWHOLDERCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_health_assessment, LAYOUT_VIEWHOLDERHEALTHASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_hotpital_info_phone, LAYOUT_VIEWHOLDERHOTPITALINFOPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_indicator, LAYOUT_VIEWHOLDERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_lab_result, LAYOUT_VIEWHOLDERLABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_lab_result_detail, LAYOUT_VIEWHOLDERLABRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_otp, LAYOUT_VIEWHOLDEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_packege_detail_phone, LAYOUT_VIEWHOLDERPACKEGEDETAILPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_passcode, LAYOUT_VIEWHOLDERPASSCODE);
    // Last of the 146 puts, matching the capacity given to the constructor. After this block ends,
    // the table is complete and the methods of this class only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_vitsit_summary, LAYOUT_VIEWHOLDERVITSITSUMMARY);
  }

  /**
   * Binds a single inflated root view. The layout id selects a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, the root's tag must then equal that case's literal, and the
   * matching BindingImpl is built from component and view. An unknown layout id returns null. A
   * known id with a null tag throws RuntimeException. A known id with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 85 here, and a resource id that was never put into the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to return null. Unknown layouts are therefore reported by a
    // null result rather than an exception, and their views are not inspected at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table. It is read once and
      // reused by whichever case matches, so every comparison sees the same value.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, in the same way for every known layout, so the
      // per-case equals checks never receive null.
      if(tag == null) {
        // This is a plain RuntimeException without the layout name, unlike the
        // IllegalArgumentException thrown for a wrong tag. A caller that catches only
        // IllegalArgumentException will not catch it, while one that catches RuntimeException
        // catches both.
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that either returns or throws, so no case falls through into
      // the next and no break is needed. Each number from 1 to 146 has its own case, in the same
      // order as the constants.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATE: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, simply compares false and reaches the throw instead of failing a cast. The
          // match is case-sensitive and must cover the whole string.
          if ("layout/activity_activate_0".equals(tag)) {
            // Each successful call builds a new binding object around the given view. Nothing is
            // cached, so two calls for the same root return two distinct bindings.
            return new ActivityActivateBindingImpl(component, view);
          }
          // Example: R.layout.activity_activate passed with a root tagged layout/activity_login_0
          // enters this case, fails the equals check and throws with the message "The tag for
          // activity_activate is invalid. Received: layout/activity_login_0". The concatenation
          // uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
        }
        // The literal repeats the resource name exactly as spelled, activity_appoinment_checkup.
        // equals compares character by character, so any change to the layout file's name must be
        // made in this tag and in InnerLayoutIdLookup as well.
        case  LAYOUT_ACTIVITYAPPOINMENTCHECKUP: {
          if ("layout/activity_appoinment_checkup_0".equals(tag)) {
            return new ActivityAppoinmentCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoinment_checkup is invalid. Received: " + tag);
        }
        // The _0 suffix is part of the expected text. A tag that differs only in that suffix, such
        // as one ending in _1, fails this check just like an unrelated tag.
        case  LAYOUT_ACTIVITYAPPOINMENTRECOMMENDDOCTOR: {
          if ("layout/activity_appoinment_recommend_doctor_0".equals(tag)) {
            return new ActivityAppoinmentRecommendDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoinment_recommend_doctor is invalid. Received: " + tag);
        }
        // activity_appointment (4) and activity_appoinment_checkup (2) are different strings. Each
        // case accepts only its own complete tag, so neither can bind a root inflated from the
        // other.
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUP: {
          if ("layout/activity_checkup_0".equals(tag)) {
            return new ActivityCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRE: {
          if ("layout/activity_checkup_questionnaire_0".equals(tag)) {
            return new ActivityCheckupQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkup_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPQUESTIONNAIRESTARTPAGE: {
          if ("layout/activity_checkup_questionnaire_start_page_0".equals(tag)) {
            return new ActivityCheckupQuestionnaireStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkup_questionnaire_start_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPRESULT: {
          if ("layout/activity_checkup_result_0".equals(tag)) {
            return new ActivityCheckupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkup_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDOCTOR: {
          if ("layout/activity_choose_doctor_0".equals(tag)) {
            return new ActivityChooseDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_doctor is invalid. Received: " + tag);
        }
        // activity_comfirem_appointment is matched as written, and the class
        // ActivityComfiremAppointmentBindingImpl uses the same spelling, so the name stays the
        // same from resource to binding.
        case  LAYOUT_ACTIVITYCOMFIREMAPPOINTMENT: {
          if ("layout/activity_comfirem_appointment_0".equals(tag)) {
            return new ActivityComfiremAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comfirem_appointment is invalid. Received: " + tag);
        }
        // activity_create_pin (12) and fragment_create_pin (75) differ only in their prefix. A
        // fragment root passed under the activity id fails this equals check and throws, instead
        // of being bound by the wrong class.
        case  LAYOUT_ACTIVITYCREATEPIN: {
          if ("layout/activity_create_pin_0".equals(tag)) {
            return new ActivityCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENT: {
          if ("layout/activity_department_0".equals(tag)) {
            return new ActivityDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILDOCTOR: {
          if ("layout/activity_detail_doctor_0".equals(tag)) {
            return new ActivityDetailDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILINPUT: {
          if ("layout/activity_detail_input_0".equals(tag)) {
            return new ActivityDetailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPROFILE: {
          if ("layout/activity_doctor_profile_0".equals(tag)) {
            return new ActivityDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_profile is invalid. Received: " + tag);
        }
        // The binding class name capitalizes each underscore-separated part of the layout name, so
        // activity_editprofile becomes ActivityEditprofileBindingImpl, with a lowercase p.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_editprofile_0".equals(tag)) {
            return new ActivityEditprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHASSESSMENT: {
          if ("layout/activity_health_assessment_0".equals(tag)) {
            return new ActivityHealthAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHRECORD: {
          if ("layout/activity_health_record_0".equals(tag)) {
            return new ActivityHealthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAL: {
          if ("layout/activity_hospital_0".equals(tag)) {
            return new ActivityHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital is invalid. Received: " + tag);
        }
        // activity_hotpital_info pairs with ActivityHotpitalInfoBindingImpl, which has the same
        // spelling. Matching depends only on the tag text, never on the contents of the view.
        case  LAYOUT_ACTIVITYHOTPITALINFO: {
          if ("layout/activity_hotpital_info_0".equals(tag)) {
            return new ActivityHotpitalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotpital_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABRESULT: {
          if ("layout/activity_lab_result_0".equals(tag)) {
            return new ActivityLabResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // activity_login_0 must match as a whole string, so the longer tags
        // activity_login_fingerprint_0 and activity_login_pin_0 do not match here even though they
        // begin the same way.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFINGERPRINT: {
          if ("layout/activity_login_fingerprint_0".equals(tag)) {
            return new ActivityLoginFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPIN: {
          if ("layout/activity_login_pin_0".equals(tag)) {
            return new ActivityLoginPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pin is invalid. Received: " + tag);
        }
        // The activity_main binding follows the same path as every other layout. No case gets
        // special handling, and the order of the cases has no effect on which one runs.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEAPPOINTMENT: {
          if ("layout/activity_makeappointment_0".equals(tag)) {
            return new ActivityMakeappointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_makeappointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new ActivityPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if ("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEPRICE: {
          if ("layout/activity_package_price_0".equals(tag)) {
            return new ActivityPackagePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSPLASHOTP: {
          if ("layout/activity_register_splash_otp_0".equals(tag)) {
            return new ActivityRegisterSplashOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_splash_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTAPPOINTMENT: {
          if ("layout/activity_request_appointment_0".equals(tag)) {
            return new ActivityRequestAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTCONSULTED: {
          if ("layout/activity_requestconsulted_0".equals(tag)) {
            return new ActivityRequestconsultedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requestconsulted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDOCTOR: {
          if ("layout/activity_search_doctor_0".equals(tag)) {
            return new ActivitySearchDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDOCTORDETAIL: {
          if ("layout/activity_search_doctor_detail_0".equals(tag)) {
            return new ActivitySearchDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_doctor_detail is invalid. Received: " + tag);
        }
        // activity_set_pass_code (40) and activity_setting_passcode (43) are distinct layouts with
        // distinct binding classes. A root tagged for one and passed under the other's id throws
        // instead of binding.
        case  LAYOUT_ACTIVITYSETPASSCODE: {
          if ("layout/activity_set_pass_code_0".equals(tag)) {
            return new ActivitySetPassCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pass_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGOTP: {
          if ("layout/activity_setting_otp_0".equals(tag)) {
            return new ActivitySettingOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSCODE: {
          if ("layout/activity_setting_passcode_0".equals(tag)) {
            return new ActivitySettingPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTY: {
          if ("layout/activity_specialty_0".equals(tag)) {
            return new ActivitySpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        // activity_template and fragment_template (121) are unrelated cases. Their tags differ in
        // the prefix, so each accepts only roots inflated from its own file.
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERM: {
          if ("layout/activity_term_0".equals(tag)) {
            return new ActivityTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITSUMMARY: {
          if ("layout/activity_visit_summary_0".equals(tag)) {
            return new ActivityVisitSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_summary is invalid. Received: " + tag);
        }
        // appointment_list_item goes through the single-view path like the screen layouts. Each
        // call returns a new AppointmentListItemBindingImpl, so every view passed in gets its own
        // binding.
        case  LAYOUT_APPOINTMENTLISTITEM: {
          if ("layout/appointment_list_item_0".equals(tag)) {
            return new AppointmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMCALL: {
          if ("layout/dialog_confirm_call_0".equals(tag)) {
            return new DialogConfirmCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMSETTING: {
          if ("layout/dialog_confirm_setting_0".equals(tag)) {
            return new DialogConfirmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_setting is invalid. Received: " + tag);
        }
        // The tag literal, message text and class all use dialog_fragment_detail_mroe as written.
        // The exception message gives the bare layout name, without the layout/ prefix and _0
        // suffix that the tag check requires.
        case  LAYOUT_DIALOGFRAGMENTDETAILMROE: {
          if ("layout/dialog_fragment_detail_mroe_0".equals(tag)) {
            return new DialogFragmentDetailMroeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_detail_mroe is invalid. Received: " + tag);
        }
        // dialog_loadding is matched only by its own tag. The separate loading_layout case further
        // on accepts a different string and builds LoadingLayoutBindingImpl instead.
        case  LAYOUT_DIALOGLOADDING: {
          if ("layout/dialog_loadding_0".equals(tag)) {
            return new DialogLoaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loadding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCHOICE: {
          if ("layout/dialog_no_choice_0".equals(tag)) {
            return new DialogNoChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBUTTON: {
          if ("layout/dialog_one_button_0".equals(tag)) {
            return new DialogOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURECHOOSER: {
          if ("layout/dialog_picture_chooser_0".equals(tag)) {
            return new DialogPictureChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTFILE: {
          if ("layout/dialog_select_file_0".equals(tag)) {
            return new DialogSelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if ("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        // fragment_activate_by opens the fragment cases. They all have the same return-or-throw
        // shape and differ only in number, tag literal, binding class and message.
        case  LAYOUT_FRAGMENTACTIVATEBY: {
          if ("layout/fragment_activate_by_0".equals(tag)) {
            return new FragmentActivateByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINMENTCHECKUP: {
          if ("layout/fragment_appoinment_checkup_0".equals(tag)) {
            return new FragmentAppoinmentCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appoinment_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINMENTCHECKUPCONFIRM: {
          if ("layout/fragment_appoinment_checkup_confirm_0".equals(tag)) {
            return new FragmentAppoinmentCheckupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appoinment_checkup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTOR: {
          if ("layout/fragment_appoinment_recommend_doctor_0".equals(tag)) {
            return new FragmentAppoinmentRecommendDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appoinment_recommend_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINMENTRECOMMENDDOCTORCONFIRM: {
          if ("layout/fragment_appoinment_recommend_doctor_confirm_0".equals(tag)) {
            return new FragmentAppoinmentRecommendDoctorConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appoinment_recommend_doctor_confirm is invalid. Received: " + tag);
        }
        // fragment_appointment_0 is matched exactly. The three fragment_appoinment_ tags just
        // before it are different strings and cannot reach this binding.
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUP: {
          if ("layout/fragment_checkup_0".equals(tag)) {
            return new FragmentCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRE: {
          if ("layout/fragment_checkup_questionnaire_0".equals(tag)) {
            return new FragmentCheckupQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPQUESTIONNAIRESUCCESS: {
          if ("layout/fragment_checkup_questionnaire_success_0".equals(tag)) {
            return new FragmentCheckupQuestionnaireSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_questionnaire_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPRESULTDETAIL: {
          if ("layout/fragment_checkup_result_detail_0".equals(tag)) {
            return new FragmentCheckupResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPRESULTLIST: {
          if ("layout/fragment_checkup_result_list_0".equals(tag)) {
            return new FragmentCheckupResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUPRESULTPACKAGELIST: {
          if ("layout/fragment_checkup_result_package_list_0".equals(tag)) {
            return new FragmentCheckupResultPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkup_result_package_list is invalid. Received: " + tag);
        }
        // fragment_confirm_id_card, fragment_preview_id_card (98) and fragment_take_id_card (118)
        // each have their own case. Their tags differ in the middle word, so a root from one stage
        // cannot be bound as another.
        case  LAYOUT_FRAGMENTCONFIRMIDCARD: {
          if ("layout/fragment_confirm_id_card_0".equals(tag)) {
            return new FragmentConfirmIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPASSPORT: {
          if ("layout/fragment_confirm_passport_0".equals(tag)) {
            return new FragmentConfirmPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMSELFIE: {
          if ("layout/fragment_confirm_selfie_0".equals(tag)) {
            return new FragmentConfirmSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPIN: {
          if ("layout/fragment_create_pin_0".equals(tag)) {
            return new FragmentCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILPACKAGE: {
          if ("layout/fragment_detail_package_0".equals(tag)) {
            return new FragmentDetailPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        // fragment_health_assess_adjustment_0 and fragment_health_assessment_0 differ right after
        // "assess", so neither equals check can accept the other's tag even though the two start
        // the same way.
        case  LAYOUT_FRAGMENTHEALTHASSESSADJUSTMENT: {
          if ("layout/fragment_health_assess_adjustment_0".equals(tag)) {
            return new FragmentHealthAssessAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assess_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENT: {
          if ("layout/fragment_health_assessment_0".equals(tag)) {
            return new FragmentHealthAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATION: {
          if ("layout/fragment_health_assessment_examination_0".equals(tag)) {
            return new FragmentHealthAssessmentExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENTEXAMINATIONRESULT: {
          if ("layout/fragment_health_assessment_examination_result_0".equals(tag)) {
            return new FragmentHealthAssessmentExaminationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment_examination_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENTHEART: {
          if ("layout/fragment_health_assessment_heart_0".equals(tag)) {
            return new FragmentHealthAssessmentHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENTINFO: {
          if ("layout/fragment_health_assessment_info_0".equals(tag)) {
            return new FragmentHealthAssessmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHASSESSMENTSETTING: {
          if ("layout/fragment_health_assessment_setting_0".equals(tag)) {
            return new FragmentHealthAssessmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_assessment_setting is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_home gives 85 and enters this case. A root tagged
        // layout/fragment_home_0 returns a new FragmentHomeBindingImpl, and a root with any other
        // tag throws naming fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_hotpital_info and the next case, fragment_hotpitalinfo_doctor, differ by one
        // underscore. Their tags differ in the same way, so the equality check keeps them apart.
        case  LAYOUT_FRAGMENTHOTPITALINFO: {
          if ("layout/fragment_hotpital_info_0".equals(tag)) {
            return new FragmentHotpitalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotpital_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTPITALINFODOCTOR: {
          if ("layout/fragment_hotpitalinfo_doctor_0".equals(tag)) {
            return new FragmentHotpitalinfoDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotpitalinfo_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABRESULT: {
          if ("layout/fragment_lab_result_0".equals(tag)) {
            return new FragmentLabResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABRESULTDETAIL: {
          if ("layout/fragment_lab_result_detail_0".equals(tag)) {
            return new FragmentLabResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lab_result_detail is invalid. Received: " + tag);
        }
        // fragment_login (90) and activity_login (26) are separate layouts. Each case checks its
        // own prefix as part of the tag, so the two cannot be exchanged.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKECHECKUP: {
          if ("layout/fragment_make_checkup_0".equals(tag)) {
            return new FragmentMakeCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKECHECKUPCONFIRM: {
          if ("layout/fragment_make_checkup_confirm_0".equals(tag)) {
            return new FragmentMakeCheckupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_checkup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKECHECKUPSUCCESS: {
          if ("layout/fragment_make_checkup_success_0".equals(tag)) {
            return new FragmentMakeCheckupSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_checkup_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // fragment_package_detail (96) has the same words as fragment_detail_package (76) in a
        // different order. The tags and bindings are separate, and if the ids are swapped, a root
        // inflated from one reaches the other's throw.
        case  LAYOUT_FRAGMENTPACKAGEDETAIL: {
          if ("layout/fragment_package_detail_0".equals(tag)) {
            return new FragmentPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEHOSPITALLIST: {
          if ("layout/fragment_package_hospital_list_0".equals(tag)) {
            return new FragmentPackageHospitalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_hospital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWIDCARD: {
          if ("layout/fragment_preview_id_card_0".equals(tag)) {
            return new FragmentPreviewIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWPASSPORT: {
          if ("layout/fragment_preview_passport_0".equals(tag)) {
            return new FragmentPreviewPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWSELFIE: {
          if ("layout/fragment_preview_selfie_0".equals(tag)) {
            return new FragmentPreviewSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICYSETTING: {
          if ("layout/fragment_privacy_policy_setting_0".equals(tag)) {
            return new FragmentPrivacyPolicySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // fragment_register, fragment_register_otp and fragment_register_success are three
        // consecutive cases (103 to 105). Each tag ends at a different word, so whole-string
        // equality picks exactly one of them.
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEROTP: {
          if ("layout/fragment_register_otp_0".equals(tag)) {
            return new FragmentRegisterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSUCCESS: {
          if ("layout/fragment_register_success_0".equals(tag)) {
            return new FragmentRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORDETAIL: {
          if ("layout/fragment_search_doctor_detail_0".equals(tag)) {
            return new FragmentSearchDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORHOSPITAL: {
          if ("layout/fragment_search_doctor_hospital_0".equals(tag)) {
            return new FragmentSearchDoctorHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORHOSPITALLIST: {
          if ("layout/fragment_search_doctor_hospital_list_0".equals(tag)) {
            return new FragmentSearchDoctorHospitalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_hospital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORMAIN: {
          if ("layout/fragment_search_doctor_main_0".equals(tag)) {
            return new FragmentSearchDoctorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORRESULT: {
          if ("layout/fragment_search_doctor_result_0".equals(tag)) {
            return new FragmentSearchDoctorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORSPECIALTY: {
          if ("layout/fragment_search_doctor_specialty_0".equals(tag)) {
            return new FragmentSearchDoctorSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_specialty is invalid. Received: " + tag);
        }
        // fragment_search_hospital (112) is separate from fragment_search_doctor_hospital (107).
        // The extra word in the tag keeps them distinct.
        case  LAYOUT_FRAGMENTSEARCHHOSPITAL: {
          if ("layout/fragment_search_hospital_0".equals(tag)) {
            return new FragmentSearchHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTAUTHENTYPE: {
          if ("layout/fragment_select_authen_type_0".equals(tag)) {
            return new FragmentSelectAuthenTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_authen_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // fragment_step_activate and item_step_activate (131) each build their own binding class.
        // The fragment_ and item_ prefixes in the tags keep them apart.
        case  LAYOUT_FRAGMENTSTEPACTIVATE: {
          if ("layout/fragment_step_activate_0".equals(tag)) {
            return new FragmentStepActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPACTIVATEINFORMATION: {
          if ("layout/fragment_step_activate_information_0".equals(tag)) {
            return new FragmentStepActivateInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_activate_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYACTIVATE: {
          if ("layout/fragment_summary_activate_0".equals(tag)) {
            return new FragmentSummaryActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEIDCARD: {
          if ("layout/fragment_take_id_card_0".equals(tag)) {
            return new FragmentTakeIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEPASSPORT: {
          if ("layout/fragment_take_passport_0".equals(tag)) {
            return new FragmentTakePassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKESELFIE: {
          if ("layout/fragment_take_selfie_0".equals(tag)) {
            return new FragmentTakeSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERM: {
          if ("layout/fragment_term_0".equals(tag)) {
            return new FragmentTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSUMMARYDETAIL: {
          if ("layout/fragment_visit_summary_detail_0".equals(tag)) {
            return new FragmentVisitSummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITSUMMARYLIST: {
          if ("layout/fragment_visit_summary_list_0".equals(tag)) {
            return new FragmentVisitSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_summary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHASSESSMENTLISTITEM: {
          if ("layout/health_assessment_list_item_0".equals(tag)) {
            return new HealthAssessmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_assessment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALINFOLISTITEM: {
          if ("layout/hospital_info_list_item_0".equals(tag)) {
            return new HospitalInfoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_info_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSPITALLISTITEM: {
          if ("layout/hospital_list_item_0".equals(tag)) {
            return new HospitalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_list_item is invalid. Received: " + tag);
        }
        // item_hotpitaiinfo_doctor_list is matched exactly as spelled, and
        // ItemHotpitaiinfoDoctorListBindingImpl uses the same letters. Changing the spelling
        // anywhere requires the same change in the tag, the class and both lookup tables.
        case  LAYOUT_ITEMHOTPITAIINFODOCTORLIST: {
          if ("layout/item_hotpitaiinfo_doctor_list_0".equals(tag)) {
            return new ItemHotpitaiinfoDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotpitaiinfo_doctor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEBANNER: {
          if ("layout/item_package_banner_0".equals(tag)) {
            return new ItemPackageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEDETAIL: {
          if ("layout/item_package_detail_0".equals(tag)) {
            return new ItemPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPACTIVATE: {
          if ("layout/item_step_activate_0".equals(tag)) {
            return new ItemStepActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_step_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDOCTORHOSPITALHEADERITEM: {
          if ("layout/search_doctor_hospital_header_item_0".equals(tag)) {
            return new SearchDoctorHospitalHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_doctor_hospital_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDOCTORLISTITEM: {
          if ("layout/search_doctor_list_item_0".equals(tag)) {
            return new SearchDoctorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_doctor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALTYLISTITEM: {
          if ("layout/specialty_list_item_0".equals(tag)) {
            return new SpecialtyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for specialty_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELISTITEM: {
          if ("layout/time_list_item_0".equals(tag)) {
            return new TimeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_list_item is invalid. Received: " + tag);
        }
        // The view_holder_ cases from 137 to 146 close the switch and behave like the rest: the
        // correct tag returns a new binding, and anything else throws.
        case  LAYOUT_VIEWHOLDERCHECKUP: {
          if ("layout/view_holder_checkup_0".equals(tag)) {
            return new ViewHolderCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_checkup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEALTHASSESSMENT: {
          if ("layout/view_holder_health_assessment_0".equals(tag)) {
            return new ViewHolderHealthAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_health_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHOTPITALINFOPHONE: {
          if ("layout/view_holder_hotpital_info_phone_0".equals(tag)) {
            return new ViewHolderHotpitalInfoPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_hotpital_info_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERINDICATOR: {
          if ("layout/view_holder_indicator_0".equals(tag)) {
            return new ViewHolderIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLABRESULT: {
          if ("layout/view_holder_lab_result_0".equals(tag)) {
            return new ViewHolderLabResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_lab_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLABRESULTDETAIL: {
          if ("layout/view_holder_lab_result_detail_0".equals(tag)) {
            return new ViewHolderLabResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_lab_result_detail is invalid. Received: " + tag);
        }
        // view_holder_otp (143) and fragment_register_otp (104) both end in otp but have different
        // tags, so each root binds only through its own case.
        case  LAYOUT_VIEWHOLDEROTP: {
          if ("layout/view_holder_otp_0".equals(tag)) {
            return new ViewHolderOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPACKEGEDETAILPHONE: {
          if ("layout/view_holder_packege_detail_phone_0".equals(tag)) {
            return new ViewHolderPackegeDetailPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_packege_detail_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPASSCODE: {
          if ("layout/view_holder_passcode_0".equals(tag)) {
            return new ViewHolderPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_passcode is invalid. Received: " + tag);
        }
        // The final case, number 146. Because every number in the table has a case, execution
        // reaches return null only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWHOLDERVITSITSUMMARY: {
          if ("layout/view_holder_vitsit_summary_0".equals(tag)) {
            return new ViewHolderVitsitSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_vitsit_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The caller gets null without
    // an exception, and the view's tag has not been read.
    return null;
  }

  /**
   * Variant of getDataBinder that takes an array of root views. It applies the same layout lookup
   * and null-tag check as the single-view method, but its switch has no cases, so it returns null
   * for every layout id and throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before the lookup, so the
    // array reference and its length cannot cause an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an absent id gives 0 and skips to return null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The rest of the array is never examined.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag throws
      // RuntimeException. This check is the only effect a known layout id has in this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch declares no cases, so after the tag check every known layout leaves it and
      // reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag such as layout/fragment_home_0 back into the resource id
   * R.layout.fragment_home, using InnerLayoutIdLookup. It returns 0 for a null tag or for any tag
   * not in the map, so 0 means unknown here just as it does for the local numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered without touching the map. HashMap would accept a null key, but none is
    // stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // get returns null for a missing tag. For example, layout/fragment_home_1 is not a key, so its
    // lookup ends as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // throw NullPointerException during the Integer-to-int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id through InnerBrLookup. For example, 3 becomes
   * searchDoctorResult, and any id outside 0 to 3 returns null because SparseArray.get returns
   * null for an absent key. No fallback is applied, so callers receive that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one extra mapper this mapper declares as a dependency: the data-binding library's
   * base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added, so the list never grows. A new list is
    // built on each call, so a caller that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because it has the same simple name,
    // DataBinderMapperImpl, as this class. Importing it would clash with the name of the enclosing
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by numeric id for convertBrIdToString. The ids here run from
   * 0 to 3.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 4 equals the four puts in the static block, so the backing arrays
     * are sized once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is _all, the id that stands for every bindable property at once rather than for a
      // single variable.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name the binding variables data, items and searchDoctorResult. For example,
      // convertBrIdToString(1) returns "data", and convertBrIdToString(4) returns null.
      sKeys.put(1, "data");
      sKeys.put(2, "items");
      sKeys.put(3, "searchDoctorResult");
    }
  }

  /**
   * Maps tag text to R.layout ids for getLayoutId. Its keys must equal the literals in
   * getDataBinder's cases, or the two methods would disagree about which layout a tag names.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 146 gives a 256-slot table with a
     * resize threshold of 192, so the 146 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Example: getLayoutId("layout/activity_activate_0") returns R.layout.activity_activate. The
      // same string is what case LAYOUT_ACTIVITYACTIVATE accepts, so the two must stay identical.
      sKeys.put("layout/activity_activate_0", R.layout.activity_activate);
      sKeys.put("layout/activity_appoinment_checkup_0", R.layout.activity_appoinment_checkup);
      sKeys.put("layout/activity_appoinment_recommend_doctor_0", R.layout.activity_appoinment_recommend_doctor);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_checkup_0", R.layout.activity_checkup);
      sKeys.put("layout/activity_checkup_questionnaire_0", R.layout.activity_checkup_questionnaire);
      sKeys.put("layout/activity_checkup_questionnaire_start_page_0", R.layout.activity_checkup_questionnaire_start_page);
      sKeys.put("layout/activity_checkup_result_0", R.layout.activity_checkup_result);
      sKeys.put("layout/activity_choose_doctor_0", R.layout.activity_choose_doctor);
      sKeys.put("layout/activity_comfirem_appointment_0", R.layout.activity_comfirem_appointment);
      sKeys.put("layout/activity_create_pin_0", R.layout.activity_create_pin);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_department_0", R.layout.activity_department);
      sKeys.put("layout/activity_detail_doctor_0", R.layout.activity_detail_doctor);
      sKeys.put("layout/activity_detail_input_0", R.layout.activity_detail_input);
      sKeys.put("layout/activity_doctor_profile_0", R.layout.activity_doctor_profile);
      sKeys.put("layout/activity_editprofile_0", R.layout.activity_editprofile);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_health_assessment_0", R.layout.activity_health_assessment);
      sKeys.put("layout/activity_health_record_0", R.layout.activity_health_record);
      sKeys.put("layout/activity_hospital_0", R.layout.activity_hospital);
      sKeys.put("layout/activity_hotpital_info_0", R.layout.activity_hotpital_info);
      sKeys.put("layout/activity_lab_result_0", R.layout.activity_lab_result);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_fingerprint_0", R.layout.activity_login_fingerprint);
      sKeys.put("layout/activity_login_pin_0", R.layout.activity_login_pin);
      // A put with a key that is already present would replace the earlier value, so each tag must
      // appear once. layout/activity_main_0 appears only here.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_makeappointment_0", R.layout.activity_makeappointment);
      sKeys.put("layout/activity_package_0", R.layout.activity_package);
      sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      sKeys.put("layout/activity_package_price_0", R.layout.activity_package_price);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_splash_otp_0", R.layout.activity_register_splash_otp);
      sKeys.put("layout/activity_request_appointment_0", R.layout.activity_request_appointment);
      sKeys.put("layout/activity_requestconsulted_0", R.layout.activity_requestconsulted);
      sKeys.put("layout/activity_search_doctor_0", R.layout.activity_search_doctor);
      sKeys.put("layout/activity_search_doctor_detail_0", R.layout.activity_search_doctor_detail);
      sKeys.put("layout/activity_set_pass_code_0", R.layout.activity_set_pass_code);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_otp_0", R.layout.activity_setting_otp);
      sKeys.put("layout/activity_setting_passcode_0", R.layout.activity_setting_passcode);
      sKeys.put("layout/activity_specialty_0", R.layout.activity_specialty);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_term_0", R.layout.activity_term);
      sKeys.put("layout/activity_visit_summary_0", R.layout.activity_visit_summary);
      // From here the keys no longer start with activity_, but they keep the same layout/<name>_0
      // form. Every key in this map begins with layout/ and ends with _0.
      sKeys.put("layout/appointment_list_item_0", R.layout.appointment_list_item);
      sKeys.put("layout/dialog_confirm_call_0", R.layout.dialog_confirm_call);
      sKeys.put("layout/dialog_confirm_setting_0", R.layout.dialog_confirm_setting);
      sKeys.put("layout/dialog_fragment_detail_mroe_0", R.layout.dialog_fragment_detail_mroe);
      sKeys.put("layout/dialog_loadding_0", R.layout.dialog_loadding);
      sKeys.put("layout/dialog_no_choice_0", R.layout.dialog_no_choice);
      sKeys.put("layout/dialog_one_button_0", R.layout.dialog_one_button);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/dialog_picture_chooser_0", R.layout.dialog_picture_chooser);
      sKeys.put("layout/dialog_select_file_0", R.layout.dialog_select_file);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/fragment_activate_by_0", R.layout.fragment_activate_by);
      sKeys.put("layout/fragment_appoinment_checkup_0", R.layout.fragment_appoinment_checkup);
      sKeys.put("layout/fragment_appoinment_checkup_confirm_0", R.layout.fragment_appoinment_checkup_confirm);
      sKeys.put("layout/fragment_appoinment_recommend_doctor_0", R.layout.fragment_appoinment_recommend_doctor);
      sKeys.put("layout/fragment_appoinment_recommend_doctor_confirm_0", R.layout.fragment_appoinment_recommend_doctor_confirm);
      sKeys.put("layout/fragment_appointment_0", R.layout.fragment_appointment);
      sKeys.put("layout/fragment_checkup_0", R.layout.fragment_checkup);
      sKeys.put("layout/fragment_checkup_questionnaire_0", R.layout.fragment_checkup_questionnaire);
      sKeys.put("layout/fragment_checkup_questionnaire_success_0", R.layout.fragment_checkup_questionnaire_success);
      sKeys.put("layout/fragment_checkup_result_detail_0", R.layout.fragment_checkup_result_detail);
      sKeys.put("layout/fragment_checkup_result_list_0", R.layout.fragment_checkup_result_list);
      sKeys.put("layout/fragment_checkup_result_package_list_0", R.layout.fragment_checkup_result_package_list);
      sKeys.put("layout/fragment_confirm_id_card_0", R.layout.fragment_confirm_id_card);
      sKeys.put("layout/fragment_confirm_passport_0", R.layout.fragment_confirm_passport);
      sKeys.put("layout/fragment_confirm_selfie_0", R.layout.fragment_confirm_selfie);
      sKeys.put("layout/fragment_create_pin_0", R.layout.fragment_create_pin);
      sKeys.put("layout/fragment_detail_package_0", R.layout.fragment_detail_package);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      // The keys for fragment_health_assess_adjustment and fragment_health_assessment are separate
      // entries. HashMap compares whole strings, so a shared beginning has no effect on lookup.
      sKeys.put("layout/fragment_health_assess_adjustment_0", R.layout.fragment_health_assess_adjustment);
      sKeys.put("layout/fragment_health_assessment_0", R.layout.fragment_health_assessment);
      sKeys.put("layout/fragment_health_assessment_examination_0", R.layout.fragment_health_assessment_examination);
      sKeys.put("layout/fragment_health_assessment_examination_result_0", R.layout.fragment_health_assessment_examination_result);
      sKeys.put("layout/fragment_health_assessment_heart_0", R.layout.fragment_health_assessment_heart);
      sKeys.put("layout/fragment_health_assessment_info_0", R.layout.fragment_health_assessment_info);
      sKeys.put("layout/fragment_health_assessment_setting_0", R.layout.fragment_health_assessment_setting);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hotpital_info_0", R.layout.fragment_hotpital_info);
      sKeys.put("layout/fragment_hotpitalinfo_doctor_0", R.layout.fragment_hotpitalinfo_doctor);
      sKeys.put("layout/fragment_lab_result_0", R.layout.fragment_lab_result);
      sKeys.put("layout/fragment_lab_result_detail_0", R.layout.fragment_lab_result_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_make_checkup_0", R.layout.fragment_make_checkup);
      sKeys.put("layout/fragment_make_checkup_confirm_0", R.layout.fragment_make_checkup_confirm);
      sKeys.put("layout/fragment_make_checkup_success_0", R.layout.fragment_make_checkup_success);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_package_detail_0", R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_package_hospital_list_0", R.layout.fragment_package_hospital_list);
      sKeys.put("layout/fragment_preview_id_card_0", R.layout.fragment_preview_id_card);
      sKeys.put("layout/fragment_preview_passport_0", R.layout.fragment_preview_passport);
      sKeys.put("layout/fragment_preview_selfie_0", R.layout.fragment_preview_selfie);
      sKeys.put("layout/fragment_privacy_policy_setting_0", R.layout.fragment_privacy_policy_setting);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_otp_0", R.layout.fragment_register_otp);
      sKeys.put("layout/fragment_register_success_0", R.layout.fragment_register_success);
      sKeys.put("layout/fragment_search_doctor_detail_0", R.layout.fragment_search_doctor_detail);
      sKeys.put("layout/fragment_search_doctor_hospital_0", R.layout.fragment_search_doctor_hospital);
      sKeys.put("layout/fragment_search_doctor_hospital_list_0", R.layout.fragment_search_doctor_hospital_list);
      sKeys.put("layout/fragment_search_doctor_main_0", R.layout.fragment_search_doctor_main);
      sKeys.put("layout/fragment_search_doctor_result_0", R.layout.fragment_search_doctor_result);
      sKeys.put("layout/fragment_search_doctor_specialty_0", R.layout.fragment_search_doctor_specialty);
      sKeys.put("layout/fragment_search_hospital_0", R.layout.fragment_search_hospital);
      sKeys.put("layout/fragment_select_authen_type_0", R.layout.fragment_select_authen_type);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_step_activate_0", R.layout.fragment_step_activate);
      sKeys.put("layout/fragment_step_activate_information_0", R.layout.fragment_step_activate_information);
      sKeys.put("layout/fragment_summary_activate_0", R.layout.fragment_summary_activate);
      sKeys.put("layout/fragment_take_id_card_0", R.layout.fragment_take_id_card);
      sKeys.put("layout/fragment_take_passport_0", R.layout.fragment_take_passport);
      sKeys.put("layout/fragment_take_selfie_0", R.layout.fragment_take_selfie);
      sKeys.put("layout/fragment_template_0", R.layout.fragment_template);
      sKeys.put("layout/fragment_term_0", R.layout.fragment_term);
      sKeys.put("layout/fragment_visit_summary_detail_0", R.layout.fragment_visit_summary_detail);
      sKeys.put("layout/fragment_visit_summary_list_0", R.layout.fragment_visit_summary_list);
      sKeys.put("layout/health_assessment_list_item_0", R.layout.health_assessment_list_item);
      sKeys.put("layout/hospital_info_list_item_0", R.layout.hospital_info_list_item);
      sKeys.put("layout/hospital_list_item_0", R.layout.hospital_list_item);
      sKeys.put("layout/item_hotpitaiinfo_doctor_list_0", R.layout.item_hotpitaiinfo_doctor_list);
      sKeys.put("layout/item_package_banner_0", R.layout.item_package_banner);
      sKeys.put("layout/item_package_detail_0", R.layout.item_package_detail);
      sKeys.put("layout/item_step_activate_0", R.layout.item_step_activate);
      // loading_layout and dialog_loadding each have their own key, and getLayoutId returns a
      // different resource id for each.
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/search_doctor_hospital_header_item_0", R.layout.search_doctor_hospital_header_item);
      sKeys.put("layout/search_doctor_list_item_0", R.layout.search_doctor_list_item);
      sKeys.put("layout/specialty_list_item_0", R.layout.specialty_list_item);
      sKeys.put("layout/time_list_item_0", R.layout.time_list_item);
      sKeys.put("layout/view_holder_checkup_0", R.layout.view_holder_checkup);
      sKeys.put("layout/view_holder_health_assessment_0", R.layout.view_holder_health_assessment);
      sKeys.put("layout/view_holder_hotpital_info_phone_0", R.layout.view_holder_hotpital_info_phone);
      sKeys.put("layout/view_holder_indicator_0", R.layout.view_holder_indicator);
      sKeys.put("layout/view_holder_lab_result_0", R.layout.view_holder_lab_result);
      sKeys.put("layout/view_holder_lab_result_detail_0", R.layout.view_holder_lab_result_detail);
      sKeys.put("layout/view_holder_otp_0", R.layout.view_holder_otp);
      sKeys.put("layout/view_holder_packege_detail_phone_0", R.layout.view_holder_packege_detail_phone);
      sKeys.put("layout/view_holder_passcode_0", R.layout.view_holder_passcode);
      // Last of the 146 entries, matching the last constant and the last case. After this block,
      // the map holds one key for each layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_holder_vitsit_summary_0", R.layout.view_holder_vitsit_summary);
    }
  }
}

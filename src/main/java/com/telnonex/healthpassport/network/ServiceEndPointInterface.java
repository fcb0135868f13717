/*
 * Declares the app's REST endpoints as a Retrofit service interface. Each method maps to one HTTP
 * call whose verb, path, query and body come from its annotations and arguments. Each returns an
 * RxJava Observable that sends the request on subscription and emits the parsed response, or an
 * error for a failed or non-2xx call. The endpoints cover token exchange, registration, login and
 * social linking, settings and profile, PIN and OTP, terms, lab and checkup results, hospital and
 * doctor lookup, and appointments. No state is kept here, and no call depends on another through
 * this interface.
 */
package com.telnonex.healthpassport.network;

import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.RequestMakeAppointment;
import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentMenu;
import com.telnonex.healthpassport.flow.editprofile.model.ResponseUploadFile;
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.HotpitalInfoDoctorModel;
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageModel;
import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.model.AssessmentsDataModel;
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsItems;
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalGroupsModel;
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.HospitalListModel;
import com.telnonex.healthpassport.flow.searchdoctor.model.Response.SpecialtyModel;
import com.telnonex.healthpassport.flow.searchdoctor.model.SearchDoctorResult;
import com.telnonex.healthpassport.flow.setting.SettingPasscode.model.ResponsePassode;
import com.telnonex.healthpassport.flow.setting.changepassword.model.requestChangePassword.RequestChangePassModel;
import com.telnonex.healthpassport.network.request.ActivateRequestModel;
import com.telnonex.healthpassport.network.request.CredentialModel;
import com.telnonex.healthpassport.network.request.ForgetPassModel;
import com.telnonex.healthpassport.network.request.LinkFacebookModel;
import com.telnonex.healthpassport.network.request.LoginFacebookModel;
import com.telnonex.healthpassport.network.request.LoginModel;
import com.telnonex.healthpassport.network.request.OtpRequestModel;
import com.telnonex.healthpassport.network.request.OtpVerifyModel;
import com.telnonex.healthpassport.network.request.PinCreateRequestModel;
import com.telnonex.healthpassport.network.request.RefreshTokenModel;
import com.telnonex.healthpassport.network.request.RegisterRequestModel;
import com.telnonex.healthpassport.network.request.SettingModel;
import com.telnonex.healthpassport.network.response.AccessedResponseModel;
import com.telnonex.healthpassport.network.response.ActivateResponseModel;
import com.telnonex.healthpassport.network.response.CheckupResultDetailResponse;
import com.telnonex.healthpassport.network.response.CheckupResultGroupResponse;
import com.telnonex.healthpassport.network.response.LabResultResponse;
import com.telnonex.healthpassport.network.response.LoginPinModel;
import com.telnonex.healthpassport.network.response.NationalityResponseModel;
import com.telnonex.healthpassport.network.response.OpenAppResponseModel;
import com.telnonex.healthpassport.network.response.OtpResponseModel;
import com.telnonex.healthpassport.network.response.PinCreateResponseModel;
import com.telnonex.healthpassport.network.response.PrivacyPolicyResponseModel;
import com.telnonex.healthpassport.network.response.RequesAcceptTerm;
import com.telnonex.healthpassport.network.response.TermResponseModel;
import com.telnonex.healthpassport.network.response.UserSettingResponseModel;
import com.telnonex.healthpassport.network.response.VisitSummaryModel;
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime. Nothing is sent until the returned Observable
 * is subscribed, and every new subscription sends the request again.
 */
public interface ServiceEndPointInterface {

    /**
     * The credential model is serialized as the JSON body. The same token model type is emitted by
     * register, social login, refresh and login.
     */
    @POST("auth/client-credentials")
    @Headers({"Content-Type:application/json"})
    Observable<AccessedResponseModel> getOauthAccessToken(@Body CredentialModel credentialModel);

    /**
     * Client ID and secret travel as query parameters in the URL. Retrofit leaves out any
     * parameter whose value is null.
     */
    @GET("open-app")
    Observable<OpenAppResponseModel> callOpenApp(@Query("clientID") String clientID,
                                                 @Query("clientSecret") String clientSecret);

    @POST("auth/register")
    Observable<AccessedResponseModel> register(@Body RegisterRequestModel modelRegis);

    /**
     * Writes settings with a JSON body. getUsetSetting reads the same resource with GET and emits
     * the same response type.
     */
    @POST("user-settings")
    @Headers({"Content-Type:application/json"})
    Observable<UserSettingResponseModel> setUserSetting(@Body SettingModel setting);

    @GET("user-settings")
    Observable<UserSettingResponseModel> getUsetSetting();


    @POST("auth/social-login")
    Observable<AccessedResponseModel> loginFacebook(@Body LoginFacebookModel modelRegis);

    /**
     * Posts the refresh-token body and receives the same token model that login returns.
     */
    @POST("auth/refresh")
    @Headers({"Content-Type:application/json"})
    Observable<AccessedResponseModel> refreshToken(@Body RefreshTokenModel setting);

    /**
     * Reads the current user's profile. userProfile below issues the identical GET.
     */
    @GET("users/me")
    Observable<ResponseUserProfile> getUserProfile();


    /**
     * Linking posts a JSON body, while unlinking posts no body at all. Both emit the updated
     * profile model.
     */
    @POST("users/me/fb-link")
    @Headers({"Content-Type:application/json"})
    Observable<ResponseUserProfile> getLinkFacebook(@Body LinkFacebookModel tokenFacebook);


    @POST("users/me/fb-unlink")
    Observable<ResponseUserProfile> getUnlinkFacebook();

    /**
     * The whole JSON array arrives as a single ArrayList emission, not item by item.
     */
    @GET("lab-results/latest")
    Observable<ArrayList<LabResultResponse>> getLabResultLatest();

    /**
     * The leading slash resolves this path against the host root and drops any path segments of
     * the base URL. With a base ending in /v1/, the call goes to /visit-summaries/partial rather
     * than /v1/visit-summaries/partial. The relative assessments path keeps the base path.
     */
    @GET("/visit-summaries/partial")
    Observable<VisitSummaryModel> getVisitSummaryLastVisit(@Query(value = "patientID") String patientID,
                                                           @Query(value = "email") String email);

    @GET("assessments")
    Observable<ArrayList<AssessmentsDataModel>> getAssessmentsData(@Query(value = "patientID") String patientID,
                                                                   @Query(value = "email") String email);

    @POST("auth/login")
    @Headers({"Content-Type:application/json"})
    Observable<AccessedResponseModel> login(@Body LoginModel loginModel);

    @GET("lab-results/all")
    Observable<ArrayList<LabResultResponse>> getLabResultAll();

    @GET("checkup-latest")
    Observable<ArrayList<CheckupResultGroupResponse>> getCheckupLatest();

    @GET("checkup-results")
    Observable<ArrayList<CheckupResultGroupResponse>> getCheckupResultGroup();

    /**
     * The ID is URL-encoded into the path segment. A null ID makes Retrofit throw
     * IllegalArgumentException when the call is built.
     */
    @GET("checkup-details/{checkupResultId}")
    Observable<CheckupResultDetailResponse> getCheckupResultDetail(@Path("checkupResultId") String checkupResultId);

    /**
     * Sends PUT to users/me, the same resource the profile GETs read, with the password change
     * model as the body.
     */
    @PUT("users/me")
    Observable<ResponseUserProfile> changePassword(@Body RequestChangePassModel changePassModel);

    /**
     * Emits the raw ResponseBody, which the subscriber must read or close to release the
     * connection.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users/generate-password-recovery-token")
    Observable<ResponseBody> forgetPassword(@Body ForgetPassModel changePassModel);

    /**
     * Creating a PIN uses POST on users-pin, while setting one uses PATCH on the same path with
     * the same request type.
     */
    @Headers({"Content-Type:application/json"})
    @POST("users-pin")
    Observable<PinCreateResponseModel> createPasscode(@Body PinCreateRequestModel createPassLoginModel);

    /**
     * @description: Call api set passcode
     */
    @Headers({"Content-Type:application/json"})
    @PATCH("users-pin")
    Observable<ResponsePassode> setPasscode(@Body PinCreateRequestModel confirmPasscodeRequestModel);

    /**
     * @description: Call api validate passcode
     */
    @Headers({"Content-Type:application/json"})
    @POST("users-pin/validate")
    Observable<LoginPinModel> validatePasscode(@Body PinCreateRequestModel confirmPasscodeRequestModel);

    /**
     * The register and appointment terms share one response type. The privacy policy uses its own.
     */
    @GET("term-condition/register")
    Observable<TermResponseModel> getTermRegister();

    @GET("term-condition/appointment")
    Observable<TermResponseModel> getTermAppointment();


    @GET("term-condition/privacypolicy")
    Observable<PrivacyPolicyResponseModel> getPrivacyPolicy();

    /**
     * Requesting and verifying an OTP both emit OtpResponseModel, so the caller tells the two
     * steps apart by which call it made.
     */
    @Headers({"Content-Type:application/json"})
    @POST("otp")
    Observable<OtpResponseModel> requestOtp(@Body OtpRequestModel otpRequestModel);

    @Headers({"Content-Type:application/json"})
    @POST("otp/verify")
    Observable<OtpResponseModel> verifyOtp(@Body OtpVerifyModel otpVerifyModel);

    @POST("users/activate")
    Observable<ActivateResponseModel> getActivate(@Body ActivateRequestModel activateRequestModel);

    @GET("users/me")
    Observable<ResponseUserProfile> userProfile();

    /**
     * The fixed type=image query is part of the relative URL, so the method takes no arguments and
     * always requests the same kind of upload URL.
     */
    @GET("files/upload-url?type=image")
    Observable<ResponseUploadFile> RequestFileUploadURL();

    /**
     * Like the partial summary, this path starts with a slash and resolves from the host root.
     */
    @GET("/visit-summaries/all")
    Observable<VisitSummaryModel> getVisitSummaryAll(@Query(value = "patientID") String patientID,
                                                     @Query(value = "email") String email);

    @GET("nationality")
    Observable<NationalityResponseModel> getNationality();


    /**
     * Both group endpoints are root-relative. V1 emits a wrapper model, while V2 emits a bare JSON
     * array as an ArrayList.
     */
    @GET("/hospital-groups")
    Observable<HospitalGroupsModel> getHospitalGroups();

    /**
     * The name fills the path segment, and page, being a primitive int, is always sent. Name A
     * with page 2 requests /hospitals/A?page=2.
     */
    @GET("/hospitals/{hospitalName}")
    Observable<HospitalListModel> getHospitalList(@Path("hospitalName") String hospitalName,
                                                  @Query(value = "page") int page);

    @GET("/packages")
    Observable<PackageModel> getPackageList(@Query(value = "hospitalID") String hospitalID);

    @GET("/hospital-groups/v2")
    Observable<ArrayList<HospitalGroupsItems>> getHospitalGroupsV2();

    /**
     * description: call API appointment options
     */
    @GET("appointment-options")
    Observable<ArrayList<AppointmentMenu>> getAppointmentOptions();

    /**
     * All three query values are sent on every call, since two are primitives and only a null
     * group is omitted.
     */
    @GET("/hospitals/v2")
    Observable<HotpitalInfoDoctorModel> getHospitalListV2(@Query(value = "group") String groupId,
                                                        @Query(value = "page") int page,
                                                        @Query(value = "perPage") int perPage);

    /**
     * Emits the raw body without mapping it to a model.
     */
    @POST("make-appointment")
    Observable<ResponseBody>  requestAppointment(@Body RequestMakeAppointment requestModel);

    /**
     * perPage is a String, so null omits it, while page is an int and always present. Any null
     * name, hospital or specialty filter is dropped, so passing only lastname sends just perPage
     * if set, page and lastname.
     */
    @GET("/doctors")
    Observable<SearchDoctorResult> getSearchdoctor(@Query("perPage") String perPage,
                                                    @Query("page") int page,
                                                    @Query("firstname") String firstname,
                                                    @Query("lastname") String lastname,
                                                    @Query("hospitalId") String hospitalId,
                                                    @Query("specialtyId") String specialtyId);

    @GET("/specialties")
    Observable<SpecialtyModel> getSpecialties(@Query("page") int page, @Query("perPage") int perPage);

    /**
     * Translations come back as a raw body for the caller to parse.
     */
    @GET("translations")
    Observable<ResponseBody> getWording();

    @POST("users/logout")
    Observable<ResponseBody> logOut();

    /**
     * Posts the acceptance model and emits the same terms model that getTermRegister returns.
     */
    @POST("term-condition/register/accept-term")
    Observable<TermResponseModel>  acceptTermRegister(@Body RequesAcceptTerm requestModel);

}

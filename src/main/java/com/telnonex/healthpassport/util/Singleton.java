package com.telnonex.healthpassport.util;

import com.telnonex.healthpassport.flow.appointment.Makeanappointment.model.AppointmentMenu;
import com.telnonex.healthpassport.network.response.NationalityResponseModel;
import com.telnonex.healthpassport.network.response.getProFile.ResponseUserProfile;

import java.util.HashMap;

/**
 * State shared across the whole process: the signed-in user and the flags and images the screens
 * hand to each other. The defaults below apply until something assigns them.
 */
public final class Singleton {
    public static ResponseUserProfile userProfile;
    /** Name of the last service called, read by ExObserver and the screens to route its errors. */
    public static String modelService = "";
    public static String token;

    public static boolean isLoginPin = false;
    public static boolean isChangePin = false;
    public static boolean isOtp = false;
    public static boolean isLoginWrong = false;
    public static boolean isFacebook = false;
    public static boolean isApiCheckupResultDetail = false;
    public static boolean isMakeAppointmentBack = false;
    public static boolean isLinkSuccess = false;
    public static boolean isRegisterFragment = false;
    public static boolean isSaveFirstShowActivationPopup = false;
    public static boolean isFingerprint = false;
    public static boolean refreshLanguage = false;

    /** "idcard" or "passport". */
    public static String activateType = "";
    public static String imageCardBase64 = "";
    public static String imageCardPreviewBase64 = "";
    public static String imageSelfieBase64 = "";
    public static String imageSelfiePreviewBase64 = "";

    public static AppointmentMenu appointmentMenu;
    public static FacebookModel facebookModel = new FacebookModel();

    // Loaded once by the splash screen.
    public static int appointmentDetailMaxCharacter = 0;
    public static NationalityResponseModel nationalityResponseModel;
    public static HashMap<String, String> translateEnMap = new HashMap<>();
    public static HashMap<String, String> translateThMap = new HashMap<>();

    /** The Facebook account read on log-in, used to prefill registration. */
    public static final class FacebookModel {
        public String email = "";
        public String first_name = "";
        public String last_name = "";
        public String accessToken = "";
        public String provider = "";
    }

    private Singleton() {
    }

    public static void setImageCardBase64(String imageCardBase64) {
        Singleton.imageCardBase64 = imageCardBase64;
    }

    public static void setImageCardPreviewBase64(String imageCardPreviewBase64) {
        Singleton.imageCardPreviewBase64 = imageCardPreviewBase64;
    }

    /**
     * Forgets the signed-in user on log-out. What the splash screen loads once per start (the client
     * token, wording, nationalities, the appointment detail limit) stays, as the screens after log-out use it.
     */
    public static void clearAllSingleton() {
        userProfile = null;
        modelService = "";
        isLoginPin = false;
        isChangePin = false;
        isOtp = false;
        isLoginWrong = false;
        isFacebook = false;
        isApiCheckupResultDetail = false;
        isMakeAppointmentBack = false;
        isLinkSuccess = false;
        isRegisterFragment = false;
        isSaveFirstShowActivationPopup = false;
        isFingerprint = false;
        refreshLanguage = false;
        activateType = "";
        imageCardBase64 = "";
        imageCardPreviewBase64 = "";
        imageSelfieBase64 = "";
        imageSelfiePreviewBase64 = "";
        appointmentMenu = null;
        facebookModel = new FacebookModel();
    }
}

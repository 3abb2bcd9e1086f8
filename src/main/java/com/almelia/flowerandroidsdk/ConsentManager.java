/*
 * Asks Google's UMP for consent information, shows the form when one is required, maps the outcome
 * to a status for the caller and then calls FlowerAndroidSDK.initSDK(). Afterwards the same
 * singleton answers getUmpParameters by reading the TCF strings from the default
 * SharedPreferences. requestConsent must run first, because it stores the context that every
 * preference read needs; until then getUmpParameters returns the fixed
 * FlowerStrings.ump_parameters.
 */
package com.almelia.flowerandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.almelia.base.util.FlowerStrings;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.json.JSONObject;

/**
 * Gathers consent through Google's UMP, then goes on with FlowerAndroidSDK.initSDK(). Statuses:
 * 0 no form was needed, 1 the form was shown and all data may be collected, 2 the form was shown
 * and not all may be collected, 3 no form outside the EEA.
 */
public class ConsentManager {
    public static final ConsentManager instance = new ConsentManager();

    /** Google's vendor id in the IAB TCF vendor lists. */
    private static final int GOOGLE_VENDOR_ID = 755;

    /**
     * Holds the ConsentInformation from the latest requestConsent call.
     */
    public ConsentInformation consentInformation;
    public boolean isEuropean = true;
    /** As DebugGeography.parseGeography gives it: 1 disabled, 2 EEA, 3 not EEA; 0 unset. */
    public int debugGeography;
    /**
     * Holds the application context, not the activity, so the singleton does not keep an activity
     * alive.
     */
    private Context context;

    public interface ConsentCallback {
        void onError(int code, String msg);

        void onStatus(int status, String canCollectAll);
    }

    public interface PrivacyOptionsCallback {
        void onSuccess();

        void onFailed(int code, String message);
    }

    public static void requestConsent(final Activity activity, final ConsentCallback callback) {
        // Without an activity, neither UMP nor initSDK is reached; only onError is called.
        if (activity == null) {
            callback.onError(-1, FlowerStrings.show_ump_failed_missing_activity);
            return;
        }
        instance.context = activity.getApplicationContext();

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Only 2 and 3 force a debug geography. With 0 or 1, UMP uses the device's real location.
        if (instance.debugGeography == 2 || instance.debugGeography == 3) {
            builder.setConsentDebugSettings(new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(instance.debugGeography == 2
                            ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                            : ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
                    .build());
        }

        final ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        instance.consentInformation = information;
        information.requestConsentInfoUpdate(activity, builder.build(), () -> {
            // This is read before the form is shown, because showing the form can change the
            // consent status.
            final boolean formRequired = information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                if (formError != null) {
                    callback.onError(formError.getErrorCode(), FlowerStrings.consent_show_failed + formError.getMessage());
                    return;
                }
                Log.i(FlowerStrings.ump_tag, information.canRequestAds()
                        ? FlowerStrings.ump_gather_success : FlowerStrings.ump_gather_success_but_not_can_request_ads);
                // Kept as the string "true" or "false" for onStatus. For example, when the form
                // was required and "false" comes back, the status is 2.
                String canCollectAll = Boolean.toString(canShowPersonalizedAds());
                int status;
                if (formRequired) {
                    status = Boolean.parseBoolean(canCollectAll) ? 1 : 2;
                } else if (instance.isEuropean) {
                    status = 0;
                } else {
                    Log.i(FlowerStrings.ump_tag, FlowerStrings.non_eea);
                    status = 3;
                }
                callback.onStatus(status, canCollectAll);
                // initSDK runs only on this success path; both error callbacks return without it.
                FlowerAndroidSDK.initSDK();
            });
        }, formError -> callback.onError(formError.getErrorCode(), FlowerStrings.consent_update_failed + formError.getMessage()));
    }

    public static void showPrivacyOptionsForm(Activity activity, final PrivacyOptionsCallback callback) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            if (formError == null) {
                callback.onSuccess();
            } else {
                callback.onFailed(formError.getErrorCode(),
                        FlowerStrings.show_ump_privacy_options_failed + formError.getMessage());
            }
        });
    }

    /**
     * The consent state as JSON, computed from the IAB TCF values in the default SharedPreferences.
     * Where the GDPR does not apply, every kind of ad may be shown.
     */
    public static String getUmpParameters() {
        if (instance.context == null) {
            return FlowerStrings.ump_parameters;
        }
        boolean gdpr = isGdpr();
        // When the GDPR does not apply, all three ad flags come out true, and limited ads come out
        // false.
        boolean ads = !gdpr || canShowAds();
        try {
            // Limited ads can be true only when the GDPR applies and full ads are not allowed. For
            // example, if purpose 1 lacks consent but purposes 2, 7, 9 and 10 each have consent or
            // legitimate interest, the result is ads false and limited true.
            return new JSONObject()
                    .put(FlowerStrings.is_european, instance.isEuropean)
                    .put(FlowerStrings.is_gdpr, gdpr)
                    .put(FlowerStrings.can_show_google_ads, ads)
                    .put(FlowerStrings.can_show_personalized_google_ads, !gdpr || canShowPersonalizedAds())
                    .put(FlowerStrings.can_show_limited_google_ads, gdpr && !ads && canShowLimitedAds())
                    .toString();
        } catch (Exception ex) {
            return FlowerStrings.ump_parameters;
        }
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(instance.context);
    }

    private static boolean isGdpr() {
        return prefs().getInt(FlowerStrings.iab_tcf_gdpr_applies, 0) == 1;
    }

    private static boolean canShowAds() {
        // Purpose 1 needs real consent; purposes 2, 7, 9 and 10 may instead rest on legitimate
        // interest.
        return hasConsentFor(new int[]{1}) && hasConsentOrLegitimateInterestFor(new int[]{2, 7, 9, 10});
    }

    private static boolean canShowPersonalizedAds() {
        if (!isGdpr()) {
            return true;
        }
        // Purposes 3 and 4 are required on top of the plain-ads check.
        return hasConsentFor(new int[]{1, 3, 4}) && hasConsentOrLegitimateInterestFor(new int[]{2, 7, 9, 10});
    }

    private static boolean canShowLimitedAds() {
        return hasConsentOrLegitimateInterestFor(new int[]{2, 7, 9, 10});
    }

    private static boolean hasConsentFor(int[] purposes) {
        // Missing strings read as "", which fails every bit test, so a missing string means no
        // consent.
        String purposeConsents = prefs().getString(FlowerStrings.iab_tcf_purpose_consents, "");
        String vendorConsents = prefs().getString(FlowerStrings.iab_tcf_vendor_consents, "");
        for (int purpose : purposes) {
            if (!isBitSet(purposeConsents, purpose)) {
                return false;
            }
        }
        // Every purpose bit passing is not enough; the vendor's own consent bit must also be set.
        return isBitSet(vendorConsents, GOOGLE_VENDOR_ID);
    }

    private static boolean hasConsentOrLegitimateInterestFor(int[] purposes) {
        SharedPreferences prefs = prefs();
        String purposeConsents = prefs.getString(FlowerStrings.iab_tcf_purpose_consents, "");
        String purposeLi = prefs.getString(FlowerStrings.iab_tcf_purpose_li, "");
        // The vendor flags are read once, and each purpose then passes through either consent or
        // legitimate interest. A purpose set only in purposeLi counts only when the vendor's
        // legitimate-interest bit is set.
        boolean vendorConsent = isBitSet(prefs.getString(FlowerStrings.iab_tcf_vendor_consents, ""), GOOGLE_VENDOR_ID);
        boolean vendorLi = isBitSet(prefs.getString(FlowerStrings.iab_tcf_vendor_li, ""), GOOGLE_VENDOR_ID);
        for (int purpose : purposes) {
            boolean consent = vendorConsent && isBitSet(purposeConsents, purpose);
            boolean interest = vendorLi && isBitSet(purposeLi, purpose);
            if (!consent && !interest) {
                return false;
            }
        }
        return true;
    }

    /** Position index (1-based) of a TCF bit string is '1'. */
    private static boolean isBitSet(String bits, int index) {
        // Index 755 needs a string of at least 755 characters and reads charAt(754). For "1011",
        // index 2 reads '0' and gives false. A string shorter than the index gives false rather
        // than an exception.
        return bits.length() >= index && bits.charAt(index - 1) == '1';
    }
}

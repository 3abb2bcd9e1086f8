// Stand-in for Google's User Messaging Platform (consent service). The device counts as inside the
// EEA by the debug geography, else by its locale's country. The consent form shows no UI: the
// simulated user answers with userConsents, and the answer is stored as the IAB TCF values in the
// default SharedPreferences under the keys the SDK reads (FlowerStrings), as the real platform
// stores them. nextUpdateError, when set, fails the
// next consent update.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.almelia.base.util.FlowerStrings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UserMessagingPlatform {
    public static volatile boolean userConsents = true;
    public static volatile FormError nextUpdateError;

    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");
    private static final String STATE_FILE = "ump_stand_in";
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static ConsentInformation getConsentInformation(Context context) {
        return new Info(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info info = new Info(activity.getApplicationContext());
        main.post(() -> {
            if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                answerForm(info);
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info info = new Info(activity.getApplicationContext());
        main.post(() -> {
            if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                listener.onConsentFormDismissed(new FormError(2, "privacy options form is not available"));
                return;
            }
            answerForm(info);
            listener.onConsentFormDismissed(null);
        });
    }

    /**
     * The simulated user grants or refuses every purpose and vendor at once, while the real form
     * lets the user choose each one.
     */
    private static void answerForm(Info info) {
        char mark = userConsents ? '1' : '0';
        char[] purposes = new char[11];
        Arrays.fill(purposes, mark);
        char[] vendors = new char[755];
        Arrays.fill(vendors, mark);
        PreferenceManager.getDefaultSharedPreferences(info.context).edit()
                .putInt(FlowerStrings.iab_tcf_gdpr_applies, 1)
                .putString(FlowerStrings.iab_tcf_purpose_consents, new String(purposes))
                .putString(FlowerStrings.iab_tcf_vendor_consents, new String(vendors))
                .putString(FlowerStrings.iab_tcf_purpose_li, new String(purposes))
                .putString(FlowerStrings.iab_tcf_vendor_li, new String(vendors))
                .apply();
        info.state().edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
    }

    static class Info implements ConsentInformation {
        final Context context;

        Info(Context context) {
            this.context = context;
        }

        SharedPreferences state() {
            return context.getSharedPreferences(STATE_FILE, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            FormError error = nextUpdateError;
            nextUpdateError = null;
            int geography = params.debugSettings == null ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
                    : params.debugSettings.debugGeography;
            // This stub applies the debug geography on any device and otherwise goes by the
            // default locale's country, while the real platform decides the region itself and
            // applies the debug geography only on test devices.
            boolean inEea = geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
                    ? EEA.contains(Locale.getDefault().getCountry())
                    : geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            main.post(() -> {
                if (error != null) {
                    onFailure.onConsentInfoUpdateFailure(error);
                    return;
                }
                int status = getConsentStatus();
                SharedPreferences.Editor editor = state().edit().putBoolean("eea", inEea);
                if (!inEea) {
                    editor.putInt("status", ConsentStatus.NOT_REQUIRED);
                } else if (status != ConsentStatus.OBTAINED) {
                    editor.putInt("status", ConsentStatus.REQUIRED);
                }
                editor.apply();
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return state().getInt("status", ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }
            return state().getBoolean("eea", false) ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}

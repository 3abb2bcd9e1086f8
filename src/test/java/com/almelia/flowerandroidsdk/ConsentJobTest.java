/*
 * Drives consent gathering through FlowerUnityBridge and checks what init logs, what
 * getUMPParameters reports and how the privacy options form answers. UserMessagingPlatform's
 * static userConsents and nextUpdateError set the user's choice and whether the next consent
 * update fails. setUp puts them back to consent with no error. Two tests change the default
 * locale, so tearDown restores the one saved when the test object was made.
 */
package com.almelia.flowerandroidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.almelia.base.util.FlowerStrings;
import com.almelia.base.util.FlowerStringsNext;
import com.almelia.flowerunitybridge.FlowerUnityBridge;
import com.almelia.testing.SdkTestSupport;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Consent from FlowerUnityBridge, gathered by ConsentManager on the UMP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        UserMessagingPlatform.userConsents = true;
        UserMessagingPlatform.nextUpdateError = null;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Reads the status field from the value JSON of the ump_upload event written during init;
     * event fails the test if no such line was logged.
     */
    private static String loggedStatus(Activity activity) throws Exception {
        return CoreJobsTest.value(CoreJobsTest.event(SdkTestSupport.loggedEvents(activity), FlowerStrings.ump_upload))
                .get(FlowerStrings.status).getAsString();
    }

    @Test
    public void consentInTheEeaIsGatheredLoggedAndReportedToUnity() throws Exception {
        // Before init, the parameters are the FlowerStrings.ump_parameters default.
        assertEquals(FlowerStrings.ump_parameters, FlowerUnityBridge.getUMPParameters());
        // The server reports the user as European and debug geography 1 is set, so the user counts
        // as inside the EEA; then the user refuses.
        SdkTestSupport.server().european = true;
        FlowerUnityBridge.setDebugGeography(1);
        UserMessagingPlatform.userConsents = false;
        Activity activity = SdkTestSupport.initSdk();

        // A refusal inside the EEA logs pop_and_false, leaves both Google ads flags off and makes
        // privacy options required.
        assertEquals(FlowerStrings.pop_and_false, loggedStatus(activity));
        JSONObject ump = new JSONObject(FlowerUnityBridge.getUMPParameters());
        assertTrue(ump.getBoolean(FlowerStrings.is_european));
        assertFalse(ump.getBoolean(FlowerStrings.can_show_google_ads));
        assertFalse(ump.getBoolean(FlowerStrings.can_show_personalized_google_ads));
        assertTrue(FlowerUnityBridge.isPrivacyOptionsRequired());

        // The user now agrees in the privacy options form.
        UserMessagingPlatform.userConsents = true;
        FlowerUnityBridge.showPrivacyOptionsForm();
        // The form's answer reaches Unity with code 200, after which personalized ads are allowed.
        assertEquals(200, SdkTestSupport.await(FlowerStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM).get(FlowerStringsNext.CODE).getAsInt());
        assertTrue(new JSONObject(FlowerUnityBridge.getUMPParameters()).getBoolean(FlowerStrings.can_show_personalized_google_ads));
    }

    @Test
    public void outsideTheEeaNoFormIsShownAndThePrivacyOptionsFormFails() throws Exception {
        // Debug geography 2 overrides the German locale, so the user counts as outside the EEA.
        Locale.setDefault(Locale.GERMANY);
        FlowerUnityBridge.setDebugGeography(2);
        Activity activity = SdkTestSupport.initSdk();

        assertEquals(FlowerStrings.pop_not_eea, loggedStatus(activity));
        JSONObject ump = new JSONObject(FlowerUnityBridge.getUMPParameters());
        assertFalse(ump.getBoolean(FlowerStrings.is_european));
        assertTrue(ump.getBoolean(FlowerStrings.can_show_personalized_google_ads));
        assertFalse(FlowerUnityBridge.isPrivacyOptionsRequired());

        FlowerUnityBridge.showPrivacyOptionsForm();
        JsonObject answer = SdkTestSupport.await(FlowerStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM);
        // Outside the EEA, showing privacy options fails with code 2 and a message starting with
        // show_ump_privacy_options_failed.
        assertEquals(2, answer.get(FlowerStringsNext.CODE).getAsInt());
        assertTrue(answer.get(FlowerStringsNext.MSG).getAsString().startsWith(FlowerStrings.show_ump_privacy_options_failed));
    }

    @Test
    public void withTheDebugGeographyDisabledTheDeviceRegionDecides() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        // Debug geography 0 leaves the decision to the device region, here Germany; with consent
        // given by setUp the status is pop_and_true.
        FlowerUnityBridge.setDebugGeography(0);
        Activity activity = SdkTestSupport.initSdk();

        assertEquals(FlowerStrings.pop_and_true, loggedStatus(activity));
    }

    @Test
    public void aConsentErrorEndsInitWithAFailureAndInitMayBeCalledAgain() throws Exception {
        // FormError code 7 with message offline makes the next consent update fail.
        UserMessagingPlatform.nextUpdateError = new FormError(7, "offline");
        JsonObject answer = SdkTestSupport.initSdk(SdkTestSupport.activity("device-1"), SdkTestSupport.config());

        assertFalse(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
        // The message is format_d_s filled with the code and with consent_update_failed followed
        // by the error's own message.
        assertEquals(String.format(FlowerStrings.format_d_s, 7, FlowerStrings.consent_update_failed + "offline"),
                answer.get(FlowerStringsNext.MSG).getAsString());

        // The stand-in fails only once, so the game's next init succeeds.
        UnityPlayer.messages.clear();
        // The first answer was cleared from UnityPlayer.messages, so this is the second init's own
        // answer; init may run again after a failed one.
        answer = SdkTestSupport.initSdk(SdkTestSupport.activity("device-1"), SdkTestSupport.config());
        assertTrue(answer.get(FlowerStringsNext.IS_SUCCESS).getAsBoolean());
    }
}

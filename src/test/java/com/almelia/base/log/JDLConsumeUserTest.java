package com.almelia.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.almelia.base.flowersdkad.FlowerAdCallbackInfo;
import com.almelia.base.util.FlowerStrings;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad events go through the uploader FLEHeartbeat holds, under their events and keys. */
public class JDLConsumeUserTest {
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, String>> values = new ArrayList<>();

    @After
    public void tearDown() {
        FLEHeartbeat.flowersetUploader(null);
    }

    private void record() {
        FLEHeartbeat.flowersetUploader(new NDWithoutgitInit() {
            @Override
            public boolean log(String ev, Map<String, String> valueMap) {
                events.add(ev);
                values.add(valueMap);
                return true;
            }

            @Override
            public void setUid(String uid) {
            }
        });
    }

    @Test
    public void adEventsCarryTheMediationTypeAndUnitAndTheAdFacts() {
        assertFalse(JDLConsumeUser.flowerLogAdLoad("max", "reward", "unit-1"));
        record();
        FlowerAdCallbackInfo info = new FlowerAdCallbackInfo(0.25, "net", "placement", "unit-1");
        assertTrue(JDLConsumeUser.flowerLogAdLoad("max", "reward", "unit-1"));
        JDLConsumeUser.flowerLogAdLoadFail("max", "reward", "unit-1", "204", "no fill");
        JDLConsumeUser.flowerLogAdShow("max", "reward", "unit-1", info);
        JDLConsumeUser.flowerLogAdClick("max", "reward", "unit-1", info);

        assertEquals(List.of(FlowerStrings.AD_LOAD, FlowerStrings.AD_LOAD_FAIL, FlowerStrings.AD_SHOW, FlowerStrings.AD_CLICK), events);
        for (Map<String, String> value : values) {
            assertEquals("max", value.get(FlowerStrings.mediation_type));
            assertEquals("reward", value.get(FlowerStrings.ad_type));
            assertEquals("unit-1", value.get(FlowerStrings.unit_id));
        }
        assertEquals("204", values.get(1).get(FlowerStrings.code));
        assertEquals("no fill", values.get(1).get(FlowerStrings.message));
        for (Map<String, String> shown : values.subList(2, 4)) {
            assertEquals("0.25", shown.get(FlowerStrings.ad_revenue));
            assertEquals("net", shown.get(FlowerStrings.ad_network));
            assertEquals("placement", shown.get(FlowerStrings.ad_placement_id));
        }
    }
}

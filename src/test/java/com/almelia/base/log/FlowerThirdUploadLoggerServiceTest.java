package com.almelia.base.log;

import static org.junit.Assert.assertEquals;

import com.almelia.flowerthirdlogger.FlowerThirdLoggerModule;

import org.junit.Test;

import java.util.List;

/** Plain JVM test: the service's state here is fresh, as at process start. */
public class FlowerThirdUploadLoggerServiceTest {
    @Test
    public void callsMadeBeforeTheLoggersAreRegisteredAreHandedOverThen() {
        FlowerThirdLoggerModule.CALLS.clear();
        FlowerThirdUploadLoggerService.flowergameStart();
        FlowerThirdUploadLoggerService.floweraddToCart(1.5, "USD", "gem");
        assertEquals(List.of(), FlowerThirdLoggerModule.CALLS);

        FlowerThirdUploadLoggerService.flowersetLoggers(List.of(new FlowerThirdLoggerModule()));
        FlowerThirdUploadLoggerService.flowerlogin();
        assertEquals(List.of("gameStart", "addToCart 1.5 USD gem", "login"), FlowerThirdLoggerModule.CALLS);
    }
}

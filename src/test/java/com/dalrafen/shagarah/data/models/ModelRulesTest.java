/*
 * Plain JVM tests, with no Robolectric runner, on the models' rules: the numeric request status
 * values, the NDVI and NDWI band texts by language, and the request date pattern.
 */
package com.dalrafen.shagarah.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.TimeZone;

public class ModelRulesTest {

    @Test
    public void requestStatusValuesMatchTheStoredStatus() {
        // FirebaseDataSource queries status==0 for current requests and -1.0 for the archive.
        assertEquals(0, Request.RequestStatus.IN_PROGRESS.value);
        assertEquals(1, Request.RequestStatus.ANSWERED.value);
        assertEquals(2, Request.RequestStatus.INSTANT_ANALYSIS.value);
        assertEquals(-1, Request.RequestStatus.ARCHIVE.value);
    }

    @Test
    public void ndviBandsAndLanguage() {
        // Each of the four sample values falls into a different NDVI band, and the Arabic text
        // must differ from the English one.
        assertEquals("Bare soil or unhealthy plants", NDVI.getStatus(0.1, "en"));
        assertEquals("Moderate vegetation", NDVI.getStatus(0.2, "en"));
        assertEquals("Healthy vegetation", NDVI.getStatus(0.4, "en"));
        assertEquals("Very healthy vegetation", NDVI.getStatus(0.75, "en"));
        assertNotEquals(NDVI.getStatus(0.75, "en"), NDVI.getStatus(0.75, "ar"));
    }

    @Test
    public void ndwiBands() {
        // The NDWI texts themselves are not pinned. Only neighbouring samples are compared, so
        // each step up must change the band, and -0.9 must share the lowest band with -0.1.
        String[] bands = {NDWI.getStatus(-0.1, "en"), NDWI.getStatus(0.1, "en"),
                NDWI.getStatus(0.3, "en"), NDWI.getStatus(0.5, "en")};
        for (int i = 1; i < bands.length; i++) {
            assertNotEquals(bands[i - 1], bands[i]);
        }
        assertEquals(bands[0], NDWI.getStatus(-0.9, "en"));
    }

    @Test
    public void requestDateUsesTheAppPattern() {
        TimeZone zone = TimeZone.getDefault();
        // UTC is made the default time zone so the formatted time does not depend on the machine.
        // The finally block restores the old zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Request request = new Request();
            request.setTimestamp(1700000000000L + 5 * 60000L); // 14 Nov 2023 22:18 UTC
            assertEquals("10:18 PM - 14 Nov, 2023", request.getFormattedDate("en"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

/*
 * Runs DatabaseRepository's analysis and farm calls on the repository that AppWiring builds, under
 * a plain Application rather than the app's own. One test uploads a generated leaf image and
 * checks instant detection and the disease lookup. Another checks that an expert answer sets the
 * request's status and that a push reaches the owner's token. The last saves a farm with the area
 * and NDVI that addFarm returns and reads it back. Results come through AppWiring's result,
 * answered, read and idleUntil helpers.
 */
package com.dalrafen.shagarah.data;

import static com.dalrafen.shagarah.di.AppWiring.answered;
import static com.dalrafen.shagarah.di.AppWiring.idleUntil;
import static com.dalrafen.shagarah.di.AppWiring.read;
import static com.dalrafen.shagarah.di.AppWiring.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.dalrafen.shagarah.data.models.AddFarmResponse;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.LatLng;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.di.AppWiring;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import standins.FcmServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalysisServicesTest {
    /**
     * Set again in setUp before each test.
     */
    private DatabaseRepository repository;

    @Before
    public void setUp() throws Exception {
        repository = AppWiring.repository();
    }

    /**
     * A leaf photo: green, with brown spots over a third of it.
     */
    private String uploadSpottedLeaf() throws Exception {
        // The image is 30 by 30 pixels, and rows with y < 10 take the first colour, so 10 of the
        // 30 rows carry the spots, a third of the image.
        BufferedImage image = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 30; y++)
            for (int x = 0; x < 30; x++) image.setRGB(x, y, y < 10 ? 0x8B5A2B : 0x2E8B3A);
        // The image is written to a PNG temp file so that it can be handed to the upload as a file
        // Uri.
        File file = File.createTempFile("leaf", ".png");
        ImageIO.write(image, "png", file);
        String url = result(repository.uploadImageToFirebaseStorage(Uri.fromFile(file)));
        // The returned URL must use the file scheme, and the URL itself is the failure message.
        assertTrue(url, url.startsWith("file:"));
        return url;
    }

    @Test
    public void instantAnalysisOfRequestImages() throws Exception {
        // The call is given four image slots, and only the first is filled while the other three
        // are empty strings.
        List<String> urls = Arrays.asList(uploadSpottedLeaf(), "", "", "");
        DetectedDisease detected = result(repository.getInstantAnalysis("tomato", urls));
        assertTrue(detected.isSupported());
        assertEquals("Early Blight", detected.getDisease());

        // Plant "1" is the tomato. getDisease finds the detected name among that plant's diseases
        // and gives back its id and name.
        Plant tomato = result(repository.getPlant("1"));
        Disease disease = result(repository.getDisease(tomato, detected.getDisease()));
        assertEquals("tomato-early-blight", disease.getDisease_Id());
        assertEquals("Early Blight", disease.getDisease_Name());

        // The same images sent under "mango" must come back as unsupported.
        assertFalse(result(repository.getInstantAnalysis("mango", urls)).isSupported());
    }

    @Test
    public void answeringNotifiesTheRequestOwner() {
        String userId = result(repository.signUp("farmer@mail.example", "secret1", "Farmer")).getId();
        String requestId = result(repository.addNewRequest(userId, "K7QX2M", null, Collections.emptyList(),
                null, "What is this?", "1", "Tomato", "Tomato", null, false, false));
        QuestionAnalysis analysis = new QuestionAnalysis();
        analysis.setDetected_disease_id("tomato-early-blight");
        // A detected disease id is attached as the expert's analysis. The final assertion reads
        // the request's status as 1, the value that ModelRulesTest pins for ANSWERED.
        assertTrue(result(repository.addAnalysisAnswersToQuestion(requestId, analysis)));
        repository.sendNotificationForUser(userId, "Answered", "An expert answered your request");

        // This is the device token the notification should be addressed to, and getResult requires
        // the token task to have completed already.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Delivery is asynchronous, so the test waits until the fcm server has recorded a message
        // for this token before it picks one.
        idleUntil(() -> AppWiring.fcm.messages().stream().anyMatch(m -> m.token.equals(token)));
        FcmServer.Message message = AppWiring.fcm.messages().stream().filter(m -> m.token.equals(token)).findFirst().get();
        assertEquals("Answered", message.title);
        assertEquals("An expert answered your request", message.body);
        assertEquals(1L, read("requests/" + requestId + "/status"));
    }

    @Test
    public void farmIsSavedWithItsAreaAndNdvi() {
        // The four points are the corners of a square 0.001 degrees on each side, given in order
        // around the ring.
        List<LatLng> points = Arrays.asList(new LatLng(30.0, 31.0), new LatLng(30.0, 31.001),
                new LatLng(30.001, 31.001), new LatLng(30.001, 31.0));
        // The area and NDVI values come from addFarm and are copied into the Farm before it is
        // saved.
        AddFarmResponse response = result(repository.addFarm(points));
        Farm farm = new Farm();
        farm.setFarm_polygon_points(points);
        farm.setArea(response.getArea());
        farm.setNdviMeanValue(response.getNdvi_mean_value());
        farm.setNdviImageUrl(response.getNdvi_image_url());
        assertTrue(result(repository.saveFarmToDatabase(farm)));

        // This reads the first farm of getFarms' first emission, which is taken to be the one just
        // saved.
        Farm saved = answered(repository.getFarms().test()).values().get(0).get(0);
        // The area is accepted within 0.01 of 1.07, the NDVI mean must come back unchanged, and
        // all four corners must be kept.
        assertEquals(1.07, saved.getAreaAsDouble(), 0.01);
        assertEquals(response.getNdvi_mean_value(), saved.getNdviMeanValue());
        assertEquals(4, saved.getFarm_polygon_points().size());
    }
}

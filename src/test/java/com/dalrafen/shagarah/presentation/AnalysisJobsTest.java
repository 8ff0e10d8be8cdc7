/*
 * Each test creates a request through the repository from AppWiring, with a generated leaf image
 * attached. It then opens that request from the home list, either as user-1 through a stored user
 * id or as an admin through the sign-in screen. The screens are checked against the database with
 * AppWiring.read. The cases are rating, likes and forwarding of an instant analysis with its push
 * message, an unsupported plant sent on at once, the admin's text, image and audio comments, and
 * an expert answer's disease details under the Arabic locale.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.utils.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The analysis screens, opened from the requests list as the user or admin reaches them: the
 * instant result, the comment thread and the expert's answer with the disease details.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {

    /** The microphone: a stopped recording leaves a few bytes of audio in the output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Lets the recorder stop as usual, then writes a short fixed byte sequence to the
         * recorder's output path, so the audio comment has a non-empty file to send.
         */
        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Each call writes a new 32 by 32 PNG temporary file, split at x = 16 into two colours,
     * removed when the JVM exits.
     */
    private static File leafImage() throws IOException {
        // half healthy green, half brown spots: early blight for a tomato
        BufferedImage leaf = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++)
            for (int x = 0; x < 32; x++) leaf.setRGB(x, y, x < 16 ? 0x3c9a3c : 0x966e28);
        File file = File.createTempFile("janalysis-leaf", ".png");
        file.deleteOnExit();
        ImageIO.write(leaf, "png", file);
        return file;
    }

    /** A request of user-1's, sent as the request flow's repository call sends it. */
    private static String sendRequest(DatabaseRepository repository, String plantId, boolean instant) throws IOException {
        Image image = new Image();
        // The image URL is the temporary file's file: URI; the coordinates are fixed.
        image.setUrl(leafImage().toURI().toString());
        image.setLatitude(24.7);
        image.setLongitude(46.7);
        // Waits for the repository call and returns its value, which the tests use as the
        // request's key under "requests".
        return AppWiring.result(repository.addNewRequest("user-1", "USR123", "device-1",
                Collections.singletonList(image), null, "", plantId, "", "", null, instant, false));
    }

    /** From the home screen's requests list, opens the first request's screen. */
    private static Activity openFirstRequest(Activity home) {
        RecyclerView list = home.findViewById(R.id.requests_recycler_view);
        // The list fills from the database, so it is polled until there is at least one item.
        until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Measuring and laying out makes the RecyclerView create its view holders; before layout
        // the holder lookup returns null.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The clicked row must start the request's screen within ten steps.
        return StartApp.next(10);
    }

    private static Activity openAsUser() {
        // Storing user-1's id lets launch go straight to the home screen as that user.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
        StartApp.launch();
        return openFirstRequest(StartApp.next(5));
    }

    private static void until(BooleanSupplier done) {
        // Polls in up to 200 steps of 100 ms, then asserts once more so a condition never met
        // fails with "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) StartApp.run(100);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void submitReview(float rating, String text) {
        // The first run lets the review dialog show; the last lets the rating be sent.
        StartApp.run(100);
        Dialog review = ShadowDialog.getLatestDialog();
        ((RatingBar) review.findViewById(R.id.analysis_rating)).setRating(rating);
        ((EditText) review.findViewById(R.id.review_edit_text)).setText(text);
        review.findViewById(R.id.add_review_button).performClick();
        StartApp.run(100);
    }

    private static void pressOk() {
        // Waits until the latest dialog is an AlertDialog, then presses its positive button.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void userRatesTheInstantAnalysisAndForwardsItToAnExpert() throws Exception {
        // Plant "1" with instant analysis is expected to come back as early blight from the
        // generated leaf.
        String requestId = sendRequest(AppWiring.repository(), "1", true);
        String path = "requests/" + requestId;
        Activity screen = openAsUser();
        assertEquals(InstantAnalysisActivity.class, screen.getClass());
        // The four result fields fill separately, so the wait covers all of them.
        until(() -> !text(screen, R.id.disease_text_view).isEmpty() && !text(screen, R.id.temp_text_view).isEmpty()
                && !text(screen, R.id.ndvi_value_text_view).isEmpty() && !text(screen, R.id.ndmi_value_text_view).isEmpty());
        assertEquals("Early Blight", text(screen, R.id.disease_text_view));
        assertEquals("High", text(screen, R.id.disease_accuracy_textview));
        assertEquals("Early Blight", AppWiring.read(path + "/aiAnalysis/detected_disease"));

        screen.findViewById(R.id.review_button).performClick();
        submitReview(4, "Clear answer");
        // The rating is stored as a Long 4 next to the review text.
        assertEquals(Map.of("rating", 4L, "review", "Clear answer"), AppWiring.read(path + "/questionAnalysis/rating"));
        // a like asks for a rating too
        screen.findViewById(R.id.like_button).performClick();
        // A like opens the same rating dialog; submitting 5 with an empty text replaces the stored
        // rating with 5.
        submitReview(5, "");
        assertEquals(true, AppWiring.read(path + "/liked"));
        assertEquals(5L, AppWiring.read(path + "/questionAnalysis/rating/rating"));
        screen.findViewById(R.id.dislike_button).performClick();
        // A dislike needs no dialog; after one run the stored liked flag reads false.
        StartApp.run(100);
        assertEquals(false, AppWiring.read(path + "/liked"));

        // not VIP: the upgrade offer comes first, and "continue" forwards anyway
        screen.findViewById(R.id.forward_request_button).performClick();
        StartApp.run(100);
        // The dialog is found by the literal tag "UpgradeToPremiumDialog.class".
        DialogFragment upgrade = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("UpgradeToPremiumDialog.class");
        upgrade.getDialog().findViewById(R.id.continue_button).performClick();
        // Status 0 is the value the dashboard test counts as new, waiting for an expert.
        until(() -> Long.valueOf(0).equals(AppWiring.read(path + "/status")));
        assertEquals(true, AppWiring.read(path + "/analysedBefore"));
        // The confirmation's OK leads back to the home screen.
        pressOk();
        assertEquals(HomeActivity.class, StartApp.next(5).getClass());
        // the seeded admin's device is told once that a request is waiting
        until(() -> AppWiring.fcm.messages().stream().anyMatch(m -> m.token.equals("seed-admin-device")));
        StartApp.run(500);
        // Extra time first, so a repeated notification to the same device would be counted and
        // fail.
        assertEquals(1, AppWiring.fcm.messages().stream().filter(m -> m.token.equals("seed-admin-device")).count());
    }

    @Test
    public void unsupportedPlantGoesToAnExpertAtOnce() throws Exception {
        // Plant "3" is the unsupported case; no instant result is written, and the request goes
        // straight to status 0.
        String path = "requests/" + sendRequest(AppWiring.repository(), "3", true);
        Activity screen = openAsUser();
        until(() -> Long.valueOf(0).equals(AppWiring.read(path + "/status")));
        assertEquals(true, AppWiring.read(path + "/analysedBefore"));
        assertEquals(null, AppWiring.read(path + "/aiAnalysis"));
        pressOk();
        assertEquals(HomeActivity.class, StartApp.next(5).getClass());
        // Besides opening home, the analysis screen itself finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(shadows = Microphone.class)
    public void adminCommentsWithTextImageAndAudio() throws Exception {
        String requestId = sendRequest(AppWiring.repository(), "1", false);
        // Camera and audio permissions are granted in advance, so the recording starts without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        StartApp.launch();
        Activity signIn = StartApp.next(5);
        ((EditText) signIn.findViewById(R.id.email_edit_text)).setText("admin@egroscan.example");
        ((EditText) signIn.findViewById(R.id.password_edit_text)).setText("admin-pass-1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        // For the admin, the first request opens the expert's request screen.
        Activity screen = openFirstRequest(StartApp.next(10));
        assertEquals(ExpertAnalysisRequestActivity.class, screen.getClass());
        StartApp.run(300);
        EditText commentText = screen.findViewById(R.id.type_comment_edit_text);

        commentText.setText("Water less often");
        // The first comment is text only.
        screen.findViewById(R.id.send_comment_button).performClick();
        StartApp.run(100);

        // an image from the gallery, with a text
        screen.findViewById(R.id.attach_button).performClick();
        StartApp.run(100);
        ((DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("CaptureOrPickupImagesDialog"))
                .getDialog().findViewById(R.id.from_gallery_layout).performClick();
        // Choosing the gallery starts a get-content intent for a result; the test answers it with
        // the new photo's file URI.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = leafImage();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StartApp.run(100);
        commentText.setText("See this leaf");
        // The image is sent along with a text comment.
        screen.findViewById(R.id.send_comment_button).performClick();
        StartApp.run(100);

        // a tap starts recording, the next one sends it
        screen.findViewById(R.id.record_audio_button).performClick();
        // Two seconds of recording show "00:02" in the comment field.
        StartApp.run(2000);
        assertEquals("00:02", commentText.getText().toString());
        // The second tap stops the recorder, which writes the audio bytes, and sends the
        // recording.
        screen.findViewById(R.id.record_audio_button).performClick();

        String path = "requests/" + requestId + "/comments";
        // All three comments are written separately, so the wait is for a map of three.
        until(() -> AppWiring.read(path) instanceof Map && ((Map<?, ?>) AppWiring.read(path)).size() == 3);
        String text = null, image = null, audio = null;
        // Comments are told apart by field: an audioComment marks audio, attachments mark the
        // image, anything else is the text.
        for (Object value : ((Map<?, ?>) AppWiring.read(path)).values()) {
            Map<?, ?> comment = (Map<?, ?>) value;
            if (comment.get("audioComment") != null) audio = (String) comment.get("audioComment");
            else if (comment.get("attachments") != null) image = comment.get("comment") + " " + ((List<?>) comment.get("attachments")).get(0);
            else text = (String) comment.get("comment");
        }
        assertEquals("Water less often", text);
        assertTrue(image, image.startsWith("See this leaf file:"));
        // substring(14) drops the 14 characters of "See this leaf " to leave the attachment URI;
        // the stored file must hold the same bytes as the photo.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(URI.create(image.substring(14))).toPath()));
        // The audio URI must lie under this request's comments path and point to an existing file.
        assertTrue(audio, audio.contains("/requests/" + requestId + "/comments/") && new File(URI.create(audio)).isFile());

        // the admin deletes the text comment from its row
        RecyclerView comments = screen.findViewById(R.id.comments_recyclerView);
        comments.measure(0, 0);
        // Layout makes the comment rows exist as children.
        comments.layout(0, 0, 1000, 3000);
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView row = comments.getChildAt(i).findViewById(R.id.comment);
            // Only the row showing the text comment gets its delete button pressed.
            if (row != null && row.getText().toString().equals("Water less often"))
                comments.getChildAt(i).findViewById(R.id.delete_comment_button).performClick();
        }
        // Two comments must remain in the database, and then in the list.
        until(() -> ((Map<?, ?>) AppWiring.read(path)).size() == 2);
        assertEquals(2, comments.getAdapter().getItemCount());
    }

    @Test
    public void userReadsTheExpertAnswerAndItsDiseaseDetailsInArabic() throws Exception {
        // The locale is set before the repository is built, since repository() passes the
        // application's current locale to FirebaseDataSource.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "ar");
        DatabaseRepository repository = AppWiring.repository();
        String requestId = sendRequest(repository, "1", false);
        // The expert's answer names a disease id and two programs, and is written before the user
        // opens the request.
        QuestionAnalysis answer = new QuestionAnalysis();
        answer.setDetected_disease_id("tomato-early-blight");
        answer.setTasmeed_program("Potassium every two weeks");
        answer.setMokaf7a_program("Copper spray every ten days");
        AppWiring.result(repository.addAnalysisAnswersToQuestion(requestId, answer));

        Activity screen = openAsUser();
        assertEquals(ExpertAnalysisActivity.class, screen.getClass());
        // The result text fills once the disease's Arabic name arrives, followed by " - ".
        until(() -> text(screen, R.id.expert_analysis_result_textview).contains("الندوة المبكرة - "));
        assertEquals("Potassium every two weeks", text(screen, R.id.suggested_tasmeed_program_tv));
        assertEquals("Copper spray every ten days", text(screen, R.id.suggested_mokaf7a_program_tv));
        // Opening the answered request marks it as opened by the user.
        assertEquals(true, AppWiring.read("requests/" + requestId + "/openedByUser"));

        screen.findViewById(R.id.more_info_button).performClick();
        Activity details = StartApp.next(5);
        assertEquals(DiseaseInfoActivity.class, details.getClass());
        // The details screen receives the disease as a parcelable extra under "detected_disease".
        Disease disease = details.getIntent().getParcelableExtra("detected_disease");
        assertEquals("tomato-early-blight", disease.getDisease_Id());
        // The symptoms are shown in Arabic.
        assertEquals("بقع بنية ذات حلقات على الأوراق الأقدم مع اصفرار حولها.", text(details, R.id.symptoms_text_view));
    }
}

package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.data.models.Order;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.data.models.UserLocation;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.helpers.CaptureSingleImage;
import com.dalrafen.shagarah.presentation.helpers.ImageDialog;
import com.dalrafen.shagarah.presentation.helpers.ImageFullScreenDialog;
import com.dalrafen.shagarah.presentation.helpers.LoginToSubscribeDialog;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.dalrafen.shagarah.presentation.helpers.SurveyDialog;
import com.dalrafen.shagarah.presentation.helpers.UpdateAppDialogFragment;
import com.dalrafen.shagarah.presentation.intro.IntroActivity;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.new_version.survery.InfectedPlantsQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.RequestQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SprayingQuestionFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.SurveyQuestionsDialogFragment;
import com.dalrafen.shagarah.presentation.new_version.survery.WateringQuestionFragment;
import com.dalrafen.shagarah.presentation.store.ItemDetailsActivity;
import com.dalrafen.shagarah.presentation.store.MyOrdersActivity;
import com.dalrafen.shagarah.presentation.store.OrderDetailsActivity;
import com.dalrafen.shagarah.presentation.store.OrderSummaryActivity;
import com.dalrafen.shagarah.presentation.store.SelectAddressBottomSheetDialog;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import butterknife.BindView;

/**
 * Each activity of the manifest, started with the extras its callers put and the session it needs,
 * reaches RESUMED with its ButterKnife and data-binding views bound; so do the fragments it hosts
 * (every page of its pagers) and the dialogs it shows, each shown the way the app shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensBindTest {
    /**
     * Session ids. check sets is_admin for ADMIN and SUPER, and the role "super_admin" only for
     * SUPER.
     */
    private static final String USER = "user-1", ADMIN = "seed-admin", SUPER = "seed-super-admin";
    /**
     * One "name: error" line per failing screen, joined with newlines in the final assertion.
     */
    private final List<String> failures = new ArrayList<>();
    /**
     * Filled by the RxJava error handler; run() throws the oldest entry and removes it.
     */
    private final List<Throwable> crashes = new ArrayList<>();
    private ArrayList<Image> images;
    private Plant plant;

    @Before
    public void setUp() throws Exception {
        AppWiring.startStandIns();
        File leaf = File.createTempFile("leaf", ".png");
        leaf.deleteOnExit();
        BufferedImage pixels = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        // Fills each of the 64 pixels with one green: i % 8 is the column and i / 8 the row, so i
        // = 9 sets (1, 1).
        for (int i = 0; i < 64; i++) pixels.setRGB(i % 8, i / 8, new Color(40, 140, 40).getRGB());
        ImageIO.write(pixels, "png", leaf);
        Image image = new Image();
        // The file URI becomes the single Image's url, used wherever a screen takes images, a farm
        // image or a URI.
        image.setUrl(leaf.toURI().toString());
        images = new ArrayList<>(Collections.singletonList(image));
        plant = seed("analysis/plants_langs/1/en", Plant.class);
        plant.setPlantId("1");
        // Requests as the app leaves them: in progress, answered by an expert, instantly analysed
        QuestionAnalysis answer = new QuestionAnalysis();
        answer.setDetected_disease_id("tomato-early-blight");
        for (int status = 0; status < 3; status++) {
            Request request = new Request();
            request.setId("request-" + status);
            request.setUserId(USER);
            request.setToken("user-device");
            request.setPlantId("1");
            request.setImages(images);
            request.setStatus(status);
            // Only the request whose status equals ANSWERED.value carries the expert's answer.
            if (status == Request.RequestStatus.ANSWERED.value) request.setQuestionAnalysis(answer);
            FirebaseDatabase.getInstance().getReference("requests/request-" + status).setValue(request);
        }
        // What the app's main thread would die of, errors that RxJava hands on uncaught
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void tearDown() {
        // Resets the RxJava hooks so the handler does not reach other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void everyScreenStartsAndBindsWithWhatItHosts() {
        StoreItem item = seed("store/items/item-1", StoreItem.class);
        // One cart line of the seeded item with a quantity of 2.
        ArrayList<StoreItemCart> cart = new ArrayList<>(Collections.singletonList(new StoreItemCart(item, 2)));
        Farm farm = new Farm();
        farm.setNdviImageUrl(images.get(0).getUrl());
        farm.setNdviMeanValue("0.42");
        Disease disease = seed("analysis/diseases_langs/tomato-early-blight", Disease.class);
        ArrayList<Uri> uris = new ArrayList<>(Collections.singletonList(Uri.parse(images.get(0).getUrl())));

        // Each lambda after the extras is a step that check runs after the start, checking the
        // hosted screens again after each one.
        check(SplashActivity.class, null, null,
                a -> UpdateAppDialogFragment.newInstance().show(a.getSupportFragmentManager(), null));
        check(SignInActivity.class, null, null);
        check(SignUpActivity.class, USER, null);
        check(IntroActivity.class, null, null);
        // Screens that no code shows yet (FarmAnalysisFragment, the survey's question steps,
        // SelectAddressBottomSheetDialog, AnalysisBottomSheetDialog) are shown where their jobs belong
        check(HomeActivity.class, USER, null,
                a -> new LoginToSubscribeDialog(() -> {
                }).show(a.getSupportFragmentManager(), LoginToSubscribeDialog.TAG),
                a -> a.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, FarmAnalysisFragment.newInstance()).commit());
        check(HomeActivity.class, SUPER, null);
        check(SettingsActivity.class, USER, null);
        check(ContactUsActivity.class, USER, null);
        check(RequestsActivity.class, USER, null);
        check(UserDiagnoseDiseaseActivity.class, USER, null,
                a -> ((UserDiagnoseDiseaseActivity) a).onHelpClicked(null),
                a -> SurveyQuestionsDialogFragment.newInstance(uris, new UserLocation())
                        .show(a.getSupportFragmentManager(), null),
                a -> survey(a).onSendRequest(plant),
                a -> survey(a).onSkipClicked(),
                a -> surveyStep(a, InfectedPlantsQuestionFragment.newInstance()),
                a -> surveyStep(a, SprayingQuestionFragment.newInstance()),
                a -> surveyStep(a, WateringQuestionFragment.newInstance()),
                a -> surveyStep(a, RequestQuestionFragment.newInstance()));
        check(CapturingImagesActivity.class, USER, null,
                a -> new SurveyDialog((p, q) -> {
                }).show(a.getSupportFragmentManager(), "SurveyDialog"));
        check(ReviewRequestActivity.class, USER, i -> i.putParcelableArrayListExtra("images", images)
                .putParcelableArrayListExtra("survey_questions", new ArrayList<>()).putExtra("selected_plant", plant));
        check(InstantAnalysisActivity.class, USER, request(2),
                a -> ((InstantAnalysisActivity) a).onForwardRequestClicked(),
                a -> ImageFullScreenDialog.newInstance(images.get(0).getUrl())
                        .show(a.getSupportFragmentManager(), "ImageFullScreenDialog"));
        check(ExpertAnalysisActivity.class, USER, request(1),
                a -> ((ExpertAnalysisActivity) a).onReviewClicked(),
                a -> ((ExpertAnalysisActivity) a).onAttachClicked());
        check(NotAnsweredRequestViewActivity.class, USER, request(0));
        // The request-0 extras with is_admin overridden to true for the admin's screen.
        Consumer<Intent> adminOpens = request(0).andThen(i -> i.putExtra("is_admin", true));
        check(ExpertAnalysisRequestActivity.class, ADMIN, adminOpens,
                a -> a.findViewById(R.id.analysis_button).performClick(),
                a -> new AnalysisBottomSheetDialog(a, new HashMap<>(), null).show());
        // A plant with no known diseases asks for the disease's name instead of a list
        Plant mango = seed("analysis/plants_langs/3/en", Plant.class);
        mango.setPlantId("3");
        // The later putExtra of "selected_plant" replaces the tomato plant with the mango.
        check(ExpertAnalysisRequestActivity.class, ADMIN, adminOpens.andThen(i -> i.putExtra("selected_plant", mango)),
                a -> a.findViewById(R.id.analysis_button).performClick());
        check(AnsweredRequestViewActivity.class, ADMIN, i -> i.putExtra("request_id", "request-1"));
        check(DiseaseInfoActivity.class, USER, i -> i.putExtra("detected_disease", disease),
                a -> ImageDialog.newInstance(images.get(0).getUrl()).show(hosted(a, DiseaseImagePesticideFragment.class)
                        .getChildFragmentManager(), ImageDialog.TAG));
        check(CaptureSingleImage.class, USER, null);
        check(ChoosePlanActivity.class, USER, null);
        check(ItemDetailsActivity.class, USER, i -> i.putExtra("store_item", item).putExtra("item_count", 2));
        check(ShoppingCartActivity.class, USER, null,
                a -> ((ShoppingCartActivity) a).onChangeAddressClicked(),
                a -> SelectAddressBottomSheetDialog.newInstance()
                        .show(a.getSupportFragmentManager(), SelectAddressBottomSheetDialog.TAG));
        check(OrderSummaryActivity.class, USER, i -> i.putParcelableArrayListExtra("cart_items_list", cart)
                .putExtra("address", "1 Palm Street").putExtra("phone", "0500000000")
                .putExtra("status", Order.OrderStatus.NEW.name()));
        check(MyOrdersActivity.class, USER, null);
        check(OrderDetailsActivity.class, USER, null);
        check(FarmMapsActivity.class, USER, null, a -> new SelectCropDialog(p -> {
        }).show(a.getSupportFragmentManager(), null));
        check(SatelliteActivity.class, USER, i -> i.putExtra("farm", farm));
        // Fails once, listing every failed screen, each on its own line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Starts the activity in the given session (a user id, or none), then runs each step; after the
     * start and after each step it pages through every pager and checks every screen bound.
     */
    @SafeVarargs
    private final void check(Class<? extends AppCompatActivity> type, String userId, Consumer<Intent> extras,
                             Consumer<AppCompatActivity>... steps) {
        // Used in failure messages, e.g. "HomeActivity as seed-super-admin", or just the class
        // name when there is no session.
        String name = type.getSimpleName() + (userId == null ? "" : " as " + userId);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The session is rewritten for each screen, with a null user id when there is none.
            // role is "admin" for every user except SUPER, and commit() writes it before the
            // activity is built.
            context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("user_id", userId)
                    .putBoolean("is_admin", ADMIN.equals(userId) || SUPER.equals(userId))
                    .putString("role", SUPER.equals(userId) ? "super_admin" : "admin").commit();
            Intent intent = new Intent(context, type);
            if (extras != null) extras.accept(intent);
            AppCompatActivity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Drains the start's posted work and surfaces any RxJava error it raised.
            run();
            assertEquals(name, Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertTrue(name + " shows nothing", content.getChildCount() > 0);
            bound(activity);
            hostedScreens(activity);
            for (Consumer<AppCompatActivity> step : steps) {
                step.accept(activity);
                run();
                hostedScreens(activity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failures.add(name + ": " + e);
        }
    }

    private void run() throws Throwable {
        StartApp.run(300);
        // Only one captured error is thrown per call; any others stay queued and are thrown by
        // later calls.
        if (!crashes.isEmpty()) throw crashes.remove(0);
    }

    /**
     * Checks every screen on show, then shows each page of every pager (so it hosts each of its
     * fragments) and checks again.
     */
    private void hostedScreens(AppCompatActivity activity) throws Throwable {
        // The pagers are gathered once, from the window and from each dialog fragment's window,
        // before any paging; a pager that appears while paging is reached on a later call.
        List<ViewPager2> pagers = new ArrayList<>();
        pagers(activity.getWindow().getDecorView(), pagers);
        for (Fragment fragment : all(activity.getSupportFragmentManager())) {
            if (fragment instanceof DialogFragment) {
                pagers(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), pagers);
            }
        }
        shownScreens(activity);
        for (ViewPager2 pager : pagers) {
            for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
                // false switches pages without smooth scrolling, so each page is hosted and
                // checked after the idle that follows.
                pager.setCurrentItem(page, false);
                run();
                shownScreens(activity);
            }
        }
    }

    private static void shownScreens(AppCompatActivity activity) throws Exception {
        for (Fragment fragment : all(activity.getSupportFragmentManager())) {
            // Only the app's own fragments are checked; library fragments in the manager are
            // skipped.
            if (!fragment.getClass().getName().startsWith("com.dalrafen")) continue; // e.g. Glide's
            String name = fragment.getClass().getSimpleName();
            if (fragment instanceof DialogFragment) {
                // A dialog fragment must have a dialog; any other fragment must have a view.
                assertNotNull(name, ((DialogFragment) fragment).getDialog());
            } else {
                assertNotNull(name + " has no view", fragment.getView());
            }
            bound(fragment);
        }
        // Also covers a dialog shown directly rather than through a fragment, if it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) bound(dialog);
    }

    private static void pagers(View view, List<ViewPager2> pagers) {
        // Only pagers that already have an adapter are kept, since getItemCount is read from it.
        if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) pagers.add((ViewPager2) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) pagers(group.getChildAt(i), pagers);
        }
    }

    /**
     * Every ButterKnife field and data binding of the screen (and its app superclasses) is set, and
     * so is every view (and included binding) of each data binding.
     */
    private static void bound(Object screen) throws IllegalAccessException {
        Class<?> type = screen.getClass();
        // Walks up the class chain while the class is in the app's package, stopping at the first
        // framework superclass.
        for (; type.getName().startsWith("com.dalrafen"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                boolean binding = ViewDataBinding.class.isAssignableFrom(field.getType());
                // && binds tighter than ||, so a field qualifies if it has @BindView, or is of a
                // binding type, or the screen is itself a binding and the field is public and
                // non-static.
                if (field.isAnnotationPresent(BindView.class) || binding || screen instanceof ViewDataBinding
                        && Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(screen));
                    // Nested bindings are checked the same way, recursively.
                    if (binding) bound(field.get(screen));
                }
            }
            // ButterKnife runs the nearest class's _ViewBinding, which binds a superclass's fields
            // only when it extends that class's _ViewBinding
            try {
                Class<?> viewBinding = Class.forName(type.getName() + "_ViewBinding");
                // When this class's _ViewBinding extends no other _ViewBinding, superclass fields
                // are not bound by ButterKnife, so the walk stops here.
                if (!viewBinding.getSuperclass().getName().endsWith("_ViewBinding")) break;
            } catch (ClassNotFoundException e) {
                // no binding of its own: ButterKnife looks further up
            }
        }
    }

    /**
     * The extras CurrentRequestsFragment puts when a request row with the given status is opened.
     */
    private Consumer<Intent> request(int status) {
        // The cast picks putExtra(String, Serializable) for the null rating, since a bare null
        // would match several overloads.
        return i -> i.putExtra("request_id", "request-" + status).putExtra("request_user_id", USER)
                .putExtra("request_rating", (Boolean) null).putExtra("device_token", "user-device")
                .putExtra("is_admin", false).putExtra("selected_plant", plant)
                .putParcelableArrayListExtra("images", images);
    }

    private static SurveyQuestionsDialogFragment survey(AppCompatActivity activity) {
        return hosted(activity, SurveyQuestionsDialogFragment.class);
    }

    /**
     * A question step that the survey dialog answers to, in the dialog's step container.
     */
    private static void surveyStep(AppCompatActivity activity, Fragment step) {
        // commit() is asynchronous; the run() that check does after each step executes the
        // replacement.
        survey(activity).getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, step).commit();
    }

    private static <T extends Fragment> T hosted(AppCompatActivity activity, Class<T> type) {
        // Returns the first match in the depth-first order of all(), or fails with an
        // AssertionError naming the type.
        return type.cast(all(activity.getSupportFragmentManager()).stream().filter(type::isInstance).findFirst()
                .orElseThrow(() -> new AssertionError(type.getSimpleName() + " not hosted")));
    }

    /**
     * Depth-first: each fragment comes before its children, recursing through child fragment
     * managers.
     */
    private static List<Fragment> all(FragmentManager manager) {
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            fragments.add(fragment);
            fragments.addAll(all(fragment.getChildFragmentManager()));
        }
        return fragments;
    }

    private static <T> T seed(String path, Class<T> type) {
        AtomicReference<T> value = new AtomicReference<>();
        // The value is read once; onCancelled leaves it null.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue(type));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idles the main looper until the listener has set a non-null value.
        AppWiring.idleUntil(() -> value.get() != null);
        return value.get();
    }
}

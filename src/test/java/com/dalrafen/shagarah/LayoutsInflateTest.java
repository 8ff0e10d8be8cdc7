package com.dalrafen.shagarah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the screen layouts under the app theme, so broken XML or an unknown view class fails
 * here. Left out for now: the layouts holding a CardView (androidx.cardview.R is not compiled yet),
 * the camera preview or the record button (stand-ins to come), and the map fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    private static final String[] LAYOUTS = {
            "activity_choose_plan", "activity_contact_us", "activity_disease_info", "activity_home",
            "activity_intro", "activity_item_details", "activity_my_orders", "activity_order_details",
            "activity_order_summary", "activity_satellite", "activity_settings", "activity_shopping_cart",
            "activity_splash"};

    // Data binding layouts: their root carries the layout/<name>_0 tag the bindings look for
    private static final String[] BOUND_LAYOUTS = {
            "audio_player", "fragment_choose_plant", "fragment_infected_plants_question",
            "fragment_send_request", "fragment_spraying_question", "fragment_survey_questions_dialog",
            "fragment_watering_question"};

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        for (String name : LAYOUTS) {
            inflater.inflate(layoutId(context, name), parent, false);
        }
        for (String name : BOUND_LAYOUTS) {
            View root = inflater.inflate(layoutId(context, name), parent, false);
            assertEquals(name, "layout/" + name + "_0", root.getTag());
        }
    }

    private static int layoutId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        assertNotEquals(name, 0, id);
        return id;
    }
}

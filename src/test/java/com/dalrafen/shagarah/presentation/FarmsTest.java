/*
 * Drives the farms tab through the launched app. It signs in user-1, grants fine location and
 * opens Home's third tab, then starts FarmMapsActivity from add_farm_button. Three outline points
 * are put straight into the screen's private polygonPoints list. The test then confirms the
 * outline, picks the first crop in SelectCropDialog and checks the Farm returned, the record saved
 * under "farms" and the list count. After a relaunch it checks the listed farm and the NDVI label
 * of the screen the farm opens. Finally it detaches and reattaches the farms fragment to check
 * that the list is not doubled.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.StartApp;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.data.models.LatLng;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.di.AppWiring;
import com.dalrafen.shagarah.presentation.helpers.SelectCropDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * A user's farms tab: a farm outlined on FarmMapsActivity is registered with the analysis server and
 * saved, listed, and opens its satellite NDVI. Robolectric has no Google Play services, so the map
 * never becomes ready: the outline's points are handed to the screen as the map's taps would.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmsTest {

    /**
     * Asserts that tab 2 is labelled with the farms string before selecting it, so a reordered tab
     * bar fails here. run(1000) gives the tab time to load its list.
     */
    private static RecyclerView farmsTab(Activity home) {
        TabLayout tabs = home.findViewById(R.id.tl_landing);
        assertEquals(home.getString(R.string.farms), tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        StartApp.run(1000);
        return home.findViewById(R.id.farms_recyclerview);
    }

    @Test
    public void userOutlinesAFarmAndOpensItsSatelliteIndex() throws Exception {
        AppWiring.startStandIns();
        // The user id is written before launch so the app starts signed in as user-1.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("user_id", "user-1").apply();
        // Location permission is granted up front, before the farm map screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StartApp.launch();
        Activity home = StartApp.next(5);
        RecyclerView farms = farmsTab(home);
        // On the fresh farms tab the add-farm view is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.add_farm_view).getVisibility());

        home.findViewById(R.id.add_farm_button).performClick();
        FragmentActivity maps = (FragmentActivity) StartApp.next(5);
        // Reflection reaches the activity's own list object, so points added to it are the outline
        // the screen reads.
        Field outline = FarmMapsActivity.class.getDeclaredField("polygonPoints");
        outline.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<LatLng> points = (List<LatLng>) outline.get(maps);
        // A triangle with sides of about 0.01 degrees, so its area is above zero, which is checked
        // below.
        points.add(new LatLng(30.0, 31.0));
        points.add(new LatLng(30.0, 31.01));
        points.add(new LatLng(30.01, 31.01));
        // Continue raises an AlertDialog; its positive button confirms the outline.
        maps.findViewById(R.id.continue_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles long enough for the crop dialog to be shown on the maps screen.
        StartApp.run(1000);
        Dialog crop = ((DialogFragment) maps.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SelectCropDialog).findFirst().get()).getDialog();
        RecyclerView plants = crop.findViewById(R.id.plants_recycler_view);
        // The first plant row is taken; the returned farm is expected to be Tomato.
        plants.getChildAt(0).performClick();
        crop.findViewById(R.id.next_button).performClick();
        AppWiring.idleUntil(maps::isFinishing);

        // The screen finishes with the code 200 rather than RESULT_OK, and Home must be given the
        // same code.
        assertEquals(200, shadowOf(maps).getResultCode());
        Intent result = shadowOf(maps).getResultIntent();
        Farm farm = result.getParcelableExtra("farm");
        assertEquals("Tomato", farm.getPlant_name_en());
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> saved = (Map<String, Map<String, Object>>) AppWiring.read("farms");
        // Only one farm has been saved, so the first value under "farms" is it.
        Map<String, Object> savedFarm = saved.values().iterator().next();
        assertEquals(farm.getArea(), savedFarm.get("area"));
        // All three outline points are stored with the farm.
        assertEquals(3, ((List<?>) savedFarm.get("farm_polygon_points")).size());
        assertTrue(farm.getAreaAsDouble() > 0);
        // Robolectric does not return the result to Home by itself, so it is delivered through
        // Home's shadow with the maps intent, code and data.
        shadowOf(home).receiveResult(maps.getIntent(), 200, result);
        StartApp.run(500);
        assertEquals(1, farms.getAdapter().getItemCount());

        // the saved farm is listed on the next start, and opens its satellite index
        StartApp.launch();
        home = StartApp.next(5);
        farms = farmsTab(home);
        assertEquals(1, farms.getAdapter().getItemCount());
        assertEquals("Tomato", ((TextView) farms.getChildAt(0).findViewById(R.id.plant_type_value)).getText().toString());
        farms.getChildAt(0).performClick();
        Activity satellite = StartApp.next(5);
        // The label must equal NDVI.getStatus for the farm's mean value, parsed as a double, in
        // "en".
        assertEquals(NDVI.getStatus(Double.parseDouble(farm.getNdviMeanValue()), "en"),
                ((TextView) satellite.findViewById(R.id.ndvi_mean_value)).getText().toString());

        // a rebuilt tab lists each farm once
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof FarmAnalysisFragment).findFirst().get();
        // Detaching and reattaching rebuilds the tab's view and reloads its list. A reload that
        // appended to the old items would show 2 instead of 1.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        StartApp.run(1000);
        assertEquals(1, ((RecyclerView) tab.requireView().findViewById(R.id.farms_recyclerview)).getAdapter().getItemCount());
    }
}

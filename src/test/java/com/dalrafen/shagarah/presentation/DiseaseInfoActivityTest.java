/*
 * Starts DiseaseInfoActivity under Robolectric with a Disease passed as the "detected_disease"
 * extra, then switches tabs on its tl_landing TabLayout. The second tab must show the chemical and
 * mechanical control texts, and the third must list one pesticide image per URL. Tapping an image
 * must show an ImageDialog as a child fragment. After each tab switch or tap the main looper is
 * idled, so fragment transactions and posted work finish before the views are looked up.
 */
package com.dalrafen.shagarah.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.presentation.helpers.ImageDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DiseaseInfoActivityTest {

    @Test
    public void controlTabShowsTheControlTextAndPesticideTabItsImages() {
        Disease disease = new Disease();
        disease.setTree_Type_Name("Tomato");
        disease.setDisease_Name("Early blight");
        disease.setSymptoms("Brown rings on old leaves.");
        disease.setChem_Control("Spray a copper fungicide.");
        disease.setMech_Agri_Control("Remove the infected leaves.");
        disease.setPesticides_Imgs(Arrays.asList("file:///pesticide1.jpg", "file:///pesticide2.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiseaseInfoActivity.class)
                .putExtra("detected_disease", disease);
        // setup() drives the activity through create, start and resume, so its tabs and first page
        // exist before any tab is selected.
        DiseaseInfoActivity activity = Robolectric.buildActivity(DiseaseInfoActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_landing);

        tabs.getTabAt(1).select();
        // The selected tab's fragment is committed on the main looper, so its text views exist
        // only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spray a copper fungicide.",
                ((TextView) activity.findViewById(R.id.chemical_control_text_view)).getText().toString());
        assertEquals("Remove the infected leaves.",
                ((TextView) activity.findViewById(R.id.mechanic_control_text_view)).getText().toString());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pesticides = activity.findViewById(R.id.pesticide_images_recyclerView);
        // Two URLs were set on the disease, so the adapter holds exactly 2 items.
        assertEquals(2, pesticides.getAdapter().getItemCount());
        // a tap opens the image on its own
        pesticides.measure(0, 0);
        // The RecyclerView creates view holders only during layout. The 1000x2000 bounds give
        // position 0 a holder, so findViewHolderForAdapterPosition does not return null.
        pesticides.layout(0, 0, 1000, 2000);
        pesticides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked for one level down, among the child fragments of each top-level
        // fragment, because that is where the tapped page hosts it.
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ImageDialog).findFirst().orElse(null));
    }
}

/*
 * Supplies the three pages of a ViewPager2 for a single disease. Page 0 is the general information
 * fragment, page 1 the control fragment, and any other position the image and pesticide fragment.
 * Each page is created fresh from the same Disease passed to the constructor.
 */
package com.dalrafen.shagarah.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.presentation.DiseaseImagePesticideFragment;
import com.dalrafen.shagarah.presentation.diseaseinfo.DiseaseControlFragment;
import com.dalrafen.shagarah.presentation.diseaseinfo.DiseaseInfoFragment;

public class DiseasesInfoFragmentAdapter extends FragmentStateAdapter {

    private Disease disease;

    public DiseasesInfoFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Disease disease) {
        super(fragmentManager, lifecycle);
        this.disease = disease;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position == 0){
            return DiseaseInfoFragment.newInstance(disease);
        }else if(position == 1){
            return DiseaseControlFragment.newInstance(disease);
        }
        // Reached for position 2, the last of the three fixed pages.
        return DiseaseImagePesticideFragment.newInstance(disease);
    }

    @Override
    public int getItemCount() {
        // A fixed page count that has to match the branches in createFragment.
        return 3;
    }
}

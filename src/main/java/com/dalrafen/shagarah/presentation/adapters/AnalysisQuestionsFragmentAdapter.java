/*
 * Supplies the pages of a ViewPager2 from a list of fragments that the caller builds up. The add
 * methods append a disease-name page, an options-list question page, a program page or any given
 * fragment, in the order they are called. createFragment returns the entry at that index.
 * getItemCount reads the list's current size, and no add method notifies the pager, so pages
 * belong in the list before the pager first asks for them.
 */
package com.dalrafen.shagarah.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalrafen.shagarah.presentation.analysisquestions.AnalysisListFragment;
import com.dalrafen.shagarah.presentation.analysisquestions.AnaylsisProgramFragment;
import com.dalrafen.shagarah.presentation.analysisquestions.DiseaseNameFragment;

import java.util.ArrayList;
import java.util.List;

public class AnalysisQuestionsFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public AnalysisQuestionsFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager,lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The stored instance itself is returned rather than a new one, so each position maps to
        // exactly the fragment added at that index.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public void addDiseaseNameFragment(){
        fragmentList.add(DiseaseNameFragment.newInstance() );
    }

    public void addListFragment(ArrayList<String> optionsList,
                                String questionContent,
                                boolean isMultiSelect){
        fragmentList.add(AnalysisListFragment.newInstance(optionsList,
                questionContent,
                isMultiSelect));
    }

    public void addProgramFragment(int position) {
        fragmentList.add(AnaylsisProgramFragment.newInstance(position));
    }

    public void addFragment(Fragment fragment){
        fragmentList.add(fragment);
    }
}

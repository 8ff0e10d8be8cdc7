/*
 * Shows the pesticide images of one Disease as a vertical list, and opens the tapped image's URL
 * in an ImageDialog. The disease travels as a parcelable fragment argument: newInstance stores it,
 * onCreate reads it back, and onCreateView turns each pesticide image URL into an Image row for
 * ImagesAdapter.
 */
package com.dalrafen.shagarah.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Image;
import com.dalrafen.shagarah.presentation.adapters.ImagesAdapter;
import com.dalrafen.shagarah.presentation.helpers.ImageDialog;

import java.util.ArrayList;
import java.util.List;

/*
 * Used to show the images of the pesticides that treat the disease; a tap opens the image
 */
public class DiseaseImagePesticideFragment extends Fragment {

  @BindView(R.id.pesticide_images_recyclerView)
  RecyclerView pesticideImagesRecyclerView;

  /**
   * Argument key under which newInstance stores the disease and onCreate reads it, so both must
   * use this same constant.
   */
  private static final String DEATECTED_DISEASE = "detected_disease";

  private Disease disease;

  public DiseaseImagePesticideFragment() {
    // Required empty public constructor
  }

  /**
   * The disease is passed through the arguments Bundle rather than a constructor, because Android
   * restores arguments when it recreates the fragment with the empty constructor.
   */
  public static DiseaseImagePesticideFragment newInstance(Disease disease) {
    DiseaseImagePesticideFragment fragment = new DiseaseImagePesticideFragment();
    Bundle args = new Bundle();
    args.putParcelable(DEATECTED_DISEASE, disease);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      disease = getArguments().getParcelable(DEATECTED_DISEASE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_disease_image_pesticide, container, false);
    ButterKnife.bind(this, view);

    // Each URL becomes one Image carrying only its URL. A disease with no pesticide image list
    // leaves the list empty, so the adapter shows no rows.
    List<Image> images = new ArrayList<>();
    if (disease.getPesticides_Imgs() != null) {
      for (String imageUrl : disease.getPesticides_Imgs()) {
        Image image = new Image();
        image.setUrl(imageUrl);
        images.add(image);
      }
    }

    // The dialog is shown through the child fragment manager, which ties it to this fragment
    // rather than to the hosting activity.
    ImagesAdapter adapter = new ImagesAdapter(image ->
            ImageDialog.newInstance(image.getUrl()).show(getChildFragmentManager(), ImageDialog.TAG));
    adapter.setImages(images);
    pesticideImagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    pesticideImagesRecyclerView.setAdapter(adapter);
    return view;
  }
}

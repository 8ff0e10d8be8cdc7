/*
 * Shows plants in a RecyclerView, loads each image with Glide and highlights the plant tapped
 * last. plants holds the visible rows and plantsFull the complete set. The Filter builds a new
 * list from plantsFull, and publishResults then replaces the contents of plants in place. A tap
 * stores the plant, redraws every row and only then calls the listener.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;

import java.util.ArrayList;
import java.util.List;

/**
 * Plant grid: a tap selects one plant and reports it; the filter matches the Arabic or English
 * name.
 */
public class PlanetsAdapter extends RecyclerView.Adapter<PlanetsAdapter.PlanetViewHolder> implements Filterable {

    /**
     * Receives the plant that was just tapped, after the highlight has moved to it.
     */
    public interface OnPlanetSelectedListener {
        void onPlanetSelected(Plant plant);
    }

    /**
     * The visible rows. The filter replaces their contents in place, so the final reference stays
     * valid.
     */
    private final List<Plant> plants;
    /**
     * Snapshot of every plant, taken at construction; the filter always searches this one.
     */
    private final List<Plant> plantsFull;
    private final OnPlanetSelectedListener onPlanetSelectedListener;
    private Plant selectedPlant;

    public PlanetsAdapter(List<Plant> plants, OnPlanetSelectedListener onPlanetSelectedListener) {
        // Both lists are new copies of the caller's list. Later changes to that list do not reach
        // the adapter, and filtering cannot shrink plantsFull.
        this.plants = new ArrayList<>(plants);
        this.plantsFull = new ArrayList<>(plants);
        this.onPlanetSelectedListener = onPlanetSelectedListener;
    }

    @NonNull
    @Override
    public PlanetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.planet_item_layout, parent, false);
        return new PlanetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanetViewHolder holder, int position) {
        Plant plant = plants.get(position);
        holder.planetName.setText(plant.getName());
        Glide.with(holder.itemView)
                .load(plant.getImage())
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.crop_icon)
                .into(holder.planetImage);
        // The check compares references. The highlight survives filtering because both lists hold
        // the same Plant objects.
        holder.itemView.setBackgroundResource(plant == selectedPlant
                ? R.drawable.cornered_primary_shadow_one_small_radius_bg : R.drawable.cornered_white_bg);
        holder.itemView.setOnClickListener(v -> {
            selectedPlant = plant;
            // Every row is redrawn because the position of the previously highlighted row is not
            // kept.
            notifyDataSetChanged();
            onPlanetSelectedListener.onPlanetSelected(plant);
        });
    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    @Override
    public Filter getFilter() {
        return planetsFilter;
    }

    private final Filter planetsFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Plant> filteredPlants = new ArrayList<>();
            // A null or blank query becomes "", which every non-null name contains, so the full
            // list returns. Example: "Rose " becomes "rose" and matches "Desert Rose". A plant
            // with both names null never matches, even for an empty query.
            String filterPattern = charSequence == null ? "" : charSequence.toString().toLowerCase().trim();
            for (Plant plant : plantsFull) {
                if (contains(plant.getName(), filterPattern) || contains(plant.getNameEN(), filterPattern)) {
                    filteredPlants.add(plant);
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredPlants;
            return results;
        }

        private boolean contains(String name, String filterPattern) {
            // A null name never matches, so the other language's name alone decides.
            return name != null && name.toLowerCase().contains(filterPattern);
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // selectedPlant is not cleared here, so a highlighted plant is still highlighted when
            // a later filter brings it back.
            plants.clear();
            plants.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    static class PlanetViewHolder extends RecyclerView.ViewHolder {
        ImageView planetImage;
        TextView planetName;

        public PlanetViewHolder(@NonNull View itemView) {
            super(itemView);
            planetImage = itemView.findViewById(R.id.item_image);
            planetName = itemView.findViewById(R.id.item_name);
        }
    }
}

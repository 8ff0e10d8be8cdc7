/*
 * Lists farms in a RecyclerView, one row per element of the list given to the constructor. Each
 * row loads the plant image with Glide, showing a farm icon until it arrives. The plant name
 * appears in Arabic or English depending on the current app locale, and the area is shown to two
 * decimals. A tap anywhere on the row passes that row's Farm to FarmsAdapterCallback.
 */
package com.dalrafen.shagarah.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Farm;
import com.dalrafen.shagarah.utils.LocaleHelper;

import java.util.List;
import java.util.Locale;

public class FarmsAdapter extends RecyclerView.Adapter<FarmsAdapter.FarmViewHolder> {

    /**
     * The list is held by reference, not copied, so changes the caller makes appear only once the
     * caller notifies the adapter.
     */
    private List<Farm> farmList;
    private FarmsAdapterCallback farmsAdapterCallback;

    public FarmsAdapter(List<Farm> farmList, FarmsAdapterCallback farmsAdapterCallback) {
        this.farmList = farmList;
        this.farmsAdapterCallback = farmsAdapterCallback;
    }

    @NonNull
    @Override
    public FarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.farm_item_layout, parent, false);
        return new FarmViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmViewHolder holder, int position) {
        Farm farm = farmList.get(position);
        // The placeholder also keeps a recycled row from showing the previous farm's image while
        // the new one loads.
        Glide.with(holder.itemView.getContext()).load(farm.getPlant_image()).placeholder(R.drawable.farm_icon).into(holder.farmIconImageView);

        // Only the locale code "ar" selects the Arabic name; every other locale gets the English
        // one.
        String plantType = LocaleHelper.getCurrentLocale(holder.itemView.getContext()).equals("ar") ? farm.getPlant_name_ar() : farm.getPlant_name_en();
        holder.plantType.setText(plantType);

        // Formatting uses the app locale, so separators follow it; an area of 3.14159 becomes
        // "3.14" in an English locale.
        String areaText = String.format(new Locale(LocaleHelper.getCurrentLocale(holder.itemView.getContext())), "%.2f", farm.getAreaAsDouble());
        holder.area.setText(areaText);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the Farm bound here, so a recycled row reports the farm it
                // was most recently bound to.
                farmsAdapterCallback.onFarmClicked(farm);
            }
        });
    }

    @Override
    public int getItemCount() {
        return farmList.size();
    }

    static class FarmViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.farm_icon)
        ImageView farmIconImageView;
        @BindView(R.id.plant_type_value)
        TextView plantType;
        @BindView(R.id.area_lbl_value)
        TextView area;

        public FarmViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FarmsAdapterCallback {
        void onFarmClicked(Farm farm);
    }
}

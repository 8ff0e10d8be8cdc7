/*
 * Shows one store item taken from intent extras, with its prices, offer, details and image, and
 * lets the user choose a quantity to send back. The starting count comes from the "item_count"
 * extra and defaults to 0. The decrease and increase buttons change the count, and the add-to-cart
 * button's colour tracks whether the count is above zero. Tapping add to cart returns the count
 * and the item with ITEM_DETAILS_RESULT_CODE and finishes. Back finishes without setting a result.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.StoreItem;

import java.util.Locale;

public class ItemDetailsActivity extends AppCompatActivity {

    public static final int ITEM_DETAILS_REQUEST_CODE = 0;
    /**
     * The result code that onAddToCartClicked sets alongside the count and item extras.
     */
    public static final int ITEM_DETAILS_RESULT_CODE = 1;


    @BindView(R.id.item_image)
    ImageView itemImage;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_category)
    TextView itemCategory;
    @BindView(R.id.item_company)
    TextView itemCompany;
    @BindView(R.id.offer_percent)
    TextView offerPercent;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.main_price)
    TextView mainPrice;
    @BindView(R.id.item_count)
    TextView itemCount;
    @BindView(R.id.add_to_cart)
    Button addToCart;
    @BindView(R.id.item_description)
    TextView itemDescription;
    @BindView(R.id.active_ingerdient)
    TextView activeIngerdient;
    @BindView(R.id.item_properties)
    TextView itemProperties;
    @BindView(R.id.crops)
    TextView crops;
    @BindView(R.id.recommendations)
    TextView recommendations;
    @BindView(R.id.offer_price_layout)
    View offerPriceLayout;


    private StoreItem storeItem;
    /**
     * Never goes below zero, because onDecreaseClicked stops at 0.
     */
    private int count;
    /**
     * A copy of the count the activity started with.
     */
    private int initialCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        ButterKnife.bind(this);

        // The "store_item" extra must be present, since its getters are called right below.
        storeItem = getIntent().getParcelableExtra("store_item");
        count = getIntent().getIntExtra("item_count", 0);
        // The primary colour marks a nonzero quantity; a zero count keeps the button's layout
        // colour.
        if (count > 0)
            addToCart.setBackgroundColor(getColor(R.color.colorPrimary));
        initialCount = count;

        itemName.setText(storeItem.getName());
        itemCategory.setText(storeItem.getCategory());
        itemCompany.setText(storeItem.getCompany());
        // With an offer, the offer price is the main price and the original price shows in the
        // offer layout; for example, price 100 with offer price 80 shows "80" and "100", each
        // followed by the currency string.
        if (storeItem.isHasOffer()) {
            offerPercent.setVisibility(View.VISIBLE);
            offerPriceLayout.setVisibility(View.VISIBLE);
            // Fills the resource format string with the offer percent.
            offerPercent.setText(String.format(getString(R.string.offer_percent_string), storeItem.getOfferPercent()));
            itemPrice.setText(String.format(Locale.getDefault(), "%s %s", storeItem.getOfferPrice(),
                    getString(R.string.currency)));
            mainPrice.setText(String.format(Locale.getDefault(), "%s %s", storeItem.getPrice(),
                    getString(R.string.currency)));
        } else {
            offerPercent.setVisibility(View.GONE);
            offerPriceLayout.setVisibility(View.GONE);
            itemPrice.setText(String.format(Locale.getDefault(), "%s %s", storeItem.getPrice(),
                    getString(R.string.currency)));
        }
        itemDescription.setText(storeItem.getDesc());
        activeIngerdient.setText(storeItem.getActiveIngredient());
        itemProperties.setText(storeItem.getProperties());
        crops.setText(storeItem.getCrops());
        recommendations.setText(storeItem.getUsageRecommendation());
        itemCount.setText(String.valueOf(count));
        Glide.with(this)
                .load(storeItem.getImage())
                .placeholder(R.drawable.loading_animation)
                .into(itemImage);
    }

    @OnClick(R.id.item_decrease)
    public void onDecreaseClicked() {
        if (count > 0) {
            // Pre-decrement, so the label shows the new value; for example, going from 1 to 0 also
            // switches the button to the shadow colour.
            itemCount.setText(String.valueOf(--count));
            if (count == 0) addToCart.setBackgroundColor(getColor(R.color.colorPrimaryShadowOne));
        }
    }

    @OnClick(R.id.item_increase)
    public void onIncreaseClicked() {
        // There is no upper limit, and each tap sets the primary colour even when it is already
        // set.
        itemCount.setText(String.valueOf(++count));
        addToCart.setBackgroundColor(getColor(R.color.colorPrimary));
    }

    @OnClick(R.id.add_to_cart)
    public void onAddToCartClicked() {
        Intent intent = new Intent();
        intent.putExtra("item_count", count);
        intent.putExtra("store_item", storeItem);
        // The result carries the count even when it is zero.
        setResult(ITEM_DETAILS_RESULT_CODE, intent);
        finish();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        // Goes through onBackPressed, so the toolbar back button and the system back key behave
        // the same.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The superclass finishes the activity without any setResult call, so the caller gets the
        // default canceled result.
        super.onBackPressed();
    }
}

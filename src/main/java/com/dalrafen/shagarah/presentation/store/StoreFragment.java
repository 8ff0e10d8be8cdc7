/*
 * Shows the store catalog in a two-column grid and keeps a local cart list in step with the view
 * model. It also opens the cart and item-details screens. onAttach creates the StoreViewModel, and
 * onCreateView then asks it for store items. Each catalog result rebuilds the adapter and triggers
 * a cart fetch for the saved user id. Each cart result copies counts onto the catalog entries and
 * refreshes the checkout bar. Count changes from the adapter or from the details screen go through
 * onItemAdded, which edits the local cart, updates the bar and forwards the change to the view
 * model.
 */
package com.dalrafen.shagarah.presentation.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.StoreItem;
import com.dalrafen.shagarah.data.models.StoreItemCart;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.StoreItemsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.StoreViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the adapter's listener, so add and click events from the grid arrive at onItemAdded and
 * onItemClicked.
 */
public class StoreFragment extends DaggerFragment
    implements StoreItemsAdapter.StoreItemListener {

  public static final String TAG = "StoreFragment";
  /**
   * Filled during DaggerFragment's onAttach, so this class reads providerFactory only after
   * calling super.onAttach.
   */
  @Inject ViewModelProviderFactory providerFactory;
  @Inject SharedPreferencesDataSource sharedPreferencesDataSource;

  private StoreViewModel storeViewModel;
  @BindView(R.id.store_items_recycler_view)
  RecyclerView storeItemsRecyclerView;
  @BindView(R.id.search_view)
  AppCompatEditText searchView;
  @BindView(R.id.items_count)
  TextView itemsCount;
  @BindView(R.id.checkout_button)
  Button checkout;
  @BindView(R.id.proceed_checkout_layout)
  View proceedCheckoutLayout;
  /**
   * The cart as this screen knows it. Each cart result from the view model replaces it,
   * onItemAdded edits it, and the sum of its counts drives the checkout bar.
   */
  private List<StoreItemCart> selectedItems = new ArrayList<>();
  private StoreItemsAdapter adapter;
  /**
   * The catalog shown in the grid; the cart observer writes each entry's count onto it.
   */
  private List<StoreItemCart> storeItems = new ArrayList<>();
  /**
   * Remembers which entry opened the details screen, so onActivityResult can apply the returned
   * count to that entry.
   */
  private StoreItemCart clickedItem;
  String userId;


  /**
   * Starts with an adapter over the empty list, so the search watcher has a non-null adapter
   * before the first catalog result.
   */
  public StoreFragment() {
    adapter = new StoreItemsAdapter(storeItems, this);
  }

  public static StoreFragment newInstance() {
    StoreFragment fragment = new StoreFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_store, container, false);
    // Views must be bound before the observers and the search listener below touch them.
    ButterKnife.bind(this, view);
    userId = sharedPreferencesDataSource.getUserId();
    storeViewModel.getStoreItems();
    storeViewModel.getSliderImages();

    // Each catalog result replaces the list and builds a new adapter on a two-column vertical
    // grid, then fetches the cart.
    storeViewModel.observeStoreItemsLiveData().observe(getViewLifecycleOwner(), storeItems -> {
      this.storeItems = storeItems;
      adapter = new StoreItemsAdapter(storeItems, this);
      storeItemsRecyclerView.setAdapter(adapter);
      storeItemsRecyclerView.setLayoutManager(
          new GridLayoutManager(
              getContext(),
              2,
              RecyclerView.VERTICAL,
              false));
      adapter.notifyDataSetChanged();
      // The cart is fetched only after the catalog arrives, so the merge in the cart observer has
      // entries to write counts onto.
      storeViewModel.getUserCartItems(userId);
    });
    storeViewModel
            .observeUserCartItemsLiveData()
            .observe(
                    getViewLifecycleOwner(),
                    storeItemCarts -> {
                      this.selectedItems = storeItemCarts;
                      updateCheckoutButton();
                      // Merges by id. With catalog entries A and B and a cart holding A with count
                      // 3, A becomes 3 and B is reset to 0. If the cart holds two entries with one
                      // id, the later one's count wins.
                      for (StoreItemCart item : storeItems){
                        boolean itemNew = true;
                        for (StoreItemCart item2 : storeItemCarts){
                          if(item.getStoreItem().getId().equals(item2.getStoreItem().getId())){
                            item.setCount(item2.getCount());
                            itemNew = false;
                          }
                        }
                        if(itemNew){
                          item.setCount(0);
                        }
                      }
                      adapter.notifyDataSetChanged();
                    });
    // Slider images are observed with a handler that does nothing.
    storeViewModel.observeSliderImagesLiveData().observe(getViewLifecycleOwner(), strings -> {});
    addSearchViewFilter();
    return view;
  }

  private void addSearchViewFilter() {
    searchView.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filtering runs on every edit. Tracking runs only when one edit inserts at least
            // three characters and more than it replaced: pasting "rose" into an empty box (before
            // 0, count 4) is tracked, but typing one letter at a time (count 1) never is.
            adapter.getFilter().filter(s);
            if (count >= 3 && before < count) {
              storeViewModel.trackSearchStoreItems(s.toString());
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  private void updateCheckoutButton() {
    // A count sum of zero shows the shadowed background and disables the button. The label shows
    // total units, not distinct items: entries with counts 2 and 3 display "5".
    if (getCartItemsCount() == 0) {
      proceedCheckoutLayout.setBackground(
          AppCompatResources.getDrawable(
              getContext(), R.drawable.cornered_primary_shadow_one_small_radius_bg));
      checkout.setEnabled(false);
    } else {
      proceedCheckoutLayout.setBackground(
          AppCompatResources.getDrawable(
              getContext(), R.drawable.cornered_primary_small_radius_bg));
      checkout.setEnabled(true);
    }
    itemsCount.setText(
        String.format(Locale.getDefault(), "%d", getCartItemsCount()));
  }

  @OnClick(R.id.proceed_checkout_layout)
  public void onContinueToCheckoutClicked() {
    // Opens the cart only when there is at least one entry, passing the list under the key
    // "cart_items_list".
    if(selectedItems != null && selectedItems.size() > 0) {
      Intent intent = new Intent(getContext(), ShoppingCartActivity.class);
      intent.putParcelableArrayListExtra("cart_items_list", (ArrayList<? extends Parcelable>) selectedItems);
      startActivity(intent);
    }
  }

  /**
   * Matches by id and returns the position in selectedItems or -1.
   */
  private int isItemExist(StoreItem item) {
    for (StoreItemCart storeCartItem : selectedItems) {
      if (storeCartItem.getStoreItem().getId().equals(item.getId())) {
        return selectedItems.indexOf(storeCartItem);
      }
    }
    return -1;
  }
  private int getIndexOfClickedItem(StoreItem item) {
    for (StoreItemCart storeCartItem : storeItems) {
      if (storeCartItem.getStoreItem() == item) {
        return selectedItems.indexOf(storeCartItem);
      }
    }
    return -1;
  }

  /**
   * Sums units across entries; an empty cart gives 0.
   */
  private int getCartItemsCount() {
    int count = 0;
    for (StoreItemCart cartItem : selectedItems) {
      count += cartItem.getCount();
    }

    return count;
  }

  @Override
  public void onItemAdded(StoreItem item, int count) {
    // An entry already in the cart is removed when the new count is 0 and otherwise replaced. A
    // new item is added only when its count is above 0. The view model always gets the change: an
    // item at position 1 set to 0 is removed locally, and the view model still receives the item
    // with count 0.
    int itemPosition = isItemExist(item);
    StoreItemCart cartItem = new StoreItemCart(item, count);
    if (itemPosition > -1) {
      if(count == 0)
        selectedItems.remove(itemPosition);
      else
      selectedItems.set(itemPosition, new StoreItemCart(item, count));
    } else if (count > 0) {
      selectedItems.add(cartItem);
    }
    updateCheckoutButton();
    storeViewModel.addItemToShoppingCart(userId, cartItem);
  }

  @Override
  public void onItemClicked(StoreItemCart item) {
    // Launches details with request code 0, which onActivityResult checks, then reports a view of
    // the item.
    clickedItem = item;
    Intent intent = new Intent(getContext(), ItemDetailsActivity.class);
    intent.putExtra("store_item", clickedItem.getStoreItem());
    intent.putExtra("item_count", clickedItem.getCount());
    startActivityForResult(intent, 0);
    storeViewModel.updateStoreItemViews(item.getStoreItem().getId());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only on request 0 with the details screen's result code. A missing count extra reads as
    // 0, which removes the item from the cart through onItemAdded.
    if (requestCode == 0) {
      if (resultCode == ItemDetailsActivity.ITEM_DETAILS_RESULT_CODE) {
        int count = data.getIntExtra("item_count", 0);
        // Uses the remembered entry's item, falling back to the one returned in the intent when
        // clickedItem is null.
        onItemAdded(clickedItem != null ? clickedItem.getStoreItem() : data.getParcelableExtra("store_item"), count);
        // Also writes the count onto the matching catalog entry and refreshes just that grid cell.
        int indexOfClickedItem = storeItems.indexOf(clickedItem);
        if (indexOfClickedItem > -1) {
          storeItems.get(indexOfClickedItem).setCount(count);
          adapter.notifyItemChanged(indexOfClickedItem);
        }
      }
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Logs a screen-view event on every attach.
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Store Screen");
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "HomeActivity");
    FirebaseAnalytics.getInstance(getContext())
        .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    // The view model is scoped to this fragment's own store and created here, before onCreateView
    // first uses it.
    storeViewModel =
        new ViewModelProvider(getViewModelStore(), providerFactory).get(StoreViewModel.class);
    storeViewModel.updateStoreViews();
  }
}

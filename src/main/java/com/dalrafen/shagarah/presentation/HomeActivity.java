/*
 * Builds the home screen: binds its views, caches the stored user id, admin flag, admin role and
 * token, then fills a tab pager whose pages and labels depend on whether the user is an admin or
 * super admin. On Android 13 and later it asks for notification permission. For non-admins it
 * queries Google Play Billing for subscriptions, stores the VIP flag and purchase token in
 * preferences, and pushes the flag through AuthenticationViewModel. The options menu is rebuilt on
 * each invalidation from the admin role and from whether the Firebase user is anonymous, and
 * sign-out clears preferences before opening SignInActivity.
 */
package com.dalrafen.shagarah.presentation;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.HomeFragmentAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.intro.IntroActivity;
import com.dalrafen.shagarah.presentation.store.MyOrdersActivity;
import com.dalrafen.shagarah.presentation.store.ShoppingCartActivity;
import com.dalrafen.shagarah.presentation.store.StoreFragment;
import com.dalrafen.shagarah.presentation.viewmodels.AuthenticationViewModel;
import com.dalrafen.shagarah.utils.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends DaggerAppCompatActivity {
    //region Views
    @BindView(R.id.toolbar_top)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.navigate_button)
    ImageButton navigateButton;
    @BindView(R.id.vp_landing)
    ViewPager2 tabsViewPager;
    @BindView(R.id.tl_landing)
    TabLayout tabLayout;
    @BindView(R.id.is_vip_icon)
    ImageView vipIcon;

    @BindView(R.id.loading_view)
    View loadingView;

    //endregion

    //region Vars
    private FragmentTransaction fragmentTransaction;
    /**
     * Created fresh in showTabs; the fragment order added to it must match the labels set by the
     * TabLayoutMediator callback.
     */
    private HomeFragmentAdapter homeFragmentAdapter;
    @Inject
    ViewModelProviderFactory providerFactory;
    private AuthenticationViewModel authenticationViewModel;
    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;
    /**
     * These four values are copied from preferences once in onCreate; signOut relies on the copies
     * because it clears preferences before it uses userId and userToken.
     */
    private boolean isAdmin;
    private String adminRole;
    private String userId;
    private String userToken;
    //endregion

    //region Billing
    private BillingClient billingClient;
    //endregion

    //region Notifications
    private final ActivityResultLauncher<String> requestNotificationsPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // The launcher is registered in a field initializer so registration happens before
                // the activity starts, as the Activity Result API requires; the callback gets the
                // user's grant decision.
                handleNotificationsPermissions(isGranted);
            });

    /**
     * Holds one permission: the whole array is passed to the check, and element 0 alone is passed
     * to the launcher.
     */
    private static final String[] REQUIRED_NOTIFICATIONS_PERMISSIONS_API_33 =
            new String[] {
                    POST_NOTIFICATIONS,
            };

    private void handleNotificationsPermissions(boolean isGranted) {
        if (isGranted) {
            Toast.makeText(this, "You'll recieve notifications", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.permissions_not_granted_msg, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNotificationsPermissionsGranted() {
        return PermissionUtils.checkPermissions(this, REQUIRED_NOTIFICATIONS_PERMISSIONS_API_33);
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DaggerAppCompatActivity injects fields inside super.onCreate, so providerFactory and
        // sharedPreferencesDataSource are only usable after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.inflateMenu(R.menu.main_menu);
        userId = sharedPreferencesDataSource.getUserId();
        isAdmin = sharedPreferencesDataSource.isAdmin();
        adminRole = sharedPreferencesDataSource.getAdminRole();
        userToken = sharedPreferencesDataSource.getUserToken();
        authenticationViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AuthenticationViewModel.class);
        // Runs after the cached values and the view model are set, because showTabs reads isAdmin
        // and adminRole and signOut uses authenticationViewModel, userId and userToken.
        initiateUI();
        // POST_NOTIFICATIONS only exists as a runtime permission from API 33 (TIRAMISU), so older
        // versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationsPermissionsGranted()) {
                requestNotificationsPermissionLauncher.launch(REQUIRED_NOTIFICATIONS_PERMISSIONS_API_33[0]);
            }
        }
        // Admins never have their subscription checked, and onResume hides the VIP icon for them
        // whatever the stored flag says.
        if (!isAdmin) {
            checkUserSubscription();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A guest who signed up meanwhile gets sign out in place of sign in.
        invalidateOptionsMenu();
        // Shows the last stored VIP flag; on a fresh start this may be the previous run's value
        // until the billing query in checkUserSubscription overwrites it.
        if (sharedPreferencesDataSource.isVip() && !isAdmin) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    private void initiateUI() {
        loadingView.setVisibility(View.GONE);
        // A stored id equal to this marker sends the user straight to sign-out instead of building
        // tabs.
        if (userId.equals("INVALID_USER_ID")) {
            signOut();
        } else {
            showTabs();
            invalidateOptionsMenu();
        }
    }

    /**
     * Tab order is fixed here: position 0 is the user's own requests. A non-admin gets store at 1
     * and farm analysis at 2, so three tabs. An admin gets VIP requests at 1, and only a super
     * admin adds the dashboard at 2, so a plain admin has two tabs.
     */
    private void showTabs() {
        homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        tabsViewPager.setAdapter(homeFragmentAdapter);
        homeFragmentAdapter.addFragment(CurrentRequestsFragment.newInstance(false));
        if (isAdmin) {
            homeFragmentAdapter.addFragment(CurrentRequestsFragment.newInstance(true));
        } else {
            homeFragmentAdapter.addFragment(StoreFragment.newInstance());
            homeFragmentAdapter.addFragment(FarmAnalysisFragment.newInstance());
        }
        // The super-admin tab needs both the admin flag and a role matching "super_admin" in any
        // letter case.
        if (isAdmin && adminRole != null && adminRole.equalsIgnoreCase("super_admin")) {
            homeFragmentAdapter.addFragment(AdminDashboardFragment.newInstance());
        }
        // Labels and icons are chosen by position and must mirror the add order above; adding or
        // reordering a fragment means changing both places.
        new TabLayoutMediator(tabLayout, tabsViewPager, (tab, position) -> {
            if (position == 0) {
                if (isAdmin) {
                    if (adminRole != null && adminRole.equalsIgnoreCase("super_admin")) {
                        tab.setText(R.string.all_questions_);
                    } else {
                        tab.setText(R.string.all_questions);
                    }
                } else {
                    tab.setText(R.string.your_questions);
                }

                tab.setIcon(R.drawable.consultation);
            } else if (position == 1) {
                if (isAdmin) {
                    tab.setText(R.string.vip_requests);
                    tab.setIcon(R.drawable.vip_icon_24);
                } else {
                    tab.setText(R.string.shopping_with_us);
                    tab.setIcon(R.drawable.icons8_store_60);
                }
            } else if (position == 2){
                if (isAdmin) {
                    tab.setText(R.string.admin_Dashboard);
                    tab.setIcon(R.drawable.icons8_dashboard_layout_24);
                } else {
                    tab.setText(R.string.farms);
                    tab.setIcon(R.drawable.farm_icon);
                }
            }
        }).attach();
    }

    /**
     * Connects to Play Billing and, once setup reports OK, asks for subscription purchases. Any
     * non-empty list marks the user VIP; for example, a list of two purchases stores the token of
     * the first one. An empty list clears the flag and token. A non-OK response at either step
     * leaves the stored values untouched.
     */
    private void checkUserSubscription() {
        billingClient = BillingClient.newBuilder(HomeActivity.this)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult purchaseBillingResult, @Nullable List<Purchase> list) {

                    }
                })
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult queryBillingResult, @NonNull List<Purchase> list) {
                                    if (queryBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    Log.d("testOffer", list.size() + " size");
                                    if (list.size() > 0) {
                                        sharedPreferencesDataSource.setIsVip(true);
                                        sharedPreferencesDataSource.setPurchaseToken(list.get(0).getPurchaseToken());
                                        setUserVipOnDatabase(true);
                                        vipIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        sharedPreferencesDataSource.setIsVip(false);
                                        sharedPreferencesDataSource.setPurchaseToken(null);
                                        setUserVipOnDatabase(false);
                                        vipIcon.setVisibility(View.GONE);
                                    }
                                }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void setUserVipOnDatabase(boolean isVip) {
        // Reads the user id from preferences again rather than using the cached field; both come
        // from the same stored value.
        authenticationViewModel.setUserVipOnDatabase(sharedPreferencesDataSource.getUserId(), isVip);
    }

    //region Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Overflow menus hide item icons by default; enabling optional icons on the MenuBuilder
        // makes them show.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item starts its own screen or signs out; the method returns true for any id, so an
        // unmatched id is also reported as handled.
        if (item.getItemId() == R.id.signout_action) {
            signOut();
        } else if (item.getItemId() == R.id.guide_action) {
            startActivity(new Intent(this, IntroActivity.class));
        } else if (item.getItemId() == R.id.settings_action) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.contact_us_action) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (item.getItemId() == R.id.my_orders_action) {
            startActivity(new Intent(this, MyOrdersActivity.class));
        } else if (item.getItemId() == R.id.my_cart_action) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        } else if (item.getItemId() == R.id.signin_action) {
            startActivity(new Intent(this, SignUpActivity.class));
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hide items based on user permissions
        if (adminRole != null) {
            menu.findItem(R.id.my_cart_action).setVisible(false);
            if (adminRole.equalsIgnoreCase("admin")) {
                menu.findItem(R.id.my_orders_action).setVisible(false);
            }
            if (adminRole.equalsIgnoreCase("super_admin")) {
                menu.findItem(R.id.my_orders_action).setTitle(R.string.orders);
            }
        }
        // An anonymous Firebase user sees sign-in, and sign-out keeps whatever visibility the menu
        // resource gives it. A signed-in or absent user sees sign-out and has sign-in hidden.
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
            menu.findItem(R.id.signin_action).setVisible(true);
        } else {
            menu.findItem(R.id.signout_action).setVisible(true);
            menu.findItem(R.id.signin_action).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
    //endregion

    private void signOut() {
        // Preferences are cleared first; the admin path still works because userId and userToken
        // were cached in fields during onCreate.
        sharedPreferencesDataSource.signOut();
        if (isAdmin) {
            authenticationViewModel.signOut(userId, userToken);
        } else {
            FirebaseAuth.getInstance().signOut();
        }
        // The activity finishes before SignInActivity starts, and NEW_TASK with CLEAR_TOP starts
        // sign-in on its own task.
        finish();
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Shows a list of diagnosis requests, with one layout for admins and another for regular or VIP
 * users, based on flags read from SharedPreferencesDataSource. onViewCreated builds the adapter
 * and RequestsViewModel first, because initUI ends in refreshData, which uses both. refreshData
 * asks the view model for current, VIP or archived requests (admins) or the user's own requests;
 * the LiveData results go to updateRecyclerView. Those results are cached in requestList and
 * filtered by the spinner's date label in transactionType. A click stores selectedRequest and asks
 * for its plant; when the plant arrives, navigateToDetailsActivity opens a screen chosen by role
 * and request status.
 */
package com.dalrafen.shagarah.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.databinding.FragmentCurrentRequestsBinding;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.RequestsAdapter;
import com.dalrafen.shagarah.presentation.helpers.LoginToSubscribeDialog;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.subscription.ChoosePlanActivity;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import dagger.android.support.DaggerFragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CurrentRequestsFragment extends DaggerFragment implements RequestsAdapter.OnRequestClickedCallback {

    public static final String TAG = "CurrentRequestsFragment";

    /**
     * Codes kept in selectedRequestsType: refreshData picks a load call from them, and archive
     * actions read CURRENT_REQUESTS to choose which way the status changes.
     */
    public static final int CURRENT_REQUESTS = 0;

    public static final int ARCHIVED_REQUESTS = -1;

    public static final int VIP_REQUESTS = 1;

    private FragmentCurrentRequestsBinding binding;

    private RequestsViewModel requestsViewModel;

    private RequestsAdapter requestsAdapter;

    private int selectedRequestsType = CURRENT_REQUESTS;

    /**
     * Read from the "VIP" argument; only the admin UI uses it, to lock onto the VIP list and hide
     * the current/archived switcher.
     */
    private boolean getVipRequests;

    /**
     * Set on click and read later, when the plant LiveData fires, so it must stay set until
     * navigation happens.
     */
    private Request selectedRequest;

    /**
     * The text of the chosen spinner item; it starts as R.string.all, which matches no date label
     * in filterRequests, so every request passes.
     */
    private String transactionType;

    /**
     * Last unfiltered list from the view model; a spinner change refilters it without reloading.
     */
    List<Request> requestList;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    /**
     * The flag goes under the "VIP" key that onCreate reads back.
     */
    public static CurrentRequestsFragment newInstance(boolean getVipRequests) {

        CurrentRequestsFragment fragment = new CurrentRequestsFragment();
        Bundle args = new Bundle();
        args.putBoolean("VIP", getVipRequests);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    ViewModelProviderFactory providerFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, getVipRequests stays false and admins see the current/archived
        // switcher.
        if (getArguments() != null) {
            getVipRequests = getArguments().getBoolean("VIP");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCurrentRequestsBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Both are reset each time the view is rebuilt, so a recreated view starts with the "all"
        // filter and an empty cache.
        transactionType = getString(R.string.all);
        requestList = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        initViewModel();
        initUI();
        setupSwipeRefresh();
        observeViewModel();
    }

    private void initUI() {
        // Both branches only set visibility and flags; the actual load happens afterwards in
        // refreshData.
        if (isAdmin()) {
            initAdminUi();
        } else {
            initUserUi();
        }
        refreshData();
    }

    private void initAdminUi() {
        binding.adLayout.setVisibility(View.GONE);
        binding.addRequestFab.setVisibility(View.GONE);
        binding.addRequestFabVip.setVisibility(View.GONE);
        binding.filterByLayout.setVisibility(View.VISIBLE);
        initTransactionSpinner();
        // An admin opened for VIP requests is fixed to VIP_REQUESTS, and the switcher that could
        // change it is hidden.
        if (getVipRequests) {
            selectedRequestsType = VIP_REQUESTS;
            binding.requestsTypeLayout.setVisibility(View.GONE);
        }
    }

    private void initUserUi() {
        // Users always load their own requests, whatever selectedRequestsType is, so the type
        // switcher is hidden.
        binding.requestsTypeLayout.setVisibility(View.GONE);
        if (isVipUser()) {
            initVipUserUI();
        } else {
            initRegularUserUi();
        }
    }

    private void initRegularUserUi() {
        binding.addRequestFab.setVisibility(View.VISIBLE);
        binding.addRequestFabVip.setVisibility(View.VISIBLE);
    }
    /**
     * VIP users only get the VIP add button; regular users get both.
     */
    private void initVipUserUI() {
        binding.addRequestFab.setVisibility(View.GONE);
        binding.addRequestFabVip.setVisibility(View.VISIBLE);
    }

    private void initViewModel() {
        // Scoped to this fragment's own ViewModelStore, so the view model is not shared with the
        // host activity.
        requestsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(RequestsViewModel.class);
    }

    private void setupRecyclerView() {
        // Role flags and user name are read once here; a later VIP upgrade in onActivityResult
        // does not rebuild the adapter.
        requestsAdapter = new RequestsAdapter(isAdmin(), isVipUser(), getUserName(), this);
        binding.requestsRecyclerView.setAdapter(requestsAdapter);
    }

    private void setupSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    /**
     * Clears the adapter first, then starts a load; new items arrive later through the LiveData
     * observer.
     */
    private void refreshData() {
        requestsAdapter.clearRequestList();
        if (isAdmin()) {
            if (selectedRequestsType == CURRENT_REQUESTS) {
                requestsViewModel.loadCurrentRequests();
            } else if (selectedRequestsType == VIP_REQUESTS) {
                requestsViewModel.loadVipRequests();
            } else if (selectedRequestsType == ARCHIVED_REQUESTS) {
                requestsViewModel.loadArchivedRequests();
            }
        } else {
            requestsViewModel.loadUserRequests(getUserId());
        }
        // The swipe spinner stops right after the load is started, not when data arrives.
        binding.refreshLayout.setRefreshing(false);
    }

    public void onFilterByClicked() {
        // Opens the spinner drop-down from code, so another view can trigger the filter.
        binding.transactionSpinner.performClick();
    }

    private void initTransactionSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.transaction_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.transactionSpinner.setAdapter(adapter);
        binding.transactionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label text itself is stored; filterRequests matches it against the localized
                // today/yesterday/older strings.
                transactionType = adapterView.getItemAtPosition(i).toString();
                binding.filterTxt.setText(String.format("%s: %s", getString(R.string.filter_by), transactionType));
                displayDataAccordingToTransactionType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void observeViewModel() {
        // Observers use the view lifecycle, so they are dropped when the view is destroyed and
        // added again on recreation.
        requestsViewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::updateRecyclerView);
        requestsViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), this::handleError);
        // Each plant emission opens a details screen for the request stored in selectedRequest.
        requestsViewModel.observeSelectedPlant().observe(getViewLifecycleOwner(), this::navigateToDetailsActivity);
    }


    /**
     * Hides the progress bar shown by the tab switch, caches the new list, then shows the filtered
     * result or the empty view.
     */
    private void updateRecyclerView(List<Request> requestList) {

        hideProgressBar();
        this.requestList.clear();
        this.requestList = requestList;
        // An empty result reaches the empty view on either branch, because filtering an empty list
        // also gives an empty list.
        if (requestList.isEmpty() && requestsAdapter.getRequestList().isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
            List<Request> filteredList = filterRequests(requestList, transactionType);
            if (filteredList.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
                requestsAdapter.setItems(filteredList);
            }
        }
    }

    /**
     * Spinner changes reuse the cached list; for example, picking "today" hides all older requests
     * without a network load.
     */
    private void displayDataAccordingToTransactionType() {
        List<Request> filteredList = filterRequests(requestList, transactionType);
        if (filteredList.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
            requestsAdapter.setItems(filteredList);
        }
    }


    /**
     * Admins get the image and title but not the second empty view or its text.
     */
    private void showEmptyView() {
        binding.noImagesView.setVisibility(View.VISIBLE);
        binding.titleEmptyView.setVisibility(View.VISIBLE);
        binding.emptyViewTextview.setVisibility(View.VISIBLE);
        if (isAdmin()) {
            binding.emptyView2.setVisibility(View.GONE);
            binding.emptyViewTextview.setVisibility(View.GONE);
        }
        else {
            binding.emptyView2.setVisibility(View.VISIBLE);
        }
        binding.requestsRecyclerView.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        binding.noImagesView.setVisibility(View.GONE);
        binding.titleEmptyView.setVisibility(View.GONE);
        binding.emptyViewTextview.setVisibility(View.GONE);
        binding.emptyView2.setVisibility(View.GONE);
        binding.requestsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void handleError(Throwable error) {
        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress bar shown here stays until updateRecyclerView hides it on the next result.
     */
    public void onCurrentRequestsSelected() {
        showProgressBar();
        selectedRequestsType = CURRENT_REQUESTS;
        // The selected tab gets the rounded white background and the other tab's background is
        // cleared.
        binding.current.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.white_cornered_bg_radious_4));
        binding.archived.setBackground(null);
        refreshData();
    }

    public void onArchivedRequestsSelected() {
        showProgressBar();
        selectedRequestsType = ARCHIVED_REQUESTS;
        binding.archived.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.white_cornered_bg_radious_4));
        binding.current.setBackground(null);
        refreshData();
    }

    public void onAddRequestClicked() {
        requestsViewModel.updateCapturingImagesViews();
        startActivity(new Intent(getContext(), UserDiagnoseDiseaseActivity.class));
    }

    public void onAddRequestVIPClicked() {
        // VIP users go straight to image capture; anonymous users are asked to sign up; others go
        // to plan selection with request code 1000, handled in onActivityResult.
        if (sharedPreferencesDataSource.isVip()) {
            startActivity(new Intent(getContext(), CapturingImagesActivity.class));
        } else {
            if (isAnonymousUser()) {
                showLoginToSubscribeDialog();
            } else {
                startActivityForResult(new Intent(getContext(), ChoosePlanActivity.class),1000);
            }
        }
    }

    public void onCloseAdClicked() {
        binding.adLayout.setVisibility(View.GONE);
    }

    public void onInstallAdClicked() {
        final String appPackageName = "com.dalrafen.egrosouq";
        // Tries the store app package first; if no activity handles that, the same URL opens in
        // any app that can view it.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onRequestClicked(Request request) {
        // selectedRequest must be set before getPlant, because navigateToDetailsActivity reads it
        // when the plant arrives.
        selectedRequest = request;
        // The last-opened time is recorded together with the viewer's role.
        requestsViewModel.updateRequestLastTimeOpened(selectedRequest.getId(), isAdmin());
        requestsViewModel.getPlant(selectedRequest.getPlantId());
    }

    @Override
    public void onDeleteRequestClicked(Request request) {
        Utils.showConfirmationDialog(requireContext(),
                getString(R.string.delete_question),
                () -> deleteRequest(request));
    }

    @Override
    public void onArchivedRequestClicked(Request request) {
        // On the current tab the action archives; on any other tab it restores, so the question
        // shown follows the tab.
        String dialogTitle = selectedRequestsType == CURRENT_REQUESTS
                ? getString(R.string.archived_question) : getString(R.string.unarchived_question);
        Utils.showConfirmationDialog(requireContext(), dialogTitle, () -> archiveRequest(request));
    }

    private void deleteRequest(Request request) {
        requestsViewModel.deleteRequest(request.getId());
        removeRequestFromList(request);
    }

    private void archiveRequest(Request request) {
       // Current tab sets ARCHIVE; otherwise IN_PROGRESS moves the request back to the current
       // list.
       int requestStatus = (selectedRequestsType == CURRENT_REQUESTS) ?
               Request.RequestStatus.ARCHIVE.value : Request.RequestStatus.IN_PROGRESS.value;
        requestsViewModel.updateRequestStatus(request.getId(), requestStatus);
        // The item is removed from the screen at once, without waiting for the status update to
        // finish.
        removeRequestFromList(request);
    }

    private void removeRequestFromList(Request request) {
        requestsAdapter.removeRequest(request);
        // After the last item is removed, the empty view replaces the blank list.
        if (requestsAdapter.getRequestList().isEmpty()) {
            showEmptyView();
        }
    }

    private void navigateToDetailsActivity(Plant plant) {
        Intent intent = new Intent(getContext(), getDetailsActivityClass());
        intent.putExtra("request_id", selectedRequest.getId());
        intent.putExtra("request_user_id", selectedRequest.getUserId());
        intent.putExtra("request_rating", selectedRequest.isLiked());
        intent.putExtra("device_token", selectedRequest.getToken());
        intent.putExtra("is_admin", isAdmin());
        intent.putExtra("selected_plant", plant);
        // getImages must return an ArrayList at runtime, or this cast throws ClassCastException.
        intent.putParcelableArrayListExtra("images", (ArrayList) selectedRequest.getImages());
        startActivity(intent);
    }

    /**
     * Admins always get ExpertAnalysisRequestActivity; for users, IN_PROGRESS opens the
     * not-answered view, ANSWERED opens the expert analysis, and any other status, archived
     * included, opens InstantAnalysisActivity.
     */
    private Class<?> getDetailsActivityClass() {
        if (isAdmin()) {
            return ExpertAnalysisRequestActivity.class;
        } else {
            if (selectedRequest.getStatus() == Request.RequestStatus.IN_PROGRESS.value) {
                return NotAnsweredRequestViewActivity.class;
            } else if (selectedRequest.getStatus() == Request.RequestStatus.ANSWERED.value) {
                return ExpertAnalysisActivity.class;
            } else {
                return InstantAnalysisActivity.class;
            }
        }
    }

    private void showLoginToSubscribeDialog() {
        LoginToSubscribeDialog dialog =
                new LoginToSubscribeDialog(() -> startActivity(new Intent(getContext(), SignUpActivity.class)));
        dialog.show(getParentFragmentManager(), "LoginToSubscribeDialog.class");
    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private String getUserId() {
        return sharedPreferencesDataSource.getUserId();
    }

    private boolean isAdmin() {
        return sharedPreferencesDataSource.isAdmin();
    }

    private String getUserToken() {
        return sharedPreferencesDataSource.getUserToken();
    }

    private String getUserName() {
        return sharedPreferencesDataSource.getUserName();
    }

    private boolean isVipUser() {
        return sharedPreferencesDataSource.isVip();
    }

    private boolean isAnonymousUser() {
        // Returns false when nobody is signed in, so a null current user goes to plan selection
        // instead of the dialog.
        return FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous();
    }

    /**
     * Buckets requests by local calendar date. With today on the 10th: the "today" label keeps the
     * 10th, "yesterday" keeps the 9th, "older" keeps the 8th and earlier, and any other label
     * keeps everything.
     */
    public List<Request> filterRequests(List<Request> requestList, String filterWord) {

        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);

        return requestList.stream()
                .filter(request -> {
                    // Convert timestamp to LocalDate for comparison
                    LocalDate requestDate = Instant.ofEpochMilli(request.getTimestamp())
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate();

                    // getContext() is called for each request, so this must only run while the
                    // fragment is attached.
                    if (filterWord.equals(getContext().getString(R.string.today))) {
                        return requestDate.isEqual(today);
                    } else if (filterWord.equals(getContext().getString(R.string.yesterday))) {
                        return requestDate.isEqual(yesterday);
                    } else if (filterWord.equals(getContext().getString(R.string.older))) {
                        return requestDate.isBefore(yesterday);
                    } else { // any other filter, such as "All"
                        return true;
                    }
                })
                .collect(Collectors.toList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 switches to the VIP UI and opens capture with the stored token; -1 keeps
        // the regular UI and shows a payment error; other codes do nothing.
        if (requestCode == 1000) {
            if (resultCode == 1) {
                initVipUserUI();
                Intent intent = new Intent(getContext(), CapturingImagesActivity.class);
                intent.putExtra("device_token", getUserToken());
                startActivity(intent);
            } else if (resultCode == -1) {
                initRegularUserUi();
                Toast.makeText(getContext(), "Error, Couldn't complete payment", Toast.LENGTH_SHORT).show();
            }
        }
    }

}

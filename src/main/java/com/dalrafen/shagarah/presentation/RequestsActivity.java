/*
 * Lists requests for the signed-in account: admins load the current requests, everyone else loads
 * only their own. The role is read from SharedPreferencesDataSource once in onCreate. Each refresh
 * clears the adapter and asks RequestsViewModel for a list, and the items LiveData then fills the
 * adapter and switches between the list and the empty views. Opening a row takes two steps: the
 * tap stores selectedRequest and asks for its plant, and the selected-plant LiveData later starts
 * the detail screen. Delete and archive ask for confirmation, tell the view model, and drop the
 * row locally without reloading.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.datasource.SharedPreferencesDataSource;
import com.dalrafen.shagarah.presentation.adapters.RequestsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.new_version.requests.UserDiagnoseDiseaseActivity;
import com.dalrafen.shagarah.presentation.viewmodels.RequestsViewModel;
import com.dalrafen.shagarah.utils.Utils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The request list a push message opens: an admin's current requests or the user's own. A row
 * opens the same detail screen as on Home.
 */
public class RequestsActivity extends DaggerAppCompatActivity implements RequestsAdapter.OnRequestClickedCallback {

    @BindView(R.id.requests_recycler_view)
    RecyclerView requestsRecyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.add_request_fab)
    Button addRequestFab;

    @BindView(R.id.empty_view_textview)
    TextView emptyTextView;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.emptyView2)
    View emptyView2;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    ViewModelProviderFactory providerFactory;

    @Inject
    SharedPreferencesDataSource sharedPreferencesDataSource;

    private RequestsViewModel requestsViewModel;
    private RequestsAdapter requestsAdapter;
    /**
     * Set on each tap before the plant is requested, and read when the plant arrives, so the
     * detail screen always gets the most recently tapped row.
     */
    private Request selectedRequest;
    /**
     * Read once in onCreate and then used for the add button, the list to load, the second empty
     * view and the detail screen; a role change is seen only when the activity is created again.
     */
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requests);
        ButterKnife.bind(this);
        isAdmin = sharedPreferencesDataSource.isAdmin();
        // Only non-admins may add a request, so the button is hidden for admins.
        addRequestFab.setVisibility(isAdmin ? View.GONE : View.VISIBLE);

        // Role, VIP flag and user name are fixed at construction, so the adapter keeps the values
        // read at startup.
        requestsAdapter = new RequestsAdapter(isAdmin, sharedPreferencesDataSource.isVip(),
                sharedPreferencesDataSource.getUserName(), this);
        requestsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestsRecyclerView.setAdapter(requestsAdapter);

        // The view model lives in the activity's ViewModelStore, so it survives configuration
        // changes while these observers are registered again on each onCreate.
        requestsViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(RequestsViewModel.class);
        requestsViewModel.getItemsLiveData().observe(this, this::showRequests);
        // A failed load only hides the spinner and shows the message; the list stays as
        // refreshData left it, which is cleared.
        requestsViewModel.getErrorLiveData().observe(this, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        });
        requestsViewModel.observeSelectedPlant().observe(this, this::navigateToDetailsActivity);

        // A swipe and the first load both go through refreshData.
        refreshLayout.setOnRefreshListener(this::refreshData);
        refreshData();
    }

    private void refreshData() {
        progressBar.setVisibility(View.VISIBLE);
        // Old rows disappear while loading; the empty views are not updated until showRequests
        // runs.
        requestsAdapter.clearRequestList();
        if (isAdmin) {
            requestsViewModel.loadCurrentRequests();
        } else {
            requestsViewModel.loadUserRequests(sharedPreferencesDataSource.getUserId());
        }
        // The swipe indicator stops at once, and progressBar stands for the running load instead.
        refreshLayout.setRefreshing(false);
    }

    private void showRequests(List<Request> requests) {
        progressBar.setVisibility(View.GONE);
        requestsAdapter.setItems(requests);
        // For example, an empty list for a user shows emptyView, its text and emptyView2 and hides
        // the list; for an admin emptyView2 stays hidden.
        showEmptyView(requests.isEmpty());
    }

    private void showEmptyView(boolean isEmpty) {
        int visibility = isEmpty ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);
        emptyTextView.setVisibility(visibility);
        // Only users are invited to send their first request.
        emptyView2.setVisibility(isEmpty && !isAdmin ? View.VISIBLE : View.GONE);
        requestsRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.add_request_fab)
    public void onAddRequestClicked() {
        requestsViewModel.updateCapturingImagesViews();
        startActivity(new Intent(this, UserDiagnoseDiseaseActivity.class));
    }

    @Override
    public void onRequestClicked(Request request) {
        // The detail screen opens once the request's plant has been read.
        selectedRequest = request;
        // The opening is recorded with the viewer's role before the plant is read.
        requestsViewModel.updateRequestLastTimeOpened(request.getId(), isAdmin);
        requestsViewModel.getPlant(request.getPlantId());
    }

    @Override
    public void onDeleteRequestClicked(Request request) {
        Utils.showConfirmationDialog(this, getString(R.string.delete_question), () -> {
            requestsViewModel.deleteRequest(request.getId());
            // The row is removed right after the delete is asked for, without waiting for its
            // outcome.
            removeRequest(request);
        });
    }

    @Override
    public void onArchivedRequestClicked(Request request) {
        Utils.showConfirmationDialog(this, getString(R.string.archived_question), () -> {
            // Archiving changes the status to the ARCHIVE value, and the row then leaves the list
            // in the same way as a delete.
            requestsViewModel.updateRequestStatus(request.getId(), Request.RequestStatus.ARCHIVE.value);
            removeRequest(request);
        });
    }

    private void removeRequest(Request request) {
        requestsAdapter.removeRequest(request);
        // The empty state is computed from what the adapter still holds, so removing the last row
        // shows the empty views.
        showEmptyView(requestsAdapter.getRequestList().isEmpty());
    }

    private void navigateToDetailsActivity(Plant plant) {
        Intent intent = new Intent(this, getDetailsActivityClass());
        // The detail screen gets the tapped request's id, owner, like flag, token and images, plus
        // the plant just loaded.
        intent.putExtra("request_id", selectedRequest.getId());
        intent.putExtra("request_user_id", selectedRequest.getUserId());
        intent.putExtra("request_rating", selectedRequest.isLiked());
        intent.putExtra("device_token", selectedRequest.getToken());
        intent.putExtra("is_admin", isAdmin);
        intent.putExtra("selected_plant", plant);
        intent.putParcelableArrayListExtra("images", (ArrayList) selectedRequest.getImages());
        startActivity(intent);
    }

    /**
     * Same choice as on Home: admins answer, users see their request by its status.
     */
    private Class<?> getDetailsActivityClass() {
        if (isAdmin) {
            return ExpertAnalysisRequestActivity.class;
        } else if (selectedRequest.getStatus() == Request.RequestStatus.IN_PROGRESS.value) {
            return NotAnsweredRequestViewActivity.class;
        } else if (selectedRequest.getStatus() == Request.RequestStatus.ANSWERED.value) {
            return ExpertAnalysisActivity.class;
        }
        // A user's request whose status is neither IN_PROGRESS nor ANSWERED opens here. For
        // example, an ANSWERED request opens ExpertAnalysisActivity, while any other value falls
        // through to this line.
        return InstantAnalysisActivity.class;
    }
}

/*
 * Builds the admin dashboard screen: request, user, review and admin figures come from
 * DashboardViewModel through LiveData observers tied to the view lifecycle, and reach the bound
 * views. onCreateView binds the views, creates the view model, starts every fetch and then
 * registers the observers in updateViews. The four filter buttons fetch only the request figures
 * again, and show a progress bar until the total-requests observer fires. Export loads all
 * requests, turns each into a spreadsheet row, writes the workbook with ExcelUtils and shares it
 * through a FileProvider URI. Some figures read Firebase Realtime Database directly, and
 * detected-disease results from the view model are written back into the matching request's
 * aiAnalysis node.
 */
package com.dalrafen.shagarah.presentation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.DateFilter;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.data.models.Request.RequestStatus;
import com.dalrafen.shagarah.presentation.adapters.AdminsAdapter;
import com.dalrafen.shagarah.presentation.helpers.ViewModelProviderFactory;
import com.dalrafen.shagarah.presentation.viewmodels.DashboardViewModel;
import com.dalrafen.shagarah.utils.ExcelUtils;
import com.dalrafen.shagarah.utils.LocaleHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import dagger.android.support.DaggerFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class AdminDashboardFragment extends DaggerFragment {

    /**
     * Created in onCreateView and scoped to this fragment's ViewModelStore, so every observer and
     * button handler below uses this one instance, and it lasts longer than any single view.
     */
    private DashboardViewModel dashboardViewModel;

    public static AdminDashboardFragment newInstance() {
        return new AdminDashboardFragment();
    }

    /**
     * ButterKnife fills these only in onCreateView, so they are null before the view exists and
     * must not be touched earlier.
     */
    @BindView(R.id.total_request_num)
    TextView totalRequestsNum;
    @BindView(R.id.current_requests_num)
    TextView currentRequestsNum;
    @BindView(R.id.closed_requests_num)
    TextView closesRequestsNum;
    @BindView(R.id.instant_requests_num)
    TextView instantRequestsNum;

    @BindView(R.id.total_users_num)
    TextView totalUserssNum;
    @BindView(R.id.registered_users_num)
    TextView registeredUsersNum;
    @BindView(R.id.guests_num)
    TextView guestsNum;

    @BindView(R.id.today_button)
    Button todayButton;
    @BindView(R.id.last_week_button)
    Button lastWeekButton;
    @BindView(R.id.last_month_button)
    Button lastMonthButton;
    @BindView(R.id.all_button)
    Button allButton;

    @BindView(R.id.total_reviews_num)
    TextView totalReviewsNum;
    @BindView(R.id.not_reviewed_num)
    TextView notReviewedNum;
    @BindView(R.id.liked_reviews_num)
    TextView likedReviewsNum;
    @BindView(R.id.disliked_reviews_num)
    TextView dislikedReviewsNum;

    @BindView(R.id.retention_num)
    TextView retentionNum;
    @BindView(R.id.total_admins_num)
    TextView totalAdminsNum;

    @BindView(R.id.admins_recycler_view)
    RecyclerView adminsRecyclerView;

    @BindView(R.id.requests_progress_bar)
    ProgressBar requestsProgressBar;
    @BindView(R.id.users_progress_bar)
    ProgressBar usersProgressBar;
    @BindView(R.id.admins_progress_bar)
    ProgressBar adminsProgressBar;
    @BindView(R.id.reviews_progress_bar)
    ProgressBar reviewsProgressBar;

    @BindView(R.id.requests_data_layout)
    View requestsDataLayout;
    @BindView(R.id.users_data_layout)
    View usersDataLayout;
    @BindView(R.id.reviews_data_layout)
    View reviewsDataLayout;

    @Inject
    ViewModelProviderFactory providerFactory;

    /**
     * Replaced on each export tap. The export observer reads this field rather than capturing a
     * dialog, so it dismisses whichever dialog the latest tap opened.
     */
    private ProgressDialog exportProgressDialog;

    /**
     * The one database handle shared by the direct reads below and by the aiAnalysis write-back in
     * onCreateView.
     */
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The query is asynchronous and its callback arrives on the main thread after this method
        // has already bound retentionNum, so starting it before inflation still finds the view
        // ready.
        getNumberOfReturningUsers();
        View root = inflater.inflate(R.layout.fragment_admin_dashboard, container, false);
        ButterKnife.bind(this, root);

        // providerFactory is injected by DaggerFragment during attach, which happens before
        // onCreateView, so the factory is ready here.
        dashboardViewModel =
                new ViewModelProvider(this.getViewModelStore(), providerFactory).get(DashboardViewModel.class);

        // Make API calls
        dashboardViewModel.getTotalRequestsNum(DateFilter.TODAY);
        dashboardViewModel.getNewRequestsNum(DateFilter.TODAY);
        dashboardViewModel.getClosedRequestNum(DateFilter.TODAY);
        dashboardViewModel.getInstantAnalysisRequestNum(DateFilter.TODAY);
        // Only the four request counts above take a DateFilter; the user, admin and review figures
        // always cover all data and are not fetched again by the filter buttons.
        dashboardViewModel.getAllUsersNum();
        dashboardViewModel.getRegisteredUsersNum();
        dashboardViewModel.getGuestsUsersNum();
        dashboardViewModel.getAdminsUsers();
        dashboardViewModel.getAllReviewedRequests();
        dashboardViewModel.getNotReviewedRequests();
        dashboardViewModel.getLikedReviewsRequests();
        dashboardViewModel.getDisLikedReviewsRequests();

        // Update UI
        updateViews();

        // Each emitted map must carry a "requestId" key; its detected_disease and accuracy values
        // replace the whole requests/{requestId}/aiAnalysis node.
        dashboardViewModel.getDetectedDiseaseLiveData().observe(getViewLifecycleOwner(), stringStringMap -> {
            String requestId = stringStringMap.get("requestId");
            HashMap<String, Object> details = new HashMap<>();
            details.put("detected_disease", stringStringMap.get("detected_disease"));
            details.put("accuracy", stringStringMap.get("accuracy"));
            firebaseDatabase.getReference("requests").child(requestId).child("aiAnalysis").setValue(details);
        });

        return root;
    }

    /**
     * Reads only requests whose status is 2, which convertRequestToRow maps to INSTANT_ANALYSIS.
     * It counts them, then counts those reopened by the user after creation and those liked, and
     * reports the totals by toast and console. Example: three such requests, one with
     * lastTimeOpenedByUser later than its timestamp and two liked, gives "All: 3, Count number: 1"
     * with 2 liked printed.
     */
    private void getRetentionUsers() {
        firebaseDatabase.getReference("requests")
                .orderByChild("status")
                .equalTo(2).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        int allSw = 0, countNumber = 0, likesNumbers = 0;
                        for(DataSnapshot dS : snapshot.getChildren()) {
                            allSw++;
                            Request request = dS.getValue(Request.class);
                            if(request.getLastTimeOpenedByUser() > request.getTimestamp())
                                countNumber++;

                            // isLiked returns a nullable Boolean, so it is checked for null before
                            // unboxing; unrated requests count as not liked.
                            if(request.isLiked() != null && request.isLiked())
                                likesNumbers++;
                        }

                        Toast.makeText(requireContext(), "All: " + allSw + ", Count number: " + countNumber, Toast.LENGTH_SHORT).show();
                        System.out.println("All requests: " + allSw + ", Users saw responses: " + countNumber + ", Liked ones: " + likesNumbers);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Counts users who sent more than one request. orderByChild only sorts and does not filter, so
     * every request is read. Example: userIds a, a, b give the map {a=2, b=1}, and the count is 1.
     */
    private void getNumberOfReturningUsers() {
        firebaseDatabase.getReference("requests")
                .orderByChild("userId")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        HashMap<String, Integer> numberOfRequestsByUID = new HashMap<>();
                        for(DataSnapshot dS : snapshot.getChildren()) {
                            String userId = dS.child("userId").getValue(String.class);
                            // HashMap accepts a null key, so all requests without a userId land in
                            // one shared bucket and can add one to the count.
                            numberOfRequestsByUID.put(userId, numberOfRequestsByUID.getOrDefault(userId, 0) + 1);
                        }

                        int count = 0;
                        for(Map.Entry<String, Integer> entry : numberOfRequestsByUID.entrySet()) {
                            if(entry.getValue() > 1)
                                count++;
                        }

                        // The default locale is used so the number is formatted for the device's
                        // language. The view's own context still holds the string when the user has
                        // already left the dashboard.
                        retentionNum.setText(String.format(Locale.getDefault(), retentionNum.getContext().getString(R.string.returning_users), count));
                        System.out.println("Users who sent more than 1 request: " + count);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Registers one observer per LiveData. Only the first observer in each group (total requests,
     * all users, all reviews, admins) swaps the progress bar for the data layout; the other counts
     * in a group just set text and rely on that first emission to become visible.
     */
    private void updateViews() {
        /*Requests*/
        dashboardViewModel.observeAllRequestsNumLiveData().observe(getViewLifecycleOwner(), aLong -> {
            totalRequestsNum.setText(String.valueOf(aLong));
            requestsDataLayout.setVisibility(View.VISIBLE);
            requestsProgressBar.setVisibility(View.GONE);
        });
        dashboardViewModel.observeNewRequestsNumLiveData().observe(getViewLifecycleOwner(), aLong ->
                currentRequestsNum.setText(String.valueOf(aLong)));
        dashboardViewModel.observeClosedRequestsNumLiveData().observe(getViewLifecycleOwner(), aLong ->
                closesRequestsNum.setText(String.valueOf(aLong)));
        dashboardViewModel.observeInstantAnalysisRequestsNumLiveData().observe(getViewLifecycleOwner(), aLong ->
                instantRequestsNum.setText(String.valueOf(aLong)));

        /*Users*/
        dashboardViewModel.observeAllUsersNumLiveData().observe(getViewLifecycleOwner(), aLong ->  {
            totalUserssNum.setText(String.valueOf(aLong));
            usersDataLayout.setVisibility(View.VISIBLE);
            usersProgressBar.setVisibility(View.GONE);
        });
        dashboardViewModel.observeRegisteredUsersNumLiveData().observe(getViewLifecycleOwner(), integer ->
                registeredUsersNum.setText(String.valueOf(integer)));
        dashboardViewModel.observeGuestsUserNumLiveData().observe(getViewLifecycleOwner(), integer ->
                guestsNum.setText(String.valueOf(integer)));

        /*Reviews*/
        dashboardViewModel.observeAllReviewsNumLiveData().observe(getViewLifecycleOwner(), aLong -> {
            reviewsDataLayout.setVisibility(View.VISIBLE);
            reviewsProgressBar.setVisibility(View.GONE);
            totalReviewsNum.setText(String.valueOf(aLong));
        });
        dashboardViewModel.observeNotReviewsNumLiveData().observe(getViewLifecycleOwner(), integer ->
                notReviewedNum.setText(String.valueOf(integer)));
        dashboardViewModel.observeLikedReviewsNumLiveData().observe(getViewLifecycleOwner(), integer ->
                likedReviewsNum.setText(String.valueOf(integer)));
        dashboardViewModel.observeDislikedReviewsNumLiveData().observe(getViewLifecycleOwner(), integer ->
                dislikedReviewsNum.setText(String.valueOf(integer)));

        /*Admins*/
        dashboardViewModel.observeAdminsLiveData().observe(getViewLifecycleOwner(), list -> {
            // A new adapter is built on every emission, so the list always shows the latest admins
            // list in full.
            totalAdminsNum.setText(String.valueOf(list.size()));
            AdminsAdapter adapter = new AdminsAdapter(list);
            adminsRecyclerView.setAdapter(adapter);
            adminsRecyclerView.setVisibility(View.VISIBLE);
            adminsProgressBar.setVisibility(View.GONE);
        });
    }

    /**
     * Highlights this button, greys the other three, fetches the four request counts again for
     * today, and hides the request figures until the total-requests observer in updateViews shows
     * them again.
     */
    @OnClick(R.id.today_button)
    public void onTodayClicked() {
        todayButton.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.cornered_white_bg));
        todayButton.setTextColor(requireContext().getColor(R.color.black));

        lastWeekButton.setBackground(null);
        lastWeekButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        lastMonthButton.setBackground(null);
        lastMonthButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        allButton.setBackground(null);
        allButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        dashboardViewModel.getTotalRequestsNum(DateFilter.TODAY);
        dashboardViewModel.getNewRequestsNum(DateFilter.TODAY);
        dashboardViewModel.getClosedRequestNum(DateFilter.TODAY);
        dashboardViewModel.getInstantAnalysisRequestNum(DateFilter.TODAY);

        // INVISIBLE rather than GONE keeps the layout's space, so the card does not change size
        // while loading.
        requestsDataLayout.setVisibility(View.INVISIBLE);
        requestsProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as onTodayClicked, with this button highlighted and LAST_WEEK as the filter.
     */
    @OnClick(R.id.last_week_button)
    public void onLastWeekClicked() {
        lastWeekButton.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.cornered_white_bg));
        lastWeekButton.setTextColor(requireContext().getColor(R.color.black));

        todayButton.setBackground(null);
        todayButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        lastMonthButton.setBackground(null);
        lastMonthButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        allButton.setBackground(null);
        allButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        dashboardViewModel.getTotalRequestsNum(DateFilter.LAST_WEEK);
        dashboardViewModel.getNewRequestsNum(DateFilter.LAST_WEEK);
        dashboardViewModel.getClosedRequestNum(DateFilter.LAST_WEEK);
        dashboardViewModel.getInstantAnalysisRequestNum(DateFilter.LAST_WEEK);

        requestsDataLayout.setVisibility(View.INVISIBLE);
        requestsProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as onTodayClicked, with this button highlighted and LAST_MONTH as the filter.
     */
    @OnClick(R.id.last_month_button)
    public void onLastMonthClicked() {
        lastMonthButton.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.cornered_white_bg));
        lastMonthButton.setTextColor(requireContext().getColor(R.color.black));

        todayButton.setBackground(null);
        todayButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        lastWeekButton.setBackground(null);
        lastWeekButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        allButton.setBackground(null);
        allButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        dashboardViewModel.getTotalRequestsNum(DateFilter.LAST_MONTH);
        dashboardViewModel.getNewRequestsNum(DateFilter.LAST_MONTH);
        dashboardViewModel.getClosedRequestNum(DateFilter.LAST_MONTH);
        dashboardViewModel.getInstantAnalysisRequestNum(DateFilter.LAST_MONTH);

        requestsDataLayout.setVisibility(View.INVISIBLE);
        requestsProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as onTodayClicked, with this button highlighted and ALL as the filter, so the
     * counts cover every request.
     */
    @OnClick(R.id.all_button)
    public void onAllClicked() {
        allButton.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.cornered_white_bg));
        allButton.setTextColor(requireContext().getColor(R.color.black));

        lastMonthButton.setBackground(null);
        lastMonthButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        todayButton.setBackground(null);
        todayButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        lastWeekButton.setBackground(null);
        lastWeekButton.setTextColor(requireContext().getColor(R.color.dark_gray));

        dashboardViewModel.getTotalRequestsNum(DateFilter.ALL);
        dashboardViewModel.getNewRequestsNum(DateFilter.ALL);
        dashboardViewModel.getClosedRequestNum(DateFilter.ALL);
        dashboardViewModel.getInstantAnalysisRequestNum(DateFilter.ALL);

        requestsDataLayout.setVisibility(View.INVISIBLE);
        requestsProgressBar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.export_data_button)
    public void onExportDataClicked() {
        // The dialog cannot be cancelled, so it stays up until the observer below dismisses it
        // after the rows are built.
        exportProgressDialog = new ProgressDialog(requireContext());
        exportProgressDialog.setTitle("جاري التحميل");
        exportProgressDialog.setCancelable(false);
        exportProgressDialog.show();

        // The load is started before the observer check, so every tap fetches fresh data,
        // including taps that return early.
        dashboardViewModel.getAllRequests2();
        // The observer is added on the first tap only. A later tap's fresh list reaches it, and a
        // second observer would export the last list again at once.
        if (dashboardViewModel.getAllRequestsLiveData().hasObservers()) return;

        dashboardViewModel.getAllRequestsLiveData().observe(getViewLifecycleOwner(), requests -> {
            List<HashMap<String, Object>> requestsList = new ArrayList<>();

            // The number goes up for every request, including ones whose conversion fails, so a
            // skipped row leaves a gap. Example: if request 2 of 3 fails, the rows are numbered 1
            // and 3.
            int number = 1;
            for(Request request : requests) {
                HashMap<String, Object> requestMap = convertRequestToRow(request, number++);
                if(requestMap != null)
                    requestsList.add(requestMap);
            }

            exportProgressDialog.dismiss();
            // With no convertible requests, no file is written and no toast appears; the dialog
            // has already been dismissed.
            if(!requestsList.isEmpty()) {
                String fileName = "egro_scan_" + System.currentTimeMillis() + ".xlsx";
                // A null result means the workbook was not saved; the toast picks its message from
                // this, and only a saved file is shared.
                File file = ExcelUtils.exportDataIntoWorkbook(requireContext(), fileName, "sheet1", requestsList);
                Toast.makeText(requireContext(), file != null ? "تم حفظ الملف بنجاح" : "حدث خطأ أثناء حفظ الملف", Toast.LENGTH_SHORT).show();
                if(file != null)
                    shareFile(file);
            }
        });
    }

    /**
     * Builds one map for one request, keyed by column heading. Any exception thrown while building
     * it makes the method return null, and onExportDataClicked then leaves that request out.
     */
    private HashMap<String, Object> convertRequestToRow(Request request, int number) {
        try {
            System.out.println(number);
            HashMap<String, Object> row = new HashMap<>();

            // The running 1-based number passed in by the export loop.
            row.put("#", number);
            row.put("رقم الطلب", request.getId());
            row.put("التاريخ", request.getFormattedDate(LocaleHelper.getCurrentLocale(requireContext())));
            row.put("اسم النبات", request.getPlantName());
            row.put("نوع النبات", request.getCat());
            row.put("السؤال", request.getTextQuestion());
            row.put("سؤال صوتي", request.getAudioQuestion());
            // Stored as the raw Boolean, so an unrated request exports a null value here.
            row.put("تقييم ايجابي", request.isLiked());
            row.put("user code", request.getRequestUserCode());
            row.put("Analysed by AI before", request.isAnalysedBefore());

            // Location columns use only the first image. A non-null but empty images list makes
            // get(0) throw, which ends in the catch below and drops the whole row.
            if(request.getImages() != null) {
                String location = getLocation(request.getImages().get(0).getLatitude(),
                        request.getImages().get(0).getLongitude());
                row.put("الموقع الجغرافي", request.getImages().get(0).getLatitude() + "," + request.getImages().get(0).getLongitude());
                row.put("الموقع", location);
                // Only the first four image URLs are exported; missing slots are filled with empty
                // strings, so every row has all four image keys.
                row.put("صورة 1", request.getImages().size() >= 1 ? request.getImages().get(0).getUrl() : "");
                row.put("صورة 2", request.getImages().size() >= 2 ? request.getImages().get(1).getUrl() : "");
                row.put("صورة 3", request.getImages().size() >= 3 ? request.getImages().get(2).getUrl() : "");
                row.put("صورة 4", request.getImages().size() >= 4 ? request.getImages().get(3).getUrl() : "");

            } else {
                row.put("الموقع الجغرافي", "");
                row.put("الموقع", "");
                row.put("صورة 1", "");
                row.put("صورة 2", "");
                row.put("صورة 3", "");
                row.put("صورة 4", "");
            }

            // Status codes 0, 1 and 2 map to English status names; any other value adds no status
            // key to the row.
            switch (request.getStatus()) {
                case 0:
                    row.put("حالة الطلب", RequestStatus.IN_PROGRESS.statusEN);
                    break;
                case 1:
                    row.put("حالة الطلب", RequestStatus.ANSWERED.statusEN);
                    break;
                case 2:
                    row.put("حالة الطلب", RequestStatus.INSTANT_ANALYSIS.statusEN);
                    break;
            }

            // Answer fields and AI fields are filled independently, and each falls back to empty
            // strings when its analysis object is null.
            if(request.getQuestionAnalysis() != null) {
                row.put("المرض", request.getQuestionAnalysis().getDetected_disease());
                row.put("دقة الاجابة", request.getQuestionAnalysis().getAccuracy());
                row.put("برنامج المكافحة", request.getQuestionAnalysis().getMokaf7a_program());
                row.put("برنامج التسميد", request.getQuestionAnalysis().getTasmeed_program());
            } else {
                row.put("المرض", "");
                row.put("دقة الاجابة", "");
                row.put("برنامج المكافحة", "");
                row.put("برنامج التسميد", "");
            }

            if(request.getAiAnalysis() != null) {
                row.put("اسم المرض AI", request.getAiAnalysis().getDetected_disease());
                row.put("دقة المرض AI", request.getAiAnalysis().getAccuracy());
            } else {
                row.put("اسم المرض AI", "");
                row.put("دقة المرض AI", "");
            }

            return row;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverse-geocodes one coordinate pair with the device locale and asks for at most one result,
     * returning that result's country name. It is a blocking call made once per exported request
     * with images. It returns the same fallback text both when no address is found and when the
     * lookup throws IOException.
     */
    private String getLocation(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Log.d("Country", address.getCountryName());
                return address.getCountryName();
            } else {
                Log.d("", "Unable to get location name for the given coordinates.");
                return "Can't Retrieved";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "Can't Retrieved";
        }
    }

    private List<HashMap<String, Object>> convertRequestsListToMapData(List<Request> requestsList) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        for(Request request : requestsList) {

        }

        return list;
    }

    /**
     * Shares the workbook through a content URI. The authority string must match a FileProvider
     * declared for the app, or getUriForFile throws.
     */
    private void shareFile(File file) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.dalrafen.shagarah.provider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the app picked in the chooser read the content URI without any storage permission
        // of its own.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The standard MIME type for .xlsx workbooks, which decides which apps the chooser offers.
        shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        startActivity(Intent.createChooser(shareIntent, "مشاركة الملف"));
    }

    int rowCount = 0;

    /**
     * Keeps only instant-analysis requests that have neither a question analysis nor an AI
     * analysis. For each, it reads the plant's English entry under
     * analysis/plants_langs/{plantId}/en and passes the lowercased English name with the request
     * to getDisease. Each request gets its own single-value read, so callbacks can arrive in any
     * order.
     */
    private void updateInstantAnalysisRequestsInDatabase(List<Request> requests) {
        List<Request> instantRequests = requests
                .stream()
                .filter(request -> request.getStatus() == RequestStatus.INSTANT_ANALYSIS.value &&
                        request.getQuestionAnalysis() == null && request.getAiAnalysis() == null)
                .collect(Collectors.toList());

        int count = 0;
        for(Request request : instantRequests) {
            System.out.println(++count);
            firebaseDatabase.getReference("analysis")
                    .child("plants_langs")
                    .child(request.getPlantId())
                    .child("en")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // The name is lowercased before the lookup, so a stored name such as
                            // "Tomato" is passed as "tomato".
                            String plantNameEN = snapshot.getValue(Plant.class)
                                    .getNameEN()
                                    .toLowerCase();
                            dashboardViewModel.getDisease(request, plantNameEN);
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {}
                    });
        }
    }

}

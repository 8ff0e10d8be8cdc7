/*
 * Adds an analysis survey to the inherited request view. It fetches the selected plant's diseases
 * through AnalysisViewModel and builds the question pages when they arrive. Next either moves
 * forward or, on the last page, collects the answers and saves them. A successful save notifies
 * the request's user and closes the screen. plantDiseases and questionsAdapter are shared state:
 * both are set when the diseases arrive and are read when the answer is sent.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.QuestionAnalysis;
import com.dalrafen.shagarah.data.models.Request;
import com.dalrafen.shagarah.presentation.adapters.AnalysisQuestionsFragmentAdapter;
import com.dalrafen.shagarah.presentation.analysisquestions.AnalysisListFragment;
import com.dalrafen.shagarah.presentation.analysisquestions.AnaylsisProgramFragment;
import com.dalrafen.shagarah.presentation.analysisquestions.DiseaseNameFragment;
import com.dalrafen.shagarah.presentation.viewmodels.AnalysisViewModel;
import com.dalrafen.shagarah.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The admin's view of a request: everything the asking user sees, plus the analysis pages that
 * answer it. The first page names the detected diseases (picked from the plant's known diseases,
 * or typed when it has none), the last two take the fertilising and control programs. The answer
 * marks the request answered and notifies the user.
 */
public class ExpertAnalysisRequestActivity extends NotAnsweredRequestViewActivity {

    @BindView(R.id.questions_viewPager)
    ViewPager2 questionsViewPager;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.previous_button)
    Button previousButton;

    @BindView(R.id.from_tv)
    TextView fromProgressTextView;

    @BindView(R.id.to_tv)
    TextView toProgressTextView;

    @BindView(R.id.analysis_survey_cardview)
    View analysisSurveyLayout;

    @BindView(R.id.analysis_button)
    Button analysisButton;

    @BindView(R.id.show_previous_admin_analysis_result)
    Button showPreviousAgricultureAnalysis;

    private AnalysisViewModel analysisViewModel;
    private AnalysisQuestionsFragmentAdapter questionsAdapter;
    /**
     * Known diseases of the plant, used to map a chosen name back to its id. It stays empty until
     * the view model delivers the list.
     */
    private List<Disease> plantDiseases = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which binds the views and reads providerFactory's
        // injection, selectedPlant and requestId from the intent.
        analysisViewModel = new ViewModelProvider(getViewModelStore(), providerFactory).get(AnalysisViewModel.class);
        analysisViewModel.observeDiseasesOfPlant().observe(this, this::setAnalysisQuestions);
        analysisViewModel.observeAddingAnalysis().observe(this, this::onAnalysisAdded);
        // sendAnalysis disables Next while a save is pending, so an error enables it again to let
        // the admin retry.
        analysisViewModel.observeError().observe(this, error -> {
            nextButton.setEnabled(true);
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        });
        // The plant comes from the "selected_plant" extra read by the parent. The answer arrives
        // in setAnalysisQuestions.
        analysisViewModel.getDiseasesOfPlant(selectedPlant.getPlantId());

        // Next is wired here rather than through @OnClick, so that its handler can check whether
        // the pages exist yet.
        nextButton.setOnClickListener(v -> onNextClicked());
        questionsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the counter, the Previous button and the Next/Done label in step with
                // swipes as well as with button taps.
                showQuestionsProgress(position);
            }
        });
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_expert_analysis_request;
    }

    @Override
    void showRequest(Request request) {
        super.showRequest(request);
        // A request that already has an answer shows it from here.
        showPreviousAgricultureAnalysis.setVisibility(
                request.getStatus() == Request.RequestStatus.ANSWERED.value ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the pages in a fixed order: the disease page first, then program 0 and program 1.
     * Because the two program pages are added last, sendAnalysis finds them at getItemCount() - 2
     * and getItemCount() - 1.
     */
    private void setAnalysisQuestions(List<Disease> diseases) {
        plantDiseases = diseases;
        questionsAdapter = new AnalysisQuestionsFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // A plant with no known diseases gets a free-text name page. Otherwise the admin picks
        // from the names of the known diseases.
        if (diseases.isEmpty()) {
            questionsAdapter.addDiseaseNameFragment();
        } else {
            ArrayList<String> diseaseNames = new ArrayList<>();
            for (Disease disease : diseases) {
                diseaseNames.add(disease.getDisease_Name());
            }
            questionsAdapter.addListFragment(diseaseNames, getString(R.string.detected_diseases_question), true);
        }
        questionsAdapter.addProgramFragment(0);
        questionsAdapter.addProgramFragment(1);
        // Every page is kept alive, so all answers can be read when the last page is done.
        questionsViewPager.setOffscreenPageLimit(questionsAdapter.getItemCount());
        questionsViewPager.setAdapter(questionsAdapter);
        showQuestionsProgress(0);
    }

    /**
     * position is zero-based. For example, position 2 of 3 pages shows "3" and "/ 3", disables
     * nothing, and labels Next as Done.
     */
    private void showQuestionsProgress(int position) {
        fromProgressTextView.setText(String.valueOf(position + 1));
        toProgressTextView.setText("/ " + questionsAdapter.getItemCount());
        previousButton.setEnabled(position > 0);
        nextButton.setText(position == questionsAdapter.getItemCount() - 1 ? R.string.done : R.string.next);
    }

    @OnClick(R.id.analysis_button)
    public void onAnalysisClicked() {
        // The survey card stays hidden until the admin asks to analyse. The button then hides
        // itself.
        analysisButton.setVisibility(View.GONE);
        analysisSurveyLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.previous_button)
    public void onPreviousClicked(View view) {
        int position = questionsViewPager.getCurrentItem();
        if (position > 0) {
            questionsViewPager.setCurrentItem(position - 1);
        }
    }

    private void onNextClicked() {
        // Taps that arrive before the diseases load do nothing, because no pages exist yet.
        if (questionsAdapter == null) {
            return;
        }
        int position = questionsViewPager.getCurrentItem();
        if (position < questionsAdapter.getItemCount() - 1) {
            questionsViewPager.setCurrentItem(position + 1);
        } else {
            sendAnalysis();
        }
    }

    /**
     * A typed disease the plant does not know yet is added to its diseases under a new id. One
     * disease is saved as detected_disease_id, several as detected_diseases_ids_list.
     */
    private void sendAnalysis() {
        // An empty selection returns the admin to the first page with a message, and nothing is
        // sent.
        List<String> diseaseNames = getSelectedDiseases();
        if (diseaseNames.isEmpty()) {
            questionsViewPager.setCurrentItem(0);
            Toast.makeText(this, R.string.detected_disease_required, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> diseaseIds = new ArrayList<>();
        for (String diseaseName : diseaseNames) {
            // Resolving a name can also add it to the plant's diseases as a side effect (see
            // getDiseaseId).
            diseaseIds.add(getDiseaseId(diseaseName));
        }
        int pages = questionsAdapter.getItemCount();
        QuestionAnalysis questionAnalysis = new QuestionAnalysis();
        if (diseaseIds.size() == 1) {
            questionAnalysis.setDetected_disease_id(diseaseIds.get(0));
        } else {
            questionAnalysis.setDetected_diseases_ids_list(diseaseIds);
        }
        // The names are joined in selection order. For example, two picks "A" and "B" are stored
        // as "A - B".
        questionAnalysis.setDetected_disease(String.join(" - ", diseaseNames));
        // Each program is read from the fragment the adapter returns for that page position.
        questionAnalysis.setTasmeed_program(((AnaylsisProgramFragment) questionsAdapter.createFragment(pages - 2)).getProgram());
        questionAnalysis.setMokaf7a_program(((AnaylsisProgramFragment) questionsAdapter.createFragment(pages - 1)).getProgram());
        // Next stays disabled until onAnalysisAdded or the error observer reports back, so the
        // answer cannot be sent twice meanwhile.
        nextButton.setEnabled(false);
        analysisViewModel.addAnalysisAnswersToQuestion(requestId, questionAnalysis);
    }

    private List<String> getSelectedDiseases() {
        // The first page is either the free-text page or the list page, depending on which one
        // setAnalysisQuestions added.
        Object firstPage = questionsAdapter.createFragment(0);
        if (firstPage instanceof DiseaseNameFragment) {
            String diseaseName = ((DiseaseNameFragment) firstPage).getDiseaseName();
            // An empty typed name counts as no disease, which makes sendAnalysis stop with its
            // required-field message.
            return diseaseName.isEmpty() ? Collections.emptyList() : Collections.singletonList(diseaseName);
        }
        return ((AnalysisListFragment) firstPage).getSelectedItems();
    }

    /**
     * Matches names exactly, with case-sensitive equals, and the first match wins. A name with no
     * match gets a fresh random id and is added to selectedPlant's diseases before that id is
     * returned.
     */
    private String getDiseaseId(String diseaseName) {
        for (Disease disease : plantDiseases) {
            if (diseaseName.equals(disease.getDisease_Name())) {
                return disease.getDisease_Id();
            }
        }
        String diseaseId = Utils.generateRandomId();
        analysisViewModel.addNewDisease(selectedPlant, diseaseId, diseaseName);
        return diseaseId;
    }

    /**
     * On success the user id comes from the "request_user_id" extra that opened this screen. On
     * failure Next is enabled again so the answer can be resent.
     */
    private void onAnalysisAdded(Boolean isAdded) {
        if (isAdded) {
            analysisViewModel.sendNotificationForUser(getIntent().getStringExtra("request_user_id"),
                    getString(R.string.request_answered_notification_title),
                    getString(R.string.request_answered_notification_body));
            Toast.makeText(this, R.string.msg_send_successfully, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            nextButton.setEnabled(true);
            Toast.makeText(this, R.string.unkown_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.show_previous_admin_analysis_result)
    public void onShowAdminAnalysisResult() {
        // Opens the saved expert answer for this request, passing the same request, user and plant
        // this screen was opened with.
        Intent intent = new Intent(this, ExpertAnalysisActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("request_user_id", getIntent().getStringExtra("request_user_id"));
        intent.putExtra("selected_plant", selectedPlant);
        startActivity(intent);
    }
}

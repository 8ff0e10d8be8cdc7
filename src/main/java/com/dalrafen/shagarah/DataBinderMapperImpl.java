/*
 * Turns data binding layout ids and view tags into generated binding objects. getDataBinder first
 * maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13,
 * which selects a switch case. The view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching BindingImpl is built. getLayoutId goes the other way, from such a tag
 * back to the layout id, and convertBrIdToString names the BR variable numbers. The lookup tables
 * are filled once, when their classes initialize, and this class only reads them afterwards.
 */
package com.dalrafen.shagarah;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrafen.shagarah.databinding.ActivityUserDiagnoseDiseaseBindingImpl;
import com.dalrafen.shagarah.databinding.AudioPlayerBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentChoosePlantBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentCurrentRequestsBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentInfectedPlantsQuestionBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentMoreDetailsBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentRequestQuestionBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentSendRequestBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentSprayingQuestionBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentSurveyQuestionsDialogBindingImpl;
import com.dalrafen.shagarah.databinding.FragmentWateringQuestionBindingImpl;
import com.dalrafen.shagarah.databinding.RecordAudioLayoutBindingImpl;
import com.dalrafen.shagarah.databinding.SurveyAnswerItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table maps R.layout ids to the local numbers below; SparseIntArray.get returns 0 for an
     * absent key.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    /**
     * Local numbers start at 1, so a lookup result of 0 can only mean the layout is not handled
     * here.
     */
    private static final int LAYOUT_ACTIVITYUSERDIAGNOSEDISEASE = 1;

    private static final int LAYOUT_AUDIOPLAYER = 2;

    private static final int LAYOUT_FRAGMENTCHOOSEPLANT = 3;

    private static final int LAYOUT_FRAGMENTCURRENTREQUESTS = 4;

    private static final int LAYOUT_FRAGMENTINFECTEDPLANTSQUESTION = 5;

    private static final int LAYOUT_FRAGMENTMOREDETAILS = 6;

    private static final int LAYOUT_FRAGMENTREQUESTQUESTION = 7;

    private static final int LAYOUT_FRAGMENTSENDREQUEST = 8;

    private static final int LAYOUT_FRAGMENTSPRAYINGQUESTION = 9;

    private static final int LAYOUT_FRAGMENTSURVEYQUESTIONSDIALOG = 10;

    private static final int LAYOUT_FRAGMENTWATERINGQUESTION = 11;

    private static final int LAYOUT_RECORDAUDIOLAYOUT = 12;

    private static final int LAYOUT_SURVEYANSWERITEMLAYOUT = 13;

    static {
        // Every layout here needs both an entry in this block and a matching case in
        // getDataBinder; with only the entry, getDataBinder would return null after the tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_diagnose_disease, LAYOUT_ACTIVITYUSERDIAGNOSEDISEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player, LAYOUT_AUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_plant, LAYOUT_FRAGMENTCHOOSEPLANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_requests, LAYOUT_FRAGMENTCURRENTREQUESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infected_plants_question, LAYOUT_FRAGMENTINFECTEDPLANTSQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_details, LAYOUT_FRAGMENTMOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_question, LAYOUT_FRAGMENTREQUESTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_request, LAYOUT_FRAGMENTSENDREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spraying_question, LAYOUT_FRAGMENTSPRAYINGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_questions_dialog, LAYOUT_FRAGMENTSURVEYQUESTIONSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watering_question, LAYOUT_FRAGMENTWATERINGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_layout, LAYOUT_RECORDAUDIOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_answer_item_layout, LAYOUT_SURVEYANSWERITEMLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.audio_player gives 2, and an unknown layout id gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout not in the table, the tag is never read and the method returns null.
        if (localizedLayoutId > 0) {
            // The tag is required because it identifies which layout variant the view came from.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string. For local id 2, only "layout/audio_player_0"
            // builds an AudioPlayerBindingImpl; any other non-null tag throws
            // IllegalArgumentException naming the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYUSERDIAGNOSEDISEASE: {
                    if ("layout/activity_user_diagnose_disease_0".equals(tag)) {
                        return new ActivityUserDiagnoseDiseaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_diagnose_disease is invalid. Received: " + tag);
                }
                case LAYOUT_AUDIOPLAYER: {
                    if ("layout/audio_player_0".equals(tag)) {
                        return new AudioPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_player is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHOOSEPLANT: {
                    if ("layout/fragment_choose_plant_0".equals(tag)) {
                        return new FragmentChoosePlantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_plant is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCURRENTREQUESTS: {
                    if ("layout/fragment_current_requests_0".equals(tag)) {
                        return new FragmentCurrentRequestsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_current_requests is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINFECTEDPLANTSQUESTION: {
                    if ("layout/fragment_infected_plants_question_0".equals(tag)) {
                        return new FragmentInfectedPlantsQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_infected_plants_question is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMOREDETAILS: {
                    if ("layout/fragment_more_details_0".equals(tag)) {
                        return new FragmentMoreDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREQUESTQUESTION: {
                    if ("layout/fragment_request_question_0".equals(tag)) {
                        return new FragmentRequestQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_question is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSENDREQUEST: {
                    if ("layout/fragment_send_request_0".equals(tag)) {
                        return new FragmentSendRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_request is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSPRAYINGQUESTION: {
                    if ("layout/fragment_spraying_question_0".equals(tag)) {
                        return new FragmentSprayingQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spraying_question is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSURVEYQUESTIONSDIALOG: {
                    if ("layout/fragment_survey_questions_dialog_0".equals(tag)) {
                        return new FragmentSurveyQuestionsDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_survey_questions_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWATERINGQUESTION: {
                    if ("layout/fragment_watering_question_0".equals(tag)) {
                        return new FragmentWateringQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_watering_question is invalid. Received: " + tag);
                }
                case LAYOUT_RECORDAUDIOLAYOUT: {
                    if ("layout/record_audio_layout_0".equals(tag)) {
                        return new RecordAudioLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for record_audio_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SURVEYANSWERITEMLAYOUT: {
                    if ("layout/survey_answer_item_layout_0".equals(tag)) {
                        return new SurveyAnswerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for survey_answer_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for layout ids missing from the table, since every known case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which avoids reading views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view overload, with 0 meaning the layout is
        // unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout, a first view without a tag throws here; with a tag, execution
            // falls through.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets this far returns null, including layouts in the table whose first
        // view has a tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so a missing key gives 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * This nested class is initialized, and its table filled, only on first access to sKeys from
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 4 matches the four BR ids filled below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "answer");
            sKeys.put(2, "fragment");
            sKeys.put(3, "recordLabel");
        }
    }

    /**
     * Like InnerBrLookup, this table is filled on first use by getLayoutId; its keys are the same
     * tag strings that getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_user_diagnose_disease_0", R.layout.activity_user_diagnose_disease);
            sKeys.put("layout/audio_player_0", R.layout.audio_player);
            sKeys.put("layout/fragment_choose_plant_0", R.layout.fragment_choose_plant);
            sKeys.put("layout/fragment_current_requests_0", R.layout.fragment_current_requests);
            sKeys.put("layout/fragment_infected_plants_question_0", R.layout.fragment_infected_plants_question);
            sKeys.put("layout/fragment_more_details_0", R.layout.fragment_more_details);
            sKeys.put("layout/fragment_request_question_0", R.layout.fragment_request_question);
            sKeys.put("layout/fragment_send_request_0", R.layout.fragment_send_request);
            sKeys.put("layout/fragment_spraying_question_0", R.layout.fragment_spraying_question);
            sKeys.put("layout/fragment_survey_questions_dialog_0", R.layout.fragment_survey_questions_dialog);
            sKeys.put("layout/fragment_watering_question_0", R.layout.fragment_watering_question);
            sKeys.put("layout/record_audio_layout_0", R.layout.record_audio_layout);
            sKeys.put("layout/survey_answer_item_layout_0", R.layout.survey_answer_item_layout);
        }
    }
}

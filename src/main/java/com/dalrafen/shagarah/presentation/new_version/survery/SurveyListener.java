/*
 * Callbacks the survey fragments use to report each finished step to their host.
 * RequestQuestionFragment, SprayingQuestionFragment and SendRequestFragment each call one of them.
 */
package com.dalrafen.shagarah.presentation.new_version.survery;

import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import java.io.File;

public interface SurveyListener {
    /**
     * audioQuestion is null when no recording was kept.
     */
    void onRequestQuestionsAnswered(String plantType, String question, File audioQuestion);
    void onWateringPlantAnswered(RequestSurveyQuestion wateringPlantQuestion);
    void onSprayingQuestionAnswered(RequestSurveyQuestion sprayingQuestion);
    void onInfectedPlantsAnswered(RequestSurveyQuestion infectedPlantsQuestion);
    void onSendRequest(Plant plant);
    void onMoreInfo();
    void onRequestSentSuccessfully();
}

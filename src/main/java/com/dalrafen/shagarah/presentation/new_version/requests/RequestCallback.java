/*
 * Declares one callback that receives a finished survey: the plant, its answered questions, city,
 * location text and an image file.
 */
package com.dalrafen.shagarah.presentation.new_version.requests;

import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.RequestSurveyQuestion;

import java.io.File;
import java.util.List;

public interface RequestCallback {
    void onFinishSurvey(Plant plant, List<RequestSurveyQuestion> requestSurveyInfo, String city, String location, File imageBytes);
}

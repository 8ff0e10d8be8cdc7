/*
 * Carries one user question as a bean that the database mapper fills by setters and writes through
 * getters. It holds the question's images, survey answers and plant, the expert's and the AI
 * analysis, and flags for VIP, read state and rating. Status is stored as the int of a
 * RequestStatus, and getFormattedDate turns the timestamp into display text without being saved.
 */
package com.dalrafen.shagarah.data.models;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A user's question under requests/<id>. The id is the node key. timestampToOrder is the negated
 * timestamp so the newest request sorts first, and liked stays null until the user rates.
 */
public class Request {
    private String id;
    private String userId;
    private String token;
    private String requestUserCode;
    /**
     * Epoch milliseconds, passed straight to SimpleDateFormat in getFormattedDate.
     */
    private long timestamp;
    /**
     * Whoever writes the request must set this; nothing here derives it. For example, timestamps
     * 1000 and 2000 become -1000 and -2000, and an ascending sort puts -2000, the newer request,
     * first.
     */
    private long timestampToOrder;
    private long lastTimeOpenedByUser;
    private List<Image> images;
    /**
     * Holds a RequestStatus value, such as 1 for ANSWERED or -1 for ARCHIVE; match it against
     * RequestStatus.value, not against ordinal().
     */
    private int status;
    private boolean analysedBefore;
    /**
     * Boxed so that three states exist: null for not rated, then true or false. isLiked can return
     * null, so unboxing its result into a boolean throws NullPointerException.
     */
    private Boolean liked;
    private boolean openedByUser;
    private String audioQuestion;
    private String textQuestion;
    private String plantId;
    private String plantName;
    private String cat;
    private List<RequestSurveyQuestion> surveyQuestions;
    private boolean vip;
    private String flag;
    private QuestionAnalysis questionAnalysis;
    private AiAnalysis aiAnalysis;

    public Request() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestUserCode() {
        return requestUserCode;
    }

    public void setRequestUserCode(String requestUserCode) {
        this.requestUserCode = requestUserCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestampToOrder() {
        return timestampToOrder;
    }

    public void setTimestampToOrder(long timestampToOrder) {
        this.timestampToOrder = timestampToOrder;
    }

    public long getLastTimeOpenedByUser() {
        return lastTimeOpenedByUser;
    }

    public void setLastTimeOpenedByUser(long lastTimeOpenedByUser) {
        this.lastTimeOpenedByUser = lastTimeOpenedByUser;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isAnalysedBefore() {
        return analysedBefore;
    }

    public void setAnalysedBefore(boolean analysedBefore) {
        this.analysedBefore = analysedBefore;
    }

    public Boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public boolean isOpenedByUser() {
        return openedByUser;
    }

    public void setOpenedByUser(boolean openedByUser) {
        this.openedByUser = openedByUser;
    }

    public String getAudioQuestion() {
        return audioQuestion;
    }

    public void setAudioQuestion(String audioQuestion) {
        this.audioQuestion = audioQuestion;
    }

    public String getTextQuestion() {
        return textQuestion;
    }

    public void setTextQuestion(String textQuestion) {
        this.textQuestion = textQuestion;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public List<RequestSurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<RequestSurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    /**
     * Stored under "vip", the key the VIP queries order by.
     */
    @PropertyName("vip")
    public boolean isVIP() {
        return vip;
    }

    /**
     * The setter carries the same key as isVIP, so reading a node also fills this field from
     * "vip".
     */
    @PropertyName("vip")
    public void setVIP(boolean vip) {
        this.vip = vip;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public QuestionAnalysis getQuestionAnalysis() {
        return questionAnalysis;
    }

    public void setQuestionAnalysis(QuestionAnalysis questionAnalysis) {
        this.questionAnalysis = questionAnalysis;
    }

    public AiAnalysis getAiAnalysis() {
        return aiAnalysis;
    }

    public void setAiAnalysis(AiAnalysis aiAnalysis) {
        this.aiAnalysis = aiAnalysis;
    }

    /**
     * The creation time in the app's comment date pattern, with month and AM/PM names in the given
     * language, e.g. "3:5 PM - 7 Mar, 2024" for "en".
     */
    @Exclude
    public String getFormattedDate(String locale) {
        // Builds a new formatter on each call, using the language code as the Locale and the
        // default time zone. The long is boxed to a Long, which the formatter takes as
        // milliseconds, and the single-letter h and m leave hours and minutes unpadded.
        return new SimpleDateFormat("h:m a - d MMM, yyyy", new Locale(locale)).format(timestamp);
    }

    /**
     * The status values stored in a request's "status"; ARCHIVE hides a request from the current
     * list.
     */
    public enum RequestStatus {
        /**
         * The stored number is value, not the ordinal, so constants may be reordered; changing a
         * value, however, breaks requests that are already saved.
         */
        IN_PROGRESS(0, "In progress"), ANSWERED(1, "Answered"),
        INSTANT_ANALYSIS(2, "Instant analysis"), ARCHIVE(-1, "Archived");

        public final int value;
        /**
         * An English label only; no Arabic text is held here.
         */
        public final String statusEN;

        RequestStatus(int value, String statusEN) {
            this.value = value;
            this.statusEN = statusEN;
        }
    }
}

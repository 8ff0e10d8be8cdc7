package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One answered survey question saved with a request. It is Parcelable so the answers travel in
 * fragment arguments.
 */
public class RequestSurveyQuestion implements Parcelable {
    private int id;
    private String question;
    private List<String> answer;

    public RequestSurveyQuestion() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RequestSurveyQuestion(Parcel in) {
        id = in.readInt();
        question = in.readString();
        answer = in.createStringArrayList();
    }

    public static final Creator<RequestSurveyQuestion> CREATOR = new Creator<RequestSurveyQuestion>() {
        @Override
        public RequestSurveyQuestion createFromParcel(Parcel in) {
            return new RequestSurveyQuestion(in);
        }

        @Override
        public RequestSurveyQuestion[] newArray(int size) {
            return new RequestSurveyQuestion[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(question);
        dest.writeStringList(answer);
    }

    /**
     * Survey questions with a fixed id and text in both languages. Q4 asks for the crop.
     */
    public enum SurveyQuestionId {
        Q4(4, "ما هو نوع المحصول؟", "What is the crop type?");

        public final int id;
        public final String questionAR;
        public final String questionEN;

        SurveyQuestionId(int id, String questionAR, String questionEN) {
            this.id = id;
            this.questionAR = questionAR;
            this.questionEN = questionEN;
        }
    }
}

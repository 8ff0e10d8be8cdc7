package com.dalrafen.shagarah.data.models;

import java.util.List;

/**
 * A comment under requests/<id>/comments, keyed by its own id. It holds text, an audio file (a
 * local path until uploaded, then its download URL) or image attachments, and is ordered by
 * timeMillis.
 */
public class Comment {
    private String id;
    private String comment;
    private String user;
    private String date;
    private String audioComment;
    private List<String> attachments;
    private long timeMillis;

    public Comment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAudioComment() {
        return audioComment;
    }

    public void setAudioComment(String audioComment) {
        this.audioComment = audioComment;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}

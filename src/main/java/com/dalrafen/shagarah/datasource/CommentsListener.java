/*
 * Maps every child of a comments node to a Comment, gives each its database key as id, and emits
 * the whole list once per data event, keeping the snapshot's child order.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Comment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;

class CommentsListener implements ValueEventListener {
    FlowableEmitter emitter;
    FirebaseDataSource dataSource;

    CommentsListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
        this.dataSource = dataSource;
        this.emitter = emitter;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<Comment> comments = new ArrayList<>();

        for (DataSnapshot child : dataSnapshot.getChildren()) {
            Comment comment = child.getValue(Comment.class);
            // The id comes from the node key rather than the stored fields, so it must be copied
            // in after deserialization.
            comment.setId(child.getKey());
            comments.add(comment);
        }

        emitter.onNext(comments);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}

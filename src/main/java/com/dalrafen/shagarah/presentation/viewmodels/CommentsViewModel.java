/*
 * Uploads images and reads, adds and deletes the comments of a request through the repository,
 * exposing results as LiveData. The upload and the comment read run on the IO scheduler and report
 * on the main thread; the upload publishes the returned string, the read publishes each list of
 * comments and then null when it completes, and both send error messages to the shared errorState.
 * Adding and deleting go straight to the repository and report nothing here. Every subscription
 * goes into one CompositeDisposable, which is cleared when the view model is discarded.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.Comment;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CommentsViewModel extends ViewModel {
    private final DatabaseRepository databaseRepository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private final MediatorLiveData<String> uploadImageState = new MediatorLiveData<>();
    private final MediatorLiveData<List<Comment>> retrieveCommentsLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<String> errorState = new MediatorLiveData<>();

    @Inject
    public CommentsViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    public void uploadImageToFirebaseStorage(Uri fileUri, String storagePath) {
        // The upload yields a single value, so each call posts either one string to
        // uploadImageState or one message to errorState.
        databaseRepository.uploadImageToFirebaseStorage(fileUri).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(String uri) {
                        uploadImageState.setValue(uri);
                    }

                    @Override
                    public void onError(Throwable e) {

                        errorState.setValue(e.getMessage());
                    }
                });
    }

    public void retrieveComments(String requestID) {
        databaseRepository.retrieveComments(requestID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().
                subscribe(new Observer<List<Comment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<Comment> comments) {
                        retrieveCommentsLiveData.setValue(comments);
                    }

                    @Override
                    public void onError(Throwable e) {

                        errorState.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Observers of the comment list receive null once the stream ends, so they
                        // have to handle a null value after the last real list.
                        retrieveCommentsLiveData.setValue(null);
                    }
                });
    }

    public void addRequestComment(String requestID, Comment comment) {
        // Any result of the repository call is not used, so nothing here publishes the outcome.
        databaseRepository.addComment(requestID, comment);
    }

    public void deleteComment(String requestID, Comment comment) {
        databaseRepository.deleteComment(requestID, comment);
    }

    public MediatorLiveData<List<Comment>> getRetrieveCommentsLiveData() {
        return retrieveCommentsLiveData;
    }

    public MediatorLiveData<String> observeUploadImage() {
        return uploadImageState;
    }

    public MediatorLiveData<String> observeErrorState() {
        return errorState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every collected subscription so no callback writes to LiveData after the view
        // model is gone, while leaving the container usable.
        disposable.clear();
    }

}

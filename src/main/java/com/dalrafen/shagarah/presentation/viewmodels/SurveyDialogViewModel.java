/*
 * Holds an injected DatabaseRepository, a CompositeDisposable and an error LiveData, and declares
 * no methods beyond its constructor, which only stores the repository.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SurveyDialogViewModel extends ViewModel {

    private CompositeDisposable disposable = new CompositeDisposable();
    private final DatabaseRepository databaseRepository;


    private MediatorLiveData<String> errorState = new MediatorLiveData<>();

    @Inject
    public SurveyDialogViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

}

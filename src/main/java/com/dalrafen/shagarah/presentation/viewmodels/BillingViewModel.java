/*
 * Loads base plans and promo codes from the repository on request and republishes them as LiveData
 * for a screen to observe. Each load runs on the IO scheduler, delivers on the main thread and
 * writes its results into its own LiveData, while failures from either load go to the one shared
 * errorState. Each subscription is added to a CompositeDisposable as it starts.
 */
package com.dalrafen.shagarah.presentation.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.BasePlan;
import com.dalrafen.shagarah.data.models.PromoCode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class BillingViewModel extends ViewModel {
    private DatabaseRepository databaseRepository;
    /**
     * Collects the disposable of every load started through getBasePlans and getPromoCodes.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private MediatorLiveData<List<BasePlan>> basePlanLiveData = new MediatorLiveData<>();
    private MediatorLiveData<List<PromoCode>> promoCodesLiveData = new MediatorLiveData<>();

    /**
     * Shared by both loads, so an observer gets the latest message without knowing which load
     * failed; getMessage can be null.
     */
    private MediatorLiveData<String> errorState = new MediatorLiveData<>();


    @Inject
    public BillingViewModel(DatabaseRepository databaseRepository) {
        this.databaseRepository = databaseRepository;
    }

    public void getBasePlans(){
        // Delivery moves to the main thread because LiveData.setValue must be called there, and
        // toObservable lets a plain Observer receive the results.
        databaseRepository.getBasePlans().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new Observer<List<BasePlan>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<BasePlan> plans) {
                        basePlanLiveData.setValue(plans);
                    }

                    @Override
                    public void onError(Throwable e) {

                        errorState.setValue(e.getMessage());
                    }

                    // Completion changes nothing, so the last published list stays in place.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each call starts another subscription alongside any earlier one rather than replacing it.
     */
    public void getPromoCodes(){
        databaseRepository.getPromoCodes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new Observer<List<PromoCode>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(List<PromoCode> promoCodes) {
                promoCodesLiveData.setValue(promoCodes);
            }

            @Override
            public void onError(Throwable e) {

                errorState.setValue(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public MediatorLiveData<List<BasePlan>> observeBasePlanLiveData() {
        return basePlanLiveData;
    }

    public MediatorLiveData<List<PromoCode>> observePromoCodesLiveData() {
        return promoCodesLiveData;
    }

    public MediatorLiveData<String> observeErrorState() {
        return errorState;
    }

}

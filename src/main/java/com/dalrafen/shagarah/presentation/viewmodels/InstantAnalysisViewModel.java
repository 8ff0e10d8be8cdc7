package com.dalrafen.shagarah.presentation.viewmodels;

import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrafen.shagarah.data.DatabaseRepository;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.data.models.NDWI;
import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.data.models.Weather;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the results of this screen's remote requests. Each request runs on the io scheduler and
 * delivers on the main thread, where LiveData.setValue must be called.
 */
public class InstantAnalysisViewModel extends ViewModel {

	/**
	 * Collects every subscription this view model starts, so they can be disposed together.
	 */
	private CompositeDisposable disposable = new CompositeDisposable();

	// live data
	private MediatorLiveData<NDWI> ndwiLiveData = new MediatorLiveData<>();
	private MediatorLiveData<NDVI> ndviLiveData = new MediatorLiveData<>();
	private MediatorLiveData<Weather> weatherLiveData = new MediatorLiveData<>();
	private MediatorLiveData<DetectedDisease> instantAnalysisLiveData = new MediatorLiveData<>();
	private MediatorLiveData<Disease> diseaseDataLiveData = new MediatorLiveData<>();
	private MediatorLiveData<Boolean> forwardRequestState = new MediatorLiveData<>();

	// error live data
	private MediatorLiveData<String> errorState = new MediatorLiveData<>();
	/**
	 * NDWI, NDVI and weather failures each get their own error stream, so one failing request does
	 * not hide the others. The remaining requests all share errorState.
	 */
	private MediatorLiveData<String> ndwiErrorState = new MediatorLiveData<>();
	private MediatorLiveData<String> ndviErrorState = new MediatorLiveData<>();
	private MediatorLiveData<String> weatherErrorState = new MediatorLiveData<>();
	private MediatorLiveData<String> instantAnalysisErrorState = new MediatorLiveData<>();

	private DatabaseRepository databaseRepository;

	@Inject
	public InstantAnalysisViewModel(DatabaseRepository databaseRepository) {
		this.databaseRepository = databaseRepository;
	}


	/**
	 * Results arrive asynchronously. Calling this twice issues two requests, and whichever
	 * completes last overwrites ndwiLiveData.
	 */
	public void getNDWIindex(double lat, double lan) {
		databaseRepository.getNDWIindex(lat, lan).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<NDWI>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(NDWI _ndwi) {
						ndwiLiveData.setValue(_ndwi);
					}

					@Override
					public void onError(Throwable e) {
						// A throwable's message can be null, so this fallback guarantees observers
						// a non-null string.
						ndwiErrorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	public void getNDVIindex(double lat, double lan) {
		databaseRepository.getNDVIindex(lat, lan).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<NDVI>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(NDVI _ndvi) {
						ndviLiveData.setValue(_ndvi);
					}

					@Override
					public void onError(Throwable e) {
						ndviErrorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	public void getWeather(double lat, double lan) {
		databaseRepository.getWeather(lat, lan).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<Weather>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(Weather _weather) {
						weatherLiveData.setValue(_weather);
					}

					@Override
					public void onError(Throwable e) {
						weatherErrorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	/**
	 * Failures are logged under the tag getInstantAnalysisERROR and posted to the shared
	 * errorState, not to a stream of their own.
	 */
	public void getInstantAnalysis(String plantId, List<String> base64ImageList) {
		databaseRepository.getInstantAnalysis(plantId, base64ImageList)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<DetectedDisease>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(DetectedDisease detectedDisease) {
						instantAnalysisLiveData.setValue(detectedDisease);
					}

					@Override
					public void onError(Throwable e) {
						// String.valueOf turns a null message into "null", because Android's Log
						// rejects a null message.
						Log.d("getInstantAnalysisERROR", String.valueOf(e.getMessage()));
						errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	/**
	 * Looks a disease up by plant and description. It shares diseaseDataLiveData with the id-based
	 * overload below, so observers cannot tell which lookup produced a value.
	 */
	public void getDisease(Plant plant, String diseaseDescription) {
		databaseRepository.getDisease(plant, diseaseDescription)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<Disease>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(Disease disease) {
						diseaseDataLiveData.setValue(disease);
					}

					@Override
					public void onError(Throwable e) {
						errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	/**
	 * Lookup by disease id. It writes to the same stream and the same errorState as the overload
	 * above.
	 */
	public void getDisease(String diseaseUuid) {
		databaseRepository.getDiseaseByDiseaseId(diseaseUuid)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<Disease>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(Disease disease) {
						diseaseDataLiveData.setValue(disease);
					}

					@Override
					public void onError(Throwable e) {
						errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	/**
	 * The repository's Boolean is posted as is. A false result is a completed request, distinct
	 * from a failure, which goes to errorState.
	 */
	public void forwardRequestToAnalysisExpert(String farmID, boolean isUrgentRequest) {
		databaseRepository.forwardRequestToAnalysisExpert(farmID, isUrgentRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new SingleObserver<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
						disposable.add(d);
					}

					@Override
					public void onSuccess(Boolean forwarded) {
						forwardRequestState.setValue(forwarded);
					}

					@Override
					public void onError(Throwable e) {
						errorState.setValue(e.getMessage() != null ? e.getMessage() : "Unknown error");
					}
				});
	}

	/**
	 * Nothing from this call is observed here. No result or error reaches any LiveData of this
	 * view model.
	 */
	public void saveInstantAnalysisAnswer(String requestId, DetectedDisease detectedDisease) {
		databaseRepository.saveInstantAnalysisAnswer(requestId, detectedDisease);
	}

	/**
	 * Observes if getting NDWI index is successful.
	 * @return NDWI response object related to inserted lat and lan
	 */
	public MediatorLiveData<NDWI> observeNdwi() {
		return ndwiLiveData;
	}

	/**
	 * Observes if getting NDVI index is successful.
	 * @return NDVI response object related to inserted lat and lan
	 */
	public MediatorLiveData<NDVI> observeNdvi() {
		return ndviLiveData;
	}

	/**
	 * Observes if getting Weather details is successful.
	 * @return Weather response object related to inserted lat and lan
	 */
	public MediatorLiveData<Weather> observeWeather() {
		return weatherLiveData;
	}

	/**
	 * Observes if data of an instant analysis is received successfully.
	 * @return Instant Analysis object related to a request
	 */
	public MediatorLiveData<DetectedDisease> observeInstantAnalysis() {
		return instantAnalysisLiveData;
	}

	/**
	 * Observes if data of a disease is received successfully.
	 * @return Disease object related to search details
	 */
	public MediatorLiveData<Disease> observeDiseaseData() {
		return diseaseDataLiveData;
	}

	/**
	 * Observes if request is forwarded successfully to analysis experts.
	 * @return Boolean object to indicate if request is forwarded successfully or not
	 */
	public MediatorLiveData<Boolean> observeForwardRequestState() {
		return forwardRequestState;
	}

	/**
	 * Observes if error occurs.
	 * @return String object to indicate the error message
	 */
	public MediatorLiveData<String> observeError() {
		return errorState;
	}

	/**
	 * Observes if error occurs on NDWI request.
	 * @return String object to indicate the error message
	 */
	public MediatorLiveData<String> observeNdwiError() {
		return ndwiErrorState;
	}

	/**
	 * Observes if error occurs on NDVI request.
	 * @return String object to indicate the error message
	 */
	public MediatorLiveData<String> observeNdviError() {
		return ndviErrorState;
	}

	/**
	 * Observes if error occurs on Weather request.
	 * @return String object to indicate the error message
	 */
	public MediatorLiveData<String> observeWeatherError() {
		return weatherErrorState;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		disposable.clear();
	}
}

/*
 * Wraps each server endpoint in an RxJava Single. A public method builds the query string or JSON
 * body, then call joins it to the base URL, enqueues a Volley request on the shared queue and
 * parses the reply with a lambda for that endpoint. The request is added only when the Single is
 * subscribed, and each subscription adds a new one. If building the body fails, the method returns
 * an error Single at once and sends no request.
 */
package com.dalrafen.shagarah.datasource;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dalrafen.shagarah.BuildConfig;
import com.dalrafen.shagarah.data.models.AddFarmResponse;
import com.dalrafen.shagarah.data.models.DetectedDisease;
import com.dalrafen.shagarah.data.models.LatLng;
import com.dalrafen.shagarah.data.models.NDVI;
import com.dalrafen.shagarah.data.models.NDWI;
import com.dalrafen.shagarah.data.models.Weather;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

import javax.inject.Inject;

/**
 * The app's analysis server: AI detection on request images, satellite indices and weather around
 * a point, and farm registration. Plain JSON over Volley; the field names are the models'. The base
 * URL is API_URL, or the System property of that name when a run points it elsewhere.
 */
public class ApisDataSource {
    private final RequestQueue requestQueue;

    @Inject
    public ApisDataSource(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /**
     * Maps a reply to a model. A missing or mistyped key throws JSONException, which call passes
     * on as the Single's error.
     */
    private interface Parser<T> {
        T parse(JSONObject response) throws JSONException;
    }

    /**
     * Runs one request and hands its parsed answer, or the failure, to the Single.
     */
    private <T> Single<T> call(int method, String path, JSONObject body, Parser<T> parser) {
        // The URL is fixed when call runs, not at subscription, so a change to the property
        // affects only Singles created afterwards.
        String url = System.getProperty("API_URL", BuildConfig.API_URL) + path;
        return Single.create((SingleEmitter<T> emitter) -> requestQueue.add(new JsonObjectRequest(method, url, body,
                response -> {
                    try {
                        // Network and HTTP failures go to the error listener below instead, so a
                        // subscriber sees either a VolleyError or a JSONException.
                        emitter.onSuccess(parser.parse(response));
                    } catch (JSONException e) {
                        emitter.onError(e);
                    }
                },
                emitter::onError)));
    }

    private static String point(double lat, double lng) {
        // Doubles are turned into text by string concatenation, so (24.5, 46.7) gives
        // "?lat=24.5&lng=46.7".
        return "?lat=" + lat + "&lng=" + lng;
    }

    public Single<NDVI> getNDVIindex(double lat, double lng) {
        return call(Request.Method.GET, "/ndvi" + point(lat, lng), null, response -> {
            NDVI ndvi = new NDVI();
            ndvi.setMeanValue(response.getDouble("meanValue"));
            ndvi.setNDVIImgUrl(response.getString("NDVIImgUrl"));
            return ndvi;
        });
    }

    public Single<NDWI> getNDWIindex(double lat, double lng) {
        return call(Request.Method.GET, "/ndwi" + point(lat, lng), null, response -> {
            NDWI ndwi = new NDWI();
            ndwi.setMeanValue(response.getDouble("meanValue"));
            ndwi.setNDWIImgUrl(response.getString("NDWIImgUrl"));
            return ndwi;
        });
    }

    public Single<Weather> getWeather(double lat, double lng) {
        return call(Request.Method.GET, "/weather" + point(lat, lng), null, response -> {
            Weather weather = new Weather();
            weather.setDesc(response.getString("desc"));
            weather.setTemp(response.getDouble("temp"));
            weather.setHumidity(response.getInt("humidity"));
            return weather;
        });
    }

    /**
     * Empty entries of imageUrls (the callers pad the list to four) are sent as they are.
     */
    public Single<DetectedDisease> getInstanceAnalysis(String plantName, List<String> imageUrls) {
        JSONObject body = new JSONObject();
        try {
            body.put("plant", plantName);
            // The body sent is {"plant": plantName, "images": [...]}, with the list order kept.
            body.put("images", new JSONArray(imageUrls));
        } catch (JSONException e) {
            return Single.error(e);
        }
        return call(Request.Method.POST, "/analysis", body, response -> {
            DetectedDisease detectedDisease = new DetectedDisease();
            detectedDisease.setDisease(response.getString("disease"));
            detectedDisease.setAccuracy(response.getDouble("accuracy"));
            detectedDisease.setSupported(response.getBoolean("isSupported"));
            return detectedDisease;
        });
    }

    public Single<AddFarmResponse> addFarm(List<LatLng> coordinates) {
        JSONObject body = new JSONObject();
        try {
            JSONArray points = new JSONArray();
            // Each point becomes {"latitude": ..., "longitude": ...}. org.json rejects a NaN or
            // infinite coordinate with a JSONException, which returns an error Single without
            // sending anything. An empty list sends an empty array.
            for (LatLng point : coordinates)
                points.put(new JSONObject().put("latitude", point.getLatitude()).put("longitude", point.getLongitude()));
            body.put("coordinates", points);
        } catch (JSONException e) {
            return Single.error(e);
        }
        return call(Request.Method.POST, "/farms", body, response -> {
            AddFarmResponse addFarmResponse = new AddFarmResponse();
            // getString turns a numeric value into its text, so a number such as 12.5 still reads
            // as "12.5" here; only a missing key makes the parse fail.
            addFarmResponse.setArea(response.getString("area"));
            addFarmResponse.setNdvi_image_url(response.getString("ndvi_image_url"));
            addFarmResponse.setNdvi_mean_value(response.getString("ndvi_mean_value"));
            return addFarmResponse;
        });
    }
}

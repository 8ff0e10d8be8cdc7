/*
 * Keeps the app's small on-device state in one SharedPreferences file: user identity, tokens,
 * admin and VIP flags, first-use and last-visit markers, and a set of per-session boolean flags
 * for screens and store items. Readers go straight to SharedPreferences and supply a default when
 * the key is absent. Every writer stages into the single Editor created in the constructor and
 * calls apply() before returning. Session flags are reset together by clearSession, per-item flags
 * are pruned by key match in removeStoreItemsViewsValues, and signOut removes everything except
 * the first-use key.
 */
package com.dalrafen.shagarah.datasource;

import android.content.SharedPreferences;

import java.util.Map;

import javax.inject.Inject;

public class SharedPreferencesDataSource {



    private final SharedPreferences sharedPreferences;
    private final String VIP_PREF_NAME = "VIP";
    private final String SESSION_VIEWS_UPDATED_STORE = "SESSION_VIEWS_UPDATED_STORE";
    /**
     * Used as a prefix: setItemSessionViewsUpdated appends an underscore and the item id, giving
     * one key per item.
     */
    private final String SESSION_VIEWS_UPDATED_ITEM = "SESSION_VIEWS_UPDATED_ITEM";
    private final String SESSION_VIEWS_UPDATED_CHECKOUT = "SESSION_VIEWS_UPDATED_CHECKOUT";
    private final String SESSION_REVIEW_REQUEST_VIEWS = "SESSION_REVIEW_REQUEST_VIEWS";
    private final String SESSION_REQUESTS_COUNT = "SESSION_REQUESTS_COUNT";
    private final String SESSION_VIEWS_UPDATED_SHOPPING_CART = "SESSION_VIEWS_UPDATED_SHOPPING_CART";
    private final String CAPTURING_IMANGES_VIEWS = "capturing_images_views";
    private final String SEND_REQUEST_WIThOUT_INFO_VIEWS = "send_request_without_info";
    private final String CHOOSE_PLANT_FRAGMENT_VIEWS = "choose_plant_fragment";
    private final String SURVEY_QUESTION_1_FRAGMENT_VIEWS = "survey_question_1_fragment";
    private final String SURVEY_QUESTION_2_FRAGMENT_VIEWS = "survey_question_2_fragment";
    private final String SURVEY_QUESTION_3_FRAGMENT_VIEWS = "survey_question_3_fragment";
    private final String REQUEST_DETAILS_FRAGMENT = "request_details_fragment";
    private final String SEND_REQUEST_WITH_INFO_VIEWS = "send_request_with_info";
    private final String IS_ADMIN_PREF_NAME = "is_admin";
    private final String ACTIVITY_ROLE = "role";
    /**
     * Shared by setUserToken and setDeviceUniqueId, so whichever wrote last is what both
     * getUserToken and getDeviceToken return.
     */
    private final String DEVICE_TOKEN_PREF_NAME = "device_token";
    private final String USER_ID_PREF_NAME = "user_id";
    private final String USER_NAME_PREF_NAME = "user_name";
    private final String USER_CODE_PREF_NAME = "usercode";
    /**
     * signOut matches this text as a substring, so any key containing it is kept on sign-out.
     */
    private final String FIRST_USE_PREF_NAME = "is_first_use";
    private final String LAST_TIME_VISIT = "last_time_visit";
    private final String IS_SEND_REQUEST = "is_send_request";
    private final String PURCHASE_TOKEN_PREF_NAME = "purchase_token";
    /**
     * One Editor reused by all writers, and each writer applies right after staging its own
     * change. apply() updates the in-memory values at once and writes to disk in the background.
     */
    private final SharedPreferences.Editor editor;

    @Inject
    public SharedPreferencesDataSource(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public void saveUserIdOnDevice(String uid) {
        editor.putString(USER_ID_PREF_NAME, uid);
        editor.apply();
    }

    /**
     * Example: itemId "42" stores under SESSION_VIEWS_UPDATED_ITEM_42, while a null itemId yields
     * the suffix "null".
     */
    public void setItemSessionViewsUpdated(boolean isUpdated, String itemId) {
        editor.putBoolean(SESSION_VIEWS_UPDATED_ITEM + "_" + itemId, isUpdated);
        editor.apply();
    }
    /**
     * An item that has never been set reads as false.
     */
    public boolean getItemSessionViewsUpdated(String itemId) {
        return sharedPreferences.getBoolean(SESSION_VIEWS_UPDATED_ITEM + "_" + itemId, false);
    }

    public void setStoreSessionViewsUpdated(boolean isUpdated) {
        editor.putBoolean(SESSION_VIEWS_UPDATED_STORE, isUpdated);
        editor.apply();
    }
    public boolean getStoreSessionViewsUpdated() {
        return sharedPreferences.getBoolean(SESSION_VIEWS_UPDATED_STORE, false);
    }

    public void setShoppingCartSessionViewsUpdated(boolean isUpdated) {
        editor.putBoolean(SESSION_VIEWS_UPDATED_SHOPPING_CART, isUpdated);
        editor.apply();
    }
    public boolean getShoppingCartSessionViewsUpdated() {
        return sharedPreferences.getBoolean(SESSION_VIEWS_UPDATED_SHOPPING_CART, false);
    }

    public void setCheckoutSessionViewsUpdated(boolean isUpdated) {
        editor.putBoolean(SESSION_VIEWS_UPDATED_CHECKOUT, isUpdated);
        editor.apply();
    }

    public boolean getCheckoutSessionViewsUpdated() {
        return sharedPreferences.getBoolean(SESSION_VIEWS_UPDATED_CHECKOUT, false);
    }


    public boolean getRequestsCountUpdated() {
        return sharedPreferences.getBoolean(SESSION_REQUESTS_COUNT, false);
    }

    public void setRequestsCountUpdated(boolean isUpdated) {
        editor.putBoolean(SESSION_REQUESTS_COUNT, isUpdated);
        editor.apply();
    }

    public boolean getReviewRequestViewsUpdated() {
        return sharedPreferences.getBoolean(SESSION_REVIEW_REQUEST_VIEWS, false);
    }

    public void setReviewRequestViewsUpdated(boolean isUpdated) {
        editor.putBoolean(SESSION_REVIEW_REQUEST_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getCapturingImagesViewsUpdated() {
        return sharedPreferences.getBoolean(CAPTURING_IMANGES_VIEWS, false);
    }

    public void setCapturingImagesViewsUpdated(boolean isUpdated) {
        editor.putBoolean(CAPTURING_IMANGES_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getSentRequestWithoutInfoUpdated() {
        return sharedPreferences.getBoolean(SEND_REQUEST_WIThOUT_INFO_VIEWS, false);
    }

    public void setSentRequestWithoutInfoUpdated(boolean isUpdated) {
        editor.putBoolean(SEND_REQUEST_WIThOUT_INFO_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getChoosePlantFragmentUpdated() {
        return sharedPreferences.getBoolean(CHOOSE_PLANT_FRAGMENT_VIEWS, false);
    }

    public void setChoosePlantFragmentUpdated(boolean isUpdated) {
        editor.putBoolean(CHOOSE_PLANT_FRAGMENT_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getSurveyQuestion1FragmentUpdated() {
        return sharedPreferences.getBoolean(SURVEY_QUESTION_1_FRAGMENT_VIEWS, false);
    }

    public void setSurveyQuestion1FragmentUpdated(boolean isUpdated) {
        editor.putBoolean(SURVEY_QUESTION_1_FRAGMENT_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getSurveyQuestion2FragmentUpdated() {
        return sharedPreferences.getBoolean(SURVEY_QUESTION_2_FRAGMENT_VIEWS, false);
    }

    public void setSurveyQuestion2FragmentUpdated(boolean isUpdated) {
        editor.putBoolean(SURVEY_QUESTION_2_FRAGMENT_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getSurveyQuestion3FragmentUpdated() {
        return sharedPreferences.getBoolean(SURVEY_QUESTION_3_FRAGMENT_VIEWS, false);
    }

    public void setSurveyQuestion3FragmentUpdated(boolean isUpdated) {
        editor.putBoolean(SURVEY_QUESTION_3_FRAGMENT_VIEWS, isUpdated);
        editor.apply();
    }

    public boolean getRequestDetailsFragmentUpdated() {
        return sharedPreferences.getBoolean(REQUEST_DETAILS_FRAGMENT, false);
    }

    public void setRequestDetailsFragmentUpdated(boolean isUpdated) {
        editor.putBoolean(REQUEST_DETAILS_FRAGMENT, isUpdated);
        editor.apply();
    }

    public boolean getSentRequestWithInfoUpdated() {
        return sharedPreferences.getBoolean(SEND_REQUEST_WITH_INFO_VIEWS, false);
    }

    public void setSentRequestWithInfoUpdated(boolean isUpdated) {
        editor.putBoolean(SEND_REQUEST_WITH_INFO_VIEWS, isUpdated);
        editor.apply();
    }


    /**
     * Writes false for each screen-level session flag in one batch with a single apply. It sets
     * the bare SESSION_VIEWS_UPDATED_ITEM key, not the per-item suffixed keys; those are removed
     * by removeStoreItemsViewsValues.
     */
    public void clearSession() {
        editor.putBoolean(SESSION_VIEWS_UPDATED_ITEM, false);
        editor.putBoolean(SESSION_VIEWS_UPDATED_STORE, false);
        editor.putBoolean(SESSION_VIEWS_UPDATED_SHOPPING_CART, false);
        editor.putBoolean(SESSION_VIEWS_UPDATED_CHECKOUT, false);
        editor.putBoolean(SESSION_REQUESTS_COUNT, false);
        editor.putBoolean(SESSION_REVIEW_REQUEST_VIEWS, false);
        editor.putBoolean(CAPTURING_IMANGES_VIEWS, false);
        editor.putBoolean(SEND_REQUEST_WIThOUT_INFO_VIEWS, false);
        editor.putBoolean(CHOOSE_PLANT_FRAGMENT_VIEWS, false);
        editor.putBoolean(SURVEY_QUESTION_1_FRAGMENT_VIEWS, false);
        editor.putBoolean(SURVEY_QUESTION_2_FRAGMENT_VIEWS, false);
        editor.putBoolean(SURVEY_QUESTION_3_FRAGMENT_VIEWS, false);
        editor.putBoolean(REQUEST_DETAILS_FRAGMENT, false);
        editor.putBoolean(SEND_REQUEST_WITH_INFO_VIEWS, false);


        editor.apply();
    }

    /**
     * Defaults to true, so a fresh install or emptied preferences count as first use until
     * setFirstUse(false) is called.
     */
    public boolean isFirstUse() {
        return sharedPreferences.getBoolean(FIRST_USE_PREF_NAME, true);
    }


    public void setFirstUse(boolean bool) {
        editor.putBoolean(FIRST_USE_PREF_NAME,bool );
        editor.apply();
    }

    public void setIsVip(boolean isVip) {
        editor.putBoolean(VIP_PREF_NAME, isVip);
        editor.apply();
    }

    public boolean isVip() {
        return sharedPreferences.getBoolean(VIP_PREF_NAME, false);
    }

    public void setPurchaseToken(String purchaseToken) {
        editor.putString(PURCHASE_TOKEN_PREF_NAME, purchaseToken);
        editor.apply();
    }

    /**
     * Returns null when no token has been stored.
     */
    public String getPurchaseToken() {
        return sharedPreferences.getString(PURCHASE_TOKEN_PREF_NAME, null);
    }

    /**
     * Writes the same key as saveUserIdOnDevice, so either method replaces the other's value.
     */
    public void setUserId(String userId) {
        editor.putString(USER_ID_PREF_NAME, userId);
    editor.apply();
    }

    public String getUserId() {
        return sharedPreferences.getString(USER_ID_PREF_NAME, null);
    }

    public void setUserName(String userName) {
        editor.putString(USER_NAME_PREF_NAME, userName);
        editor.apply();
    }

    /**
     * Falls back to the stored user id when no name is present, and to null if neither exists.
     */
    public String getUserName() {
        return sharedPreferences.getString(USER_NAME_PREF_NAME, getUserId());
    }

    /**
     * Stages a removal for every stored key except those whose name contains is_first_use, then
     * applies them in one batch. The first-use flag therefore survives, and isFirstUse keeps its
     * stored value instead of reverting to true.
     */
    public void signOut() {

        Map<String, ?> allEntries = sharedPreferences.getAll();
        for (String key: allEntries.keySet()) {
            if(!key.contains(FIRST_USE_PREF_NAME))
                editor.remove(key);
        }

        editor.apply();
    }

    public void setUserToken(String userToken) {
        editor.putString(DEVICE_TOKEN_PREF_NAME, userToken);
        editor.apply();
    }

    public String getUserToken() {
        return sharedPreferences.getString(DEVICE_TOKEN_PREF_NAME, null);
    }

    public void setIsAdmin(boolean isAdmin) {
        editor.putBoolean(IS_ADMIN_PREF_NAME, isAdmin);
        editor.apply();
    }

    public boolean isAdmin() {
        return sharedPreferences.getBoolean(IS_ADMIN_PREF_NAME, false);
    }

    /**
     * Stored under the key role, and null until set.
     */
    public void setAdminRole(String role) {
        editor.putString(ACTIVITY_ROLE, role);
        editor.apply();
    }

    public String getAdminRole() {
        return sharedPreferences.getString(ACTIVITY_ROLE, null);
    }

    public void setUserCode(String code) {
        editor.putString(USER_CODE_PREF_NAME, code);
        editor.apply();
    }

    public String getUserCode() {
        return sharedPreferences.getString(USER_CODE_PREF_NAME, null);
    }

    public String getDeviceToken() {
        return sharedPreferences.getString(DEVICE_TOKEN_PREF_NAME, null);
    }

    public void setDeviceUniqueId(String uniqueId) {
        editor.putString(DEVICE_TOKEN_PREF_NAME, uniqueId);
        editor.apply();
    }

    /**
     * Removes every key containing SESSION_VIEWS_UPDATED_ITEM. That covers each per-item key, such
     * as SESSION_VIEWS_UPDATED_ITEM_42, and also the bare key written by clearSession.
     */
    public void removeStoreItemsViewsValues() {
        Map<String, ?> allEntries = sharedPreferences.getAll();
        for (String key: allEntries.keySet()) {
            if(key.contains(SESSION_VIEWS_UPDATED_ITEM))
                editor.remove(key);
        }

        editor.apply();
    }

    /**
     * Stores wall-clock milliseconds since the epoch, so the value can be compared directly with
     * System.currentTimeMillis.
     */
    public void updateLastTimeAppUsed() {
        editor.putLong(LAST_TIME_VISIT, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Returns 0 when no visit has been recorded.
     */
    public long getLastTimeAppUsed() {
        return sharedPreferences.getLong(LAST_TIME_VISIT, 0);
    }

    /**
     * Only ever writes true; within this class the flag is cleared only by signOut.
     */
    public void setUserSentFirstRequest() {
        editor.putBoolean(IS_SEND_REQUEST, true);
        editor.apply();
    }

    public boolean isUserSendFirstRequest() {
        return sharedPreferences.getBoolean(IS_SEND_REQUEST, false);
    }
}

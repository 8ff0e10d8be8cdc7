package com.dalrafen.shagarah.data.models;

import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * A user node under users/<uid>. Guests have no password, and an email account stores an empty
 * one, its real one being kept by Firebase Auth alone. Role is "admin" or "super_admin" for admins
 * and null for everyone else.
 */
public class CurrentUser {
    private String id;
    private String username;
    private String password;
    private String email;
    private String token;
    private String role;
    private String usercode;

    public CurrentUser() {
    }

    public CurrentUser(String username, String password, String email, String token) {
        this.username = username;
        this.password = password;
        this.email = email;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUsercode() {
        return usercode;
    }

    /**
     * Spelled with a capital C, so the key is named here to match getUsercode's "usercode".
     */
    @PropertyName("usercode")
    public void setUserCode(String usercode) {
        this.usercode = usercode;
    }

    /**
     * The same keys the object mapper writes for this user, unset ones holding null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> values = new HashMap<>();
        values.put("id", id);
        values.put("username", username);
        values.put("password", password);
        values.put("email", email);
        values.put("token", token);
        values.put("role", role);
        values.put("usercode", usercode);
        return values;
    }
}

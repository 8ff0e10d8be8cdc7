// Loader of the stand-ins' seed data (stubs/seed/, or the folder in System property SEED_DIR): it
// empties the database, auth, messaging stand-ins, then loads database.json as the database's root
// and accounts.json's {uid, email, password} entries as auth accounts. Tests and the start command
// call Seed.load().
package com.google.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Seed {
    private Seed() {
    }

    public static void load() throws IOException, JSONException {
        load(new File(System.getProperty("SEED_DIR", "stubs/seed")));
    }

    public static void load(File dir) throws IOException, JSONException {
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        FirebaseMessaging.reset();
        FirebaseDatabase.getInstance().getReference().setValue(plain(new JSONObject(read(new File(dir, "database.json")))));
        JSONArray accounts = new JSONArray(read(new File(dir, "accounts.json")));
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            FirebaseAuth.addAccount(account.getString("uid"), account.getString("email"), account.getString("password"));
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}

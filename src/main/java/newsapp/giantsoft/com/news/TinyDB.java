package newsapp.giantsoft.com.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps string lists in the app's default SharedPreferences, one JSON array under each key. A key
 * never written reads as an empty list.
 */
public class TinyDB {

    private SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {

        }
        return list;
    }

    public void putListString(String key, ArrayList<String> stringList) {
        preferences.edit().putString(key, new JSONArray(stringList).toString()).apply();
    }
}

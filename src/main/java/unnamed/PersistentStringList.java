/*
 * An ArrayList of strings that writes its whole content as a JSON array string into
 * SharedPreferences under prefKey after each overridden add, remove or set. prefs and prefKey must
 * be assigned before the first such call, because save dereferences prefs.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public class PersistentStringList extends ArrayList<String> {
    public String prefKey;
    public SharedPreferences prefs;

    @Override
    public final void add(int index, String element) {
        addAndSave(index, element);
    }

    @Override
    public final String remove(int index) {
        String removed = super.remove(index);
        save();
        return removed;
    }

    @Override
    public final boolean add(String element) {
        // Plain add inserts at index 0, so the newest element ends up first, not last.
        addAndSave(0, element);
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        // This saves even when nothing matched, rewriting the unchanged list.
        boolean removed = super.remove(o);
        save();
        return removed;
    }

    public final void addAndSave(int index, String element) {
        super.add(index, element);
        save();
    }

    public final void save() {
        JSONArray jArray = new JSONArray(this);
        // apply() writes to disk asynchronously, while the in-memory preference value changes at
        // once.
        prefs.edit().putString(prefKey, jArray.toString()).apply();
    }

    @Override
    public final String set(int index, String element) {
        String set = super.set(index, element);
        save();
        return set;
    }

}

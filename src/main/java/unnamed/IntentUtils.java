/*
 * Static helpers that hold no state: each call builds or fills one object from its arguments
 * alone, so the calls need no particular order.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

/**
 * Small builders for intents and bundles, and an error logger. The screens call the intent
 * builder under several names; each is kept so the callers stay as they are.
 */
public abstract class IntentUtils {

    /**
     * An intent with the given action and MIME type, e.g. ACTION_SEND with "image/*" for sharing.
     */
    public static Intent createIntent(String action, String type) {
        Intent intent = new Intent(action);
        intent.setType(type);
        return intent;
    }

    /**
     * Appends the exception's message to the builder and logs the text as an error.
     */
    public static void logError(Exception exception, StringBuilder builder, String tag) {
        // The builder is changed in place, so the caller's own StringBuilder still holds the
        // message after the call. A null message is appended as the text "null", as StringBuilder
        // does for a null String.
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    /**
     * A bundle holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Puts two tag to id entries into map.
     */
    public static void putPair(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        // HashMap.put replaces an existing entry, so if both tags are equal the map ends holding
        // secondId under that tag.
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}

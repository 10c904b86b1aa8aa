/*
 * Plain holder of a type, name and topic id. The no-argument constructor fills fixed defaults,
 * while fromJson starts from empty strings and overwrites each field whose key reads without a
 * JSONException.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionEntry implements Serializable {

    public String type;
    public String name;
    public String topicId;

    public ActionEntry() {
        this.type = "action";
        this.name = "abentry";
        this.topicId = "";
    }

    /**
     * Each key is read in its own try, so a missing "type", "name" or "topic-id" leaves only that
     * field empty and the other reads still run; a null argument fails on the first read.
     */
    public static ActionEntry fromJson(JSONObject jSONObject) {
        ActionEntry actionEntry = new ActionEntry(0);
        actionEntry.type = "";
        actionEntry.name = "";
        actionEntry.topicId = "";
        try {
            actionEntry.type = jSONObject.getString("type");
        } catch (JSONException unused) {
        }
        try {
            actionEntry.name = jSONObject.getString("name");
        } catch (JSONException unused2) {
        }
        try {
            actionEntry.topicId = jSONObject.getString("topic-id");
        } catch (JSONException unused3) {
        }
        return actionEntry;
    }

    // Leaves all fields unset; callers fill them in.
    public ActionEntry(int i) {
    }

}

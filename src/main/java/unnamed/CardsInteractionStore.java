/*
 * Keeps one process-wide score per integer category. Scores are loaded from a serialized map file
 * on first use, faded once by dividing by 1.3, and raised by 2.0 the first time each category is
 * reported while this instance lives. getInstance must be called first, since it fills scores and
 * recorded, and the lock guards only that creation, not later updates.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class CardsInteractionStore {
    public static final ReentrantLock lock = new ReentrantLock();
    public static CardsInteractionStore instance;
    public Context context;
    public Map<Integer, Double> scores;
    public ArrayList<Integer> recorded;

    public static CardsInteractionStore getInstance(Context context) {
        lock.lock();

        if(instance == null) {
            CardsInteractionStore instanceHelper = new CardsInteractionStore();
            instanceHelper.scores = new HashMap<Integer, Double>();
            instanceHelper.recorded = new ArrayList<>();
            ArrayList<String> categories = new ArrayList<>();
            // Only the first call's context is kept; later calls get the existing instance and
            // their context is ignored.
            instanceHelper.context = context;

            File mapFile = new File(context.getDir("data", Context.MODE_PRIVATE), "map");

            // A missing or unreadable file is caught and leaves the empty map, so the first run
            // starts with no scores.
            try {
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(mapFile));
                instanceHelper.scores = (Map) ois.readObject();
                ois.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Older scores fade at the start of each session
            for(Map.Entry<Integer, Double> entry : instanceHelper.scores.entrySet())
                entry.setValue(entry.getValue() / 1.3);

            // The instance is published only after the fade, so the divide runs once per process:
            // a stored 2.6 becomes 2.0.
            instance = instanceHelper;
        }

        lock.unlock();
        return instance;
    }

    /**
     * Records an interaction with a category at most once per session and raises its score.
     * @param category The category that has been tapped.
     */
    public final void recordInteraction(final int category){
        if(recorded.contains(category)){
            AppLogger.log("CardsAI", "reportInteraction: Already intercated in current session.");
            return;
        } else {
            recorded.add(category);
            AppLogger.log("CardsAI", "reportInteraction: Interaction recorded "+category);
        }
        // A new category starts at 2.0; one faded from 2.0 to about 1.54 becomes about 3.54.
        if(!scores.containsKey(category)){
            scores.put(category, 2.0);
        } else {
            scores.put(category, scores.get(category)+2.0);
        }
    }

}

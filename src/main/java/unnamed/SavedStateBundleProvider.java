/*
 * Provider given to a SavedStateRegistry that builds the saved-state Bundle from one of four
 * source objects, the source's type being chosen by kind. Kinds 0 and 2 and the default case
 * delegate to the source's own method. Kind 1 builds the Bundle itself from a
 * SaveableStateRegistry map. The source cast must match the kind or saveState throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider
{
    public final int kind;

    public final Object source;

    public SavedStateBundleProvider(Object source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState()
    {
        switch (this.kind)
        {
            // Kind 2 needs a FragmentManager and returns whatever its X method builds.
            case 2:
                FragmentManager fragmentManager = (FragmentManager)source;
                Bundle bundle2 = fragmentManager.X();
                return bundle2;
            case 1:
                SaveableStateRegistry registry = (SaveableStateRegistry)source;
                // Each key of the registry map becomes one Bundle entry holding that key's value
                // list.
                Map<String, List<Object>> map = registry.d();
                Bundle bundle = new Bundle();
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    String key = (String)entry.getKey();
                    List list = (List)entry.getValue();
                    // putParcelableArrayList takes only an ArrayList, so other List types are
                    // copied first; a LinkedList of two values under key "a" becomes a new
                    // two-item ArrayList stored under "a".
                    if (!(list instanceof ArrayList))
                    {
                        list = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(key, (ArrayList) list);
                }
                return bundle;
            case 0:
                return ComponentActivity.c((ComponentActivity)source);
        }
        // Any kind other than 0, 1 or 2 treats the source as a SavedStateHandle.
        SavedStateHandle handle = (SavedStateHandle)source;
        return SavedStateHandle.a(handle);
    }
}

package unnamed;

import com.velvatra.fileexplorer.files.filetools.Activity.SearchMainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * Behaviour is fixed by kind at construction. The app uses kind 24, which takes an ArrayList.
 */
public final class DynamicSchemeMapper2 implements Function {
    public final int kind;

    public DynamicSchemeMapper2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 23 took a material DynamicScheme (library internals, not in material 1.2.1)
        // and stay out of the build; every kind now turns a list into a stream.
        switch (this.kind) {
            // The input must be an ArrayList or the cast throws; the result is a sequential stream
            // over it.
            default:
                Collection collection = (ArrayList) obj;
                int i = SearchMainActivity.DEFAULT_FLAGS;
                return collection.stream();
        }
    }
}

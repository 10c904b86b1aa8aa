package unnamed;

import com.velvatra.fileexplorer.files.filetools.Activity.SearchMainActivity;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * Behaviour is fixed by kind at construction. Kinds 0 to 23 take a DynamicScheme; any other kind,
 * negative or above 23, takes an ArrayList.
 */
public final class DynamicSchemeMapper2 implements Function {
    public final int kind;

    public DynamicSchemeMapper2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Scheme kinds either fail with a NullPointerException or map to null;
        // the default kind turns a list into a stream.
        switch (this.kind) {
            // Kinds 0, 2, 7, 9, 11, 13, 15, 16, 18, 20 and 22 always throw after the cast. An
            // input that is not a DynamicScheme throws ClassCastException first.
            case 0: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            // The remaining kinds up to 23 reject a null scheme through getClass() and otherwise
            // return null.
            case 1:
                ((DynamicScheme) obj).getClass();
                return null;
            case 2: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                ((DynamicScheme) obj).getClass();
                return null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 8:
                ((DynamicScheme) obj).getClass();
                return null;
            case 9: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 10:
                ((DynamicScheme) obj).getClass();
                return null;
            case 11: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 12:
                ((DynamicScheme) obj).getClass();
                return null;
            case 13: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 14:
                ((DynamicScheme) obj).getClass();
                return null;
            case 15: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 16: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 17:
                ((DynamicScheme) obj).getClass();
                return null;
            case 18: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 19:
                ((DynamicScheme) obj).getClass();
                return null;
            case 20: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            // The input must be an ArrayList or the cast throws; the result is a sequential stream
            // over it.
            default:
                Collection collection = (ArrayList) obj;
                int i = SearchMainActivity.DEFAULT_FLAGS;
                return collection.stream();
        }
    }
}

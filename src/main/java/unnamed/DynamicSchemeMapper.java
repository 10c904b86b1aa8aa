/*
 * Maps a DynamicScheme argument to an outcome chosen by the index fixed at construction. No index
 * produces a value: each case either returns null or ends in an exception. Indices 4, 22 and 24
 * first pass the scheme to MaterialDynamicColors.e.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    public final int index;

    public DynamicSchemeMapper(final int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object dynamicScheme) {

        // The cast runs before the switch, so an argument that is not a DynamicScheme fails with
        // ClassCastException for every index. A null argument passes the cast.
        int i = this.index;
        DynamicScheme dynamicScheme2 = (DynamicScheme) dynamicScheme;
        switch (i) {
            case 0: {
                // throw null raises NullPointerException, and indices 0, 2, 4, 5, 7, 9, 11, 15,
                // 17, 19, 21, 22, 24, 26 and 28 all end this way.
                throw null;
            }
            case 1: {
                // Indices 1, 3, 6, 8, 10, 12 to 14, 16, 18, 20, 23, 25 and 27 return null. Through
                // default, so do negative indices and any index above 28.
                return null;
            }
            case 2: {
                throw null;
            }
            case 3: {
                return null;
            }
            case 4: {
                MaterialDynamicColors.e(dynamicScheme2);
                throw null;
            }
            case 5: {
                throw null;
            }
            case 6: {
                return null;
            }
            case 7: {
                throw null;
            }
            case 8: {
                return null;
            }
            case 9: {
                throw null;
            }
            case 10: {
                return null;
            }
            case 11: {
                throw null;
            }
            case 12: {
                return null;
            }
            case 13: {
                return null;
            }
            case 14: {
                return null;
            }
            case 15: {
                throw null;
            }
            case 16: {
                return null;
            }
            case 17: {
                throw null;
            }
            case 18: {
                return null;
            }
            case 19: {
                throw null;
            }
            case 20: {
                return null;
            }
            case 21: {
                throw null;
            }
            case 22: {
                MaterialDynamicColors.e(dynamicScheme2);
                throw null;
            }
            case 23: {
                return null;
            }
            case 24: {
                MaterialDynamicColors.e(dynamicScheme2);
                throw null;
            }
            case 25: {
                return null;
            }
            case 26: {
                throw null;
            }
            case 27: {
                return null;
            }
            case 28: {
                throw null;
            }
            default: {
                return null;
            }

        }
    }
}

/*
 * Orders item strings for Arrays.sort. Each string is split with the owning list's field
 * separator, then field 3 is compared as an int and field 2 as a long.
 */
package unnamed;

import java.util.Comparator;

class ItemComparator implements Comparator
{
    public final StringLinkedList list;

    public ItemComparator(final StringLinkedList list) {
        super();
        this.list = list;
    }

    // higher amount first, then newer timestamp first
    @Override
    public final int compare(final Object o, final Object o2) {
        final String s = (String) o;
        final String s2 = (String) o2;
        // A missing or non-numeric field makes compare throw, which aborts the whole sort.
        // Example: with counts equal at 2 and timestamps 100 and 200, compare returns 1 and puts
        // the 200 item first.
        final long long1 = Long.parseLong(StringLinkedList.getFieldValue(this.list, s, 2));
        final long long2 = Long.parseLong(StringLinkedList.getFieldValue(this.list, s2, 2));
        final int int1 = Integer.parseInt(StringLinkedList.getFieldValue(this.list, s, 3));
        final int int2 = Integer.parseInt(StringLinkedList.getFieldValue(this.list, s2, 3));
        int n = 1;
        if (int1 < int2) {
            return 1;
        }
        if (int1 > int2 || long1 > long2) {
            return -1;
        }
        if (long1 < long2) {
            return 1;
        }
        if (long1 == long2) {
            n = 0;
        }
        return n;
    }
}

/*
 * Keeps a queue of call records as one delimited string in the default SharedPreferences. Each
 * item is six fields joined by the field separator and closed by the item separator.
 * getNewItemString builds an item, addToAmount raises an item's count and refreshes its timestamp,
 * and sortList orders items through ItemComparator. getNextCall drops stale or excluded head items
 * through clearFirst until a usable head remains. Changes to storedList reach preferences only
 * through save, which clearFirst, sortList and the failure paths call.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.regex.Pattern;

public class StringLinkedList {
   public static StringLinkedList instance;

   public final Context context;
   public final String itemSeparator;
   public final String fieldSeparator;
   public String storedList;

   public StringLinkedList(final Context context) {
      // The separators hold no regex metacharacters, so split treats them as literal text.
      this.itemSeparator = "_;@";
      this.fieldSeparator = "_,@";
      this.context = context;

      this.storedList = PreferenceManager.getDefaultSharedPreferences(this.context).getString("unanswered_calls_linked_list_pref", "");
      LogUtil.appendAndLog(new StringBuilder("StringLinkedList: "), this.storedList, "c78");
      // sortList on an empty list stores the item separator on its own. Reading that back as empty
      // keeps the list from holding one blank item.
      if (TextUtils.equals(this.itemSeparator, this.storedList)) {
         this.storedList = "";
      }
   }

   public final String getFieldForPosition(final int position, final int field) {
      // The whole string is split on every call, and split drops trailing empty strings, so the
      // final separator adds no blank item. With a_,@b_;@c_,@d_;@, position 1 and field 0 give c.
      // A position or field out of range throws ArrayIndexOutOfBoundsException.
      final String[] split = this.storedList.split(this.itemSeparator);
      final String[] split2 = split[position].split(this.fieldSeparator);
      final StringBuilder sb = new StringBuilder();
      sb.append("getFieldForPosition ");
      sb.append(split.length);
      sb.append(", ");
      sb.append(split2.length);
      AppLogger.e("c78", sb.toString());
      return split2[field];
   }

   public static String getFieldValue(final StringLinkedList list, final String item, final int field) {
      AppLogger.e("c78", "getFieldValue");
      return item.split(list.fieldSeparator)[field];
   }

   /**
    * A non-null context always replaces the cached instance with a new one reloaded from
    * preferences. A null context leaves instance null and returns null.
    */
   public static StringLinkedList getInstance(final Context context) {
      if (StringLinkedList.instance != null) {
         StringLinkedList.instance = null;
      }
      if (context != null) {
         synchronized (StringLinkedList.class) {
            StringLinkedList.instance = new StringLinkedList(context);
         }
      }
      return instance;
   }

   public final String getNewItemString(final String id, final String name, final long timestamp, final boolean firstFlag, final boolean secondFlag) {
      AppLogger.e("c78", "getNewItemString");
      // The fields are, in order, id, name, timestamp, a count starting at 1 and the two flags,
      // with the item separator closing the item. getNextCall and ItemComparator index into this
      // order.
      return id + this.fieldSeparator + name + this.fieldSeparator + String.valueOf(timestamp) + this.fieldSeparator + String.valueOf(1) + this.fieldSeparator + firstFlag + this.fieldSeparator + secondFlag + this.itemSeparator;
   }

   public final void addToAmount(final String itemId) {
      DebugLogger.logConcat("addToAmount ", itemId, "c78");
      int index = 0;
      while (true) {
         AppLogger.e("c78", "numberOfItems");
         int length;
         // The empty string is checked first because splitting it yields one empty element, which
         // would otherwise count as one item.
         if (!this.storedList.isEmpty()) {
            try {
               length = this.storedList.split(this.itemSeparator).length;
            } catch (Exception ex) {
               final StringBuilder sb = new StringBuilder();
               sb.append("numberOfItems: ");
               sb.append(ex.getMessage());
               AppLogger.e("c78", sb.toString());
               length = 0;
            }
         } else {
            length = 0;
         }
         if (index >= length) {
            index = -1;
            break;
         }
         if (this.getFieldForPosition(index, 0).equals(itemId)) {
            break;
         }
         ++index;
      }
      if (index == -1) {
         AppLogger.e("c78", "addToAmount: could not find the item");
      } else {
         final int intValue = Integer.valueOf(this.getFieldForPosition(index, 3));
         final String storedList = this.storedList;
         final String fieldForPosition = this.getFieldForPosition(index, 2);
         final String fieldSeparator = this.fieldSeparator;
         // Rewrites the item's timestamp, separator and count text with the current time and the
         // count plus one, so 1000_,@2 becomes now_,@3. Only the in-memory string changes, so save
         // must run afterwards for the change to persist.
         this.storedList = storedList.replace(fieldForPosition + fieldSeparator + String.valueOf(intValue), String.valueOf(System.currentTimeMillis()) + fieldSeparator + String.valueOf(intValue + 1));
      }
   }

   public final void clearFirst() {
      final String itemSeparator = this.itemSeparator;
      try {
         AppLogger.e("c78", "clearFirst");
         if (this.storedList.isEmpty()) {
            return;
         }
         final String[] split = this.storedList.split(itemSeparator);
         if (this.storedList.contains(split[0] + itemSeparator)) {
            // replace removes every occurrence of the head item text, so identical copies of the
            // head are dropped together.
            this.storedList = this.storedList.replace(split[0] + itemSeparator, "");
         }
         this.save();
      } catch (Exception ex) {
         // Any failure resets the list to empty and persists that empty list.
         this.storedList = "";
         this.save();
         final StringBuilder sb = new StringBuilder();
         sb.append("clearFirst: ");
         sb.append(ex.getMessage());
         AppLogger.e("c78", sb.toString());
      }
   }

   public final String[] getNextCall(final String excludedId) {
      try {
         final StringBuilder sb = new StringBuilder();
         sb.append("getNextCall: ");
         sb.append(this.storedList);
         AppLogger.e("c78", sb.toString());
         while (!this.storedList.isEmpty()) {
            final String[] array = {this.getFieldForPosition(0, 0), this.getFieldForPosition(0, 1), this.getFieldForPosition(0, 2), this.getFieldForPosition(0, 3), this.getFieldForPosition(0, 4), this.getFieldForPosition(0, 5)};
            // entries older than a day or matching the excluded id are dropped
            if (System.currentTimeMillis() - Long.parseLong(array[2]) < 86400000L && !TextUtils.equals(excludedId, array[0])) {
               return array;
            }
            // clearFirst saves after each removal, and once the list is empty the loop ends and
            // null is returned.
            this.clearFirst();
         }
         return null;
      } catch (Exception ex) {
         final StringBuilder sb2 = new StringBuilder();
         sb2.append("getNextCall: ");
         sb2.append(ex);
         AppLogger.e("c78", sb2.toString());
         // A parse error or malformed item wipes and saves the whole list instead of skipping the
         // bad item.
         this.storedList = "";
         this.save();
         return null;
      }
   }

   public final void save() {
      AppLogger.e("c78", "updateChanges");
      // apply() queues the preference write asynchronously.
      PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("unanswered_calls_linked_list_pref", this.storedList).apply();
      LogUtil.appendAndLog(new StringBuilder("StringLinkedList: "), this.storedList, "c78");
   }

   public final void sortList() {
      AppLogger.e("c78", "sortList");
      final String[] split = this.storedList.split(this.itemSeparator);
      // Items end up ordered by count, then by timestamp, both descending. A parse error inside
      // the comparator propagates out of sortList before anything is saved.
      Arrays.sort(split, new ItemComparator(this));
      this.storedList = "";
      for (final String s : split) {
         // Each item gets its separator back, which matches the terminator that getNewItemString
         // appends.
         this.storedList = this.storedList + s + this.itemSeparator;
      }
      this.save();
   }
}

/*
 * Binder subclass that holds one public weak reference field, initially null.
 */
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class WeakBinder extends Binder
{
   public WeakReference weakRef;

   public WeakBinder()
   {
   }
}

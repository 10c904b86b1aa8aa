// Stand-in for androidx.databinding (runtime not served): marks the class that triggers binding
// generation. Carries no data.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}

// Stand-in for ButterFork's @Bind annotation (butterfork.Bind), which no registry serves.
// Marks a field bound to the view whose id is named by the value; the generated $$ViewBinder does the binding.
package butterfork;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    String value();
}

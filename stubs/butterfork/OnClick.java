// Stand-in for ButterFork's @OnClick annotation (butterfork.OnClick), which no registry serves.
// Marks a method called when the view whose id is named by the value is clicked; the generated $$ViewBinder wires it.
package butterfork;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    String value();
}

/*
 * Holds a single string resource identifier in a static field that is not final, so code elsewhere
 * could reassign it.
 */
package res;

public abstract class AppResources {

  public static int stringId
                    = 2131820582;
}

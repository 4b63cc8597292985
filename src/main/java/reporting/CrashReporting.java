/*
 * Lets the app start crash reporting, ask whether it is on, and switch it on.
 */
package reporting;

/**
 * Crash reporting as the app drives it: started at launch once consent exists, or enabled when
 * consent is granted.
 */
public interface CrashReporting {
    void start();

    boolean isEnabled();

    void enable();
}

package common;

/**
 * The handler a bound layout reports taps to (the bottom bar's handler variable); screens extend it.
 */
public abstract class BaseComponent implements android.view.View.OnClickListener {
}

/*
 * Subclasses name the target through getTargetActivity. onCreate starts that activity and finishes
 * this one in the same call, without showing any content of its own.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry screen that hands over at once to its target activity, with the launch intent's extras,
 * and closes.
 */
public abstract class WelcomeBaseActivity extends Activity {

    protected abstract Class getTargetActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, getTargetActivity());
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries none, and then the copy is skipped.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Finishing right after startActivity takes this screen off the back stack.
        finish();
    }
}

/*
 * Reads the signed-in Google account that the Google sign-in library keeps in its private
 * shared-preferences file, through one process-wide instance. getSignInAccount first reads the
 * default account id, then reads the record stored under a key built from that id, and parses it.
 * Each preferences read happens under the instance's own lock.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInStore {
    private static final Lock instanceLock = new ReentrantLock();
    private static SignInStore instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        // The static lock makes the null check and the creation one atomic step, so concurrent
        // first calls still create a single instance; later calls ignore their context argument.
        instanceLock.lock();

        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }

            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    private static final String buildKey(String prefix, String remote) {
        // Example: prefix "googleSignInAccount" and id "abc" give "googleSignInAccount:abc".
        return prefix + ":" + remote;
    }

    public GoogleSignInAccount getSignInAccount() {
        GoogleSignInAccount account = null;
        String prefKey = this.readString("defaultGoogleSignInAccount");
        // An empty or missing default id, or no record under the built key, leaves the result
        // null.
        if (!TextUtils.isEmpty(prefKey) && (prefKey = this.readString(buildKey("googleSignInAccount", prefKey))) != null) {
            try {
                account = GoogleSignInAccount.zab(prefKey);
            } catch (JSONException e) {
                // a stored account that cannot be parsed counts as no account
            }
        }

        return account;
    }

    protected final String readString(String key) {
        this.lock.lock();

        String value;
        try {
            value = this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }

        return value;
    }
}

/*
 * Callback pair that receives either an action with message data or an error text.
 */
package app.callback;

import app.message.MessageInfo;

public interface ValueListener {

    void notifyMessage(String action, MessageInfo data);

    void notifyError(String message);

}

/*
 * Abstract value type pairing a client-type tag with Android client details. Instances are
 * assembled through the builder that builder() returns, a ClientInfoValue.Builder.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public abstract class ClientInfo {

    public enum ClientType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        private final int code;

        ClientType(int code) {
            this.code = code;
        }
    }

    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getClientInfo();

    public static ClientInfoBuilder builder() {
        return new ClientInfoValue.Builder();
    }

    /**
     * Each setter returns the builder so calls can chain, and build produces the finished value.
     */
    public abstract static class ClientInfoBuilder {
        public abstract ClientInfoBuilder setClientType(ClientType clientType);

        public abstract ClientInfoBuilder setClientInfo(AndroidClientInfo androidClientInfo);

        public abstract ClientInfo build();
    }
}

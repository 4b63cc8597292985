/*
 * The concrete value class behind ClientInfo. The Builder collects the client type and the Android
 * client info through chained setters, and build copies them into a new instance whose fields
 * never change. No field is checked, so an empty builder still builds.
 */
package app.logging2;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

/**
 * Immutable ClientInfo made by its Builder; a value never set stays null.
 */
final class ClientInfoValue extends ClientInfo {

    private final ClientType clientType;

    private final AndroidClientInfo clientInfo;

    private ClientInfoValue(ClientType clientType, AndroidClientInfo clientInfo) {
        this.clientType = clientType;
        this.clientInfo = clientInfo;
    }

    @Override
    public ClientType getClientType() {
        return clientType;
    }

    @Override
    public AndroidClientInfo getClientInfo() {
        return clientInfo;
    }

    /**
     * Each build makes a new ClientInfoValue from the current fields, so a builder can be reused,
     * and later setter calls leave objects already built unchanged.
     */
    static final class Builder extends ClientInfo.ClientInfoBuilder {
        private ClientType clientType;
        private AndroidClientInfo clientInfo;

        @Override
        public ClientInfo.ClientInfoBuilder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setClientInfo(AndroidClientInfo androidClientInfo) {
            this.clientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfo build() {
            return new ClientInfoValue(clientType, clientInfo);
        }
    }
}

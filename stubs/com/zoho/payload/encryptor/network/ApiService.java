// Stand-in for the Zoho payload encryptor's handshake API (not served by any registry).
package com.zoho.payload.encryptor.network;

import com.zoho.payload.encryptor.model.HandshakeResponse;
import io.ktor.client.HttpClientJvmKt;
import java.util.Map;

public interface ApiService {
    HandshakeResponse performHandshake(String baseURL, String scope, String publicKey, Map<String, String> customParams);

    static ApiService create() { return new ApiImpl(HttpClientJvmKt.HttpClient(config -> kotlin.Unit.INSTANCE)); }
}

// Stand-in for the infoc SDK's com.cm.base.infoc.crypto.KeyMaterial (SDK not served): one AES key and its
// RSA-wrapped form, which is sent as the key id.
package com.cm.base.infoc.crypto;

import javax.crypto.SecretKey;

public final class KeyMaterial {
    public final SecretKey secretKey;
    public final byte[] keyId;

    public KeyMaterial(SecretKey secretKey, byte[] keyId) {
        this.secretKey = secretKey;
        this.keyId = keyId;
    }
}

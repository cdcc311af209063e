/*
 * Holds one shared SecureRandom and KeyManager, built once when Holder.getInstance is first
 * called. If the KeyManager cannot be built, the error is kept in exception and keyManager stays
 * null, so callers must check exception first.
 */
package com.cm.base.infoc.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final
class SecureContext
{
    public GeneralSecurityException exception;
    public SecureRandom             random;
    public KeyManager               keyManager;

    private SecureContext()
    {
        exception = null;
        random = new SecureRandom();
        try {
            keyManager = KeyManager.create();
        } catch (GeneralSecurityException exception) {
            this.exception = exception;
        }
    }

    public static final
    class Holder
    {
        private static final SecureContext instance = new SecureContext();

        public static
        SecureContext getInstance()
        {
            return instance;
        }
    }
}

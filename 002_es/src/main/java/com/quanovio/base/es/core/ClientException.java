/*
 * Abstract checked exception carrying a message and a cause, subclassed per search backend.
 */
package com.quanovio.base.es.core;

public abstract class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }

}

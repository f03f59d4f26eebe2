package com.velverex.restsdk.exception;

/**
 * Unchecked exception for an I/O failure while sending a request or reading its response.
 */
public class RestClientException extends RuntimeException {

    /**
     * Wrap the failure.
     * @param cause {@link Throwable} the underlying failure, such as an {@link java.io.IOException}.
     */
    public RestClientException(Throwable cause) {
        // The message becomes the cause's toString(), so the wrapper shows the original failure.
        super(cause);
    }
}

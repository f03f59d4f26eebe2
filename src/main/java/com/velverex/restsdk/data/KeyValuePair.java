package com.velverex.restsdk.data;

import org.apache.http.message.BasicNameValuePair;

/**
 * One field of a {@link FormData}, sent as a url-encoded form pair.
 */
public class KeyValuePair extends BasicNameValuePair {

    /**
     * Create a form field.
     * @param key {@link String} name of the field.
     * @param value {@link String} value of the field.
     */
    public KeyValuePair(String key, String value) {
        // Stored unencoded; escaping happens only when the form entity is built.
        super(key, value);
    }
}

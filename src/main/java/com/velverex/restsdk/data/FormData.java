package com.velverex.restsdk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is class with container for form params used for POST as form data.
 *
 */
public class FormData {

    /**
     * Entries keep insertion order and duplicate keys are kept as separate pairs, so the same
     * field name can be sent more than once.
     */
    private List<KeyValuePair> data;

    private FormData() {
        this.data = new ArrayList<>();
    }

    /**
     * Initialize empty FormData.
     * @return new instance of {@link FormData} which contains list of {@link KeyValuePair}.
     */
    public static FormData create() {
        return new FormData();
    }

    /**
     * Add new field to Form data.
     * @param key {@link String} name of the field.
     * @param value {@link String} value of the field.
     * @return {@link FormData} instance.
     */
    public FormData add(String key, String value) {
        this.data.add(new KeyValuePair(key, value));
        return  this;
    }

    /**
     * Returns the live list, so changes made by the caller affect this form.
     */
    public List<KeyValuePair> getData() {
        return data;
    }
}

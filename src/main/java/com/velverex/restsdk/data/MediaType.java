package com.velverex.restsdk.data;

import java.util.HashSet;
import java.util.Set;

/**
 * Class contains all media types those can return binary response types.
 */
public final class MediaType {

    private MediaType() {

    }

    public static final String CONTENT_TYPE = "Content-Type";

    public static final String APPLICATION_OCTETSTREAM = "application/octetstream";

    public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";

    public static final String APPLICATION_ZIP = "application/zip";

    /**
     * Both spellings of octet-stream are listed so either header value is read as binary.
     */
    public static final Set<String> DEFINED_TYPES = new HashSet<String>() {{
        add(APPLICATION_OCTET_STREAM);
        add(APPLICATION_OCTETSTREAM);
        add(APPLICATION_ZIP);
    }};

    /**
     * Shared by every caller in the process and not synchronized. Types added here are never
     * removed.
     */
    private static Set<String> customTypes = new HashSet<>();

    public static void addCustomTypes(final String type) {
        customTypes.add(type);
    }

    public static Set<String> getCustomTypes() {
        return customTypes;
    }

    /**
     * Check if content type is one of the defined or custom types.
     * @param type {@link String} content type value
     * @return boolean value result
     */
    public static boolean contains(final String type) {
        // Matching ignores case. A header value that carries parameters such as a charset does not
        // match any entry, and a null type throws.
        return DEFINED_TYPES.stream().anyMatch(type::equalsIgnoreCase)
                || customTypes.stream().anyMatch(type::equalsIgnoreCase);
    }

}

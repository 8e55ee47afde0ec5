/*
 * Checked exception carrying only a message, for failures of the publishing API.
 */
package com.ixtazo.twpublishing.api;

/**
 * A failure of the publishing API, such as an archive that could not be extracted.
 */
public class TWApiException extends Exception {

    public TWApiException(final String message) {
        super(message);
    }
}

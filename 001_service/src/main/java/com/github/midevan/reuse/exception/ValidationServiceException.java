/*
 * Checked exception carrying no extra state, so callers must catch or declare it.
 */
package com.github.midevan.reuse.exception;

public class ValidationServiceException extends Exception {

    private static final long serialVersionUID = 1L;

}

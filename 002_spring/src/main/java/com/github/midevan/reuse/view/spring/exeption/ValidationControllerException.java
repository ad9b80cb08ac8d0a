/*
 * Checked exception with no added state, so callers must catch or declare it.
 */
package com.github.midevan.reuse.view.spring.exeption;

public class ValidationControllerException extends Exception {

    private static final long serialVersionUID = 1L;

}

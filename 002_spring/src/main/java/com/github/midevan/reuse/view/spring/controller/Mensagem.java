/*
 * Shares two string constants, implicitly public, static and final, with implementing classes.
 */
package com.github.midevan.reuse.view.spring.controller;

public interface Mensagem {

    public static final String INFOS  = "infos";
    public static final String ERRORS = "errors";

}

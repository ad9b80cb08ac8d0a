/*
 * Lists the four operations a controller can be asked to perform.
 */
package com.github.midevan.reuse.view.spring.controller;

public enum Action {
    CREATE, DELETE, EDIT, LIST
}

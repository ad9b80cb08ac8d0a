/*
 * Implements the four LogService callbacks by printing a fixed prefix followed by the entity's
 * text. The tests search the captured output for these exact prefixes, so the wording must stay
 * stable.
 */
package com.github.midevan.reuse.example;

import com.github.midevan.reuse.service.log.LogService;

import java.util.List;

/**
 * LogService do exemplo: imprime cada chamada
 */
public class PrintLogService implements LogService<Person> {

    @Override
    public void logInsert(Person entity) {
        System.out.println("logInsert " + entity);
    }

    @Override
    public void logUpdate(Person entity) {
        System.out.println("logUpdate " + entity);
    }

    @Override
    public void logDelete(Person entity) {
        System.out.println("logDelete " + entity);
    }

    /**
     * Gets the whole list in one call, so a delete by example prints a single line.
     */
    @Override
    public void logBatchDelete(List<Person> entities) {
        System.out.println("logBatchDelete " + entities);
    }

}

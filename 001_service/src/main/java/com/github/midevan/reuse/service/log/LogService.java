/*
 * Receives a service's changes after they are persisted: one entity per insert, update or delete,
 * or a list per batch delete.
 */
package com.github.midevan.reuse.service.log;

import com.github.midevan.reuse.exception.ValidationServiceException;

import java.util.List;

public interface LogService<T> {

    void logInsert(T entity) throws ValidationServiceException;

    void logUpdate(T entity) throws ValidationServiceException;

    void logDelete(T entity) throws ValidationServiceException;

    void logBatchDelete(List<T> entities) throws ValidationServiceException;

}

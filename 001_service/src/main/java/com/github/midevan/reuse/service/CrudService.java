package com.github.midevan.reuse.service;

import com.github.midevan.reuse.exception.ValidationServiceException;

import java.io.Serializable;
import java.util.List;

/**
 * Interface base para operações CRUD
 *
 * @param <E> Tipo de entidade para o crud
 * @param <I> Tipo de Id a ser utilizado
 */
public interface CrudService<E, I extends Serializable> extends ListService<E, I> {

    /**
     * Persiste uma entidade caso nenhuma exceção ocorra.
     *
     * @param entity Entidade a ser salva
     * @return Entidade salva, com id preenchido
     * @throws ValidationServiceException Exceção no caso de entidade nula
     */
    E saveTransactionReadOnly(E entity) throws ValidationServiceException;

    /**
     * Saves a batch and returns the saved entities as a List.
     */
    List<E> save(Iterable<E> entities) throws ValidationServiceException;

    /**
     * Persiste uma entidade
     *
     * @param entity Entidade a ser salva
     * @return Entidade salva, com id preenchido
     * @throws ValidationServiceException Exceção no caso de entidade nula
     */
    E save(E entity) throws ValidationServiceException;

    /**
     * Deleta uma entidade da base de acordo com o id recebido
     *
     * @param id Id da entidade a ser deletada
     * @throws ValidationServiceException Exceção no caso de Id nulo
     */
    void delete(I id) throws ValidationServiceException;

    /**
     * Deletes using an example entity instead of an id. Invalid input is reported through
     * ValidationServiceException, as in delete(I).
     */
    void deleteByExample(E example) throws ValidationServiceException;

}

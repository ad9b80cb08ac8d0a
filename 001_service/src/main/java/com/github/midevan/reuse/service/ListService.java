package com.github.midevan.reuse.service;

import com.github.midevan.reuse.exception.ValidationServiceException;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Interface utilizada para listar entidades da base
 *
 * @param <E> Tipo de entidade para o crud
 * @param <I> Tipo de Id a ser utilizado
 */
public interface ListService<E, I extends Serializable> extends BaseService<E, I> {

    /**
     * Busca uma entidade por Id na base e retorna a mesma caso exista.
     *
     * @param id Id a ser utilizado na busca
     * @return Entidade encontrada ou "null" caso não encontre
     * @throws ValidationServiceException Exceção no caso de Id nulo
     */
    E get(I id) throws ValidationServiceException;

    /**
     * Conta todos os elementos encontrados na base
     *
     * @return Total de elementos
     */
    long count();

    /**
     * Unlike find(E), this declares no ValidationServiceException, so it cannot report a null or
     * invalid example through that checked exception.
     */
    long count(E example);

    /**
     * Busca entidades na base de acordo com a entidade de exemplo
     *
     * @param example Exemplo de entidade que deve ser utilizado para pesquisar
     * @return Lista de entidades encontradas
     * @throws ValidationServiceException Exceção no caso de exemplo nula
     */
    List<E> find(E example) throws ValidationServiceException;

    /**
     * Busca entidade na base de acordo com a entidade de exemplo
     *
     * @param example Exemplo de entidade que deve ser utilizado para pesquisar
     * @return Entidade encontrada
     * @throws ValidationServiceException Exceção no caso de exemplo nula
     */
    E findOne(E example) throws ValidationServiceException;

    /**
     * Busca entidades na base de acordo com a entidade de exemplo e ordem
     * recebida na pesquisa
     *
     * @param example Exemplo de entidade que deve ser utilizado para pesquisar
     * @param sort Objeto com as informações de ordem
     * @return Lista de entidades encontradas
     * @throws ValidationServiceException Exceção no caso de argumentos nulos
     */
    List<E> findSort(E example, Sort sort) throws ValidationServiceException;

    /**
     * Busca entidades na base de acordo com a entidade de exemplo e informação
     * de paginação recebida na pesquisa
     *
     * @param example Exemplo de entidade que deve ser utilizado para pesquisar
     * @param pageable Objeto com as informações de paginação
     * @return Pagina com Lista de entidades encontradas
     * @throws ValidationServiceException Exceção no caso de argumentos nulos
     */
    Page<E> findPage(E example, Pageable pageable) throws ValidationServiceException;

    /**
     * Lista todas as entidades na base
     *
     * @return Lista com todos os elementos
     * @throws ValidationServiceException Exceção no caso de erro nos argumentos
     */
    List<E> findAll() throws ValidationServiceException;

    /**
     * Lista todas as entidades na base de acordo com ordenação utilizada
     *
     * @param sort Objeto com as informações de ordem
     * @return Lista de entidades encontradas
     * @throws ValidationServiceException Exceção no caso de argumentos nulos
     */
    List<E> findAll(Sort sort) throws ValidationServiceException;

    /**
     * Lista todas as entidades na base de acordo com a informação
     * de paginação recebida na pesquisa
     *
     * @param pageable Objeto com as informações de paginação
     * @return Pagina com Lista de entidades encontradas
     * @throws ValidationServiceException Exceção no caso de argumentos nulos
     */
    Page<E> findAllPage(Pageable pageable) throws ValidationServiceException;

}

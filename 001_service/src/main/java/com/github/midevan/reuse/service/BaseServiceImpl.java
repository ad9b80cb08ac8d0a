package com.github.midevan.reuse.service;

import com.github.midevan.reuse.model.repository.JpaCrudRepository;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementação padrão de um service generico para operações comuns de uma entidade.<br><br>
 * Inclui inicialização dos parâmetros base e ainda a informação do repository.
 *
 * @param <E> Tipo de entidade a ser utilizada
 * @param <I> Tipo de id a ser utilizado
 */
public abstract class BaseServiceImpl<E, I extends Serializable> implements BaseService<E, I> {

    /**
     * getClass() names the logger after the concrete subclass, not this base class.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Index 0 is E and 1 is I. This works only when the runtime class directly extends
     * BaseServiceImpl with concrete type arguments. Otherwise a cast fails while the subclass is
     * being constructed.
     */
    @SuppressWarnings("unchecked")
    private final Class<E> entityClass = (Class<E>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @SuppressWarnings("unchecked")
    private final Class<I> idClass = (Class<I>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];

    /**
     * Subclasses supply the repository bound to the same E and I.
     */
    protected abstract JpaCrudRepository<E, I> getRepository();

    public BaseServiceImpl() {
        logger.debug("inicializando informações de base de entidades");
    }

    protected Class<I> getIdClass() {
        return idClass;
    }

    protected Class<E> getEntityClass() {
        return entityClass;
    }

}

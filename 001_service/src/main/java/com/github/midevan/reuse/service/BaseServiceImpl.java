/*
 * Implements generic CRUD for one entity type over a repository that each subclass supplies,
 * turning a null argument into ValidationServiceException. Reads go straight to the repository,
 * most of them as query-by-example. Each save first works out whether the entity is new, persists
 * it, and then reports an insert or an update to the optional LogService. Deletes first load the
 * matching rows, remove them, and then report them.
 */
package com.github.midevan.reuse.service;

import com.github.midevan.reuse.exception.ValidationServiceException;
import com.github.midevan.reuse.model.repository.JpaCrudRepository;
import com.github.midevan.reuse.service.log.LogService;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.support.JpaEntityInformationSupport;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementação padrão de um service generico para operações comuns de uma entidade.<br><br>
 * Inclui inicialização dos parâmetros base e ainda a informação do repository.
 *
 * @param <E> Tipo de entidade a ser utilizada
 * @param <I> Tipo de id a ser utilizado
 */
public abstract class BaseServiceImpl<E, I extends Serializable> implements CrudService<E, I> {

    /**
     * The logger is keyed to the runtime subclass, so its messages carry the concrete service's
     * name.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Reads the first type argument of the direct superclass. For class UserService extends
     * BaseServiceImpl<User, Long> this yields User.class, so the runtime class must extend this
     * class directly with concrete type arguments.
     */
    @SuppressWarnings("unchecked")
    private final Class<E> entityClass = (Class<E>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    /**
     * The second type argument gives the id class, Long.class in the same example.
     */
    @SuppressWarnings("unchecked")
    private final Class<I> idClass = (Class<I>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[1];

    /**
     * The container injects this, and isNew uses it to look up the entity's JPA metadata.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Every operation calls this on each use instead of caching the result.
     */
    protected abstract JpaCrudRepository<E, I> getRepository();

    /**
     * Subclasses supply the LogService that receives each change; null means no log.
     */
    protected LogService<E> getLogService() {
        return null;
    }

    public BaseServiceImpl() {
        logger.debug("inicializando informações de base de entidades");
    }

    protected Class<I> getIdClass() {
        return idClass;
    }

    protected Class<E> getEntityClass() {
        return entityClass;
    }

    @Override
    public E get(I id) throws ValidationServiceException {
        // A null id throws before the repository is reached, and a missing row returns null
        // instead of throwing.
        return getRepository().findById(required(id)).orElse(null);
    }

    @Override
    public long count() {
        return getRepository().count();
    }

    @Override
    public long count(E example) {
        return getRepository().count(Example.of(example));
    }

    @Override
    public List<E> find(E example) throws ValidationServiceException {
        // Example.of matches on the example's non-null properties, so an example with every
        // property null matches all rows.
        return getRepository().findAll(Example.of(required(example)));
    }

    @Override
    public E findOne(E example) throws ValidationServiceException {
        return getRepository().findOne(Example.of(required(example))).orElse(null);
    }

    @Override
    public List<E> findSort(E example, Sort sort) throws ValidationServiceException {
        return getRepository().findAll(Example.of(required(example)), required(sort));
    }

    @Override
    public Page<E> findPage(E example, Pageable pageable) throws ValidationServiceException {
        return getRepository().findAll(Example.of(required(example)), required(pageable));
    }

    @Override
    public List<E> findAll() throws ValidationServiceException {
        return getRepository().findAll();
    }

    @Override
    public List<E> findAll(Sort sort) throws ValidationServiceException {
        return getRepository().findAll(required(sort));
    }

    @Override
    public Page<E> findAllPage(Pageable pageable) throws ValidationServiceException {
        return getRepository().findAll(required(pageable));
    }

    @Override
    @Transactional(readOnly = true)
    public E saveTransactionReadOnly(E entity) throws ValidationServiceException {
        // Goes through save, so the change is logged; the flush then sends the pending SQL while
        // this transaction is still open.
        E saved = save(entity);
        getRepository().flush();
        return saved;
    }

    @Override
    @Transactional
    public List<E> save(Iterable<E> entities) throws ValidationServiceException {
        List<E> saved = new ArrayList<>();
        // Saves run in input order inside one transaction, and each element is logged on its own;
        // a null iterable throws before anything is saved.
        for (E entity : required(entities)) {
            saved.add(save(entity));
        }
        return saved;
    }

    @Override
    public E save(E entity) throws ValidationServiceException {
        // Newness has to be read before the save, because saving can assign the id, and the entity
        // would then look existing and be logged as an update.
        boolean isNew = isNew(required(entity));
        // The instance the repository returns, which may differ from the argument, is the one that
        // is logged and returned.
        return log(getRepository().save(entity), isNew);
    }

    @Override
    public void delete(I id) throws ValidationServiceException {
        E entity = get(id);
        // An unknown id is a silent no-op with no log entry.
        if (entity != null) {
            getRepository().delete(entity);
            if (getLogService() != null) {
                getLogService().logDelete(entity);
            }
        }
    }

    @Override
    public void deleteByExample(E example) throws ValidationServiceException {
        List<E> entities = find(example);
        // An empty match list still reaches deleteAll and logBatchDelete.
        getRepository().deleteAll(entities);
        if (getLogService() != null) {
            getLogService().logBatchDelete(entities);
        }
    }

    private boolean isNew(E entity) {
        return JpaEntityInformationSupport.getEntityInformation(getEntityClass(), entityManager).isNew(entity);
    }

    /**
     * Returns its argument unchanged so that save can return the logged entity in one expression.
     */
    private E log(E entity, boolean isNew) throws ValidationServiceException {
        if (getLogService() != null) {
            if (isNew) {
                getLogService().logInsert(entity);
            } else {
                getLogService().logUpdate(entity);
            }
        }
        return entity;
    }

    private static <T> T required(T argument) throws ValidationServiceException {
        if (argument == null) {
            throw new ValidationServiceException();
        }
        return argument;
    }

}

package com.github.midevan.reuse.service;

import java.io.Serializable;

/**
 * Interface da base de services. Deve ser implementada pelas outras services
 * @param <E> Tipo da entidade para a classe
 * @param <I> Tipo do atributo id da entidade
 */
public interface BaseService<E, I extends Serializable> {

}

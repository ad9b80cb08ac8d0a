package com.github.midevan.reuse.model.repository;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Repository base das entidades. O Spring Data implementa a interface que estende esta.
 *
 * @param <E> Tipo da entidade
 * @param <I> Tipo do atributo id da entidade
 */
@NoRepositoryBean
public interface JpaCrudRepository<E, I extends Serializable> extends JpaRepository<E, I> {

}

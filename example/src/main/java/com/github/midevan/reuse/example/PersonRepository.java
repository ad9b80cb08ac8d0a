/*
 * Spring Data repository for Person with Long ids, inheriting every query from JpaCrudRepository.
 */
package com.github.midevan.reuse.example;

import com.github.midevan.reuse.model.repository.JpaCrudRepository;

public interface PersonRepository extends JpaCrudRepository<Person, Long> {

}

/*
 * Plugs the Person repository and a printing log service into BaseServiceImpl through its two hook
 * methods, so the inherited operations work on Person.
 */
package com.github.midevan.reuse.example;

import com.github.midevan.reuse.model.repository.JpaCrudRepository;
import com.github.midevan.reuse.service.BaseServiceImpl;
import com.github.midevan.reuse.service.log.LogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersonService extends BaseServiceImpl<Person, Long> {

    @Autowired
    private PersonRepository repository;

    /**
     * Created directly rather than injected, so each service bean holds its own printer.
     */
    private final LogService<Person> logService = new PrintLogService();

    @Override
    protected JpaCrudRepository<Person, Long> getRepository() {
        return repository;
    }

    @Override
    protected LogService<Person> getLogService() {
        return logService;
    }

}

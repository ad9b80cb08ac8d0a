package com.github.midevan.reuse.example;

import com.github.midevan.reuse.model.repository.JpaCrudRepository;
import com.github.midevan.reuse.service.BaseServiceImpl;
import com.github.midevan.reuse.service.log.LogService;

import org.springframework.stereotype.Service;

@Service
public class PersonService extends BaseServiceImpl<Person, Long> {

    private final PersonRepository repository;

    private final PrintLogService logService;

    public PersonService(PersonRepository repository, PrintLogService logService) {
        this.repository = repository;
        this.logService = logService;
    }

    @Override
    protected JpaCrudRepository<Person, Long> getRepository() {
        return repository;
    }

    @Override
    protected LogService<Person> getLogService() {
        return logService;
    }

}

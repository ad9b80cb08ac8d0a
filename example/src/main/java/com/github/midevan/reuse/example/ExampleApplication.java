/*
 * Starts the Spring Boot application, gets the PersonService bean and runs its operations once in
 * sequence, printing each result. It saves five people, then runs lookups, counts, sorting and
 * paging with a probe that has only a city set. It then renames one person, deletes one by id and
 * deletes the rest by example. The try-with-resources closes the context when the run ends, and
 * main declares the checked ValidationServiceException that the service calls throw.
 */
package com.github.midevan.reuse.example;

import com.github.midevan.reuse.exception.ValidationServiceException;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

/**
 * Exemplo do service numa base H2 em memória
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) throws ValidationServiceException {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            PersonService service = context.getBean(PersonService.class);
            List<Person> saved = service.save(List.of(new Person("Ana", "Rio"), new Person("Bruno", "Lima"),
                    new Person("Carla", "Rio"), new Person("Davi", "Porto"), new Person("Elis", "Rio")));
            // Probe for the by-example calls; the name is left null, so only the city is filled
            // in.
            Person rio = new Person(null, "Rio");
            System.out.println("findAll: " + service.findAll());
            System.out.println("find Rio: " + service.find(rio) + ", count: " + service.count(rio));
            System.out.println("findSort Rio, name desc: " + service.findSort(rio, Sort.by("name").descending()));
            // PageRequest pages are zero-based, so index 1 with size 2 is the second page: sorted
            // by name as Ana, Bruno, Carla, Davi, Elis, that page holds Carla and Davi.
            System.out.println("findAllPage page 2, size 2, by name: " + service.findAllPage(PageRequest.of(1, 2, Sort.by("name"))).getContent());
            saved.get(0).setName("Ana Maria");
            System.out.println("save update: " + service.save(saved.get(0)));
            // Removes Bruno by id, and the next line removes the Rio entries, so the final listing
            // should hold only Davi with count 1.
            service.delete(saved.get(1).getId());
            service.deleteByExample(rio);
            System.out.println("after deletes, count " + service.count() + ": " + service.findAll());
        }
    }

}

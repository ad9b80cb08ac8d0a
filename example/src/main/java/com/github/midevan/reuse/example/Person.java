/*
 * JPA entity with a database-generated id, a name and a city; only the name can change after
 * construction.
 */
package com.github.midevan.reuse.example;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

/**
 * Entidade do exemplo, com id gerado
 */
@Entity
public class Person {

    /**
     * IDENTITY leaves the id null until the insert assigns it, so a new Person prints null as its
     * id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private String city;

    protected Person() {
    }

    public Person(String name, String city) {
        this.name = name;
        this.city = city;
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Tests compare entities through this text, so changing the format changes what they
        // check.
        return "Person[" + id + ", " + name + ", " + city + "]";
    }

}

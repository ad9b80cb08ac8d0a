/*
 * Integration tests of PersonService in a Spring Boot context that capture standard output to
 * check log lines. Each test starts from three rows saved directly through the repository, which
 * bypasses the service and its logging. Results are compared by their text, and the people helper
 * renders the expected list from the stored entities by index.
 */
package com.github.midevan.reuse.example;

import com.github.midevan.reuse.exception.ValidationServiceException;

import java.util.Arrays;
import java.util.List;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class PersonServiceTest {

    @Autowired
    private PersonService service;

    @Autowired
    private PersonRepository repository;

    private final Person rio = new Person(null, "Rio");

    private List<Person> people;

    @BeforeEach
    void setUp() {
        // The context is shared between tests, so rows are cleared first. Ids keep growing, so no
        // test hardcodes an id.
        repository.deleteAll();
        people = repository.saveAll(List.of(new Person("Ana", "Rio"), new Person("Bia", "Lima"), new Person("Caio", "Rio")));
    }

    /**
     * Builds the expected text from the stored entities at the given indexes; for example,
     * people(0, 2) gives the list form of Ana and Caio.
     */
    private String people(int... indexes) {
        return Arrays.stream(indexes).mapToObj(people::get).toList().toString();
    }

    @Test
    void getAndCount() throws ValidationServiceException {
        assertThat(service.get(people.get(1).getId())).hasToString(people.get(1).toString());
        // An id that matches nothing is expected to return null rather than throw.
        assertThat(service.get(-1L)).isNull();
        assertThat(service.count()).isEqualTo(3);
        assertThat(service.count(rio)).isEqualTo(2);
    }

    @Test
    void findByExample() throws ValidationServiceException {
        assertThat(service.find(rio)).hasToString(people(0, 2));
        assertThat(service.findOne(new Person("Bia", null))).hasToString(people.get(1).toString());
        assertThat(service.findSort(rio, Sort.by("name").descending())).hasToString(people(2, 0));
        // Rio sorted by name gives Ana and Caio; page index 1 with size 1 is the second page, so
        // only Caio.
        assertThat(service.findPage(rio, PageRequest.of(1, 1, Sort.by("name"))).getContent()).hasToString(people(2));
    }

    @Test
    void findAll() throws ValidationServiceException {
        assertThat(service.findAll()).hasToString(people(0, 1, 2));
        assertThat(service.findAll(Sort.by("name").descending())).hasToString(people(2, 1, 0));
        assertThat(service.findAllPage(PageRequest.of(1, 2)).getContent()).hasToString(people(2));
    }

    @Test
    void saveInsertsAndUpdates(CapturedOutput output) throws ValidationServiceException {
        Person saved = service.save(new Person("Davi", "Porto"));
        // Text taken at insert time, because saved is renamed next and the expected logInsert line
        // must show the old name.
        String inserted = saved.toString();
        saved.setName("Davi Lima");
        service.save(saved);
        assertThat(service.findAll()).hasSize(4).last().hasToString(saved.toString());
        assertThat(output).contains("logInsert " + inserted, "logUpdate " + saved);
    }

    @Test
    void saveBatch(CapturedOutput output) throws ValidationServiceException {
        people.get(0).setName("Ana Maria");
        // Saves a renamed existing row and a new one in a single batch. Element 1 of the result,
        // Eva, is appended so that index 3 refers to it.
        people.add(service.save(List.of(people.get(0), new Person("Eva", "Lima"))).get(1));
        assertThat(service.findAll()).hasToString(people(0, 1, 2, 3));
        assertThat(output).contains("logUpdate " + people.get(0), "logInsert " + people.get(3));
    }

    @Test
    void saveTransactionReadOnly() throws ValidationServiceException {
        Person saved = service.saveTransactionReadOnly(new Person("Fabio", "Rio"));
        // The row saved through the read-only variant must be readable afterwards.
        assertThat(service.get(saved.getId())).hasToString(saved.toString());
    }

    @Test
    void deleteById(CapturedOutput output) throws ValidationServiceException {
        service.delete(people.get(0).getId());
        // An unknown id must be accepted without an exception.
        service.delete(-1L);
        assertThat(service.findAll()).hasToString(people(1, 2));
        assertThat(output).contains("logDelete " + people.get(0));
    }

    @Test
    void deleteByExample(CapturedOutput output) throws ValidationServiceException {
        service.deleteByExample(rio);
        assertThat(service.findAll()).hasToString(people(1));
        // containsOnlyOnce requires one batch line holding both Rio rows, not a line for each
        // entity.
        assertThat(output).containsOnlyOnce("logBatchDelete " + people(0, 2));
    }

    @Test
    void nullArgumentsThrowAndChangeNothing() {
        // Every service entry point with a null argument; the casts pick between the overloads of
        // findAll and save.
        List<ThrowingCallable> calls = List.of(() -> service.get(null), () -> service.find(null),
                () -> service.findOne(null), () -> service.findSort(null, Sort.unsorted()),
                () -> service.findSort(rio, null), () -> service.findPage(null, PageRequest.of(0, 1)),
                () -> service.findPage(rio, null), () -> service.findAll((Sort) null),
                () -> service.findAllPage(null), () -> service.save((Person) null),
                () -> service.save((Iterable<Person>) null), () -> service.saveTransactionReadOnly(null),
                () -> service.delete(null), () -> service.deleteByExample(null));
        calls.forEach(call -> assertThatThrownBy(call).isInstanceOf(ValidationServiceException.class));
        // Reading through the repository confirms that none of the rejected calls changed the
        // stored rows.
        assertThat(repository.findAll()).hasToString(people(0, 1, 2));
    }

}

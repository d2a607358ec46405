/*
 * Generic insert, batch insert, delete and update contract for entity DAOs.
 */
package app.checklist.data;

import java.util.List;

public interface BaseDao<T> {
    long insert(T entity);

    List<Long> insertAll(List<? extends T> entity);

    void delete(T entity);

    int update(T entity);
}

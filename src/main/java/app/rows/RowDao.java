/*
 * Declares the operations on the rows table: Flow observers, blocking reads, whole-entity inserts
 * and updates, deletes and flag clearing by number, and aggregate lookups.
 */
package app.rows;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface RowDao {
    Flow<List<RowEntity>> observeAll();

    ArrayList<RowEntity> getAll();

    RowEntity get(int number);

    Flow<RowEntity> observeRow(int number);

    void insertRow(RowEntity row);

    void updateRow(RowEntity row);

    void deleteByNumber(int number);

    Integer maxNumber();

    int count();

    void clearVideoFlag(int number);

    Integer findVideoRowNumber();
}

package app.rows;

import java.util.ArrayList;

import jd.c0_2;

/**
 * Data access for the rows table; get and the max and video lookups return null when nothing
 * matches.
 */
public interface RowDao {
    c0_2 observeAll();

    ArrayList getAll();

    Row2 get(int number);

    c0_2 observeRow(int number);

    void insertRow(Row2 row);

    void updateRow(Row2 row);

    void deleteByNumber(int number);

    Integer maxNumber();

    int count();

    void clearVideoFlag(int number);

    Integer findVideoRowNumber();
}

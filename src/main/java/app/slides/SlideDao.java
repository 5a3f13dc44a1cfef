package app.slides;

import java.util.ArrayList;

import jd.c0_2;

/**
 * Data access for the slides table.
 */
public interface SlideDao {
    void clear();

    void insert(Slide2 slide);

    int getMaxId();

    int count();

    void insertAll(ArrayList slides);

    /**
     * The result is re-queried when slides, rows or tracks change.
     */
    c0_2 getSlidesForRow(int row);

    Slide2 get(int id);

    ArrayList getAll();
}

package app.slides;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the slides table.
 */
public interface SlideDao {
    void clear();

    void insert(SlideEntity slide);

    int getMaxId();

    int count();

    void insertAll(ArrayList slides);

    /** For a caller holding any list of slides; the copy is an ArrayList, as insertAll above takes. */
    default void insertAll(List<SlideEntity> slides) {
        insertAll(new ArrayList<Object>(slides));
    }

    /**
     * The result is re-queried when slides, rows or tracks change.
     */
    Flow<List<SlideEntity>> slidesFor(int row);

    SlideEntity get(int id);

    ArrayList getAll();
}

package app.rows;

import j3.l_2;

/**
 * Insert statement for the rows table; bind positions 1 to 3 follow the column list.
 */
public final class RowInsertAdapter extends j3.e {
    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `rows` (`number`,`weight`,`isVideoRow`) VALUES (?,?,?)";
    }

    @Override
    public final void d(n3.e statement, Object item) {
        Row2 row = (Row2) item;
        statement.M(1, (long) row.number);
        statement.M(2, (long) row.weight);
        // The boolean is stored as 1 or 0.
        statement.M(3, row.isVideoRow ? 1 : 0);
    }

    public RowInsertAdapter(l_2 database) {
        super(database);
    }
}

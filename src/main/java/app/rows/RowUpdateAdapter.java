package app.rows;

import j3.l_2;

/**
 * Rewrites the row whose number matches; the key is bound both as the new value and in the WHERE
 * clause.
 */
public final class RowUpdateAdapter extends j3.e {
    @Override
    public final String b() {
        return "UPDATE OR ABORT `rows` SET `number` = ?,`weight` = ?,`isVideoRow` = ? WHERE `number` = ?";
    }

    @Override
    public final void d(n3.e statement, Object item) {
        Row2 row = (Row2) item;
        statement.M(1, (long) row.number);
        statement.M(2, (long) row.weight);
        statement.M(3, row.isVideoRow ? 1 : 0);
        // Position 4 is the WHERE key, so a row's number cannot be changed through this update.
        statement.M(4, (long) row.number);
    }

    public RowUpdateAdapter(l_2 database) {
        super(database);
    }
}

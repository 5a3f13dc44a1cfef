package app.rows;

import j3.l_2;
import j3.r_2;

/**
 * Reusable delete by key; deleting a missing number affects no rows and does not fail.
 */
public final class RowDeleteStatement extends r_2 {
    @Override
    public final String b() {
        return "DELETE FROM rows WHERE number = ?";
    }

    public RowDeleteStatement(l_2 database) {
        super(database);
    }
}

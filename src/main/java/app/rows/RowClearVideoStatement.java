package app.rows;

import j3.l_2;
import j3.r_2;

/**
 * Clears the video flag of one row only; other rows keep theirs.
 */
public final class RowClearVideoStatement extends r_2 {
    @Override
    public final String b() {
        return "UPDATE rows SET isVideoRow=0 WHERE number=?";
    }

    public RowClearVideoStatement(l_2 database) {
        super(database);
    }
}

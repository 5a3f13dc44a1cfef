package app.rows;

import android.database.Cursor;

import a9.d_2;
import j3.l_2;
import j3.n_2;
import l3.b_2;
import l3.c_2;

import java.util.ArrayList;

import jd.c0_2;

/**
 * Every write runs inside its own begin, mark-successful, end sequence so a failed statement is
 * never committed.
 */
public final class RowDaoImpl implements RowDao {
    public final l_2 database;
    public final RowInsertAdapter insertAdapter;
    public final RowUpdateAdapter updateAdapter;
    public final RowDeleteStatement deleteStatement;
    public final RowClearVideoStatement clearVideoStatement;

    @Override
    public final Integer maxNumber() {
        // MAX over an empty table yields one row holding NULL, so the isNull check maps an empty
        // table to null, not 0.
        n_2 query = n_2.a(0, "SELECT MAX(number) from rows");
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false);
        try {
            Integer result = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getInt(0);
            return result;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public final int count() {
        // COUNT always returns one row; the 0 default only covers a cursor that has none.
        n_2 query = n_2.a(0, "SELECT COUNT(*) FROM rows");
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false);
        try {
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public final c0_2 observeRow(int number) {
        n_2 query = n_2.a(1, "SELECT * FROM rows WHERE number = ? LIMIT 1");
        query.M(1, number);
        // Re-runs RowQuery whenever the rows table changes; the bound query is released only when
        // that callable is finalized.
        return d_2.o(this.database, false, new String[]{"rows"}, new RowQuery(this, query));
    }

    @Override
    public final void clearVideoFlag(int number) {
        this.database.b();
        n3.e statement = this.clearVideoStatement.a();
        // Bound before the transaction begins; the statement is handed back to its holder in
        // finally even if execution throws.
        statement.M(1, (long) number);
        this.database.c();
        try {
            statement.t();
            // Marked successful only after the update ran, so an exception leaves the transaction
            // to roll back.
            this.database.m();
        } finally {
            this.database.i();
            this.clearVideoStatement.c(statement);
        }
    }

    @Override
    public final Integer findVideoRowNumber() {
        // LIMIT 1 means only one number is returned even if several rows carry the video flag.
        n_2 query = n_2.a(0, "SELECT number FROM rows WHERE isVideoRow=1 LIMIT 1");
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false);
        try {
            Integer result = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getInt(0);
            return result;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public final void updateRow(Row2 row) {
        this.database.b();
        this.database.c();
        try {
            RowUpdateAdapter adapter = this.updateAdapter;
            n3.e statement = adapter.a();
            try {
                // The adapter is released in the inner finally, before the transaction ends,
                // whether or not binding or execution failed.
                adapter.d(statement, row);
                statement.t();
            } finally {
                adapter.c(statement);
            }
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public final void deleteByNumber(int number) {
        this.database.b();
        // Same order as clearVideoFlag: bind, begin, execute, mark successful, end, release.
        n3.e statement = this.deleteStatement.a();
        statement.M(1, (long) number);
        this.database.c();
        try {
            statement.t();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.c(statement);
        }
    }

    @Override
    public final void insertRow(Row2 row) {
        this.database.b();
        this.database.c();
        try {
            // INSERT OR ABORT makes a duplicate key throw, skipping the success mark so nothing is
            // committed.
            this.insertAdapter.e(row);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    public RowDaoImpl(l_2 database) {
        this.database = database;
        this.insertAdapter = new RowInsertAdapter(database);
        this.updateAdapter = new RowUpdateAdapter(database);
        this.deleteStatement = new RowDeleteStatement(database);
        this.clearVideoStatement = new RowClearVideoStatement(database);
    }

    @Override
    public final c0_2 observeAll() {
        n_2 query = n_2.a(0, "SELECT * FROM rows ORDER BY number");
        return d_2.o(this.database, false, new String[]{"rows"}, new RowListQuery(this, query));
    }

    @Override
    public final Row2 get(int number) {
        n_2 query = n_2.a(1, "SELECT * FROM rows WHERE number = ? LIMIT 1");
        query.M(1, number);
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false);
        try {
            // Column indexes are looked up by name, so the SELECT * column order does not matter.
            int numberIndex = b_2.b(cursor, "number");
            int weightIndex = b_2.b(cursor, "weight");
            int isVideoRowIndex = b_2.b(cursor, "isVideoRow");
            Row2 row = null;
            if (cursor.moveToFirst()) {
                // SQLite stores the flag as an integer; any nonzero value reads as true.
                row = new Row2(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0);
            }
            return row;
        } finally {
            cursor.close();
            query.x();
        }
    }

    @Override
    public final ArrayList getAll() {
        n_2 query = n_2.a(0, "SELECT * FROM rows ORDER BY number");
        this.database.b();
        Cursor cursor = c_2.b(this.database, query, false);
        try {
            int numberIndex = b_2.b(cursor, "number");
            int weightIndex = b_2.b(cursor, "weight");
            int isVideoRowIndex = b_2.b(cursor, "isVideoRow");
            // Sized from the cursor count so the list does not grow while rows are copied; an
            // empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new Row2(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.x();
        }
    }
}

/*
 * Implements the row DAO with hand-written SQL against a Room database. Blocking methods assert
 * that the caller isn't in a suspending transaction. They then either read through a pooled
 * RoomSQLiteQuery and cursor or run a shared prepared statement, and release both in finally
 * blocks. Each write runs in its own transaction that commits only if setTransactionSuccessful is
 * reached, so a throwing statement rolls back. The observe methods instead pass a bound query to
 * RowQuery or RowListQuery, which Room runs inside a Flow and reruns whenever the rows table
 * changes.
 */
package app.rows;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RowDaoImpl implements RowDao {
    /**
     * Shared by every method, and read directly by RowQuery and RowListQuery to run their queries.
     */
    public final RoomDatabase database;
    public final RowInsertAdapter insertAdapter;
    public final RowUpdateAdapter updateAdapter;
    public final RowDeleteStatement deleteStatement;
    public final RowClearVideoStatement clearVideoStatement;

    @Override
    public final Integer maxNumber() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(number) from rows", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // MAX over an empty table still returns one row holding NULL, so the isNull check is
            // what yields null; moveToFirst guards only a cursor with no row.
            Integer result = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getInt(0);
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM rows", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int count = 0;
            // COUNT(*) yields one row even for an empty table, so 0 comes from that row itself;
            // the default covers only a cursor with no row.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Flow<RowEntity> observeRow(int number) {
        // Bound once here and handed to RowQuery, which keeps it and releases it itself, because
        // the Flow reruns the same query on each change.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rows WHERE number = ? LIMIT 1", 1);
        query.bindLong(1, number);
        // The table list decides which invalidations rerun the callable; false means each run
        // isn't wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rows"}, new RowQuery(this, query));
    }

    @Override
    public final void clearVideoFlag(int number) {
        this.database.assertNotSuspendingTransaction();
        // Acquired and bound outside the transaction; the finally block returns it to the shared
        // pool even when the update throws.
        SupportSQLiteStatement statement = this.clearVideoStatement.acquire();
        statement.bindLong(1, number);
        this.database.beginTransaction();
        try {
            // A number with no matching row changes nothing and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearVideoStatement.release(statement);
        }
    }

    @Override
    public final Integer findVideoRowNumber() {
        // With no ORDER BY, the row LIMIT 1 picks when several are flagged isn't defined; when
        // none is flagged the result is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT number FROM rows WHERE isVideoRow=1 LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            Integer result = (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getInt(0);
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void updateRow(RowEntity row) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            RowUpdateAdapter adapter = this.updateAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                // The number fills both the SET and the WHERE slots, so the row is matched by its
                // number and keeps it.
                adapter.bind(statement, row);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByNumber(int number) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, number);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public final void insertRow(RowEntity row) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter issues INSERT OR ABORT, so a constraint violation throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            this.insertAdapter.insert(row);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Each statement wrapper is built once per DAO, so its compiled statement can be reused across
     * calls.
     */
    public RowDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RowInsertAdapter(database);
        this.updateAdapter = new RowUpdateAdapter(database);
        this.deleteStatement = new RowDeleteStatement(database);
        this.clearVideoStatement = new RowClearVideoStatement(database);
    }

    @Override
    public final Flow<List<RowEntity>> observeAll() {
        // Same ownership as observeRow: RowListQuery keeps the query and releases it; rows come
        // back in ascending number order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rows ORDER BY number", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"rows"}, new RowListQuery(this, query));
    }

    @Override
    public final RowEntity get(int number) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rows WHERE number = ? LIMIT 1", 1);
        query.bindLong(1, number);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column positions are looked up by name, and the lookup throws if the result set
            // lacks the column.
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int isVideoRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoRow");
            RowEntity row = null;
            if (cursor.moveToFirst()) {
                // isVideoRow is stored as an integer, and any nonzero value reads as true; when
                // nothing matches, row stays null.
                row = new RowEntity(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0);
            }
            return row;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM rows ORDER BY number", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int isVideoRowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoRow");
            // The list is presized from the row count; an empty table yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RowEntity(cursor.getInt(numberIndex), cursor.getInt(weightIndex), cursor.getInt(isVideoRowIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

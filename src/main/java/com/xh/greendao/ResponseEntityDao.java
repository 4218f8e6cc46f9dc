/*
 * Persists ResponseEntity objects in a seven-column SQLite table through greenDAO's AbstractDao.
 * The base class calls these hooks to create or drop the table, bind insert and update statements,
 * turn cursor rows into entities and read or set keys. Every hook shares the same column
 * positions: a property with ordinal n is bound at statement index n + 1 and read from cursor
 * column offset + n. For example, content, ordinal 4, goes to index 5 and comes back from offset +
 * 4. The id stays null until an insert, when the rowid SQLite assigns is written into it.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.ResponseEntity;

/**
 * DAO for table "RESPONSE_ENTITY".
*/
public class ResponseEntityDao extends AbstractDao<ResponseEntity, Long> {

    /**
     * Repeated literally in createTable and dropTable, so a rename must touch all three.
     */
    public static final String TABLENAME = "RESPONSE_ENTITY";

    /**
     * Properties of entity ResponseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The three int ids and redPoint are primitive, so their columns are NOT NULL; content and
         * sendTime are Strings and may be NULL.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property ReceiverId = new Property(2, int.class, "receiverId", false, "RECEIVER_ID");
        public final static Property StudentId = new Property(3, int.class, "studentId", false, "STUDENT_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property SendTime = new Property(5, String.class, "sendTime", false, "SEND_TIME");
        public final static Property RedPoint = new Property(6, int.class, "redPoint", false, "RED_POINT");
    }


    public ResponseEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the base class the DaoSession this DAO belongs to.
     */
    public ResponseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With INTEGER PRIMARY KEY, _id is the rowid, so an insert that leaves it NULL gets a new
        // value from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RESPONSE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"RECEIVER_ID\" INTEGER NOT NULL ," + // 2: receiverId
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 3: studentId
                "\"CONTENT\" TEXT," + // 4: content
                "\"SEND_TIME\" TEXT," + // 5: sendTime
                "\"RED_POINT\" INTEGER NOT NULL );"); // 6: redPoint
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails the statement when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESPONSE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResponseEntity entity) {
        // Clearing first matters because the statement is reused: a null content or sendTime is
        // simply not bound, and must read as NULL rather than the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Binding nothing for a null id lets SQLite choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getReceiverId());
        stmt.bindLong(4, entity.getStudentId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(6, sendTime);
        }
        stmt.bindLong(7, entity.getRedPoint());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ResponseEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getReceiverId());
        stmt.bindLong(4, entity.getStudentId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(6, sendTime);
        }
        stmt.bindLong(7, entity.getRedPoint());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an entity from one row; only the id and the two text columns are checked with
     * isNull, while the int columns are read directly.
     */
    @Override
    public ResponseEntity readEntity(Cursor cursor, int offset) {
        ResponseEntity entity = new ResponseEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // receiverId
            cursor.getInt(offset + 3), // studentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sendTime
            cursor.getInt(offset + 6) // redPoint
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row, column by column in the constructor's order.
     */
    @Override
    public void readEntity(Cursor cursor, ResponseEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setReceiverId(cursor.getInt(offset + 2));
        entity.setStudentId(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRedPoint(cursor.getInt(offset + 6));
     }
    
    /**
     * rowId is the value SQLite gave _id on insert; storing it in the entity means getKey and
     * hasKey see it from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(ResponseEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ResponseEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, which getKey does not.
     */
    @Override
    public boolean hasKey(ResponseEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

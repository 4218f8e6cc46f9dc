/*
 * Maps AskInfoEntity objects to the ten columns of t_ask_info_entity through greenDAO, with no
 * indexes. Binding skips null values of the four text fields and the add time, leaving those
 * parameters NULL. Reading turns NULL back into null, so these five fields round-trip through the
 * nullable columns. The add time is stored as an INTEGER of epoch milliseconds and rebuilt as a
 * Date on read. As with the other DAOs, property ordinal i, bind index i + 1 and cursor column
 * offset + i must line up, and a null id lets SQLite assign the row id, which is written back
 * after insert.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.AskInfoEntity;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * 随堂练习提问
 * DAO for table "t_ask_info_entity".
*/
public class AskInfoEntityDao extends AbstractDao<AskInfoEntity, Long> {

    public static final String TABLENAME = "t_ask_info_entity";

    /**
     * Properties of entity AskInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ai_work_id = new Property(1, int.class, "ai_work_id", false, "AI_WORK_ID");
        public final static Property Ai_text = new Property(2, String.class, "ai_text", false, "AI_TEXT");
        /**
         * The four String properties at ordinals 2 to 5 are the nullable text columns.
         */
        public final static Property Ai_attach_id = new Property(3, String.class, "ai_attach_id", false, "AI_ATTACH_ID");
        public final static Property Ai_scrawl = new Property(4, String.class, "ai_scrawl", false, "AI_SCRAWL");
        public final static Property Ai_transcribe_id = new Property(5, String.class, "ai_transcribe_id", false, "AI_TRANSCRIBE_ID");
        public final static Property Ai_is_student = new Property(6, int.class, "ai_is_student", false, "AI_IS_STUDENT");
        /**
         * A java.util.Date property whose column is INTEGER; the conversion to and from
         * milliseconds happens in bindValues and readEntity.
         */
        public final static Property Ai_add_time = new Property(7, Date.class, "ai_add_time", false, "AI_ADD_TIME");
        public final static Property Ai_student_id = new Property(8, int.class, "ai_student_id", false, "AI_STUDENT_ID");
        public final static Property Ai_instructor_id = new Property(9, int.class, "ai_instructor_id", false, "AI_INSTRUCTOR_ID");
    }


    public AskInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AskInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Applied only to the CREATE TABLE, since this table has no indexes.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns 2 to 5 and AI_ADD_TIME allow NULL; the integer columns 1, 6, 8 and 9 are
        // NOT NULL, and _id is the row-id alias.
        db.execSQL("CREATE TABLE " + constraint + "\"t_ask_info_entity\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AI_WORK_ID\" INTEGER NOT NULL ," + // 1: ai_work_id
                "\"AI_TEXT\" TEXT," + // 2: ai_text
                "\"AI_ATTACH_ID\" TEXT," + // 3: ai_attach_id
                "\"AI_SCRAWL\" TEXT," + // 4: ai_scrawl
                "\"AI_TRANSCRIBE_ID\" TEXT," + // 5: ai_transcribe_id
                "\"AI_IS_STUDENT\" INTEGER NOT NULL ," + // 6: ai_is_student
                "\"AI_ADD_TIME\" INTEGER," + // 7: ai_add_time
                "\"AI_STUDENT_ID\" INTEGER NOT NULL ," + // 8: ai_student_id
                "\"AI_INSTRUCTOR_ID\" INTEGER NOT NULL );"); // 9: ai_instructor_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; an IF EXISTS prefix makes it a no-op when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_ask_info_entity\"";
        db.execSQL(sql);
    }

    /**
     * Mirrors the SQLiteStatement overload below line for line; a change to one must be made in
     * both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AskInfoEntity entity) {
        // Clearing matters because null fields are skipped rather than bound. Example: if the
        // previous entity bound "x" to parameter 3 and this one has a null ai_text, then without
        // the clear this row would also store "x" instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL so SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAi_work_id());
 
        String ai_text = entity.getAi_text();
        // Null strings are not bound, so after clearBindings the parameter stays NULL; the same
        // pattern repeats for parameters 4 to 6.
        if (ai_text != null) {
            stmt.bindString(3, ai_text);
        }
 
        String ai_attach_id = entity.getAi_attach_id();
        if (ai_attach_id != null) {
            stmt.bindString(4, ai_attach_id);
        }
 
        String ai_scrawl = entity.getAi_scrawl();
        if (ai_scrawl != null) {
            stmt.bindString(5, ai_scrawl);
        }
 
        String ai_transcribe_id = entity.getAi_transcribe_id();
        if (ai_transcribe_id != null) {
            stmt.bindString(6, ai_transcribe_id);
        }
        // The int fields are bound without checks because primitives cannot be null.
        stmt.bindLong(7, entity.getAi_is_student());
 
        Date ai_add_time = entity.getAi_add_time();
        if (ai_add_time != null) {
            // Stored as milliseconds since the epoch, e.g. a Date of 1500 ms binds 1500; a Date of
            // 0 ms binds 0, which stays distinct from NULL.
            stmt.bindLong(8, ai_add_time.getTime());
        }
        stmt.bindLong(9, entity.getAi_student_id());
        stmt.bindLong(10, entity.getAi_instructor_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AskInfoEntity entity) {
        // Same clearing reason as the Database overload: skipped null fields must not keep the
        // previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAi_work_id());
 
        String ai_text = entity.getAi_text();
        if (ai_text != null) {
            // Same null-skip pattern as above, for the raw statement type.
            stmt.bindString(3, ai_text);
        }
 
        String ai_attach_id = entity.getAi_attach_id();
        if (ai_attach_id != null) {
            stmt.bindString(4, ai_attach_id);
        }
 
        String ai_scrawl = entity.getAi_scrawl();
        if (ai_scrawl != null) {
            stmt.bindString(5, ai_scrawl);
        }
 
        String ai_transcribe_id = entity.getAi_transcribe_id();
        if (ai_transcribe_id != null) {
            stmt.bindString(6, ai_transcribe_id);
        }
        stmt.bindLong(7, entity.getAi_is_student());
 
        Date ai_add_time = entity.getAi_add_time();
        if (ai_add_time != null) {
            // Same millisecond conversion as in the other overload, so both statement types store
            // identical values.
            stmt.bindLong(8, ai_add_time.getTime());
        }
        stmt.bindLong(9, entity.getAi_student_id());
        stmt.bindLong(10, entity.getAi_instructor_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from column offset + 0, and NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AskInfoEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order 0 to 9; the nullable columns are checked with isNull
        // so NULL becomes null.
        AskInfoEntity entity = new AskInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ai_work_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ai_text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ai_attach_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ai_scrawl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ai_transcribe_id
            cursor.getInt(offset + 6), // ai_is_student
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // ai_add_time
            cursor.getInt(offset + 8), // ai_student_id
            cursor.getInt(offset + 9) // ai_instructor_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AskInfoEntity entity, int offset) {
        // Refills an existing entity in place with the same column positions and NULL handling as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAi_work_id(cursor.getInt(offset + 1));
        entity.setAi_text(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAi_attach_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAi_scrawl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAi_transcribe_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAi_is_student(cursor.getInt(offset + 6));
        entity.setAi_add_time(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setAi_student_id(cursor.getInt(offset + 8));
        entity.setAi_instructor_id(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AskInfoEntity entity, long rowId) {
        // The row id from the insert becomes the entity's id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AskInfoEntity entity) {
        // Null-safe, returning null for a null entity; hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AskInfoEntity entity) {
        // True only when the entity already carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

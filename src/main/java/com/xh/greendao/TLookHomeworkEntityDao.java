/*
 * Stores TLookHomeworkEntity objects in a fourteen-column SQLite table through greenDAO's
 * AbstractDao: an optional integer _id key, seven required integer columns and six nullable text
 * columns. createTable and dropTable manage the table. The two bindValues overloads copy an entity
 * into statement parameters for writing, and readKey and the two readEntity forms rebuild a key or
 * an object from a cursor row. A column's Properties ordinal, CREATE TABLE position, bind index
 * (ordinal plus one) and cursor column (offset plus ordinal) must all agree. After an insert,
 * updateKeyAfterInsert copies the new row id onto the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TLookHomeworkEntity;

/**
 * DAO for table "TLOOK_HOMEWORK_ENTITY".
*/
public class TLookHomeworkEntityDao extends AbstractDao<TLookHomeworkEntity, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TLOOK_HOMEWORK_ENTITY";

    /**
     * Properties of entity TLookHomeworkEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes _id the key; the Long type allows a null id
         * before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The int properties become INTEGER NOT NULL columns and the String ones nullable TEXT,
         * which is why only the String fields are null-checked in bindValues and readEntity.
         */
        public final static Property Lh_work_id = new Property(1, int.class, "lh_work_id", false, "LH_WORK_ID");
        public final static Property Lh_course_id = new Property(2, int.class, "lh_course_id", false, "LH_COURSE_ID");
        public final static Property Lh_say_id = new Property(3, int.class, "lh_say_id", false, "LH_SAY_ID");
        public final static Property Lh_node_id = new Property(4, int.class, "lh_node_id", false, "LH_NODE_ID");
        public final static Property Lh_work_type = new Property(5, int.class, "lh_work_type", false, "LH_WORK_TYPE");
        public final static Property Lh_assist_answer = new Property(6, String.class, "lh_assist_answer", false, "LH_ASSIST_ANSWER");
        public final static Property Lh_explain_file_url = new Property(7, String.class, "lh_explain_file_url", false, "LH_EXPLAIN_FILE_URL");
        public final static Property Lh_work_pic_file_url = new Property(8, String.class, "lh_work_pic_file_url", false, "LH_WORK_PIC_FILE_URL");
        public final static Property Lh_hearing_file_url = new Property(9, String.class, "lh_hearing_file_url", false, "LH_HEARING_FILE_URL");
        public final static Property Lh_work_content = new Property(10, String.class, "lh_work_content", false, "LH_WORK_CONTENT");
        public final static Property Lh_work_son = new Property(11, String.class, "lh_work_son", false, "LH_WORK_SON");
        public final static Property Lh_parent_id = new Property(12, int.class, "lh_parent_id", false, "LH_PARENT_ID");
        /**
         * lh_work_kind is the last ordinal, 13, so bind indexes run 1 to 14 and cursor columns
         * offset to offset + 13.
         */
        public final static Property Lh_work_kind = new Property(13, int.class, "lh_work_kind", false, "LH_WORK_KIND");
    }


    public TLookHomeworkEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession up to AbstractDao, which the config-only constructor does
     * not.
     */
    public TLookHomeworkEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here is the order used by bindValues and readEntity. The two int
        // columns at the end follow the six text columns, so new columns must take ordinal 14
        // onward.
        db.execSQL("CREATE TABLE " + constraint + "\"TLOOK_HOMEWORK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LH_WORK_ID\" INTEGER NOT NULL ," + // 1: lh_work_id
                "\"LH_COURSE_ID\" INTEGER NOT NULL ," + // 2: lh_course_id
                "\"LH_SAY_ID\" INTEGER NOT NULL ," + // 3: lh_say_id
                "\"LH_NODE_ID\" INTEGER NOT NULL ," + // 4: lh_node_id
                "\"LH_WORK_TYPE\" INTEGER NOT NULL ," + // 5: lh_work_type
                "\"LH_ASSIST_ANSWER\" TEXT," + // 6: lh_assist_answer
                "\"LH_EXPLAIN_FILE_URL\" TEXT," + // 7: lh_explain_file_url
                "\"LH_WORK_PIC_FILE_URL\" TEXT," + // 8: lh_work_pic_file_url
                "\"LH_HEARING_FILE_URL\" TEXT," + // 9: lh_hearing_file_url
                "\"LH_WORK_CONTENT\" TEXT," + // 10: lh_work_content
                "\"LH_WORK_SON\" TEXT," + // 11: lh_work_son
                "\"LH_PARENT_ID\" INTEGER NOT NULL ," + // 12: lh_parent_id
                "\"LH_WORK_KIND\" INTEGER NOT NULL );"); // 13: lh_work_kind
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TLOOK_HOMEWORK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TLookHomeworkEntity entity) {
        // Statements are reused, so bindings are cleared first. That way each skipped null String
        // becomes NULL rather than a value left from an earlier entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite picks a new row id for the INTEGER PRIMARY
        // KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The five ints at ordinals 1 to 5 bind unconditionally to indexes 2 to 6, widened to
        // long.
        stmt.bindLong(2, entity.getLh_work_id());
        stmt.bindLong(3, entity.getLh_course_id());
        stmt.bindLong(4, entity.getLh_say_id());
        stmt.bindLong(5, entity.getLh_node_id());
        stmt.bindLong(6, entity.getLh_work_type());

        // Text fields bind only when non-null, at ordinal plus one; for example, lh_assist_answer
        // at ordinal 6 binds to parameter 7.
        String lh_assist_answer = entity.getLh_assist_answer();
        if (lh_assist_answer != null) {
            stmt.bindString(7, lh_assist_answer);
        }

        String lh_explain_file_url = entity.getLh_explain_file_url();
        if (lh_explain_file_url != null) {
            stmt.bindString(8, lh_explain_file_url);
        }

        String lh_work_pic_file_url = entity.getLh_work_pic_file_url();
        if (lh_work_pic_file_url != null) {
            stmt.bindString(9, lh_work_pic_file_url);
        }

        String lh_hearing_file_url = entity.getLh_hearing_file_url();
        if (lh_hearing_file_url != null) {
            stmt.bindString(10, lh_hearing_file_url);
        }

        String lh_work_content = entity.getLh_work_content();
        if (lh_work_content != null) {
            stmt.bindString(11, lh_work_content);
        }

        String lh_work_son = entity.getLh_work_son();
        if (lh_work_son != null) {
            stmt.bindString(12, lh_work_son);
        }
        // Worked index: lh_parent_id (ordinal 12) binds to 13 and lh_work_kind (ordinal 13) to 14,
        // the last parameter.
        stmt.bindLong(13, entity.getLh_parent_id());
        stmt.bindLong(14, entity.getLh_work_kind());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TLookHomeworkEntity entity) {
        // Android SQLiteStatement variant; its indexes and null handling must match the
        // DatabaseStatement overload above exactly.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLh_work_id());
        stmt.bindLong(3, entity.getLh_course_id());
        stmt.bindLong(4, entity.getLh_say_id());
        stmt.bindLong(5, entity.getLh_node_id());
        stmt.bindLong(6, entity.getLh_work_type());

        String lh_assist_answer = entity.getLh_assist_answer();
        if (lh_assist_answer != null) {
            stmt.bindString(7, lh_assist_answer);
        }

        String lh_explain_file_url = entity.getLh_explain_file_url();
        if (lh_explain_file_url != null) {
            stmt.bindString(8, lh_explain_file_url);
        }

        String lh_work_pic_file_url = entity.getLh_work_pic_file_url();
        if (lh_work_pic_file_url != null) {
            stmt.bindString(9, lh_work_pic_file_url);
        }

        String lh_hearing_file_url = entity.getLh_hearing_file_url();
        if (lh_hearing_file_url != null) {
            stmt.bindString(10, lh_hearing_file_url);
        }

        String lh_work_content = entity.getLh_work_content();
        if (lh_work_content != null) {
            stmt.bindString(11, lh_work_content);
        }

        String lh_work_son = entity.getLh_work_son();
        if (lh_work_son != null) {
            stmt.bindString(12, lh_work_son);
        }
        stmt.bindLong(13, entity.getLh_parent_id());
        stmt.bindLong(14, entity.getLh_work_kind());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, returning null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TLookHomeworkEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Ints use getInt with no null check because their columns
        // are NOT NULL, and text columns map NULL to null. For example, with offset 1,
        // lh_work_kind comes from cursor column 14.
        TLookHomeworkEntity entity = new TLookHomeworkEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // lh_work_id
            cursor.getInt(offset + 2), // lh_course_id
            cursor.getInt(offset + 3), // lh_say_id
            cursor.getInt(offset + 4), // lh_node_id
            cursor.getInt(offset + 5), // lh_work_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lh_assist_answer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lh_explain_file_url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lh_work_pic_file_url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lh_hearing_file_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lh_work_content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lh_work_son
            cursor.getInt(offset + 12), // lh_parent_id
            cursor.getInt(offset + 13) // lh_work_kind
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TLookHomeworkEntity entity, int offset) {
        // Refills an existing instance in place; every field is overwritten, so text fields whose
        // columns are NULL are reset to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLh_work_id(cursor.getInt(offset + 1));
        entity.setLh_course_id(cursor.getInt(offset + 2));
        entity.setLh_say_id(cursor.getInt(offset + 3));
        entity.setLh_node_id(cursor.getInt(offset + 4));
        entity.setLh_work_type(cursor.getInt(offset + 5));
        entity.setLh_assist_answer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLh_explain_file_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLh_work_pic_file_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLh_hearing_file_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLh_work_content(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLh_work_son(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLh_parent_id(cursor.getInt(offset + 12));
        entity.setLh_work_kind(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TLookHomeworkEntity entity, long rowId) {
        // Copies the id SQLite gave the inserted row onto the entity, so getKey and hasKey report
        // it as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TLookHomeworkEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TLookHomeworkEntity entity) {
        // Has no null check, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated through this
        // DAO.
        return true;
    }
    
}

/*
 * Stores TLastTopicEntity objects in a seventeen-column SQLite table through greenDAO's
 * AbstractDao: an optional integer _id key, seven required integer columns and nine nullable text
 * columns in a fixed, interleaved order. createTable and dropTable manage the table. The two
 * bindValues overloads copy an entity's fields into statement parameters for writing, and readKey
 * and the two readEntity forms copy a cursor row back into a key or an object. Each column's
 * position is shared by its Properties ordinal, its place in the CREATE TABLE list, its bind index
 * (ordinal plus one) and its cursor column (offset plus ordinal), so adding or moving a column
 * means changing all four. After an insert, updateKeyAfterInsert stores the new row id on the
 * entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.common.db.homework.bean.TLastTopicEntity;

/**
 * DAO for table "TLAST_TOPIC_ENTITY".
*/
public class TLastTopicEntityDao extends AbstractDao<TLastTopicEntity, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TLAST_TOPIC_ENTITY";

    /**
     * Properties of entity TLastTopicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes _id the key. The Long type lets an entity that
         * has not been inserted yet carry a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed int map to INTEGER NOT NULL columns, and those typed String map to
         * nullable TEXT columns. This pairing decides which fields bindValues binds
         * unconditionally and which readEntity null-checks.
         */
        public final static Property Lt_work_id = new Property(1, int.class, "lt_work_id", false, "LT_WORK_ID");
        public final static Property Lt_my_course_id = new Property(2, int.class, "lt_my_course_id", false, "LT_MY_COURSE_ID");
        public final static Property Lt_course_id = new Property(3, int.class, "lt_course_id", false, "LT_COURSE_ID");
        public final static Property Lt_say_id = new Property(4, int.class, "lt_say_id", false, "LT_SAY_ID");
        public final static Property Lt_work_type = new Property(5, int.class, "lt_work_type", false, "LT_WORK_TYPE");
        public final static Property Lt_assist_answer = new Property(6, String.class, "lt_assist_answer", false, "LT_ASSIST_ANSWER");
        public final static Property Lt_explain_file_url = new Property(7, String.class, "lt_explain_file_url", false, "LT_EXPLAIN_FILE_URL");
        public final static Property Lt_work_pic_file_url = new Property(8, String.class, "lt_work_pic_file_url", false, "LT_WORK_PIC_FILE_URL");
        public final static Property Lt_hearing_file_url = new Property(9, String.class, "lt_hearing_file_url", false, "LT_HEARING_FILE_URL");
        public final static Property Lt_work_content = new Property(10, String.class, "lt_work_content", false, "LT_WORK_CONTENT");
        public final static Property Lt_work_son = new Property(11, String.class, "lt_work_son", false, "LT_WORK_SON");
        /**
         * lt_parent_id is an int placed between text columns, so integer and text columns are not
         * grouped; index math must follow the ordinals, not the type.
         */
        public final static Property Lt_parent_id = new Property(12, int.class, "lt_parent_id", false, "LT_PARENT_ID");
        public final static Property Lt_answer_data = new Property(13, String.class, "lt_answer_data", false, "LT_ANSWER_DATA");
        public final static Property Lt_listen_count = new Property(14, int.class, "lt_listen_count", false, "LT_LISTEN_COUNT");
        public final static Property Lt_stem_correct = new Property(15, String.class, "lt_stem_correct", false, "LT_STEM_CORRECT");
        /**
         * This is the last ordinal, 16, so bind indexes run from 1 to 17 and cursor columns from
         * offset to offset + 16. The column name splits the capital in wt_inputMode into
         * WT_INPUT_MODE.
         */
        public final static Property Wt_inputMode = new Property(16, String.class, "wt_inputMode", false, "WT_INPUT_MODE");
    }


    public TLastTopicEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike the config-only constructor, this one also hands the owning DaoSession up to
     * AbstractDao.
     */
    public TLastTopicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, createTable does nothing when the table already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list follows ordinal order exactly. A column appended after WT_INPUT_MODE
        // would need ordinal 17, bind index 18 and cursor column offset + 17 in every method
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"TLAST_TOPIC_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LT_WORK_ID\" INTEGER NOT NULL ," + // 1: lt_work_id
                "\"LT_MY_COURSE_ID\" INTEGER NOT NULL ," + // 2: lt_my_course_id
                "\"LT_COURSE_ID\" INTEGER NOT NULL ," + // 3: lt_course_id
                "\"LT_SAY_ID\" INTEGER NOT NULL ," + // 4: lt_say_id
                "\"LT_WORK_TYPE\" INTEGER NOT NULL ," + // 5: lt_work_type
                "\"LT_ASSIST_ANSWER\" TEXT," + // 6: lt_assist_answer
                "\"LT_EXPLAIN_FILE_URL\" TEXT," + // 7: lt_explain_file_url
                "\"LT_WORK_PIC_FILE_URL\" TEXT," + // 8: lt_work_pic_file_url
                "\"LT_HEARING_FILE_URL\" TEXT," + // 9: lt_hearing_file_url
                "\"LT_WORK_CONTENT\" TEXT," + // 10: lt_work_content
                "\"LT_WORK_SON\" TEXT," + // 11: lt_work_son
                "\"LT_PARENT_ID\" INTEGER NOT NULL ," + // 12: lt_parent_id
                "\"LT_ANSWER_DATA\" TEXT," + // 13: lt_answer_data
                "\"LT_LISTEN_COUNT\" INTEGER NOT NULL ," + // 14: lt_listen_count
                "\"LT_STEM_CORRECT\" TEXT," + // 15: lt_stem_correct
                "\"WT_INPUT_MODE\" TEXT);"); // 16: wt_inputMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TLAST_TOPIC_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TLastTopicEntity entity) {
        // Clearing is needed because statements are reused. Each null String below is skipped, and
        // only the clear makes that parameter NULL instead of the value left by the previous
        // entity.
        stmt.clearBindings();
 
        // When id stays unbound (NULL), SQLite assigns a fresh row id to the INTEGER PRIMARY KEY
        // column, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The five leading int fields are always bound, widened to long, at indexes 2 to 6
        // (ordinals 1 to 5 plus one).
        stmt.bindLong(2, entity.getLt_work_id());
        stmt.bindLong(3, entity.getLt_my_course_id());
        stmt.bindLong(4, entity.getLt_course_id());
        stmt.bindLong(5, entity.getLt_say_id());
        stmt.bindLong(6, entity.getLt_work_type());

        // Each text field is bound only when non-null; a null one leaves its parameter NULL, which
        // fits its nullable TEXT column.
        String lt_assist_answer = entity.getLt_assist_answer();
        if (lt_assist_answer != null) {
            stmt.bindString(7, lt_assist_answer);
        }

        String lt_explain_file_url = entity.getLt_explain_file_url();
        if (lt_explain_file_url != null) {
            stmt.bindString(8, lt_explain_file_url);
        }

        String lt_work_pic_file_url = entity.getLt_work_pic_file_url();
        if (lt_work_pic_file_url != null) {
            stmt.bindString(9, lt_work_pic_file_url);
        }

        String lt_hearing_file_url = entity.getLt_hearing_file_url();
        if (lt_hearing_file_url != null) {
            stmt.bindString(10, lt_hearing_file_url);
        }

        String lt_work_content = entity.getLt_work_content();
        if (lt_work_content != null) {
            stmt.bindString(11, lt_work_content);
        }

        String lt_work_son = entity.getLt_work_son();
        if (lt_work_son != null) {
            stmt.bindString(12, lt_work_son);
        }
        // Worked index: lt_parent_id has ordinal 12, so it binds to parameter 13 even though it
        // follows six String fields.
        stmt.bindLong(13, entity.getLt_parent_id());

        String lt_answer_data = entity.getLt_answer_data();
        if (lt_answer_data != null) {
            stmt.bindString(14, lt_answer_data);
        }
        // lt_listen_count (ordinal 14) binds to 15 and is never skipped, matching its NOT NULL
        // column.
        stmt.bindLong(15, entity.getLt_listen_count());

        String lt_stem_correct = entity.getLt_stem_correct();
        if (lt_stem_correct != null) {
            stmt.bindString(16, lt_stem_correct);
        }

        String wt_inputMode = entity.getWt_inputMode();
        if (wt_inputMode != null) {
            // The final parameter, 17, corresponds to ordinal 16; no parameter beyond it exists in
            // the table.
            stmt.bindString(17, wt_inputMode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TLastTopicEntity entity) {
        // Takes Android's SQLiteStatement directly; every index and null rule here must stay
        // identical to the DatabaseStatement overload above, or the two write paths would store
        // different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLt_work_id());
        stmt.bindLong(3, entity.getLt_my_course_id());
        stmt.bindLong(4, entity.getLt_course_id());
        stmt.bindLong(5, entity.getLt_say_id());
        stmt.bindLong(6, entity.getLt_work_type());

        String lt_assist_answer = entity.getLt_assist_answer();
        if (lt_assist_answer != null) {
            stmt.bindString(7, lt_assist_answer);
        }

        String lt_explain_file_url = entity.getLt_explain_file_url();
        if (lt_explain_file_url != null) {
            stmt.bindString(8, lt_explain_file_url);
        }

        String lt_work_pic_file_url = entity.getLt_work_pic_file_url();
        if (lt_work_pic_file_url != null) {
            stmt.bindString(9, lt_work_pic_file_url);
        }

        String lt_hearing_file_url = entity.getLt_hearing_file_url();
        if (lt_hearing_file_url != null) {
            stmt.bindString(10, lt_hearing_file_url);
        }

        String lt_work_content = entity.getLt_work_content();
        if (lt_work_content != null) {
            stmt.bindString(11, lt_work_content);
        }

        String lt_work_son = entity.getLt_work_son();
        if (lt_work_son != null) {
            stmt.bindString(12, lt_work_son);
        }
        stmt.bindLong(13, entity.getLt_parent_id());

        String lt_answer_data = entity.getLt_answer_data();
        if (lt_answer_data != null) {
            stmt.bindString(14, lt_answer_data);
        }
        stmt.bindLong(15, entity.getLt_listen_count());

        String lt_stem_correct = entity.getLt_stem_correct();
        if (lt_stem_correct != null) {
            stmt.bindString(16, lt_stem_correct);
        }

        String wt_inputMode = entity.getWt_inputMode();
        if (wt_inputMode != null) {
            stmt.bindString(17, wt_inputMode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; for example, with offset 3 it reads cursor column 3 and
        // returns null when that column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TLastTopicEntity readEntity(Cursor cursor, int offset) {
        // Values are read in column order. Int columns use getInt with no isNull check because
        // they are NOT NULL, while each text column turns NULL into null. For example, with offset
        // 2, wt_inputMode is read from cursor column 18.
        TLastTopicEntity entity = new TLastTopicEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // lt_work_id
            cursor.getInt(offset + 2), // lt_my_course_id
            cursor.getInt(offset + 3), // lt_course_id
            cursor.getInt(offset + 4), // lt_say_id
            cursor.getInt(offset + 5), // lt_work_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lt_assist_answer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lt_explain_file_url
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lt_work_pic_file_url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lt_hearing_file_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lt_work_content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lt_work_son
            cursor.getInt(offset + 12), // lt_parent_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lt_answer_data
            cursor.getInt(offset + 14), // lt_listen_count
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lt_stem_correct
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // wt_inputMode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TLastTopicEntity entity, int offset) {
        // Overwrites every field of an existing instance rather than building a new one, including
        // setting text fields back to null when their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLt_work_id(cursor.getInt(offset + 1));
        entity.setLt_my_course_id(cursor.getInt(offset + 2));
        entity.setLt_course_id(cursor.getInt(offset + 3));
        entity.setLt_say_id(cursor.getInt(offset + 4));
        entity.setLt_work_type(cursor.getInt(offset + 5));
        entity.setLt_assist_answer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLt_explain_file_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLt_work_pic_file_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLt_hearing_file_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLt_work_content(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLt_work_son(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLt_parent_id(cursor.getInt(offset + 12));
        entity.setLt_answer_data(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLt_listen_count(cursor.getInt(offset + 14));
        entity.setLt_stem_correct(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWt_inputMode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TLastTopicEntity entity, long rowId) {
        // rowId is the id of the row just inserted. Writing it onto the entity keeps the object
        // and its row linked for later updates and deletes by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TLastTopicEntity entity) {
        // Null-safe: a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TLastTopicEntity entity) {
        // No null check here, so entity must not be null; an entity whose id is still null reports
        // no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place.
        return true;
    }
    
}

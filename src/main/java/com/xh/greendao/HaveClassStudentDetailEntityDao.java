/*
 * Maps HaveClassStudentDetailEntity objects to rows of one SQLite table and back, with a Long
 * primary key taken from the id column. Properties fixes the column order, and createTable, both
 * bindValues overloads and both readEntity methods all rely on it: property ordinal n is table
 * column n, SQL bind index n+1 and cursor column offset+n. On insert, the base class calls
 * bindValues, and if the id was null it calls updateKeyAfterInsert with the row id SQLite
 * assigned. Loads go through readKey and readEntity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_have_class_student_detail".
*/
public class HaveClassStudentDetailEntityDao extends AbstractDao<HaveClassStudentDetailEntity, Long> {

    /**
     * The same name is written literally in the CREATE, DROP and index statements below, so
     * renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "t_have_class_student_detail";

    /**
     * Properties of entity HaveClassStudentDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name. Only Id is the key, and it maps to "_id". The other fields use the primitive int
         * type, so they can never be null in Java, which matches their NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Hcd_course_id = new Property(1, int.class, "hcd_course_id", false, "HCD_COURSE_ID");
        public final static Property Hcd_say_id = new Property(2, int.class, "hcd_say_id", false, "HCD_SAY_ID");
        public final static Property Hcd_stu_id = new Property(3, int.class, "hcd_stu_id", false, "HCD_STU_ID");
        public final static Property Hcd_my_course_id = new Property(4, int.class, "hcd_my_course_id", false, "HCD_MY_COURSE_ID");
        public final static Property Hcd_sign_in_state = new Property(5, int.class, "hcd_sign_in_state", false, "HCD_SIGN_IN_STATE");
        public final static Property Hcd_sign_in_text = new Property(6, String.class, "hcd_sign_in_text", false, "HCD_SIGN_IN_TEXT");
        public final static Property Hcd_node1 = new Property(7, int.class, "hcd_node1", false, "HCD_NODE1");
        public final static Property Hcd_node2 = new Property(8, int.class, "hcd_node2", false, "HCD_NODE2");
        public final static Property Hcd_node3 = new Property(9, int.class, "hcd_node3", false, "HCD_NODE3");
        public final static Property Hcd_after_node = new Property(10, int.class, "hcd_after_node", false, "HCD_AFTER_NODE");
        public final static Property Hcd_after_text = new Property(11, String.class, "hcd_after_text", false, "HCD_AFTER_TEXT");
        public final static Property Hcd_difficult_id = new Property(12, int.class, "hcd_difficult_id", false, "HCD_DIFFICULT_ID");
        public final static Property Hcd_is_adjust = new Property(13, int.class, "hcd_is_adjust", false, "HCD_IS_ADJUST");
        public final static Property Hcd_is_offline = new Property(14, int.class, "hcd_is_offline", false, "HCD_IS_OFFLINE");
    }


    public HaveClassStudentDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HaveClassStudentDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The empty string turns the statements into plain CREATE TABLE and CREATE INDEX, which
        // fail if the table or index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the id an alias of SQLite's rowid, so inserting NULL
        // there lets SQLite choose the key. Every other column is NOT NULL, so a row must carry
        // all fourteen values.
        db.execSQL("CREATE TABLE " + constraint + "\"t_have_class_student_detail\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HCD_COURSE_ID\" INTEGER NOT NULL ," + // 1: hcd_course_id
                "\"HCD_SAY_ID\" INTEGER NOT NULL ," + // 2: hcd_say_id
                "\"HCD_STU_ID\" INTEGER NOT NULL ," + // 3: hcd_stu_id
                "\"HCD_MY_COURSE_ID\" INTEGER NOT NULL ," + // 4: hcd_my_course_id
                "\"HCD_SIGN_IN_STATE\" INTEGER NOT NULL ," + // 5: hcd_sign_in_state
                "\"HCD_SIGN_IN_TEXT\" TEXT NOT NULL ," + // 6: hcd_sign_in_text
                "\"HCD_NODE1\" INTEGER NOT NULL ," + // 7: hcd_node1
                "\"HCD_NODE2\" INTEGER NOT NULL ," + // 8: hcd_node2
                "\"HCD_NODE3\" INTEGER NOT NULL ," + // 9: hcd_node3
                "\"HCD_AFTER_NODE\" INTEGER NOT NULL ," + // 10: hcd_after_node
                "\"HCD_AFTER_TEXT\" TEXT NOT NULL ," + // 11: hcd_after_text
                "\"HCD_DIFFICULT_ID\" INTEGER NOT NULL ," + // 12: hcd_difficult_id
                "\"HCD_IS_ADJUST\" INTEGER NOT NULL ," + // 13: hcd_is_adjust
                "\"HCD_IS_OFFLINE\" INTEGER NOT NULL );"); // 14: hcd_is_offline
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_have_class_student_detail_HCD_COURSE_ID" +
                " ON t_have_class_student_detail" +
                " (\"HCD_COURSE_ID\" ASC);");
        // This index and the one before it, on HCD_COURSE_ID and HCD_SAY_ID, let queries that
        // filter or sort on these columns use an index instead of scanning the whole table. Both
        // take the same IF NOT EXISTS choice as the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_have_class_student_detail_HCD_SAY_ID" +
                " ON t_have_class_student_detail" +
                " (\"HCD_SAY_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table, and SQLite drops its two indexes with it, so no separate DROP INDEX
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_have_class_student_detail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HaveClassStudentDetailEntity entity) {
        // The statement is reused across inserts, so clearing removes values from the previous
        // entity. Without this, a null id would reuse the last row's bound id instead of binding
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When the id is null, index 1 stays unbound and is sent as NULL, so SQLite assigns a new
        // row id. For example, if the highest existing rowid is 7, it usually picks 8, which
        // updateKeyAfterInsert then writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHcd_course_id());
        stmt.bindLong(3, entity.getHcd_say_id());
        stmt.bindLong(4, entity.getHcd_stu_id());
        stmt.bindLong(5, entity.getHcd_my_course_id());
        stmt.bindLong(6, entity.getHcd_sign_in_state());
        // The two text getters must return non-null values. Their columns are NOT NULL, and
        // Android's bindString rejects null.
        stmt.bindString(7, entity.getHcd_sign_in_text());
        stmt.bindLong(8, entity.getHcd_node1());
        stmt.bindLong(9, entity.getHcd_node2());
        stmt.bindLong(10, entity.getHcd_node3());
        stmt.bindLong(11, entity.getHcd_after_node());
        stmt.bindString(12, entity.getHcd_after_text());
        stmt.bindLong(13, entity.getHcd_difficult_id());
        stmt.bindLong(14, entity.getHcd_is_adjust());
        stmt.bindLong(15, entity.getHcd_is_offline());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HaveClassStudentDetailEntity entity) {
        // Overload for the raw Android statement type. It has to bind the same values at the same
        // indices as the DatabaseStatement version above, or rows written through each path would
        // differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHcd_course_id());
        stmt.bindLong(3, entity.getHcd_say_id());
        stmt.bindLong(4, entity.getHcd_stu_id());
        stmt.bindLong(5, entity.getHcd_my_course_id());
        stmt.bindLong(6, entity.getHcd_sign_in_state());
        stmt.bindString(7, entity.getHcd_sign_in_text());
        stmt.bindLong(8, entity.getHcd_node1());
        stmt.bindLong(9, entity.getHcd_node2());
        stmt.bindLong(10, entity.getHcd_node3());
        stmt.bindLong(11, entity.getHcd_after_node());
        stmt.bindString(12, entity.getHcd_after_text());
        stmt.bindLong(13, entity.getHcd_difficult_id());
        stmt.bindLong(14, entity.getHcd_is_adjust());
        stmt.bindLong(15, entity.getHcd_is_offline());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. It is 0 for a plain
        // select and larger when these columns follow another table's in a joined result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HaveClassStudentDetailEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // With offset 15, for example, the id is read from column 15 and hcd_is_offline from
        // column 29.
        HaveClassStudentDetailEntity entity = new HaveClassStudentDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // hcd_course_id
            cursor.getInt(offset + 2), // hcd_say_id
            cursor.getInt(offset + 3), // hcd_stu_id
            cursor.getInt(offset + 4), // hcd_my_course_id
            cursor.getInt(offset + 5), // hcd_sign_in_state
            cursor.getString(offset + 6), // hcd_sign_in_text
            cursor.getInt(offset + 7), // hcd_node1
            cursor.getInt(offset + 8), // hcd_node2
            cursor.getInt(offset + 9), // hcd_node3
            cursor.getInt(offset + 10), // hcd_after_node
            cursor.getString(offset + 11), // hcd_after_text
            cursor.getInt(offset + 12), // hcd_difficult_id
            cursor.getInt(offset + 13), // hcd_is_adjust
            cursor.getInt(offset + 14) // hcd_is_offline
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HaveClassStudentDetailEntity entity, int offset) {
        // Refills an existing instance instead of building a new one, using the same offsets as
        // the constructor path above, so both readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHcd_course_id(cursor.getInt(offset + 1));
        entity.setHcd_say_id(cursor.getInt(offset + 2));
        entity.setHcd_stu_id(cursor.getInt(offset + 3));
        entity.setHcd_my_course_id(cursor.getInt(offset + 4));
        entity.setHcd_sign_in_state(cursor.getInt(offset + 5));
        entity.setHcd_sign_in_text(cursor.getString(offset + 6));
        entity.setHcd_node1(cursor.getInt(offset + 7));
        entity.setHcd_node2(cursor.getInt(offset + 8));
        entity.setHcd_node3(cursor.getInt(offset + 9));
        entity.setHcd_after_node(cursor.getInt(offset + 10));
        entity.setHcd_after_text(cursor.getString(offset + 11));
        entity.setHcd_difficult_id(cursor.getInt(offset + 12));
        entity.setHcd_is_adjust(cursor.getInt(offset + 13));
        entity.setHcd_is_offline(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HaveClassStudentDetailEntity entity, long rowId) {
        // Called after an insert with the row id SQLite assigned; the entity receives it so later
        // updates and deletes can find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HaveClassStudentDetailEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HaveClassStudentDetailEntity entity) {
        // Unlike getKey, this dereferences the entity, so callers must not pass null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that rows of this type may be changed in place, so update calls are
        // permitted.
        return true;
    }
    
}
